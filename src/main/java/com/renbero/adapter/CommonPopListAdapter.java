/*
 * Lists CommonPopData items as a single-choice popup list, and each row shows a name, a trailing
 * adpLine view and a highlight for the preselected entry. The selected entry is fixed at
 * construction, so the highlight moves only when a new adapter is built. Taps reach the callback
 * given to setCallback as a row position, and that field is read at tap time.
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
import com.renbero.bean.CommonPopData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.util.CommonUtil;

import java.util.List;

public class CommonPopListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<? extends CommonPopData> mDataList;
    private BaseRecyclerViewCallback mCallback;
    /**
     * May be null, in which case no row is highlighted.
     */
    private CommonPopData mSelectData;

    public CommonPopListAdapter(Context context, List<? extends CommonPopData> datas, CommonPopData selectData) {
        this.mContext = context;
        this.mDataList = datas;
        this.mSelectData = selectData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_common_pop_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        CommonPopData data = mDataList.get(position);
        // The name text goes through CommonUtil.upperFirstLetter before it is displayed.
        vh.commonPopNameTv.setText(CommonUtil.upperFirstLetter(data.getName()));
        vh.commonPopNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.onItemClick(position);
                }
            }
        });
        // adpLine is hidden only on the last row: with 4 items the row at position 3 hides it, and
        // positions 0 to 2 show it.
        if (position == mDataList.size() - 1) {
            vh.adpLine.setVisibility(View.GONE);
        } else {
            vh.adpLine.setVisibility(View.VISIBLE);
        }
        // A row turns blue when its value matches the selected entry's value by ==. Every other
        // row, and every row when nothing is selected, is reset to black_10, which recycled
        // holders need.
        if(mSelectData!=null&&(mSelectData.getValue()==data.getValue())){
            vh.commonPopNameTv.setTextColor(ContextCompat.getColor(mContext,R.color.base_blue));
        }else {
            vh.commonPopNameTv.setTextColor(ContextCompat.getColor(mContext,R.color.black_10));
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.common_pop_name_tv)
        TextView commonPopNameTv;
        @BindView(R.id.adp_line)
        TextView adpLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public BaseRecyclerViewCallback getCallback() {
        return mCallback;
    }

    public void setCallback(BaseRecyclerViewCallback mCallback) {
        this.mCallback = mCallback;
    }
}
