/*
 * Binds the cards of a direct recognition: a fixed card per candidate, naming its main and
 * sub-category, or an edit card that opens the category search. While a pick is open the adapter
 * registers itself on EventBus. The SelectCategoryEvent that comes back updates the selected main
 * or sub-category, passes both to the price helper when one is set, and redraws the cards.
 * Selections live in the adapter and are read back by the caller through the getters.
 */
package com.ai.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.activity.AiSearchCategoryActivity;
import com.ai.renbero.bean.AiRecognitionRespDataDirect;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.common.DensityUtil;
import com.ai.renbero.dialog.CommonProgressDialog;
import com.ai.renbero.event.SelectCategoryEvent;
import com.ai.renbero.util.CalculateAndSaveUtil;
import com.ai.renbero.util.CommonUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * The cards of a direct recognition: one per candidate category (main and sub-category names),
 * and the edit-mode card where the user picks the main and sub-category through the category
 * search. A picked category also goes to the price calculation.
 */
public class AiSimilarItemAdapterDirect extends RecyclerView.Adapter<AiSimilarItemAdapterDirect.ViewHolder> {
    private final Context mContext;
    private final List<AiRecognitionRespDataDirect.ResultDTO> mDataList;
    /**
     * Held for the caller, which sets it and reads it back; binding never uses it.
     */
    private String mRecognizedId;
    /**
     * Both stay null until the user picks on the edit card. A new main category resets the
     * sub-category to null.
     */
    private CategoryInfo mSelectMainCategory;
    private CategoryInfo mSelectSubCategory;
    /**
     * Optional; when it is null, picks update only the cards.
     */
    private CalculateAndSaveUtil mCalculateUtil;
    private OnItemSelectListener mOnItemSelectListener;

    /**
     * Told when the user starts picking on the edit card.
     */
    public interface OnItemSelectListener {
        void onCategorySelect();

        void onSubcategorySelect();

        void onContentSelect();
    }

    public AiSimilarItemAdapterDirect(Context context, List<AiRecognitionRespDataDirect.ResultDTO> dataList, CommonProgressDialog dialog) {
        mContext = context;
        mDataList = dataList;
    }

    public String getRecognizedId() {
        return mRecognizedId;
    }

    public void setRecognizedId(String recognizedId) {
        mRecognizedId = recognizedId;
    }

    public CategoryInfo getSelectMainCategory() {
        return mSelectMainCategory;
    }

    public CategoryInfo getSelectSubCategory() {
        return mSelectSubCategory;
    }

    public void setCalculateUtil(CalculateAndSaveUtil calculateUtil) {
        mCalculateUtil = calculateUtil;
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        mOnItemSelectListener = onItemSelectListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.ai_item_ai_similar, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AiRecognitionRespDataDirect.ResultDTO item = mDataList.get(position);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.img.getLayoutParams();
        // Cards are squares 0.55 of the window width, for example 594 px on a 1080 px wide window.
        params.width = (int) (DensityUtil.getWindowWidth() * 0.55);
        params.height = params.width;
        // No picture is loaded; the image shows a plain colour resource.
        holder.img.setImageResource(R.color.ai_top_similar_circle_color);
        // INVISIBLE rather than GONE keeps the space of the hidden part, so every card keeps the
        // same height.
        holder.recoveryContentLl.setVisibility(View.INVISIBLE);
        if (item.isEditMode()) {
            holder.teachMeTv.setVisibility(View.VISIBLE);
            // Until a pick is made, the edit card shows the generic main and sub-category labels.
            holder.categoryTv.setText(mSelectMainCategory != null ? mSelectMainCategory.toString() : mContext.getString(R.string.master_category));
            holder.subcategoryTv.setText(mSelectSubCategory != null ? mSelectSubCategory.toString() : mContext.getString(R.string.sub_category));
            holder.categoryLl.setOnClickListener(v -> {
                pick(true, null);
                if (mOnItemSelectListener != null) {
                    mOnItemSelectListener.onCategorySelect();
                }
            });
            holder.subcategoryLl.setOnClickListener(v -> {
                // Picking a sub-category needs a main category as its parent; before one is
                // chosen, a tap does nothing and the listener is not told.
                if (mSelectMainCategory != null) {
                    pick(false, mSelectMainCategory);
                    if (mOnItemSelectListener != null) {
                        mOnItemSelectListener.onSubcategorySelect();
                    }
                }
            });
        } else {
            holder.teachMeTv.setVisibility(View.GONE);
            // The names come in two languages, and the app's current language picks which one is
            // shown.
            boolean chinese = CommonUtil.isChineseLanguage();
            holder.categoryTv.setText(chinese ? item.getBigClsCn() : item.getBigClsEn());
            holder.subcategoryTv.setText(chinese ? item.getSubClsCn() : item.getSubClsEn());
            // Holders are recycled between edit and fixed cards, so listeners from an edit card
            // are cleared here to keep fixed cards from opening the search.
            holder.categoryLl.setOnClickListener(null);
            holder.subcategoryLl.setOnClickListener(null);
        }
    }

    private void pick(boolean mainCategory, CategoryInfo master) {
        // The isRegistered check matters because EventBus throws when one subscriber is registered
        // twice, which happens if the user taps again before an answer comes back.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        AiSearchCategoryActivity.newInstance(mContext, mainCategory, master);
    }

    /**
     * The category picked in the search the edit card opened; a new main category clears the
     * sub-category.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectCategoryEvent event) {
        // Unregistering after one event makes each pick consume exactly one answer; the next tap
        // registers again.
        EventBus.getDefault().unregister(this);
        // The event says which field it fills. A main-category answer also clears the
        // sub-category, since the old one may belong to another parent.
        if (event.isCategoryTag()) {
            mSelectMainCategory = event.getCategoryInfo();
            mSelectSubCategory = null;
        } else {
            mSelectSubCategory = event.getCategoryInfo();
        }
        if (mCalculateUtil != null) {
            // Both values go to the price helper even when the sub-category is still null.
            mCalculateUtil.setCustomCategory(mSelectMainCategory, mSelectSubCategory);
        }
        // A full refresh redraws the edit card's labels and the enabled state of its sub-category
        // tap.
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        CommonUtil.unregisterOnDetach(recyclerView, this);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RoundedImageView img;
        final TextView categoryTv;
        final LinearLayout categoryLl;
        final TextView subcategoryTv;
        final LinearLayout subcategoryLl;
        final LinearLayout recoveryContentLl;
        final TextView teachMeTv;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            categoryTv = itemView.findViewById(R.id.category_tv);
            categoryLl = itemView.findViewById(R.id.category_ll);
            subcategoryTv = itemView.findViewById(R.id.subcategory_tv);
            subcategoryLl = itemView.findViewById(R.id.subcategory_ll);
            recoveryContentLl = itemView.findViewById(R.id.recovery_content_ll);
            teachMeTv = itemView.findViewById(R.id.teach_me_tv);
        }
    }
}
