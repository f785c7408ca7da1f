/*
 * Shows the goods lines of one container in a weight claim, as one expandable card per
 * ContainerGoodsData item. Each card holds two parallel weight blocks, actual and third-party,
 * with gross, tare and net boxes, a reason box and an image list, each tied through CommonUtil
 * helpers to that item's actual or third-party detail-weight object. Open and closed states are
 * kept on the data items, and every toggle redraws all rows through notifyDataSetChanged. The
 * container's full flag decides the card header, padding and invoice lines, and the forbid-edit
 * flag locks every input for the adapter's whole life.
 */
package com.renbero.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.ContainerGoodsData;
import com.renbero.bean.ShippingContractData;
import com.renbero.bean.TypeStateData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.util.ClaimModuleUtil;
import com.renbero.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import static com.renbero.adapter.ClaimWeightContainerAdapter.INPUT_TYPE_GROSS;
import static com.renbero.adapter.ClaimWeightContainerAdapter.INPUT_TYPE_NET;
import static com.renbero.adapter.ClaimWeightContainerAdapter.INPUT_TYPE_REASON;
import static com.renbero.adapter.ClaimWeightContainerAdapter.INPUT_TYPE_TARE;

public class ClaimWeightGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ContainerGoodsData> mDataList;
    private BaseRecyclerViewCallback mCallback;
    private TypeStateData mClaimTypeData;
    /**
     * Read without a null check in every bind, so it must be non-null before the first row is
     * drawn.
     */
    private ShippingContractData.ShippingBlData.ContainerData mContainerData;
    /**
     * Assigned only in the constructor, so all rows of one adapter are either locked or editable.
     */
    private boolean mForbidEdit;

    /**
     * The list is stored as given, not copied, so later changes to it appear after the next notify
     * call.
     */
    public ClaimWeightGoodsAdapter(Context context,
                                   TypeStateData claimTypeData,
                                   List<ContainerGoodsData> data,
                                   ShippingContractData.ShippingBlData.ContainerData containerData,
                                   boolean forbidEdit) {
        this.mContext = context;
        this.mClaimTypeData = claimTypeData;
        this.mDataList = data;
        this.mContainerData = containerData;
        this.mForbidEdit = forbidEdit;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the item view itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_claim_weight_goods_detail, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder only returns this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        ContainerGoodsData goodsItemData = mDataList.get(position);
        // A missing name is reset to empty, because a recycled holder would otherwise keep the
        // previous item's name.
        if (goodsItemData.getContainerDetailName()!=null) {
            viewHolder.goodsNameTv.setText(goodsItemData.getContainerDetailName().getValueByLan());
        }else {
            viewHolder.goodsNameTv.setText("");
        }
        // Full container: the name header is hidden and the body loses its side padding, and
        // further down the body is also forced open. Otherwise the header is shown, the body is
        // inset left and right by the cm_dp_10 dimension, and an invoice list is built.
        if (mContainerData.isFullContainer()) {
            viewHolder.weightGoodsNameRl.setVisibility(View.GONE);
            viewHolder.weightGoodsInfoRl.setPadding(0,0,0,0);
            viewHolder.goodsInvoiceRecyclerView.setVisibility(View.GONE);
        }else {
            viewHolder.weightGoodsNameRl.setVisibility(View.VISIBLE);
            int padding = CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_10);

            viewHolder.weightGoodsInfoRl.setPadding(padding,0,padding,0);

            // A new layout manager and ClaimInvoiceAdapter are created on every bind, replacing
            // whatever a recycled nested list held.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            viewHolder.goodsInvoiceRecyclerView.setLayoutManager(linearLayoutManager);
            // The three invoice lines, in the order gross, tare, net, are formatted from the
            // actual-weight object's invoice values. getActualClaimDetailWeight must be non-null
            // here and in the calls below.
            String grossHolder = mContext.getString(R.string.invoice_gross_holder,
                    goodsItemData.getActualClaimDetailWeight().getInvoiceGrossWeight());

            String tareHolder = mContext.getString(R.string.invoice_tare_holder,
                    goodsItemData.getActualClaimDetailWeight().getInvoiceTareWeight());

            String netHolder = mContext.getString(R.string.invoice_net_holder,
                    goodsItemData.getActualClaimDetailWeight().getInvoiceNetWeight());

            List<String> weightList = new ArrayList<>();
            weightList.add(grossHolder);
            weightList.add(tareHolder);
            weightList.add(netHolder);

            ClaimInvoiceAdapter invoiceAdapter = new ClaimInvoiceAdapter(mContext,weightList);

            viewHolder.goodsInvoiceRecyclerView.setAdapter(invoiceAdapter);
            viewHolder.goodsInvoiceRecyclerView.setVisibility(View.VISIBLE);
        }
        // Runs on every bind, because recycled boxes are reused. Only the six weight boxes are
        // limited; the two reason boxes are not.
        setInputLimit(viewHolder);
        // Each box is passed with an input-type constant from ClaimWeightContainerAdapter and the
        // actual-weight object. The third-party block below repeats this with the third-party
        // object, so the two blocks never share a weight object.
        CommonUtil.setAdpEditView(viewHolder.myActualGrossWeightEdt,INPUT_TYPE_GROSS,goodsItemData.getActualClaimDetailWeight());
        CommonUtil.setAdpEditView(viewHolder.myActualTareEdit,INPUT_TYPE_TARE,goodsItemData.getActualClaimDetailWeight());
        CommonUtil.setAdpEditView(viewHolder.myActualNetEdit,INPUT_TYPE_NET,goodsItemData.getActualClaimDetailWeight());
        CommonUtil.setAdpEditView(viewHolder.actualReasonEdit,INPUT_TYPE_REASON,goodsItemData.getActualClaimDetailWeight());
        // The image list also receives the forbid-edit flag, so the lock reaches the images as
        // well as the text.
        CommonUtil.setWeightImgRecyclerView(mContext,goodsItemData.getActualClaimDetailWeight().getWeightImgList(),
                viewHolder.actualChooseImgRecyclerView,mForbidEdit);

        CommonUtil.setAdpEditView(viewHolder.thirdPartyGrossWeightEdt,INPUT_TYPE_GROSS,goodsItemData.getThirdClaimDetailWeight());
        CommonUtil.setAdpEditView(viewHolder.thirdPartyTareEdit,INPUT_TYPE_TARE,goodsItemData.getThirdClaimDetailWeight());
        CommonUtil.setAdpEditView(viewHolder.thirdPartyNetEdit,INPUT_TYPE_NET,goodsItemData.getThirdClaimDetailWeight());
        CommonUtil.setAdpEditView(viewHolder.thdReasonEdit,INPUT_TYPE_REASON,goodsItemData.getThirdClaimDetailWeight());
        CommonUtil.setWeightImgRecyclerView(mContext,goodsItemData.getThirdClaimDetailWeight().getWeightImgList(),
                viewHolder.thdChooseImgRecyclerView,mForbidEdit);
        // Both branches set rotation and visibility, because a recycled holder keeps whatever the
        // last item left. An open item turns the arrow to 90 degrees and shows the body; a closed
        // one resets the arrow to 0 and hides the body.
        if (goodsItemData.isActualWeightOpen()) {
            viewHolder.actualWeightArrowImg.setRotation(90);
            viewHolder.actualGrossWeightInfoRl.setVisibility(View.VISIBLE);
        }else {
            viewHolder.actualWeightArrowImg.setRotation(0);
            viewHolder.actualGrossWeightInfoRl.setVisibility(View.GONE);
        }
        // 单击展开箭头
        viewHolder.myActualTitleRl.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The flag is flipped on the captured data item, not on the view, and the full
                // redraw then rebuilds this card from that flag. Each bind replaces the listener,
                // so a reused holder always toggles its current item.
                goodsItemData.setActualWeightOpen(!goodsItemData.isActualWeightOpen());
                notifyDataSetChanged();
            }
        });

        if (goodsItemData.isThdWeightOpen()) {
            viewHolder.thdWeightArrowImg.setRotation(90);
            viewHolder.thdWeightInfoRl.setVisibility(View.VISIBLE);
        }else {
            viewHolder.thdWeightArrowImg.setRotation(0);
            viewHolder.thdWeightInfoRl.setVisibility(View.GONE);
        }
        // 单击展开箭头
        viewHolder.thirdPartyTitleRl.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                goodsItemData.setThdWeightOpen(!goodsItemData.isThdWeightOpen());
                notifyDataSetChanged();
            }
        });

        // A full container forces the body open whatever isClaimOpen says, and because its header
        // is hidden the card cannot be collapsed. For example, a full container whose isClaimOpen
        // is false still gets the arrow at 90 and a visible body.
        if (mContainerData.isFullContainer() || goodsItemData.isClaimOpen()) {
            viewHolder.weightGoodsArrowImg.setRotation(90);
            viewHolder.weightGoodsInfoRl.setVisibility(View.VISIBLE);
        }else {
            viewHolder.weightGoodsArrowImg.setRotation(0);
            viewHolder.weightGoodsInfoRl.setVisibility(View.GONE);
        }

        // 单击展开箭头
        viewHolder.weightGoodsNameRl.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Only reachable when the container is not full, because otherwise the header row
                // is gone.
                goodsItemData.setClaimOpen(!goodsItemData.isClaimOpen());
                notifyDataSetChanged();
            }
        });

        // Runs after the boxes are set up above, so the lock is the last state each bind leaves on
        // them.
        editMode(viewHolder);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is created or bound.
        if(mDataList==null){
            return 0;
        }
        return mDataList.size();
    }

    public BaseRecyclerViewCallback getCallback() {
        return mCallback;
    }

    public void setCallback(BaseRecyclerViewCallback callback) {
        this.mCallback = callback;
    }

    /**
     * The fields are package-private rather than private because the binding class assigns them
     * directly. The bind call in the constructor fills every field from the item view before the
     * holder is returned.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goods_name_tv)
        TextView goodsNameTv;
        @BindView(R.id.goods_invoice_recycler_view)
        RecyclerView goodsInvoiceRecyclerView;
        @BindView(R.id.my_actual_title_tv)
        TextView myActualTitleTv;
        @BindView(R.id.my_actual_gross_weight_tv)
        TextView myActualGrossWeightTv;
        @BindView(R.id.my_actual_gross_weight_edt)
        EditText myActualGrossWeightEdt;
        @BindView(R.id.my_actual_gross_weight_rl)
        RelativeLayout myActualGrossWeightRl;
        @BindView(R.id.my_actual_tare_tv)
        TextView myActualTareTv;
        @BindView(R.id.my_actual_tare_edit)
        EditText myActualTareEdit;
        @BindView(R.id.my_actual_tare_rl)
        RelativeLayout myActualTareRl;
        @BindView(R.id.my_actual_net_tv)
        TextView myActualNetTv;
        @BindView(R.id.my_actual_net_edit)
        EditText myActualNetEdit;
        @BindView(R.id.my_actual_net_rl)
        RelativeLayout myActualNetRl;
        @BindView(R.id.actual_pound_sheet_claim_process)
        TextView actualPoundSheetClaimProcess;
        @BindView(R.id.actual_choose_img_recycler_view)
        RecyclerView actualChooseImgRecyclerView;
        @BindView(R.id.actual_description_tv)
        TextView actualDescriptionTv;
        @BindView(R.id.actual_reason_edit)
        EditText actualReasonEdit;
        @BindView(R.id.third_party_title_tv)
        TextView thirdPartyTitleTv;
        @BindView(R.id.third_party_gross_weight_tv)
        TextView thirdPartyGrossWeightTv;
        @BindView(R.id.third_party_gross_weight_edt)
        EditText thirdPartyGrossWeightEdt;
        @BindView(R.id.third_party_gross_weight_rl)
        RelativeLayout thirdPartyGrossWeightRl;
        @BindView(R.id.third_party_tare_tv)
        TextView thirdPartyTareTv;
        @BindView(R.id.third_party_tare_edit)
        EditText thirdPartyTareEdit;
        @BindView(R.id.third_party_tare_rl)
        RelativeLayout thirdPartyTareRl;
        @BindView(R.id.third_party_net_tv)
        TextView thirdPartyNetTv;
        @BindView(R.id.third_party_net_edit)
        EditText thirdPartyNetEdit;
        @BindView(R.id.third_party_net_rl)
        RelativeLayout thirdPartyNetRl;
        @BindView(R.id.thd_pound_sheet_claim_process)
        TextView thdPoundSheetClaimProcess;
        @BindView(R.id.thd_choose_img_recycler_view)
        RecyclerView thdChooseImgRecyclerView;
        @BindView(R.id.thd_description_tv)
        TextView thdDescriptionTv;
        @BindView(R.id.thd_reason_edit)
        EditText thdReasonEdit;

        /**
         * Arrow, title row and body for the actual-weight block's toggle; the two groups below
         * serve the third-party block and the whole card.
         */
        @BindView(R.id.actual_weight_arrow_img)
        ImageView actualWeightArrowImg;
        @BindView(R.id.my_actual_title_rl)
        RelativeLayout myActualTitleRl;
        @BindView(R.id.actual_gross_weight_info_rl)
        RelativeLayout actualGrossWeightInfoRl;

        @BindView(R.id.thd_weight_arrow_img)
        ImageView thdWeightArrowImg;
        @BindView(R.id.third_party_title_rl)
        RelativeLayout thirdPartyTitleRl;
        @BindView(R.id.thd_weight_info_rl)
        RelativeLayout thdWeightInfoRl;
        @BindView(R.id.weight_goods_arrow_img)
        ImageView weightGoodsArrowImg;
        @BindView(R.id.weight_goods_name_rl)
        RelativeLayout weightGoodsNameRl;
        @BindView(R.id.weight_goods_info_rl)
        RelativeLayout weightGoodsInfoRl;
        ViewHolder(View view) {
            super(view);
            // Binding happens once per holder; binding it to new data later only changes the
            // contents of these views.
            ButterKnife.bind(this,view);
        }
    }

    private void setInputLimit(ViewHolder viewHolder) {
        ClaimModuleUtil.setInputMaxDecimalFilter(viewHolder.myActualGrossWeightEdt, 3);
        ClaimModuleUtil.setInputMaxDecimalFilter(viewHolder.myActualTareEdit, 3);
        ClaimModuleUtil.setInputMaxDecimalFilter(viewHolder.myActualNetEdit, 3);
        ClaimModuleUtil.setInputMaxDecimalFilter(viewHolder.thirdPartyGrossWeightEdt, 3);
        ClaimModuleUtil.setInputMaxDecimalFilter(viewHolder.thirdPartyTareEdit, 3);
        ClaimModuleUtil.setInputMaxDecimalFilter(viewHolder.thirdPartyNetEdit, 3);
    }

    /**
     * Does nothing when editing is allowed and never re-enables a box. That is correct only
     * because mForbidEdit cannot change after construction, so a holder is never bound both locked
     * and unlocked. Clearing the hint leaves an empty locked box blank instead of prompting for
     * input.
     */
    private void editMode(ViewHolder viewHolder) {
        if (mForbidEdit) {
            // Focus and enabled state are both turned off, so the box can neither take focus nor
            // accept input.
            viewHolder.myActualGrossWeightEdt.setFocusable(false);
            viewHolder.myActualGrossWeightEdt.setEnabled(false);
            viewHolder.myActualGrossWeightEdt.setHint("");

            viewHolder.myActualTareEdit.setFocusable(false);
            viewHolder.myActualTareEdit.setEnabled(false);
            viewHolder.myActualTareEdit.setHint("");

            viewHolder.myActualNetEdit.setFocusable(false);
            viewHolder.myActualNetEdit.setEnabled(false);
            viewHolder.myActualNetEdit.setHint("");

            viewHolder.actualReasonEdit.setFocusable(false);
            viewHolder.actualReasonEdit.setEnabled(false);
            viewHolder.actualReasonEdit.setHint("");

            viewHolder.thirdPartyGrossWeightEdt.setFocusable(false);
            viewHolder.thirdPartyGrossWeightEdt.setEnabled(false);
            viewHolder.thirdPartyGrossWeightEdt.setHint("");

            viewHolder.thirdPartyTareEdit.setFocusable(false);
            viewHolder.thirdPartyTareEdit.setEnabled(false);
            viewHolder.thirdPartyTareEdit.setHint("");

            viewHolder.thirdPartyNetEdit.setFocusable(false);
            viewHolder.thirdPartyNetEdit.setEnabled(false);
            viewHolder.thirdPartyNetEdit.setHint("");

            viewHolder.thdReasonEdit.setFocusable(false);
            viewHolder.thdReasonEdit.setEnabled(false);
            viewHolder.thdReasonEdit.setHint("");
        }
    }
}
