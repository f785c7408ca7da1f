/*
 * Shows one expandable row per goods item of a quality claim, each with two editable fields and
 * two image grids. Binding reads each ContainerGoodsData and writes user input back into its
 * claim-detail object through a TextWatcher. The watcher is kept in the EditText's tag, so typed
 * values survive row recycling. Tapping the goods name flips the item's open flag and redraws the
 * whole list, which sets the arrow rotation and the content visibility. The forbid-edit flag is
 * fixed at construction: it disables the inputs and keeps the image grids from getting an
 * add-image placeholder.
 */
package com.renbero.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.ContainerGoodsData;
import com.renbero.bean.PublishItemBean;
import com.renbero.bean.ShippingContractData;
import com.renbero.bean.TypeStateData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.util.ClaimModuleUtil;

import java.util.List;

/**
 * 填写索赔信息- 质量索赔-商品详情 adapter
 */
public class ClaimQualityGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private TypeStateData mClaimTypeData;
    private List<ContainerGoodsData> mDataList;
    private BaseRecyclerViewCallback mCallback;
    /**
     * When true, the inputs are disabled and no add-image placeholder is inserted. It does not
     * change after construction.
     */
    private boolean mForbidEdit;
    private ShippingContractData.ShippingBlData.ContainerData mContainerData;

    public ClaimQualityGoodsAdapter(Context context, TypeStateData claimTypeData, List<ContainerGoodsData> dataList, ShippingContractData.ShippingBlData.ContainerData containerData, boolean isForbidEdit) {
        mContext = context;
        mClaimTypeData = claimTypeData;
        mDataList = dataList;
        mContainerData = containerData;
        mForbidEdit = isForbidEdit;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_claim_quality_goods_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final ContainerGoodsData goodsItemData = mDataList.get(position);
        viewHolder.goodsNameTv.setText(goodsItemData.getContainerDetailName().getValueByLan());
        // The limit of 6 is passed to ClaimModuleUtil's filter. It is reapplied on each bind
        // because the EditText may come from a recycled row.
        ClaimModuleUtil.setInputMaxDecimalFilter(viewHolder.sampleWeightEdit, 6);
        // Type 0 fills the sample weight and type 1 the calculation process. Each call also
        // replaces the watcher left by the row's previous item.
        setAdpEditViewForQuality(viewHolder.sampleWeightEdit, 0, goodsItemData);
        setAdpEditViewForQuality(viewHolder.claimCalculateProcessEdit, 1, goodsItemData);
        // Both grids use the item's own image lists, which setRecyclerView may extend with a
        // placeholder.
        setRecyclerView(viewHolder.imgRecyclerView, goodsItemData.getClaimDetailQuality().getProcessAdpImg());
        setRecyclerView(viewHolder.sampleImgRecyclerView, goodsItemData.getClaimDetailQuality().getSampleAdpImg());
        // Both branches are needed, because a recycled holder keeps the rotation and visibility of
        // the item it showed before.
        if (goodsItemData.isClaimOpen()) {
            viewHolder.goodsArrowImg.setRotation(90);
            viewHolder.goodsInfoContent.setVisibility(View.VISIBLE);
        } else {
            viewHolder.goodsArrowImg.setRotation(0);
            viewHolder.goodsInfoContent.setVisibility(View.GONE);
        }
        viewHolder.goodsNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the flag in the data changes. notifyDataSetChanged rebinds every row, so
                // the if/else above applies the new state.
                goodsItemData.setClaimOpen(!goodsItemData.isClaimOpen());
                ClaimQualityGoodsAdapter.this.notifyDataSetChanged();
            }
        });
        setEditMode(viewHolder);
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return mDataList != null ? mDataList.size() : 0;
    }

    public BaseRecyclerViewCallback getCallback() {
        return mCallback;
    }

    public void setCallback(BaseRecyclerViewCallback callback) {
        mCallback = callback;
    }

    /**
     * A new four-column GridLayoutManager and a new ClaimUploadImageAdapter are created on each
     * bind, so no grid state carries over between items.
     */
    private void setRecyclerView(RecyclerView imgRecyclerView, List<PublishItemBean> adpImg) {
        //初始换RecyclerView
        imgRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        //可编辑且列表为空时，添加一个“添加图片”占位项
        if (!mForbidEdit && adpImg != null && adpImg.size() == 0) {
            // The placeholder goes into the item's own list, so it stays there after this bind and
            // the list is no longer empty on the next bind. A null list is left alone, as is a
            // list that already holds images, and so is any list when editing is forbidden.
            PublishItemBean stationBean = new PublishItemBean();
            stationBean.setAddTag(true);
            stationBean.setLocalPath("");
            stationBean.setImageUrl("");
            adpImg.add(stationBean);
        }
        ClaimUploadImageAdapter uploadAdapter = new ClaimUploadImageAdapter(mContext, adpImg, mForbidEdit);
        imgRecyclerView.setAdapter(uploadAdapter);
    }

    /**
     * Order matters. The old watcher is removed before setText and the new one is added after it,
     * so filling the field neither writes this item's text into the previous item nor fires the
     * new watcher.
     */
    public static void setAdpEditViewForQuality(EditText editText, int type, ContainerGoodsData goodsData) {
        //防止多次创建监听
        if (editText.getTag() != null) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        if (type == 0) {
            // The input content is the working copy. When it is null, it is seeded from the stored
            // sample weight, so later binds show the user's edits rather than the stored value.
            if (goodsData.getClaimDetailQuality().getSampleWeightInputContent() != null) {
                editText.setText(goodsData.getClaimDetailQuality().getSampleWeightInputContent());
            } else {
                goodsData.getClaimDetailQuality().setSampleWeightInputContent(goodsData.getClaimDetailQuality().getSampleWeight());
                editText.setText(goodsData.getClaimDetailQuality().getSampleWeight());
            }
        } else if (type == 1) {
            if (goodsData.getClaimDetailQuality().getProcessInputContent() != null) {
                editText.setText(goodsData.getClaimDetailQuality().getProcessInputContent());
            } else {
                // The process text is seeded from the stored process in the same way.
                goodsData.getClaimDetailQuality().setProcessInputContent(goodsData.getClaimDetailQuality().getProcess());
                editText.setText(goodsData.getClaimDetailQuality().getProcess());
            }
        }
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // type and goodsData are captured from this call, so the watcher always writes to
                // the item it was created for. A type other than 0 or 1 writes nothing.
                if (type == 0) {
                    goodsData.getClaimDetailQuality().setSampleWeightInputContent(s.toString());
                } else if (type == 1) {
                    goodsData.getClaimDetailQuality().setProcessInputContent(s.toString());
                }
            }
        };
        // The tag holds the watcher so that the next bind of this EditText can find it and remove
        // it.
        editText.setTag(textWatcher);
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * No else branch re-enables the inputs, because mForbidEdit is the same for every row of this
     * adapter. Clearing the hint leaves an empty field blank instead of prompting for input.
     */
    private void setEditMode(ViewHolder viewHolder) {
        if (mForbidEdit) {
            viewHolder.sampleWeightEdit.setFocusable(false);
            viewHolder.sampleWeightEdit.setEnabled(false);
            viewHolder.sampleWeightEdit.setHint("");
            viewHolder.claimCalculateProcessEdit.setFocusable(false);
            viewHolder.claimCalculateProcessEdit.setEnabled(false);
            viewHolder.claimCalculateProcessEdit.setHint("");
        }
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goods_name_tv)
        TextView goodsNameTv;
        @BindView(R.id.sample_weight_tv)
        TextView sampleWeightTv;
        @BindView(R.id.sample_weight_edit)
        EditText sampleWeightEdit;
        @BindView(R.id.claim_calculate_process_edit)
        EditText claimCalculateProcessEdit;
        @BindView(R.id.img_recycler_view)
        RecyclerView imgRecyclerView;
        @BindView(R.id.sample_img_recycler_view)
        RecyclerView sampleImgRecyclerView;
        @BindView(R.id.goods_info_content)
        LinearLayout goodsInfoContent;
        @BindView(R.id.goods_arrow_img)
        ImageView goodsArrowImg;

        ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from view through
            // ClaimQualityGoodsAdapter$ViewHolder_ViewBinding, so they are set before the holder
            // is returned to the adapter.
            ButterKnife.bind(this, view);
        }
    }

}
