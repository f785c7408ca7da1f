/*
 * Shows futures index tiles with a name, the newest index value and a direction arrow. The name
 * and the arrow convention follow the app language. The click listener is stored but the shown
 * binding never invokes it.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.CategoryInfo;
import com.renbero.bean.SinaFuturesRespData;
import com.renbero.util.CommonUtil;

import java.util.List;

public class MarketTopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private List<SinaFuturesRespData> mDataList;

    private ClickListener mClickListener;

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    public MarketTopAdapter(Context context, List<SinaFuturesRespData> list) {
        mContext = context;
        mDataList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_seller_market_top, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        SinaFuturesRespData data = mDataList.get(position);
        // Appending "" converts the numeric index to text, because setText with a bare int would
        // be read as a resource id.
        viewHolder.futuresPrice.setText(data.getNewestIndex() + "");
        // In Chinese, a positive change shows the down icon rotated 180 degrees, and other changes
        // show the up icon rotated the same way. The drawn arrow is therefore the flip of each
        // icon.
        if (CommonUtil.isChineseLanguage()) {
            viewHolder.futuresName.setText(data.getFutureIndexChinaName());
            if (data.getChangeIndex() > 0) {
                viewHolder.futuresState.setImageResource(R.mipmap.market_futures_down);
                viewHolder.futuresState.setRotation(180);
            } else {
                viewHolder.futuresState.setImageResource(R.mipmap.market_futures_up);
                viewHolder.futuresState.setRotation(180);
            }
        } else {
            viewHolder.futuresName.setText(data.getFutureIndexEnglishName());
            // In other languages a positive change shows the up icon and a zero or negative change
            // shows the down icon. No rotation is set here, so a holder keeps any rotation it was
            // given earlier.
            if (data.getChangeIndex() > 0) {
                viewHolder.futuresState.setImageResource(R.mipmap.market_futures_up);
            } else {
                viewHolder.futuresState.setImageResource(R.mipmap.market_futures_down);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.futures_name)
        TextView futuresName;
        @BindView(R.id.futures_state)
        ImageView futuresState;
        @BindView(R.id.futures_price)
        TextView futuresPrice;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ClickListener {
        void onClick(int position, CategoryInfo childData);
    }
}
