/*
 * Lists futures prices, one row per FuturePricesDTO, as "name : price". A row whose item name
 * equals the name given at construction is shown in red. A tap on a row reports its position to
 * the optional callback and then rebinds every row. The divider under each row is hidden on the
 * last row only.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.WikiSimplifyRespData;
import com.renbero.common.BaseRecyclerViewCallback;

import java.util.List;

public class WikiFuturesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<WikiSimplifyRespData.FuturePricesDTO> mDataList;
    /**
     * Name compared with each row's item name to choose the red highlight. It is set only in the
     * constructor.
     */
    private String mItemName;

    private BaseRecyclerViewCallback mCallback;

    public WikiFuturesListAdapter(Context context, List<WikiSimplifyRespData.FuturePricesDTO> dataList, String selectItemName) {
        super();
        this.mContext = context;
        this.mDataList = dataList;
        this.mItemName = selectItemName;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wiki_future_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        WikiSimplifyRespData.FuturePricesDTO futuresData = mDataList.get(position);
        // String concatenation turns a null name or price into the text "null" rather than
        // failing.
        String typeTvStr = futuresData.getItemName() + " : " + futuresData.getPrice();
        viewHolder.wikiFuturesTypeTv.setText(typeTvStr);
        viewHolder.wikiFuturesTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.onItemClick(position);
                }
                // Rebinding all rows after the callback lets colours and dividers be recalculated
                // from the current data.
                notifyDataSetChanged();
            }
        });

        // equals is called on the row's item name against mItemName, so the match is
        // case-sensitive and a null mItemName matches no row. The else branch resets the colour on
        // recycled views.
        if (futuresData != null && futuresData.getItemName().equals(mItemName)) {
            viewHolder.wikiFuturesTypeTv.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        } else {
            viewHolder.wikiFuturesTypeTv.setTextColor(ContextCompat.getColor(mContext, R.color.black_10));
        }


        // Only the last index hides its divider. Example: with 4 items, position 3 hides it and
        // positions 0 to 2 show it.
        if (position == mDataList.size() - 1) {
            viewHolder.adpLine.setVisibility(View.GONE);
        } else {
            viewHolder.adpLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.wiki_futures_type_tv)
        TextView wikiFuturesTypeTv;
        @BindView(R.id.adp_line)
        TextView adpLine;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public BaseRecyclerViewCallback getCallback() {
        return mCallback;
    }

    public void setCallback(BaseRecyclerViewCallback callback) {
        this.mCallback = callback;
    }
}
