/*
 * Shows similarity results as a RecyclerView of square image cards. Items flagged as self-chosen
 * show a colour block, a teach-me label, the chosen category and subcategory names, and a content
 * value. Other items load their generated image URL instead. Taps on the category, subcategory and
 * content sections go to a single OnItemSelectListener, which is not told which row was tapped.
 */
package com.ai.renbero.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.bean.AiRecognitionRespData;
import com.ai.renbero.bean.GalleryGroup;
import com.ai.renbero.common.DensityUtil;
import com.ai.renbero.util.CommonUtil;
import com.ai.renbero.util.ImageLoadUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class AiSimilarItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<AiRecognitionRespData.SimilarityPictureResponseListBean> mDataList;



    public interface ItemClickListener {
        void onItemClick(GalleryGroup galleryGroup);
    }




    public AiSimilarItemAdapter(Context context, List<AiRecognitionRespData.SimilarityPictureResponseListBean> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so RecyclerView adds the view and the
        // parent's layout params apply.
        RecyclerView.ViewHolder recyclerViewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.ai_item_ai_similar, parent, false));
        return recyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder myHolder = (ViewHolder) holder;
        AiRecognitionRespData.SimilarityPictureResponseListBean itemInfo = mDataList.get(position);

        // The cast requires the image's parent in this layout to be a RelativeLayout. The card is
        // made square at 55% of window width, so a 1080 px window gives 594 px.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) myHolder.img.getLayoutParams();
        params.width = (int) (DensityUtil.getWindowWidth()*0.55) ;
        params.height = params.width;



        // Both branches hide selectCategoryRl; they differ only in the teach-me label and the
        // image source.
        if(itemInfo.isSelfChoose()){
            myHolder.teachMeTv.setVisibility(View.VISIBLE);
            myHolder.selectCategoryRl.setVisibility(View.GONE);
            // Self-chosen items have no picture, so a colour resource fills the card.
            myHolder.img.setImageResource(R.color.ai_top_similar_circle_color);


            // Falls back to placeholder text when no category is set or its Chinese name is empty.
            // Only categoryCn is read here, whatever the device language.
            if(itemInfo.getCategoryInfo()!=null && !TextUtils.isEmpty(itemInfo.getCategoryInfo().categoryCn)){
                myHolder.categoryTv.setText(itemInfo.getCategoryInfo().categoryCn);
            }else {
                myHolder.categoryTv.setText(R.string.master_category);
            }
            if(itemInfo.getSubCategoryInfo()!=null && !TextUtils.isEmpty(itemInfo.getSubCategoryInfo().categoryCn)){
                myHolder.subcategoryTv.setText(itemInfo.getSubCategoryInfo().categoryCn);
            }else {
                myHolder.subcategoryTv.setText(R.string.sub_category);
            }

            // A non-zero content is shown as it is. Concatenating with "" turns the number into
            // text rather than handing setText a number.
            if(itemInfo.getContent() != 0){
                myHolder.recoveryContentLl.setVisibility(View.VISIBLE);
                myHolder.recoveryContentTv.setText(""+itemInfo.getContent());
            }else if(itemInfo.getCategoryInfo()!=null && itemInfo.getCategoryInfo().categoryId == 137 && itemInfo.getSubCategoryInfo()!=null){
                myHolder.recoveryContentLl.setVisibility(View.VISIBLE);
                if(CommonUtil.isUseCustomsMode()){
                    myHolder.recoveryContentTv.setText(R.string.my_ai_content_null);
                }else {
                    myHolder.recoveryContentTv.setText(R.string.ai_content_null);
                }

            }else {
                // INVISIBLE keeps the row's space so the card layout does not shift. The text is
                // cleared so a recycled holder shows no old value.
                myHolder.recoveryContentLl.setVisibility(View.INVISIBLE);
                myHolder.recoveryContentTv.setText("");
            }

        }else {
            myHolder.teachMeTv.setVisibility(View.GONE);
            myHolder.selectCategoryRl.setVisibility(View.GONE);


            // Items that are not self-chosen get their picture from the generated URL through
            // ImageLoadUtil.
            ImageLoadUtil.loadImageWithHolder(mContext,itemInfo.getGenerateUrl(),myHolder.img);

        }


        // Listeners are set on every bind and read mOnItemSelectListener only at tap time. A
        // listener set later therefore still receives taps, and none is called while it is null.
        myHolder.categoryLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemSelectListener!=null){
                    mOnItemSelectListener.onCategorySelect();
                }
            }
        });
        myHolder.subcategoryLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemSelectListener!=null){
                    mOnItemSelectListener.onSubcategorySelect();
                }
            }
        });
        myHolder.recoveryContentLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemSelectListener!=null){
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
     * Caches every view lookup once per inflated card, so binding only reads fields.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView img;
        TextView categoryTv;
        ImageView categoryArrow;
        LinearLayout categoryLl;
        TextView subcategoryTv;
        ImageView subcategoryArrow;
        LinearLayout subcategoryLl;
        TextView recoveryContentTv;
        ImageView recoveryContentArrow;
        LinearLayout recoveryContentLl;

        RelativeLayout selectCategoryRl;

        TextView teachMeTv;
        /**
         * All views are found by id in the card layout; casts assume the widget types declared
         * there.
         */
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = (RoundedImageView) itemView.findViewById(R.id.img);
            categoryTv =  (TextView)itemView.findViewById(R.id.category_tv);
            categoryArrow =  (ImageView)itemView.findViewById(R.id.category_arrow);
            categoryLl =  (LinearLayout) itemView.findViewById(R.id.category_ll);
            subcategoryTv = (TextView) itemView.findViewById(R.id.subcategory_tv);
            subcategoryArrow = (ImageView)itemView.findViewById(R.id.subcategory_arrow);
            subcategoryLl = (LinearLayout) itemView.findViewById(R.id.subcategory_ll);
            recoveryContentTv = (TextView) itemView.findViewById(R.id.recovery_content_tv);
            recoveryContentArrow = (ImageView) itemView.findViewById(R.id.recovery_content_arrow);
            recoveryContentLl = (LinearLayout) itemView.findViewById(R.id.recovery_content_ll);

            selectCategoryRl = (RelativeLayout) itemView.findViewById(R.id.select_category_rl);
            teachMeTv = (TextView) itemView.findViewById(R.id.teach_me_tv);


        }
    }
    /**
     * The single receiver of section taps; while it is null, taps do nothing.
     */
    private OnItemSelectListener mOnItemSelectListener;

    /**
     * Each callback names only a section, with no position or item attached.
     */
    public interface OnItemSelectListener{
        void onCategorySelect();
        void onSubcategorySelect();
        void onContentSelect();
    }

    public OnItemSelectListener getOnItemSelectListener() {
        return mOnItemSelectListener;
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        mOnItemSelectListener = onItemSelectListener;
    }
}
