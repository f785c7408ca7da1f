/*
 * Lists AI-recognition similar-picture results as square images, each 55% of the window width. A
 * self-chosen item shows a solid colour with category, subcategory and content labels. Any other
 * item loads its picture from getGenerateUrl. Taps on the category, subcategory and content rows
 * go to one OnItemSelectListener set through setOnItemSelectListener. That listener is read at tap
 * time and may be null, in which case taps do nothing.
 */
package com.renbero.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.AiRecognitionRespData;
import com.renbero.bean.GalleryGroup;
import com.renbero.common.DensityUtil;
import com.renbero.util.ImageLoadUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class AiSimilarItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference as passed in; getItemCount and onBindViewHolder read it directly, so it
     * must not be null.
     */
    private List<AiRecognitionRespData.SimilarityPictureResponseListBean> mDataList;
    private OnItemSelectListener mOnItemSelectListener;

    public AiSimilarItemAdapter(Context context, List<AiRecognitionRespData.SimilarityPictureResponseListBean> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ai_similar, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        AiRecognitionRespData.SimilarityPictureResponseListBean recordBean = mDataList.get(position);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.img.getLayoutParams();
        // The size is derived from the window width: at 1080 px wide the cast gives 594, and
        // height copies width so the image stays square.
        layoutParams.width = (int) (DensityUtil.getWindowWidth() * 0.55);
        layoutParams.height = layoutParams.width;

        // The self-chosen branch shows the teaching hint in place of a picture; selectCategoryRl
        // is hidden in both branches.
        if (recordBean.isSelfChoose()) {
            viewHolder.teachMeTv.setVisibility(View.VISIBLE);
            viewHolder.selectCategoryRl.setVisibility(View.GONE);
            viewHolder.img.setImageResource(R.color.ai_top_similar_circle_color);
            // The label is shown through the info's toString(), not getDictLabel(); the string
            // resource is the fallback when the info is null or its label is empty.
            if (recordBean.getCategoryInfo() != null && !TextUtils.isEmpty(recordBean.getCategoryInfo().getDictLabel())) {
                viewHolder.categoryTv.setText(recordBean.getCategoryInfo().toString());
            } else {
                viewHolder.categoryTv.setText(R.string.master_category);
            }
            if (recordBean.getSubCategoryInfo() != null && !TextUtils.isEmpty(recordBean.getSubCategoryInfo().getDictLabel())) {
                viewHolder.subcategoryTv.setText(recordBean.getSubCategoryInfo().toString());
            } else {
                viewHolder.subcategoryTv.setText(R.string.sub_category);
            }
            // A non-zero content is shown as text, so 5 becomes "5". With zero, the row stays
            // visible with a placeholder only when the category id is 137 and a subcategory
            // exists.
            if (recordBean.getContent() != 0) {
                viewHolder.recoveryContentLl.setVisibility(View.VISIBLE);
                viewHolder.recoveryContentTv.setText(recordBean.getContent() + "");
            } else {
                if (recordBean.getCategoryInfo() != null && recordBean.getCategoryInfo().getDictDataId() == 137 && recordBean.getSubCategoryInfo() != null) {
                    viewHolder.recoveryContentLl.setVisibility(View.VISIBLE);
                    viewHolder.recoveryContentTv.setText(R.string.ai_content_null);
                } else {
                    // INVISIBLE keeps the row's space in the layout while hiding it, and its text
                    // is cleared.
                    viewHolder.recoveryContentLl.setVisibility(View.INVISIBLE);
                    viewHolder.recoveryContentTv.setText("");
                }
            }
        } else {
            viewHolder.teachMeTv.setVisibility(View.GONE);
            viewHolder.selectCategoryRl.setVisibility(View.GONE);
            ImageLoadUtil.loadImageWithHolder(mContext, recordBean.getGenerateUrl(), viewHolder.img);
        }

        // New listeners are set on every bind; they carry no item or position, so the listener is
        // told only which row type was tapped.
        viewHolder.categoryLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemSelectListener != null) {
                    mOnItemSelectListener.onCategorySelect();
                }
            }
        });

        viewHolder.subcategoryLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemSelectListener != null) {
                    mOnItemSelectListener.onSubcategorySelect();
                }
            }
        });

        viewHolder.recoveryContentLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemSelectListener != null) {
                    mOnItemSelectListener.onContentSelect();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Fields are filled by ButterKnife from the item view when the holder is created in
     * onCreateViewHolder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        RoundedImageView img;
        @BindView(R.id.teach_me_tv)
        TextView teachMeTv;
        @BindView(R.id.select_category_rl)
        RelativeLayout selectCategoryRl;
        @BindView(R.id.category_tv)
        TextView categoryTv;
        @BindView(R.id.category_arrow)
        ImageView categoryArrow;
        @BindView(R.id.category_ll)
        LinearLayout categoryLl;
        @BindView(R.id.subcategory_tv)
        TextView subcategoryTv;
        @BindView(R.id.subcategory_arrow)
        ImageView subcategoryArrow;
        @BindView(R.id.subcategory_ll)
        LinearLayout subcategoryLl;
        @BindView(R.id.recovery_content_tv)
        TextView recoveryContentTv;
        @BindView(R.id.recovery_content_arrow)
        ImageView recoveryContentArrow;
        @BindView(R.id.recovery_content_ll)
        LinearLayout recoveryContentLl;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemClickListener {
        void onItemClick(GalleryGroup groupItem);
    }

    /**
     * None of the three callbacks receives the item or its position.
     */
    public interface OnItemSelectListener {
        void onCategorySelect();

        void onSubcategorySelect();

        void onContentSelect();
    }

    public OnItemSelectListener getOnItemSelectListener() {
        return mOnItemSelectListener;
    }

    /**
     * Can be called before or after binding, since the click handlers read the field when tapped.
     */
    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        mOnItemSelectListener = onItemSelectListener;
    }

}
