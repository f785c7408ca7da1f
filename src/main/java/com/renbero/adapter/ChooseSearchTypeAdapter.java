/*
 * Shows a list of strings as selectable rows, with one chosen index drawn in the app's green and
 * every other row in white. The selected index starts from the constructor argument. Tapping a row
 * stores its position, reports it to the optional callback, and then redraws all rows so only the
 * new choice stays green. The row divider is hidden on the last row only.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.common.BaseRecyclerViewCallback;

import java.util.List;

public class ChooseSearchTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context mContext;
    private List<String> mDataList;

    private BaseRecyclerViewCallback mCallback;
    /**
     * Index of the highlighted row. A value outside 0..size-1, such as -1, leaves every row white.
     */
    private int mSelectPos;

    public ChooseSearchTypeAdapter(Context context, List<String> dataList, int selPos){
        this.mContext = context;
        this.mDataList = dataList;
        this.mSelectPos = selPos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_type, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.searchAdpTypeTv.setText(mDataList.get(position));
        viewHolder.searchAdpTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is set before the callback runs, so the callback already sees the new
                // selection.
                mSelectPos = position;
                if(null != mCallback){
                    mCallback.onItemClick(position);
                }
                // A full refresh is needed because the previously selected row, wherever it is,
                // must be rebound back to white.
                notifyDataSetChanged();
            }
        });
        if(mSelectPos == position){
            viewHolder.searchAdpTypeTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_base_green));
        } else{
            viewHolder.searchAdpTypeTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }
        // With three items, only position 2 hides its line, so no divider trails the final entry.
        if(position == mDataList.size() - 1){
            viewHolder.searchAdpLine.setVisibility(View.GONE);
        } else{
            viewHolder.searchAdpLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public BaseRecyclerViewCallback getCallback() {
        return mCallback;
    }

    public void setCallback(BaseRecyclerViewCallback callback) {
        this.mCallback = callback;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.search_adp_type_tv)
        TextView searchAdpTypeTv;
        @BindView(R.id.search_adp_line)
        TextView searchAdpLine;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
