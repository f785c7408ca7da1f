/*
 * Shows a dialog in which a seller reviews a buyer's chosen quote and then confirms or cancels it;
 * the quote covers payment term, port or address, unit price, weight, container count, and the
 * price condition or pricing right. show inflates the layout, binds it through ViewHolder, and
 * initView fills it from the constructor data. setExtraInfoView then prepares the weight,
 * container and pricing rows, and getFuturesLatestInfo redraws the futures condition when its
 * request returns. Tapping an edit icon switches the dialog into edit mode. On confirm,
 * generateJSonObj validates the input and builds JSON holding only the values that changed, passes
 * it to ChooseCallback, and closes the dialog.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.adapter.ChooseSearchTypeAdapter;
import com.renbero.bean.CommonDicData;
import com.renbero.bean.FutureInfoRespData;
import com.renbero.bean.PublishItemExtraData;
import com.renbero.bean.QuotePriceTypeData;
import com.renbero.bean.SellerAskDetailRespData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.DensityUtil;
import com.renbero.event.RefreshFutureByDialog;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.PublishExtraDataUtil;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps a Dialog rather than extending one. Each call to show builds a new Dialog and view tree,
 * and mViewHolder is replaced with it.
 */
public class SellerConfirmPriceDialog {

    private Context mContext;
    private Dialog mDialog;
    private ChooseCallback mChooseCallback;

    private String mTerm;
    private CommonDicData mPortDict;
    private boolean mCancelTag;

    private QuotePriceTypeData mChooseBuyerQuotePrice;
    private SellerAskDetailRespData mSellerAskDetailRespData;
    private String mMarket;

    /**
     * Fraction of the window width given to the dialog content. For example, a 1080 px wide window
     * gives (int)(1080 * 0.85) = 918 px.
     */
    private float rate = 0.85F;

    /**
     * The pricing right currently chosen. setExtraInfoView fills it from the buyer's quote, and a
     * pick in the popup replaces it. generateJSonObj sends its key when it differs from the
     * original.
     */
    private PublishItemExtraData mChooseUserRightData;

    private boolean mSingleGoodsTag;

    private ViewHolder mViewHolder;

    /**
     * Set to true by either edit icon. While it stays false, generateJSonObj skips all validation
     * and returns an empty JSON object.
     */
    private boolean userEditMode = false;
    /**
     * These three fields are baselines recorded in setExtraInfoView. generateJSonObj compares the
     * seller's input against them, so only changed values are put into the confirm JSON.
     */
    private String originSellerSellerPricing;
    private double originSellerWeight;
    private int originSellerContainer;

    /**
     * Only stores the arguments; no view is touched until show. cancelTag selects the title text.
     * singleGoods turns on the unit-price row and lets the weight field be edited.
     */
    public SellerConfirmPriceDialog(Context context
            , String term
            , CommonDicData portDict
            , String market
            , boolean cancelTag
            , QuotePriceTypeData chooseBuyerQuotePrice
            , boolean singleGoods
            , SellerAskDetailRespData sellerAskDetailRespData) {
        mContext = context;
        this.mTerm = term;
        this.mPortDict = portDict;
        mMarket = market;
        mCancelTag = cancelTag;
        mChooseBuyerQuotePrice = chooseBuyerQuotePrice;
        mSingleGoodsTag = singleGoods;
        mSellerAskDetailRespData = sellerAskDetailRespData;
    }

    /**
     * mViewHolder is assigned before initView runs, because initView and the helpers it calls read
     * the field as well as the parameter.
     */
    public void show() {
        mDialog = new Dialog(mContext, R.style.MyDialogCommon);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_seller_confirm_price, null);
        mDialog.setContentView(view);

        mViewHolder = new ViewHolder(view);
        initView( mViewHolder);

        int width = DensityUtil.getWindowWidth();
        // Replaces the content's layout params with a fixed width and wrap-content height, so the
        // dialog width follows rate and not the layout file.
        mViewHolder.dialogContentLl.setLayoutParams(new FrameLayout.LayoutParams((int)(width * rate), FrameLayout.LayoutParams.WRAP_CONTENT));
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

        mDialog.show();
    }

    static class ViewHolder {
        @BindView(R.id.title) TextView title;
        @BindView(R.id.payment_tv) TextView paymentTv;
        @BindView(R.id.port_tv) TextView portTv;
        @BindView(R.id.confirm_port_fix_tv) TextView confirmPortFixTv;
        @BindView(R.id.port_ll) LinearLayout portLl;
        @BindView(R.id.weight_tv) TextView weightTv;
        @BindView(R.id.cancel_tv) TextView cancelTv;
        @BindView(R.id.confirm_tv) TextView confirmTv;
        @BindView(R.id.dialog_content_ll) LinearLayout dialogContentLl;

        @BindView(R.id.unit_price_ll) LinearLayout unitPriceLl;
        @BindView(R.id.unit_price_tv) TextView unitPriceTv;
        @BindView(R.id.unit_price_fix_tv) TextView unitPriceFixTv;


        @BindView(R.id.weight_info_tv) TextView weightInfoTv;
        @BindView(R.id.weight_info_unit_tv) TextView weightInfoUnitTv;
        @BindView(R.id.container_info_tv) TextView containerInfoTv;
        @BindView(R.id.container_info_edit) EditText containerInfoEdit;

        @BindView(R.id.weight_container_select_tv) TextView weightContainerSelectTv;
        @BindView(R.id.weight_container_select_ll) LinearLayout weightContainerSelectLl;
        @BindView(R.id.weight_container_ll) RelativeLayout weightContainerLl;

        @BindView(R.id.user_choose_right_tv) TextView userChooseRightTv;
        @BindView(R.id.user_choose_right_select_tv) TextView userChooseRightSelectTv;
        @BindView(R.id.user_choose_right_select_ll) LinearLayout userChooseRightSelectLl;
        @BindView(R.id.user_choose_right_ll) RelativeLayout userChooseRightLl;

        @BindView(R.id.price_condition_tv) TextView priceConditionTv;
        @BindView(R.id.price_condition_ll) LinearLayout priceConditionLl;
        @BindView(R.id.condition_tip_tv) TextView conditionTipTv;
        @BindView(R.id.buyer_remark_tv) TextView buyerRemarkTv;

        @BindView(R.id.weight_container_edit_img) ImageView weightContainerEditImg;
        @BindView(R.id.user_choose_right_edit_img) ImageView userChooseRightEditImg;

        @BindView(R.id.weight_info_edit) EditText weightInfoEdit;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void initView(final ViewHolder viewHolder) {
        // cancelTag only changes the title. The rest of the dialog is filled the same way in both
        // cases.
        if (mCancelTag) {
            viewHolder.title.setText(R.string.dialog_cancel_confirm);
        } else {
            viewHolder.title.setText(R.string.seller_confirm_price_dialog_title);
        }

        // cn 市场不显示这个地址
        if ("cn".equals(mMarket)) {
            mViewHolder.portLl.setVisibility(View.GONE);
        } else {
            mViewHolder.portLl.setVisibility(View.VISIBLE);
            // exw 的地址
            if (mChooseBuyerQuotePrice.getPaymentDict() != null && mChooseBuyerQuotePrice.getPaymentDict().getDictDataId() == 1115) {
                mViewHolder.confirmPortFixTv.setText(R.string.detail_page_exw_address);
                mViewHolder.portTv.setText(mSellerAskDetailRespData.getExw());
            } else {
                mViewHolder.confirmPortFixTv.setText(R.string.buyer_port);
                if (mPortDict != null) {
                    viewHolder.portTv.setText(mPortDict.toString());
                }
            }
        }

        viewHolder.paymentTv.setText(mTerm);




        viewHolder.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null result means validation failed and a toast has already been shown.
                // Returning here leaves the dialog open so the seller can correct the input.
                JSONObject jsonObject = generateJSonObj();
                if (jsonObject == null) {
                    return;
                }
                // mChooseCallback is called directly, so setChooseCallback must have run before
                // the user taps confirm or cancel.
                mChooseCallback.onConfirm(jsonObject);
                closeDialog();
            }
        });

        viewHolder.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel notifies the callback and then closes the dialog, with no validation and
                // no JSON.
                mChooseCallback.onCancel();
                closeDialog();
            }
        });

        // 单件的显示单件价格
        if (mSingleGoodsTag) {
            mViewHolder.unitPriceLl.setVisibility(View.VISIBLE);
            if (mChooseBuyerQuotePrice != null) {
                mViewHolder.unitPriceFixTv.setText(mChooseBuyerQuotePrice.getPriceVo().getQuoteTypeStr() + ":");
                // Uses only the first quote detail, so the list must have at least one entry. A
                // dicker (counter) price is preferred over the detail's own price. If neither
                // exists, unitPriceTv keeps its layout text.
                if (mChooseBuyerQuotePrice.getQuoteDetailList().get(0).getDicker() != null) {
                    mViewHolder.unitPriceTv.setText(CommonUtil.getPriceStrFromPriceVo(mMarket, mChooseBuyerQuotePrice.getQuoteDetailList().get(0).getDicker().getPriceVo(), false));
                } else if (mChooseBuyerQuotePrice.getQuoteDetailList().get(0).getPriceVo() != null){
                    mViewHolder.unitPriceTv.setText(CommonUtil.getPriceStrFromPriceVo(mMarket, mChooseBuyerQuotePrice.getQuoteDetailList().get(0).getPriceVo(), false));
                }
            } else {
                mViewHolder.unitPriceLl.setVisibility(View.GONE);
            }
        } else {
            mViewHolder.unitPriceLl.setVisibility(View.GONE);
        }

        // The extra rows are filled before the futures request starts, so the async result redraws
        // views that already hold the initial condition text.
        setExtraInfoView();

        // 更新下最新的期货价格
        getFuturesLatestInfo();
    }

    /**
     * Does nothing if show has never run. Otherwise it dismisses the Dialog from the most recent
     * show.
     */
    public void closeDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * False before the first show and after a dismiss.
     */
    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public ChooseCallback getChooseCallback() {
        return mChooseCallback;
    }

    public void setChooseCallback(ChooseCallback chooseCallback) {
        mChooseCallback = chooseCallback;
    }

    /**
     * Fills the weight and container rows and their edit-mode twins with the seller's original
     * values, and records those values as baselines. It then shows exactly one of three rows: the
     * futures price condition, the pricing-right selector, or neither. Finally it sets the buyer
     * remark.
     */
    private void setExtraInfoView() {
        // 判断 采用lbs 还是公制单位
        if (CommonUtil.needUseLbsWeightOrPrice(mMarket)) {
            mViewHolder.weightInfoTv.setText("" + mSellerAskDetailRespData.getTotalWeightLbs());
            mViewHolder.weightInfoUnitTv.setText("  LBS");
            originSellerWeight = mSellerAskDetailRespData.getTotalWeightLbs();
            mViewHolder.weightInfoEdit.setText("" + mSellerAskDetailRespData.getTotalWeightLbs());
        } else {
            mViewHolder.weightInfoTv.setText("" + mSellerAskDetailRespData.getTotalWeight());
            mViewHolder.weightInfoUnitTv.setText("  MT");
            originSellerWeight = mSellerAskDetailRespData.getTotalWeight();
            mViewHolder.weightInfoEdit.setText("" + mSellerAskDetailRespData.getTotalWeight());
        }
        // The read-only text uses a formatted string, while the edit field holds the bare number
        // that generateJSonObj later parses.
        mViewHolder.containerInfoTv.setText("" + mContext.getString(R.string.seller_confirm_weight_container_number, "" + mSellerAskDetailRespData.getContainerNumber()));
        mViewHolder.containerInfoEdit.setText("" + mSellerAskDetailRespData.getContainerNumber());
        originSellerContainer = mSellerAskDetailRespData.getContainerNumber();

        // One listener switches every editable section at once: the container count, the pricing
        // right, and (for single goods only) the weight. The original values are already in the
        // edit fields, so confirming without typing sends nothing that differs.
        View.OnClickListener editClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userEditMode = true;
                mViewHolder.weightContainerEditImg.setVisibility(View.GONE);
                mViewHolder.containerInfoEdit.setVisibility(View.VISIBLE);
                mViewHolder.containerInfoTv.setVisibility(View.GONE);

                mViewHolder.userChooseRightEditImg.setVisibility(View.GONE);
                mViewHolder.userChooseRightSelectLl.setVisibility(View.VISIBLE);
                mViewHolder.userChooseRightTv.setVisibility(View.GONE);
                if (mSingleGoodsTag) {
                    mViewHolder.weightInfoTv.setVisibility(View.GONE);
                    mViewHolder.weightInfoEdit.setVisibility(View.VISIBLE);
                }
            }
        };
        // The weight/container icon always gets the listener. The pricing-right icon gets it
        // below, but only in the pricing-right branch.
        mViewHolder.weightContainerEditImg.setOnClickListener(editClickListener);
        // Hidden by default. The futures branch shows it only when the buyer's condition is not
        // fulfilled.
        mViewHolder.conditionTipTv.setVisibility(View.GONE);

        // 期货价格
        if ("FIXED".equals(mChooseBuyerQuotePrice.getPriceVo().getQuoteType()) && !TextUtils.isEmpty(mChooseBuyerQuotePrice.getFuturesType())) {
            PublishItemExtraData futuresData = PublishExtraDataUtil.getInstance().getFuturesTypeData(mChooseBuyerQuotePrice.getFuturesType());
            if (futuresData != null && !TextUtils.isEmpty(mChooseBuyerQuotePrice.getFuturesEffective())) {
                // Reads as the futures label followed by "≥" and the effective value. If the
                // lookup or the effective value is missing, the row is still shown below but keeps
                // its layout text.
                mViewHolder.priceConditionTv.setText(futuresData.toString() + "≥" + mChooseBuyerQuotePrice.getFuturesEffective());
                mViewHolder.conditionTipTv.setText(mContext.getString(R.string.seller_price_condition_confirm_tip, mChooseBuyerQuotePrice.getFuturesEffective()));
                if (!mChooseBuyerQuotePrice.isConditionFulfil()) {
                    mViewHolder.conditionTipTv.setVisibility(View.VISIBLE);
                    mViewHolder.conditionTipTv.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                }
            }

            mViewHolder.priceConditionLl.setVisibility(View.VISIBLE);
            mViewHolder.userChooseRightLl.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(mChooseBuyerQuotePrice.getPricingRight())) {
            // Recorded only in this branch. generateJSonObj reads it only under conditions that
            // also lead here: not FIXED and a non-empty pricing right.
            originSellerSellerPricing = mChooseBuyerQuotePrice.getPricingRight();
            // 选择权
            mChooseUserRightData = PublishExtraDataUtil.getInstance().getConfirmPriceUserData(mChooseBuyerQuotePrice.getPricingRight());
            // If the key matches no known entry, mChooseUserRightData stays null. Confirming in
            // edit mode then asks the user to pick one.
            if (mChooseUserRightData != null) {
                mViewHolder.userChooseRightTv.setText(mChooseUserRightData.toString());
                mViewHolder.userChooseRightSelectTv.setText(mChooseUserRightData.toString());
            }
            mViewHolder.userChooseRightEditImg.setOnClickListener(editClickListener);

            mViewHolder.userChooseRightSelectLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showChooseRightPopWindow(mViewHolder.userChooseRightSelectLl);
                }
            });

            mViewHolder.priceConditionLl.setVisibility(View.GONE);
            mViewHolder.conditionTipTv.setVisibility(View.GONE);
            mViewHolder.userChooseRightLl.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.priceConditionLl.setVisibility(View.GONE);
            mViewHolder.conditionTipTv.setVisibility(View.GONE);
            mViewHolder.userChooseRightLl.setVisibility(View.GONE);
        }

        // 显示买家报价备注信息
        mViewHolder.buyerRemarkTv.setText(mChooseBuyerQuotePrice.getQuoteRemark());
    }


    public interface ChooseCallback {
        void onConfirm(JSONObject jsonObject);
        void onCancel();
    }

    /**
     * Opens a dropdown under anchorView that lists every confirm pricing-right option, with the
     * current choice highlighted. Picking an item closes the popup and updates the selection text.
     */
    private void showChooseRightPopWindow(final View anchorView) {
        final PopupWindow popWindow = new PopupWindow(mContext);
        final View mMoreList = LayoutInflater.from(mContext).inflate(R.layout.layout_search_filter_type, null);
        //加载视图
        popWindow.setContentView(mMoreList);
        //测量视图
        CommonUtil.measureView(mMoreList);
        final RecyclerView searchtypeRecyclerview = (RecyclerView) mMoreList.findViewById(R.id.search_type_recycler_view);
        searchtypeRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // indexOf returns -1 when the current choice is not in the list. The clamp below turns
        // that into 0, so the first item is highlighted.
        int selectIndex = mChooseUserRightData == null ? 0 : PublishExtraDataUtil.getInstance().getConfirmUserRightList().indexOf(mChooseUserRightData);
        if (selectIndex <= 0) {
            selectIndex = 0;
        }

        List<String> chooseTypeList = new ArrayList<>();
        // The labels are built in list order, so an adapter position maps back to the same index
        // in getConfirmUserRightList.
        for(PublishItemExtraData data : PublishExtraDataUtil.getInstance().getConfirmUserRightList()) {
            chooseTypeList.add(data.toString());
        }

        ChooseSearchTypeAdapter mSortByPriceAdapter = new ChooseSearchTypeAdapter(mContext, chooseTypeList, selectIndex);
        mSortByPriceAdapter.setCallback(new BaseRecyclerViewCallback() {
            @Override
            public void onItemClick(int position) {
                popWindow.dismiss();
                // Only the selection text changes here. userChooseRightTv keeps the original
                // label, and the new key is sent only on confirm.
                mChooseUserRightData = PublishExtraDataUtil.getInstance().getConfirmUserRightList().get(position);
                mViewHolder.userChooseRightSelectTv.setText(mChooseUserRightData.toString());
            }
        });
        searchtypeRecyclerview.setAdapter(mSortByPriceAdapter);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) searchtypeRecyclerview.getLayoutParams();
        // A transparent background together with outside-touchable lets a tap outside the popup
        // dismiss it. Focusable lets the popup take input while it is open.
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        popWindow.showAsDropDown(anchorView, 0, 0);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Values are stored as strings, and a key is added only when its value differs from the
     * original. For example, changing only the container count yields {"sellerContainer":"3"}.
     * Outside edit mode the result is always an empty object.
     */
    private JSONObject generateJSonObj() {
        JSONObject jsonObject = new JSONObject();
        if (userEditMode) {
            if (mSingleGoodsTag) {
                // The weight is validated only for single goods, because that is the only case
                // where the weight field becomes editable.
                if (TextUtils.isEmpty(mViewHolder.weightInfoEdit.getText())) {
                    Toast.makeText(mContext, R.string.toast_enter_weight, Toast.LENGTH_SHORT).show();
                    return null;
                }
                double doubleValue;
                try {
                    doubleValue = Double.parseDouble(mViewHolder.weightInfoEdit.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(mContext, R.string.toast_enter_weight, Toast.LENGTH_SHORT).show();
                    return null;
                }
                try {
                    // Both BigDecimals are built from doubles, so the same double gives equal
                    // values. For example, an original 20.0 and a typed "20" both parse to 20.0,
                    // and no sellerWeight is added.
                    BigDecimal originPriceDecimal = new BigDecimal(originSellerWeight);
                    BigDecimal priceDecimal = new BigDecimal(doubleValue);
                    if (!originPriceDecimal.equals(priceDecimal)) {

                        if (CommonUtil.needUseLbsWeightOrPrice(mMarket)) {
                            // lbs 换算成公吨
                            BigDecimal lbsPrice = priceDecimal.divide(new BigDecimal("2204.62"), MathContext.DECIMAL64);
                            jsonObject.put("sellerWeight", "" + lbsPrice.doubleValue());
                        } else {
                            jsonObject.put("sellerWeight", "" + doubleValue);
                        }

                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }

            if (TextUtils.isEmpty(mViewHolder.containerInfoEdit.getText())) {
                Toast.makeText(mContext, R.string.toast_enter_container, Toast.LENGTH_SHORT).show();
                return null;
            }
            int containerIntValue;
            try {
                // Decimal input is accepted and rounded half up. For example, "2.6" gives 3 and
                // "2.5" gives 3; non-numeric text shows the container toast.
                containerIntValue = (int) Math.round(Double.parseDouble(mViewHolder.containerInfoEdit.getText().toString()));
            } catch (NumberFormatException e) {
                Toast.makeText(mContext, R.string.toast_enter_container, Toast.LENGTH_SHORT).show();
                return null;
            }
            try {
                if (containerIntValue != originSellerContainer) {
                    jsonObject.put("sellerContainer", "" + containerIntValue);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Any quote type other than FIXED that carries a pricing right requires a chosen
            // pricing right before confirming.
            if (!"FIXED".equals(mChooseBuyerQuotePrice.getPriceVo().getQuoteType())
                    && !TextUtils.isEmpty(mChooseBuyerQuotePrice.getPricingRight())) {
                if (mChooseUserRightData == null) {
                    Toast.makeText(mContext, R.string.toast_choose_user_right, Toast.LENGTH_SHORT).show();
                    return null;
                } else {
                    // originSellerSellerPricing was set because this same condition sends
                    // setExtraInfoView into its pricing-right branch. The key is sent only when
                    // the seller picked a different option.
                    String keyInfo = mChooseUserRightData.getKeyInfo();
                    try {
                        if (!originSellerSellerPricing.equals(keyInfo)) {
                            jsonObject.put("sellerPricing", "" + keyInfo);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
        return jsonObject;
    }

    /**
     * Requests the latest futures data without blocking show. Each result is broadcast on
     * EventBus, and then the dialog's futures condition row is redrawn.
     */
    private void getFuturesLatestInfo() {
        RemoteTask.getFutureList(mContext).subscribe(new CommonSubscriber<FutureInfoRespData>() {
            @Override
            public void onNext(FutureInfoRespData futureInfoRespData) {
                if (futureInfoRespData != null) {
                    RefreshFutureByDialog dialog = new RefreshFutureByDialog(futureInfoRespData);
                    // The event is posted before any view work. Other subscribers therefore
                    // receive the data even when this quote has no futures condition.
                    EventBus.getDefault().post(dialog);

                    // 更新最新的期货信息
                    if ("FIXED".equals(mChooseBuyerQuotePrice.getPriceVo().getQuoteType()) && !TextUtils.isEmpty(mChooseBuyerQuotePrice.getFuturesType())) {
                        PublishItemExtraData futuresData = PublishExtraDataUtil.getInstance().getFuturesTypeData(mChooseBuyerQuotePrice.getFuturesType());
                        if (futuresData != null && !TextUtils.isEmpty(mChooseBuyerQuotePrice.getFuturesEffective())) {
                            mViewHolder.priceConditionTv.setText(futuresData.toString() + "≥" + mChooseBuyerQuotePrice.getFuturesEffective());
                            mViewHolder.conditionTipTv.setText(mContext.getString(R.string.seller_price_condition_confirm_tip, mChooseBuyerQuotePrice.getFuturesEffective()));
                            if (!mChooseBuyerQuotePrice.isConditionFulfil()) {
                                mViewHolder.conditionTipTv.setVisibility(View.VISIBLE);
                                mViewHolder.conditionTipTv.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                            }
                        }

                        mViewHolder.priceConditionLl.setVisibility(View.VISIBLE);
                        mViewHolder.userChooseRightLl.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onCompleted() {
            }
        });
    }
}
