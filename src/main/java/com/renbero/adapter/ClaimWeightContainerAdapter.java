/*
 * Binds a list of container records to expandable rows. Each row shows the container number and,
 * when the record has details, a dock weight section (gross weight, description, weight images), a
 * nested goods list, an invoice breakdown of gross, tare and net weight for full containers, and a
 * process image section for claim type code 1. The open or closed state of the container body and
 * of the dock section is kept on each ContainerData record. Tapping a header flips that flag and
 * calls notifyDataSetChanged, and onBindViewHolder then redraws every row from the flags. When
 * forbidEdit is set, both edit fields are locked after binding, and the flag is also passed to the
 * nested adapters and image pickers.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.ShippingContractData;
import com.renbero.bean.TypeStateData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.util.ClaimModuleUtil;
import com.renbero.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class ClaimWeightContainerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Codes handed to CommonUtil.setAdpEditView together with the dock weight info, to say which
     * value an edit box is set up for. This class passes GROSS for the weight box and REASON for
     * the description box.
     */
    public static int INPUT_TYPE_TARE = 1;  //皮重
    public static int INPUT_TYPE_NET = 2;   //净重
    public static int INPUT_TYPE_REASON = 3;   //自定义说明
    public static int INPUT_TYPE_GROSS = 0;   //总重

    private Context mContext;
    private BaseRecyclerViewCallback mCallback;
    /**
     * Held by reference, not copied, so toggling the open flags on these records shows up on the
     * next rebind. A null list gives zero rows.
     */
    private List<ShippingContractData.ShippingBlData.ContainerData> mDataList;  //数据源
    /**
     * Read on every bind of a row with details, through getCode and through the goods adapter, so
     * it must not be null once such a row exists.
     */
    private TypeStateData mClaimTypeData;   //索赔类型
    private boolean mForbidEdit;    //是否禁止编辑

    public ClaimWeightContainerAdapter(Context context, TypeStateData claimTypeData, List<ShippingContractData.ShippingBlData.ContainerData> dataList, boolean forbidEdit) {
        this.mContext = context;
        this.mClaimTypeData = claimTypeData;
        this.mDataList = dataList;
        this.mForbidEdit = forbidEdit;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one row type, so viewType is ignored. Inflating with attachToRoot false
        // lets the RecyclerView attach the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_claim_weight_containers_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast cannot fail, because onCreateViewHolder creates only this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        ShippingContractData.ShippingBlData.ContainerData containerData = mDataList.get(position);
        // Set before the details check, so every row shows its container number even when it has
        // no details.
        viewHolder.containerNameTv.setText(mContext.getString(R.string.claim_cabinet, containerData.getContainerNo()));
        // When details are null, the container name is rebound and the row is collapsed.
        if (containerData.getContainerDetails() != null) {
            // 判断是否整箱
            if (containerData.isFullContainer()) {
                // 是整箱的话 --> 展示毛重、皮重、净重的信息
                viewHolder.goodsInvoiceRecyclerView.setVisibility(View.VISIBLE);
                // Each RecyclerView needs its own layout manager, so a new one is made on every
                // bind.
                LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
                linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
                viewHolder.goodsInvoiceRecyclerView.setLayoutManager(linearLayoutManager1);

                // Only the first entry in the details list feeds the invoice lines, so that list
                // must be non-empty and its weight object non-null. The three strings go to
                // ClaimInvoiceAdapter in the order gross, tare, net.
                String gross = mContext.getString(R.string.invoice_gross_holder,
                        containerData.getContainerDetails().get(0).getActualClaimDetailWeight().getInvoiceGrossWeight());
                String tare = mContext.getString(R.string.invoice_tare_holder,
                        containerData.getContainerDetails().get(0).getActualClaimDetailWeight().getInvoiceTareWeight());
                String weight = mContext.getString(R.string.invoice_net_holder,
                        containerData.getContainerDetails().get(0).getActualClaimDetailWeight().getInvoiceNetWeight());
                List<String> strings = new ArrayList<>();
                strings.add(gross);
                strings.add(tare);
                strings.add(weight);

                ClaimInvoiceAdapter claimInvoiceAdapter = new ClaimInvoiceAdapter(mContext, strings);
                viewHolder.goodsInvoiceRecyclerView.setAdapter(claimInvoiceAdapter);

                // 发票展示时，货物详情的左右间距取消（设置为0）
                LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) viewHolder.goodsDetailRecyclerView.getLayoutParams();
                linearLayoutParams.leftMargin = 0;
                linearLayoutParams.rightMargin = 0;
            } else {
                // 非整箱的话，发票隐藏，货物详情设置左右间距
                viewHolder.goodsInvoiceRecyclerView.setVisibility(View.GONE);
                // The 10dp dimension resource converted to pixels for this device.
                int detailBetweenMargin = CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_10);
                LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) viewHolder.goodsDetailRecyclerView.getLayoutParams();
                linearLayoutParams.leftMargin = detailBetweenMargin;
                linearLayoutParams.rightMargin = detailBetweenMargin;
            }

            // 限制输入的小数位数
            ClaimModuleUtil.setInputMaxDecimalFilter(viewHolder.dockActualGrossWeightEdt, 3);   //废铁毛重输入框
            //设置毛重EditView
            CommonUtil.setAdpEditView(viewHolder.dockActualGrossWeightEdt, INPUT_TYPE_GROSS, containerData.getDockWeightInfo());
            //设置说明EditView
            CommonUtil.setAdpEditView(viewHolder.dockDescriptionEdit, INPUT_TYPE_REASON, containerData.getDockWeightInfo());
            //靠泊磅单-图片选择器
            CommonUtil.setWeightImgRecyclerView(mContext, containerData.getDockWeightInfo().getWeightImgList(), viewHolder.dockChooseImgRecyclerView, mForbidEdit);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            viewHolder.goodsDetailRecyclerView.setLayoutManager(linearLayoutManager);
            // A new goods adapter on every bind, given both the details list and the parent
            // record.
            ClaimWeightGoodsAdapter weightCintainerAdapter = new ClaimWeightGoodsAdapter(mContext, mClaimTypeData, containerData.getContainerDetails(), containerData, mForbidEdit);
            viewHolder.goodsDetailRecyclerView.setAdapter(weightCintainerAdapter);

            // 索赔类型为1时展示处理复核的结果和图片
            if (mClaimTypeData.getCode() == 1) {
                viewHolder.processLayoutLl.setVisibility(View.VISIBLE);
                //理货单理货复核结算需要显示的图片
                CommonUtil.setWeightImgRecyclerView(mContext, containerData.getProcessImgList(), viewHolder.processImgRecyclerView, "click_claim_process_add_image", mForbidEdit);
            } else {
                viewHolder.processLayoutLl.setVisibility(View.GONE);
            }

            // 外层柜子收起展开的处理
            if (containerData.isClaimOpen()) {
                // A rotation of 90 degrees marks the section as open and 0 as closed; the dock
                // arrow below follows the same rule.
                viewHolder.containerArrowImg.setRotation(90);
                viewHolder.containerContentLl.setVisibility(View.VISIBLE);
            } else {
                viewHolder.containerArrowImg.setRotation(0);
                viewHolder.containerContentLl.setVisibility(View.GONE);
            }
            // The listener captures this row's record, so rebinding the holder to another position
            // replaces it with one for the new record. notifyDataSetChanged rebinds every row, not
            // just this one.
            viewHolder.containerNameTv.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    containerData.setClaimOpen(!containerData.isClaimOpen());
                    ClaimWeightContainerAdapter.this.notifyDataSetChanged();
                }
            });

            // 靠泊信息收起展开的处理
            if (containerData.isDockOpen()) {
                viewHolder.dockArrowImg.setRotation(90);
                viewHolder.dockInfoRl.setVisibility(View.VISIBLE);
            } else {
                viewHolder.dockArrowImg.setRotation(0);
                viewHolder.dockInfoRl.setVisibility(View.GONE);
            }
            viewHolder.dockTitleRl.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    containerData.setDockOpen(!containerData.isDockOpen());
                    ClaimWeightContainerAdapter.this.notifyDataSetChanged();
                }
            });
        } else {
            // A recycled holder may come from an open row, so the arrow and body are reset here.
            // Removing both listeners keeps a row without details from being toggled.
            viewHolder.containerArrowImg.setRotation(0);
            viewHolder.containerContentLl.setVisibility(View.GONE);
            viewHolder.containerNameTv.setOnClickListener(null);
            viewHolder.dockTitleRl.setOnClickListener(null);
        }

        // Runs for every row, including rows without details.
        setEditMode(viewHolder);
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public BaseRecyclerViewCallback getCallback() {
        return mCallback;
    }

    public void setCallback(BaseRecyclerViewCallback callback) {
        this.mCallback = callback;
    }

    //禁止用户编辑所有
    private void setEditMode(ViewHolder viewHolder) {
        // Only locks the two edit fields and never unlocks them. mForbidEdit is fixed for the
        // adapter's whole life, so every holder gets the same treatment. The empty hint removes
        // the placeholder text from the locked fields.
        if (mForbidEdit) {
            viewHolder.dockActualGrossWeightEdt.setFocusable(false);
            viewHolder.dockActualGrossWeightEdt.setEnabled(false);
            viewHolder.dockActualGrossWeightEdt.setHint("");
            viewHolder.dockDescriptionEdit.setFocusable(false);
            viewHolder.dockDescriptionEdit.setEnabled(false);
            viewHolder.dockDescriptionEdit.setHint("");
        }
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container_name_tv)
        TextView containerNameTv;
        @BindView(R.id.goods_invoice_recycler_view)
        RecyclerView goodsInvoiceRecyclerView;
        @BindView(R.id.dock_title_tv)
        TextView dockTitleTv;
        @BindView(R.id.dock_actual_gross_weight_tv)
        TextView dockActualGrossWeightTv;
        @BindView(R.id.dock_actual_gross_weight_edt)
        EditText dockActualGrossWeightEdt;
        @BindView(R.id.dock_actual_gross_weight_rl)
        RelativeLayout dockActualGrossWeightRl;
        @BindView(R.id.dock_pound_sheet_claim_process)
        TextView dockPoundSheetClaimProcess;
        @BindView(R.id.dock_choose_img_recycler_view)
        RecyclerView dockChooseImgRecyclerView;
        @BindView(R.id.dock_description_tv)
        TextView dockDescriptionTv;
        @BindView(R.id.dock_description_edit)
        EditText dockDescriptionEdit;
        @BindView(R.id.goods_detail_recycler_view)
        RecyclerView goodsDetailRecyclerView;
        @BindView(R.id.container_content_ll)
        LinearLayout containerContentLl;
        @BindView(R.id.process_layout_ll)
        LinearLayout processLayoutLl;
        @BindView(R.id.process_img_recycler_view)
        RecyclerView processImgRecyclerView;
        @BindView(R.id.container_arrow_img) //收起展开
        ImageView containerArrowImg;
        @BindView(R.id.dock_arrow_img) //收起展开
        ImageView dockArrowImg;
        @BindView(R.id.dock_title_rl) //收起展开
        RelativeLayout dockTitleRl;
        @BindView(R.id.dock_info_rl) //收起展开
        RelativeLayout dockInfoRl;

        ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through
            // ClaimWeightContainerAdapter$ViewHolder_ViewBinding, which fails if the row layout
            // lacks any of these ids.
            ButterKnife.bind(this, view);
        }
    }


}
