/*
 * Lists shipments, one row per SearchShipmentItem. Each row shows the counterpart company, the
 * contract number, the container number, a status label and a cover image. The container status
 * string drives most of the row: its label and colour, whether the upload entry appears for the
 * current role, and whether the cover is loaded. The app version type and CommonUtil.isBuyer
 * choose between buyer and seller behaviour. Three optional listeners receive row positions: item
 * clicks, upload clicks, and deletions that buyers confirm by long press.
 */
package com.renbero.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.SearchShipmentItem;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.ImageLoadUtil;

import java.util.List;

public class ShipmentListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The public English constants are the raw container status values compared against
     * getContainerStatus().
     */
    public static final String LOAD_EN = "Load";

    public static final String SHIPPED_EN = "Shipped";

    public static final String PENDING_EN = "Pending";

    public static final String UNLOAD_EN = "Unload";

    public static final String RECEIVE_EN = "Received";

    /**
     * The Chinese constants are display labels for a Chinese UI. The upload checks also accept
     * them as status values.
     */
    private static final String LOAD_CN = "装运中";

    private static final String SHIPPED_CN = "已装运";

    private static final String PENDING_CN = "待装运";

    private static final String UNLOAD_CN = "卸货中";

    private static final String RECEIVE_CN = "已卸货";

    private List<SearchShipmentItem> mDataList;

    private Context mContext;

    /**
     * All three listeners are optional; each one is null-checked when its event fires.
     */
    private BaseRecyclerViewCallback mCallback;
    private UploadImgCallback mUploadImgCallback;

    private OnLongClick mOnLongClick;

    public ShipmentListItemAdapter(Context context, List<SearchShipmentItem> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShipmentListItemAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shipment_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final SearchShipmentItem itemData = mDataList.get(position);

        // Holders are reused, so the upload entry is hidden first and shown again only when the
        // role allows it.
        viewHolder.uploadRl.setVisibility(View.GONE);

        viewHolder.itemRl.setOnClickListener(view -> {
            if (mCallback != null) {
                mCallback.onItemClick(position);
            }
        });

        // This single status string decides upload visibility, the label text and colour, and
        // whether the cover loads.
        String state = itemData.getContainerResponse().getContainerStatus();

        // When the app version type is "Buyer", the row names the supplier company; otherwise it
        // names the buying company.
        if("Buyer".equals(DataUtil.getInstance().getAppVersionType())) {
            viewHolder.companyNameTv.setText(itemData.getContractResponse().getSupplierCompanyResponse().getCompanyName());
            if(isBuyerCanUploadImg(state)) {
                viewHolder.uploadRl.setVisibility(View.VISIBLE);
                viewHolder.itemRl.setClickable(true);
            }
        }
        else {
            viewHolder.companyNameTv.setText(itemData.getContractResponse().getBuyCompanyResponse().getCompanyName());
            if(isSellerCanUploadImg(state)) {
                viewHolder.uploadRl.setVisibility(View.VISIBLE);
                viewHolder.itemRl.setClickable(true);
            }
        }

        viewHolder.contractIdTv.setText(itemData.getContractResponse().getContractNo());

        // TextUtils.isEmpty treats both null and "" as empty, so the container row is hidden in
        // either case.
        if(!TextUtils.isEmpty(itemData.getContainerResponse().getContainerNo())) {
            viewHolder.shippingIdTv.setVisibility(View.VISIBLE);
            viewHolder.shippingIdTv.setText(itemData.getContainerResponse().getContainerNo());
        }
        else {
            viewHolder.shippingIdTv.setVisibility(View.GONE);
        }

        viewHolder.uploadRl.setOnClickListener(view -> {
            if(mUploadImgCallback != null) {
                mUploadImgCallback.onUploadImg(position);
            }
        });

        boolean isChinese = CommonUtil.isChineseLanguage();

        // A status matching none of the five constants leaves the label text and colour as the
        // holder last had them. Example: "Load" on a Chinese device shows 装运中 in orange.
        if(PENDING_EN.equals(state)) {
            if(isChinese) {
                viewHolder.shipmentStateTv.setText(PENDING_CN);
            }
            else {
                viewHolder.shipmentStateTv.setText(state);
            }

            // Pending and Load are orange, Shipped and Unload are white, and Received is green.
            viewHolder.shipmentStateTv.setTextColor(ContextCompat.getColor(mContext,R.color.shipment_orange));

        }
        else if(LOAD_EN.equals(state)) {
            if(isChinese) {
                viewHolder.shipmentStateTv.setText(LOAD_CN);
            }
            else {
                viewHolder.shipmentStateTv.setText(state);
            }
            viewHolder.shipmentStateTv.setTextColor(ContextCompat.getColor(mContext,R.color.shipment_orange));

        }
        else if(SHIPPED_EN.equals(state)) {
            if(isChinese) {
                viewHolder.shipmentStateTv.setText(SHIPPED_CN);
            }
            else {
                viewHolder.shipmentStateTv.setText(state);
            }
            viewHolder.shipmentStateTv.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        }
        else if(UNLOAD_EN.equals(state)) {
            if(isChinese) {
                viewHolder.shipmentStateTv.setText(UNLOAD_CN);
            }
            else {
                viewHolder.shipmentStateTv.setText(state);
            }
            viewHolder.shipmentStateTv.setTextColor(ContextCompat.getColor(mContext,R.color.white));

        }
        else if(RECEIVE_EN.equals(state)) {
            if(isChinese) {
                viewHolder.shipmentStateTv.setText(RECEIVE_CN);
            }
            else {
                viewHolder.shipmentStateTv.setText(state);
            }
            viewHolder.shipmentStateTv.setTextColor(ContextCompat.getColor(mContext,R.color.shipment_green));

        }

        // The placeholder is set first so that a reused holder never keeps an earlier cover. For a
        // buyer whose shipment is in "Load", no cover is loaded and the placeholder stays.
        viewHolder.shipmentImg.setImageResource(R.mipmap.camera_galllery_empty);
        if(!CommonUtil.isBuyer() || !LOAD_EN.equals(state)) {
            ImageLoadUtil.loadImageWithHolder2(mContext, itemData.getContainerResponse().getCoverUrl(), viewHolder.shipmentImg);
        }

        // Only buyers get the delete-on-long-press dialog, and only buyers see the unloading
        // upload label.
        if (CommonUtil.isBuyer()) {
            viewHolder.itemRl.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
                    dialog.setTitle(mContext.getString(R.string.dialog_notice));
                    dialog.setMessage(mContext.getString(R.string.shipment_delete_confirm));
                    dialog.setPositiveButton(mContext.getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The contract status is checked when the user confirms, not when the
                            // dialog opens. Only "INIT" contracts reach the listener; any other
                            // status shows a toast.
                            if ("INIT".equals(itemData.getContractResponse().getContractStatus())) {
                                if (mOnLongClick != null)
                                    mOnLongClick.onLongClick(position);
                            } else {
                                Toast.makeText(mContext, R.string.shipment_can_not_delete, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    // The cancel button takes no action beyond closing the dialog.
                    dialog.setNegativeButton(mContext.getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    AlertDialog alertDialog = dialog.create();
                    // Tapping outside the dialog or pressing back dismisses it without deleting.
                    alertDialog.setCanceledOnTouchOutside(true);
                    alertDialog.setCancelable(true);
                    alertDialog.show();
                    // Returning true consumes the long press.
                    return true;
                }
            });

            viewHolder.uploadTv.setText(R.string.shipment_detail_unloading);
        }
        else {
            viewHolder.uploadTv.setText(R.string.shipment_detail_loading);
        }


    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Buyers may upload while a shipment is shipped or unloading. Both the English status and its
     * Chinese label count.
     */
    public static boolean isBuyerCanUploadImg(String state) {
        return SHIPPED_CN.equals(state) || SHIPPED_EN.equals(state) || UNLOAD_CN.equals(state)
                || UNLOAD_EN.equals(state);
    }

    /**
     * Sellers may upload while a shipment is pending or loading. Both the English status and its
     * Chinese label count.
     */
    public static boolean isSellerCanUploadImg(String state) {
        return PENDING_CN.equals(state) || PENDING_EN.equals(state) || LOAD_CN.equals(state)
                || LOAD_EN.equals(state);
    }


    /**
     * ButterKnife fills the annotated views from the inflated row in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_rl)
        RelativeLayout itemRl;
        @BindView(R.id.company_name_tv)
        TextView companyNameTv;
        @BindView(R.id.contract_id_tv)
        TextView contractIdTv;
        @BindView(R.id.shipping_id_tv)
        TextView shippingIdTv;
        @BindView(R.id.upload_rl)
        LinearLayout uploadRl;
        @BindView(R.id.shipment_img)
        ImageView shipmentImg;
        @BindView(R.id.shipment_state_tv)
        TextView shipmentStateTv;
        @BindView(R.id.upload_tv)
        TextView uploadTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the row position only after the buyer confirms and the contract status is "INIT".
     */
    public interface OnLongClick {
        void onLongClick(int position);
    }

    public void setCallback(BaseRecyclerViewCallback callback) {
        mCallback = callback;
    }

    public void setOnLongClick(OnLongClick onLongClick) {
        mOnLongClick = onLongClick;
    }

    /**
     * Receives the row position when the upload entry is tapped.
     */
    public interface UploadImgCallback {
        void onUploadImg(int position);
    }

    public void setUploadImgCallback(UploadImgCallback callback) {
        mUploadImgCallback = callback;
    }
}
