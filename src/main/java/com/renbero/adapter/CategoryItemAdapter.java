/*
 * Shows a list of CategoryInfo entries as text rows, with the first row in bold and the rest in
 * normal style. Each row shows the entry's toString. When that text is empty, the first three
 * positions fall back to fixed labels. Tapping a row passes its position and entry to an optional
 * ClickListener.
 */
package com.renbero.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renbero.R;
import com.renbero.bean.CategoryInfo;

import java.util.List;

public class CategoryItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CategoryInfo> mCategoryInfoList;
    private Context mContext;
    private ClickListener mClickListener;

    public CategoryItemAdapter(Context context, List<CategoryInfo> categoryInfoList) {
        this.mContext = context;
        mCategoryInfoList = categoryInfoList;
    }

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_picture_info_category, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        final CategoryInfo categoryInfo = mCategoryInfoList.get(position);
        // The typeface is set in both branches because a recycled holder may still carry the bold
        // style from row 0.
        if (position == 0) {
            holder.name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        if (!TextUtils.isEmpty(categoryInfo.toString())) {
            holder.name.setText(categoryInfo.toString());
        } else {
            // For an empty name, positions 0, 1 and 2 get the master category, sub category and
            // content labels. Any later position keeps whatever text the holder already had.
            if (position == 0) {
                holder.name.setText(mContext.getString(R.string.master_category));
            } else if (position == 1) {
                holder.name.setText(mContext.getString(R.string.sub_category));
            } else if (position == 2) {
                holder.name.setText(mContext.getString(R.string.content));
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    // The row position is passed as the first argument, which the interface names
                    // parentCategoryId.
                    mClickListener.onClick(position, categoryInfo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null.
        return mCategoryInfoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
        }
    }

    public interface ClickListener {
        void onClick(int parentCategoryId, CategoryInfo info);
    }
}
