/*
 * Lists category rows, each with a localized name and a nested grid RecyclerView whose adapter
 * comes from the category data itself. The fold state lives on each data object and not on the
 * holder, so it survives row recycling and rebinding. A tap on the name flips that state and shows
 * or hides the grid directly, without a rebind.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renbero.R;
import com.renbero.bean.PhotoCategoryRespData;
import com.renbero.util.CommonUtil;

import java.util.List;

/**
 * The gallery's categories: each row is a category name over a grid of its sub-category groups
 * (the row's own PhotoCategoryDetailItemAdapter). Tapping the name folds or unfolds the grid;
 * rows start folded.
 */
public class PhotoCategoryItemAdapter extends RecyclerView.Adapter<PhotoCategoryItemAdapter.ViewHolder> {

    /**
     * Number of columns in each nested group grid.
     */
    private static final int SPAN_COUNT = 4;

    private final Context mContext;
    private final List<PhotoCategoryRespData> mList;

    public PhotoCategoryItemAdapter(Context context, List<PhotoCategoryRespData> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_photo_category, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final PhotoCategoryRespData data = mList.get(position);
        // Picks the Chinese group name or the other one, depending on CommonUtil's language check.
        holder.name.setText(CommonUtil.isChineseLanguage() ? data.getGroupChineseName() : data.getGroupName());
        // Each data object supplies its own adapter, so a recycled holder only swaps adapters on
        // rebind instead of building a new one.
        holder.groups.setAdapter(data.getAdapter());
        holder.groups.setVisibility(data.isExpand() ? View.VISIBLE : View.GONE);
        // The listener captures this row's data, so it is set again on every bind; otherwise it
        // would toggle a row the holder showed earlier.
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.setExpand(!data.isExpand());
                holder.groups.setVisibility(data.isExpand() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final RecyclerView groups;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.photo_category_name);
            groups = view.findViewById(R.id.photo_category_groups);
            // The layout manager is set once per holder, and only the adapter changes on bind.
            groups.setLayoutManager(new GridLayoutManager(view.getContext(), SPAN_COUNT));
        }
    }
}
