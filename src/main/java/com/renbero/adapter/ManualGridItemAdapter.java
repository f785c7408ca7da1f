/*
 * Binds a list of similar-picture results into one shared item layout and switches which sub-views
 * show. Ordinary cells show category and sub-category text, while a cell flagged as the calculate
 * item shows only the cross-section label. A single int, mChoosePosition, marks the highlighted
 * cell, and setChoosePosition changes it and rebinds every cell. Taps go to an optional
 * ItemClickCallback, either as onItemClick with the current adapter position or as
 * onCalculateInfo.
 */
package com.renbero.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renbero.R;
import com.renbero.bean.ManualAnalyzeRespData;

import java.util.List;

/**
 * Grid of the pictures similar to a manual shot: each shows its category and sub-category, the
 * chosen one is framed; the last cell (calculateItem) asks for the cross-section calculation.
 */
public class ManualGridItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<ManualAnalyzeRespData.SimilarityPictureResponseListBean> mDataList;
    /** The first similar picture is preselected by the screen. */
    private int mChoosePosition = 0;
    /**
     * Null until setItemClickCallback is called, and taps are ignored while it stays null.
     */
    private ItemClickCallback mItemClickCallback;

    public interface ItemClickCallback {
        void onItemClick(int position);

        void onCalculateInfo();
    }

    public ManualGridItemAdapter(Context context, List<ManualAnalyzeRespData.SimilarityPictureResponseListBean> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    public void setChoosePosition(int choosePosition) {
        mChoosePosition = choosePosition;
        // A full rebind is needed because the old chosen cell and the new one must both repaint.
        notifyDataSetChanged();
    }

    public void setItemClickCallback(ItemClickCallback itemClickCallback) {
        mItemClickCallback = itemClickCallback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One anonymous holder type serves every cell: the layout is the same for all, and binding
        // looks views up by id each time.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_ai_similar, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ManualAnalyzeRespData.SimilarityPictureResponseListBean bean = mDataList.get(position);
        View item = holder.itemView;
        boolean calculate = bean.isCalculateItem();
        // The image and recovery sections of the shared layout are always hidden in this grid.
        item.findViewById(R.id.img).setVisibility(View.GONE);
        item.findViewById(R.id.recovery_content_ll).setVisibility(View.GONE);
        item.findViewById(R.id.category_ll).setVisibility(calculate ? View.GONE : View.VISIBLE);
        item.findViewById(R.id.subcategory_ll).setVisibility(calculate ? View.GONE : View.VISIBLE);
        TextView teachMeTv = item.findViewById(R.id.teach_me_tv);
        teachMeTv.setVisibility(calculate ? View.VISIBLE : View.GONE);
        teachMeTv.setText(R.string.oldcam_cross_section);
        ((TextView) item.findViewById(R.id.category_tv)).setText(bean.getCategoryInfo() == null ? "" : bean.getCategoryInfo().toString());
        ((TextView) item.findViewById(R.id.subcategory_tv)).setText(bean.getSubCategoryInfo() == null ? "" : bean.getSubCategoryInfo().toString());
        // Only a non-calculate cell at the chosen position turns green, so choosing the calculate
        // cell's index highlights nothing. For example, with choose position 0 and three cells,
        // cell 0 is green and cells 1 and 2 are clear.
        item.setBackgroundColor(!calculate && position == mChoosePosition ? Color.GREEN : Color.TRANSPARENT);
        item.setOnClickListener(v -> {
            if (mItemClickCallback == null) {
                return;
            }
            if (calculate) {
                mItemClickCallback.onCalculateInfo();
            } else if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                mItemClickCallback.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
}
