/*
 * Single-selection adapter base. convert binds each row with its selected state, and each row
 * click records the new index and schedules rebinds for the clicked row and the previous one, so
 * only one row appears selected. Subclasses draw the state by overriding onSelect. The adapter's
 * item-click listener, when set, is notified on each click, and the list then scrolls a little.
 */
package com.renbero.cameralib.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renbero.baselib.util.DisplayUtils;

/**
 * CommonRadioGroupAdapter
 */
public class CommonRadioGroupAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Index of the selected row, or -1 for none; it is updated only by clicks.
     */
    private int lastSelectedIndex;

    public CommonRadioGroupAdapter(@LayoutRes int layoutResId, int lastSelectedIndex) {
        super(layoutResId);
        this.lastSelectedIndex = lastSelectedIndex;
    }

    @Override
    protected final void convert(@NonNull BaseViewHolder viewHolder, T t) {
        // The position is read at bind time for the selected state; the click handler reads it again.
        int currentPosition = viewHolder.getAdapterPosition();
        // A row counts as selected only when its current position equals lastSelectedIndex.
        onSelect(lastSelectedIndex == currentPosition, viewHolder, t);
        viewHolder.itemView.setOnClickListener(v -> {
            int clickedPosition = viewHolder.getAdapterPosition();
            // This only schedules a rebind; it runs after lastSelectedIndex has been updated
            // below, so the clicked row comes back selected.
            notifyItemChanged(clickedPosition);
            OnItemClickListener onItemClickListener = getOnItemClickListener();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(CommonRadioGroupAdapter.this, viewHolder.itemView, clickedPosition);
                // Runs only when a listener is set and nudges the list 20dp horizontally.
                getRecyclerView().smoothScrollBy(DisplayUtils.dp2px(getContext(),20),0);
            }
            // Skips the previous row when there is none (-1) or its index is past the data, for
            // example a default of 2 with only two items.
            if (lastSelectedIndex != -1 && lastSelectedIndex < getData().size()) {
                if (getRecyclerView().isComputingLayout()) {
                    // 布局计算中，延后刷新上次选中的item为未选中状态
                    int previousIndex = lastSelectedIndex;
                    // The index is copied because lastSelectedIndex is overwritten below before
                    // the posted refresh runs.
                    getRecyclerView().post(() -> notifyItemChanged(previousIndex));
                } else {
                    notifyItemChanged(lastSelectedIndex);
                }
            }
            // Clicking the already selected row stores the same index again, so that row stays
            // selected.
            lastSelectedIndex = clickedPosition;
        });
    }

    /**
     * @param selected      该item是否是被选中的状态
     * @param viewHolder    ViewHolder
     * @param data          带转换的数据
     */
    public void onSelect(boolean selected, BaseViewHolder viewHolder, T data) {

    }

}
