/*
 * A FrameLayout that lets a seller pick a quote type, enter a price or a formula, and choose a
 * payment term, for either a domestic "cn" market or an international "intl" market, each with its
 * own option list and saved payment choice. setDataInfo must run first: it installs the adapter,
 * the listeners and the default international payment entry, and chooseMarket does nothing until
 * then. chooseMarket copies one market's list into the adapter's list, resets the quote type and
 * restores that market's payment code, and setEditInfo then searches that copied list. Payment
 * choices are small integer codes stored per market by clickPaymentTypeOrPickup, which also
 * repaints the option dots. Callers read results back through the getters, and an optional
 * IntlPaymentTermCallback hears each international payment change.
 */
package com.renbero.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.activity.MyCalculatorActivity;
import com.renbero.adapter.BuyerDetailQuoteTypeAdapter;
import com.renbero.adapter.CommonPopListAdapter;
import com.renbero.bean.CommonDicData;
import com.renbero.bean.CommonPopData;
import com.renbero.bean.QuotePriceTypeOptionData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.util.CommonDataUtil;
import com.renbero.util.CommonUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 新增一口价 公用view
 */
public class OneTimeOfferView extends FrameLayout {

    /**
     * View.inflate with a non-null root attaches the layout and returns that root, so this is this
     * view itself.
     */
    private View mView;
    private ViewHolder mViewHolder;
    private Context mContext;


    /**
     * The adapter is built on this same list instance, and chooseMarket clears and refills it in
     * place rather than replacing it.
     */
    private List<QuotePriceTypeOptionData> mCurrentListData = new ArrayList<>();
    /**
     * Replaced by the caller's list in setDataInfo. chooseMarket copies it into mCurrentListData
     * when the domestic market is chosen.
     */
    private List<QuotePriceTypeOptionData> mCnListData = new ArrayList<>();
    private List<QuotePriceTypeOptionData> mIntlListData = new ArrayList<>();
    private BuyerDetailQuoteTypeAdapter mBuyerDetailQuoteTypeAdapter;

    /**
     * Quote type that chooseMarket restores as the selection on every market switch.
     */
    private QuotePriceTypeOptionData mFixQuoteType;
    /**
     * Decides which market's code clickPaymentTypeOrPickup writes and getSelectPayType returns,
     * and which prefix, suffix and hint setEditViewStyle uses.
     */
    private boolean mChooseIntlTag = false;

    //当前选择的 付款方式
    private int mIntlChoosePaymentType = 0;

    /**
     * Default domestic code 3 is the self-pick row's code. setChooseView highlights self pick for
     * every domestic code except 6.
     */
    private int mCnChoosePaymentType = 3;

    //当前选择的报价类型
    private QuotePriceTypeOptionData mChooseQuoteType;
    /**
     * Passed to the calculator screen. When it is null, setEditViewStyle never switches to the
     * formula input, even if multi-element mode is on.
     */
    private LinkedHashMap<String, String> mElementListMap;
    /**
     * Null until set, and reset to an empty string whenever a different quote type is selected.
     */
    private String mFormulaStr;
    private boolean mMultiElementMode;//是否开启了 元素组合模式

    /**
     * Selected entry of the international payment list. It is shown in intlPaymentTypeTv and given
     * to the popup adapter as the current choice.
     */
    private CommonPopData mSelectIntlPayment;
    private CommonDicData mSelectStartCountryData;


    /**
     * All three constructors keep the given context in mContext. That context is used for colors,
     * the popup, and the Activity cast in showPopWindow.
     */
    public OneTimeOfferView(Context context) {
        super(context);
        this.mContext = context;
        init(null);
    }

    public OneTimeOfferView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(attrs);
    }

    public OneTimeOfferView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(attrs);
    }

    /**
     * The holder's fields are bound here, so every method below may use them right after
     * construction.
     */
    private void init(AttributeSet attrs) {
        mView = inflate(getContext(), R.layout.view_seller_one_time_offer, this);
        mViewHolder = new ViewHolder(mView);
    }

    /**
     * Each call builds a new adapter and new listeners on the same views, replacing the previous
     * ones. The quote type list stays empty until chooseMarket fills it.
     */
    public void setDataInfo(List<QuotePriceTypeOptionData> cnListData, List<QuotePriceTypeOptionData> intlListData, QuotePriceTypeOptionData fixType,
                            int paymentInfo, boolean multiElementMode, LinkedHashMap<String, String> elementList) {
        mCnListData = cnListData;
        mIntlListData = intlListData;
        mFixQuoteType = fixType;

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mViewHolder.quotePriceTypeRecyclerView.setLayoutManager(layoutManager);

        // Receives mCurrentListData, the list instance that chooseMarket later refills.
        mBuyerDetailQuoteTypeAdapter = new BuyerDetailQuoteTypeAdapter(getContext(), mCurrentListData, null, "");
        mBuyerDetailQuoteTypeAdapter.setSelectCallback(new BuyerDetailQuoteTypeAdapter.SelectCallback() {
            @Override
            public void onSelected(QuotePriceTypeOptionData quoteType) {

                // True only when both types are non-null, the previous code is non-empty, and the
                // codes are equal. Reselecting the same code keeps the formula and the typed
                // price. A different code clears the formula, shows the prompt again, and lets
                // setEditViewStyle clear the price field.
                boolean isSame = (mChooseQuoteType != null && quoteType != null
                        && !TextUtils.isEmpty(mChooseQuoteType.getQuoteType())
                        && mChooseQuoteType.getQuoteType().equals(quoteType.getQuoteType()));
                // Stored before setEditViewStyle runs, because that method reads mChooseQuoteType.
                mChooseQuoteType = quoteType;
                if (!isSame) {
                    mFormulaStr = "";
                    mViewHolder.multiPriceTv.setText(R.string.please_enter_formula);
                    setEditViewStyle(mViewHolder.preStrTv, mViewHolder.priceEdit, mViewHolder.endStrTv, mChooseIntlTag);
                }
            }
        });
        mViewHolder.quotePriceTypeRecyclerView.setAdapter(mBuyerDetailQuoteTypeAdapter);


        //付款方式
        if (paymentInfo == 1) {
            mViewHolder.paymentInfoLl.setVisibility(VISIBLE);
        } else {
            mViewHolder.paymentInfoLl.setVisibility(GONE);
        }

        mMultiElementMode = multiElementMode;
        mViewHolder.multiPriceTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The calculator gets the current formula, the element map, and the English name
                // of the selected quote type, all read from the fields at click time.
                MyCalculatorActivity.newInstance(getContext(), mFormulaStr, mElementListMap, mChooseQuoteType.getQuoteTypeEn());
            }
        });
        // Assigned after the listener is set. This works because the listener reads the field only
        // when clicked.
        mElementListMap = elementList;

        mViewHolder.intlPaymentTypeRl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopWindow(mViewHolder.intlPaymentTypeTv, CommonDataUtil.getInstance().getPaymentPopDataList());

            }
        });
        // The payment list must hold at least one entry, because get(0) throws on an empty list.
        // If a callback is already registered, setIntlPaymentView notifies it of this default
        // entry.
        mSelectIntlPayment = CommonDataUtil.getInstance().getPaymentPopDataList().get(0);
        setIntlPaymentView();
    }

    /**
     * Returns silently until setDataInfo has created the adapter.
     */
    public void chooseMarket(boolean isIntl) {
        if (mBuyerDetailQuoteTypeAdapter == null) {
            return;
        }

        mCurrentListData.clear();
        if (isIntl) {
            // The market flag is set before payTypeChooseMarket runs, so the restored payment code
            // is written back into the right market's field.
            mChooseIntlTag = true;
            mCurrentListData.addAll(mIntlListData);
            mChooseQuoteType = mFixQuoteType;
            mBuyerDetailQuoteTypeAdapter.changeMarket(mChooseQuoteType, "intl");
            mViewHolder.paymentTypeRl.setVisibility(GONE);
            mViewHolder.intlPaymentTypeRl.setVisibility(VISIBLE);
        } else {
            mChooseIntlTag = false;
            mCurrentListData.addAll(mCnListData);
            mChooseQuoteType = mFixQuoteType;
            mBuyerDetailQuoteTypeAdapter.changeMarket(mChooseQuoteType, "cn");
            mViewHolder.paymentTypeRl.setVisibility(VISIBLE);
            mViewHolder.intlPaymentTypeRl.setVisibility(GONE);
        }
        // Resets the hint, prefix and suffix. In the single-price input it also clears any typed
        // price.
        setEditViewStyle(mViewHolder.preStrTv, mViewHolder.priceEdit, mViewHolder.endStrTv, mChooseIntlTag);
        payTypeChooseMarket(isIntl);
    }

    //卖家修改一口价时 回显
    public void setEditInfo(String type, String price, CommonDicData paymentData, boolean multiTag) {
        // Takes the first item in the current market's list whose code equals type. If nothing
        // matches, the quote type and price are left untouched and only the payment data below is
        // applied.
        QuotePriceTypeOptionData realType = null;
        for (QuotePriceTypeOptionData item : mCurrentListData) {
            if (type.equals(item.getQuoteType())) {
                realType = item;
                break;
            }
        }
        if (realType != null) {
            // Clears both selection flags on every item, marks the item whose code equals the
            // match's parent code as the selected parent, then marks the match itself.
            for (QuotePriceTypeOptionData item : mCurrentListData) {
                item.setParentSelectTag(false);
                item.setItemSelectTag(false);
                if (item.getQuoteType().equals(realType.getParentQuoteType())) {
                    item.setParentSelectTag(true);
                }
            }
            realType.setItemSelectTag(true);

            mChooseQuoteType = realType;
            // In combination mode the price argument is treated as formula text.
            if (multiTag) {
                setFormula(price);
            }
            setEditViewStyle(mViewHolder.preStrTv, mViewHolder.priceEdit, mViewHolder.endStrTv, mChooseIntlTag);
            mBuyerDetailQuoteTypeAdapter.myNotify();
            // Must come after setEditViewStyle, because that call empties the price field in
            // single-price mode.
            mViewHolder.priceEdit.setText(price);
        }
        if (paymentData != null) {
            // International ids map to codes as 1111 to 0, 1113 to 1, 1112 to 2, 1114 to 4, and
            // 1115 to 5; any other id keeps the previous code. The dropdown entry is then looked
            // up by the same id and displayed.
            if (mChooseIntlTag) {//选择了国际 支付方式 下拉框
                if (paymentData.getDictDataId() == 1112) {
                    clickPaymentTypeOrPickup(2);
                } else if (paymentData.getDictDataId() == 1111) {
                    clickPaymentTypeOrPickup(0);
                } else if (paymentData.getDictDataId() == 1113) {
                    clickPaymentTypeOrPickup(1);
                } else if (paymentData.getDictDataId() == 1114) {
                    clickPaymentTypeOrPickup(4);
                } else if (paymentData.getDictDataId() == 1115) {
                    clickPaymentTypeOrPickup(5);
                }
                mSelectIntlPayment = CommonDataUtil.getInstance().getPaymentPopDataByValue(paymentData.getDictDataId());
                setIntlPaymentView();
            } else {
                // In the domestic market only id 1202 changes the code, to 6. Every other id keeps
                // the saved domestic code.
                if (paymentData.getDictDataId() == 1202) {
                    clickPaymentTypeOrPickup(6);
                }
            }
        }
    }

    /**
     * Shows the selected entry's name, then notifies the callback if one is registered. With no
     * selection it does neither.
     */
    private void setIntlPaymentView() {
        if (mSelectIntlPayment == null) {
            return;
        }
        mViewHolder.intlPaymentTypeTv.setText(mSelectIntlPayment.getName());
        if (mIntlPaymentTermCallback != null) {
            mIntlPaymentTermCallback.onCallback(mSelectIntlPayment);
        }
    }


    /**
     * The hint is updated even when no quote type is chosen. Formula input is used only when all
     * three conditions hold. Otherwise the prefix and suffix depend on the deduction value: 0
     * gives a currency sign and a per-unit suffix, 1 gives the type name followed by "-", 2 gives
     * " %" followed by the name, and any other value leaves both empty.
     */
    private void setEditViewStyle(TextView preStrTv, EditText editContent, TextView endStrTv, boolean isIntl) {
        if (!isIntl) {
            editContent.setHint(R.string.hint_input_price_conclude_tax);
        } else {
            editContent.setHint("");
        }

        if (mChooseQuoteType == null) {
            return;
        }
        if (mMultiElementMode && mChooseQuoteType.isSupportFormula() && mElementListMap != null) {
            //多元素公用组件
            mViewHolder.editLl.setVisibility(GONE);
            mViewHolder.multiEditLl.setVisibility(VISIBLE);
        } else {
            mViewHolder.multiEditLl.setVisibility(GONE);
            mViewHolder.editLl.setVisibility(VISIBLE);
            String preStr = "";
            String endStr = "";
            if (mChooseQuoteType.getDeduction() == 0) {
                if (!isIntl) {
                    preStr = "¥";
                    endStr = "/MT";
                } else {
                    preStr = "$";
                    // The international unit follows the user's LBS setting, for example " /LBS"
                    // when it is on and " /MT" when it is off.
                    endStr = CommonUtil.isUserSelectLbsUnit() ? " /LBS" : " /MT";
                }
            } else if (mChooseQuoteType.getDeduction() == 1) {
                // For example, with deduction 1 and the Chinese language active, the prefix
                // becomes the Chinese type name plus "-".
                String typeName = CommonUtil.isChineseLanguage() ? mChooseQuoteType.getQuoteTypeZh() : mChooseQuoteType.getQuoteTypeEn();
                preStr = typeName + "-";
            } else if (mChooseQuoteType.getDeduction() == 2) {
                String typeName = CommonUtil.isChineseLanguage() ? mChooseQuoteType.getQuoteTypeZh() : mChooseQuoteType.getQuoteTypeEn();
                endStr = " %" + typeName;
            }
            preStrTv.setText(preStr);
            // The price is cleared only on this path, so a formula-mode switch leaves the hidden
            // price text as it was.
            editContent.setText("");
            endStrTv.setText(endStr);
        }
    }

    //获取输入框内容
    public String getInputStr() {
        // Returns an empty string rather than null when nothing is typed.
        if (!TextUtils.isEmpty(mViewHolder.priceEdit.getText())) {
            return mViewHolder.priceEdit.getText().toString();
        }
        return "";
    }

    public QuotePriceTypeOptionData getQuoteTypeData() {
        // Null until a type is selected or chooseMarket has run.
        return mChooseQuoteType;
    }


    /**
     * Shows only the current market's rows, then re-applies that market's saved code, so switching
     * markets back and forth keeps each market's choice.
     */
    private void payTypeChooseMarket(boolean isIntl) {
        if (isIntl) {
            mViewHolder.cnfLl.setVisibility(VISIBLE);
            mViewHolder.cifLl.setVisibility(VISIBLE);
            mViewHolder.fasLl.setVisibility(VISIBLE);
            mViewHolder.selfPickLl.setVisibility(GONE);
            mViewHolder.cnSendLl.setVisibility(GONE);
            mViewHolder.paymentTypeFixTv.setText(R.string.intl_payment_term);
            clickPaymentTypeOrPickup(mIntlChoosePaymentType);
        } else {
            mViewHolder.cnfLl.setVisibility(GONE);
            mViewHolder.cifLl.setVisibility(GONE);
            mViewHolder.fasLl.setVisibility(GONE);
            mViewHolder.selfPickLl.setVisibility(VISIBLE);
            mViewHolder.cnSendLl.setVisibility(VISIBLE);
            mViewHolder.paymentTypeFixTv.setText(R.string.intl_payment_term);
            clickPaymentTypeOrPickup(mCnChoosePaymentType);

        }
        // Row codes are 0, 1 and 2 for the three international rows, 3 for self pick, and 6 for
        // the domestic send row. The listener is rebuilt on every market switch and replaces the
        // one set before.
        OnClickListener listener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cnf_ll:
                        clickPaymentTypeOrPickup(0);
                        break;
                    case R.id.cif_ll:
                        clickPaymentTypeOrPickup(1);
                        break;
                    case R.id.fas_ll:
                        clickPaymentTypeOrPickup(2);
                        break;
                    case R.id.self_pick_ll:
                        clickPaymentTypeOrPickup(3);
                        break;
                    case R.id.cn_send_ll:
                        clickPaymentTypeOrPickup(6);
                        break;
                }
            }
        };
        mViewHolder.cnfLl.setOnClickListener(listener);
        mViewHolder.cifLl.setOnClickListener(listener);
        mViewHolder.fasLl.setOnClickListener(listener);
        mViewHolder.selfPickLl.setOnClickListener(listener);
        mViewHolder.cnSendLl.setOnClickListener(listener);
    }

    /**
     * Writes into whichever market is current. Codes 4 and 5 from the international dropdown are
     * stored here as well, even though no row shows them.
     */
    private void clickPaymentTypeOrPickup(int choosePayType) {
        if (mChooseIntlTag) {
            mIntlChoosePaymentType = choosePayType;
        } else {
            mCnChoosePaymentType = choosePayType;
        }
        setChooseView(choosePayType);
    }


    /**
     * Every row is first reset to white, so at most one row is highlighted afterward. For
     * international codes 4 or 5 no row is highlighted.
     */
    private void setChooseView(int choosePayType) {
        mViewHolder.cnfDot.setImageResource(R.drawable.dot_white);
        mViewHolder.cnfTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        mViewHolder.cifDot.setImageResource(R.drawable.dot_white);
        mViewHolder.cifTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        mViewHolder.fasDot.setImageResource(R.drawable.dot_white);
        mViewHolder.fasTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        mViewHolder.selfPickDot.setImageResource(R.drawable.dot_white);
        mViewHolder.selfPickTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        mViewHolder.cnSendDot.setImageResource(R.drawable.dot_white);
        mViewHolder.cnSendTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));

        if (mChooseIntlTag) {
            if (choosePayType == 0) {
                mViewHolder.cnfDot.setImageResource(R.drawable.dot_green);
                mViewHolder.cnfTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_base_green));
            } else if (choosePayType == 1) {
                mViewHolder.cifDot.setImageResource(R.drawable.dot_green);
                mViewHolder.cifTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_base_green));
            } else if (choosePayType == 2) {
                mViewHolder.fasDot.setImageResource(R.drawable.dot_green);
                mViewHolder.fasTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_base_green));
            }
        } else {
            // Any domestic code other than 6, including the default 3, highlights self pick.
            if (choosePayType == 6) {
                mViewHolder.cnSendDot.setImageResource(R.drawable.dot_green);
                mViewHolder.cnSendTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_base_green));
            } else {
                mViewHolder.selfPickDot.setImageResource(R.drawable.dot_green);
                mViewHolder.selfPickTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_base_green));
            }
        }
    }

    public int getSelectPayType() {
        // Returns the code for the market chosen last. Before chooseMarket runs, this is the
        // domestic code.
        if (mChooseIntlTag) {
            return mIntlChoosePaymentType;
        }
        return mCnChoosePaymentType;
    }

    /**
     * Stores the value as given. A null or empty value shows the formula prompt instead of text.
     */
    public void setFormula(String str) {
        mFormulaStr = str;
        if (!TextUtils.isEmpty(mFormulaStr)) {
            mViewHolder.multiPriceTv.setText(mFormulaStr);
        } else {
            mViewHolder.multiPriceTv.setText(R.string.please_enter_formula);
        }
    }

    public String getFormulaStr() {
        return mFormulaStr;
    }

    /**
     * The generated binding class fills these fields. Each must match an id in the inflated
     * layout, or binding throws.
     */
    static class ViewHolder {
        @BindView(R.id.quote_price_type_recycler_view)
        RecyclerView quotePriceTypeRecyclerView;
        @BindView(R.id.pre_str_tv)
        TextView preStrTv;
        @BindView(R.id.price_edit)
        EditText priceEdit;
        @BindView(R.id.end_str_tv)
        TextView endStrTv;
        @BindView(R.id.payment_type_rl)
        RelativeLayout paymentTypeRl;
        @BindView(R.id.payment_info_ll)
        LinearLayout paymentInfoLl;
        @BindView(R.id.self_pick_dot)
        ImageView selfPickDot;
        @BindView(R.id.self_pick_tv)
        TextView selfPickTv;
        @BindView(R.id.self_pick_ll)
        LinearLayout selfPickLl;
        @BindView(R.id.cn_send_dot)
        ImageView cnSendDot;
        @BindView(R.id.cn_send_tv)
        TextView cnSendTv;
        @BindView(R.id.cn_send_ll)
        LinearLayout cnSendLl;
        @BindView(R.id.cnf_dot)
        ImageView cnfDot;
        @BindView(R.id.cnf_tv)
        TextView cnfTv;
        @BindView(R.id.cnf_ll)
        LinearLayout cnfLl;
        @BindView(R.id.cif_dot)
        ImageView cifDot;
        @BindView(R.id.cif_tv)
        TextView cifTv;
        @BindView(R.id.cif_ll)
        LinearLayout cifLl;
        @BindView(R.id.fas_dot)
        ImageView fasDot;
        @BindView(R.id.fas_tv)
        TextView fasTv;
        @BindView(R.id.fas_ll)
        LinearLayout fasLl;
        @BindView(R.id.payment_type_fix_tv)
        TextView paymentTypeFixTv;
        @BindView(R.id.edit_ll)
        LinearLayout editLl;
        @BindView(R.id.multi_edit_ll)
        LinearLayout multiEditLl;
        @BindView(R.id.multi_price_tv)
        TextView multiPriceTv;
        @BindView(R.id.intl_payment_type_tv)
        TextView intlPaymentTypeTv;
        @BindView(R.id.intl_payment_type_rl)
        RelativeLayout intlPaymentTypeRl;

        ViewHolder(View view) {
            // Binds by id under the given view, which here is this view's inflated root.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Does nothing for a null list. The popup adapter is told the current selection. A click
     * stores the entry, notifies through setIntlPaymentView, and maps its value to a code: 1111 to
     * 0, 1112 to 2, 1113 to 1, 1114 to 4, and 1115 to 5. Other values keep the old code.
     */
    private void showPopWindow(View view, final List<? extends CommonPopData> listData) {
        if (listData == null) {
            return;
        }
        PopupWindow popupWindow = new PopupWindow(mContext);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_common_pop_list, null);
        popupWindow.setContentView(contentView);
        // Measures the content before it is shown.
        CommonUtil.measureView(contentView);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        CommonPopListAdapter adapter = new CommonPopListAdapter(mContext, listData, mSelectIntlPayment);
        adapter.setCallback(new BaseRecyclerViewCallback() {
            @Override
            public void onItemClick(int position) {
                // setIntlPaymentView runs before the switch, so the callback sees the new entry
                // even when its value maps to no code.
                mSelectIntlPayment = listData.get(position);
                setIntlPaymentView();
                switch (mSelectIntlPayment.getValue()) {
                    case 1111:
                        clickPaymentTypeOrPickup(0);
                        break;
                    case 1112:
                        clickPaymentTypeOrPickup(2);
                        break;
                    case 1113:
                        clickPaymentTypeOrPickup(1);
                        break;
                    case 1114:
                        clickPaymentTypeOrPickup(4);
                        break;
                    case 1115:
                        clickPaymentTypeOrPickup(5);
                        break;
                }
                popupWindow.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);

        // With a background set, plus outside-touchable and focusable, a tap outside the popup
        // dismisses it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Shown below the anchor, shifted right by the cm_dp_100 dimension.
        popupWindow.showAsDropDown(view, CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_100), 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

        // mContext must be an Activity here, or the cast throws ClassCastException.
        CommonUtil.hideInput((Activity) mContext);
    }


    /**
     * Null unless set. It is invoked only from setIntlPaymentView, so it can be registered before
     * or after setDataInfo.
     */
    private IntlPaymentTermCallback mIntlPaymentTermCallback;

    public IntlPaymentTermCallback getIntlPaymentTermCallback() {
        return mIntlPaymentTermCallback;
    }

    public void setIntlPaymentTermCallback(IntlPaymentTermCallback intlPaymentTermCallback) {
        mIntlPaymentTermCallback = intlPaymentTermCallback;
    }

    public interface IntlPaymentTermCallback {
        /**
         * Receives the selected international payment entry each time that entry is displayed.
         */
        void onCallback(CommonPopData data);
    }
}
