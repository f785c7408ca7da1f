/*
 * A compound view where a buyer picks a payment term and, depending on the market, either a port
 * (or EXW address) or a delivery type with an address. After construction, initView must be
 * called: it uses the currency to pick the domestic or international layout, builds the
 * international term list, wires the click listeners, falls back to choices stored in
 * SharedPreferences, and locks options when an expected term is given. Click handlers only update
 * shared fields such as mSelectPayType, mSelectIntlPayment, mChoosePort, mDeliverTag and
 * mAddressCity, then call refresh methods that repaint the rows from those fields. Port picks
 * return through EventBus while the view is attached, and the public getters read the results.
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
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.activity.SearchDictDataActivity;
import com.renbero.adapter.CommonPopListAdapter;
import com.renbero.bean.CommonDicData;
import com.renbero.bean.CommonPopData;
import com.renbero.bean.PaymentPopData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.event.ConfirmCommonDicEvent;
import com.renbero.util.CommonDataUtil;
import com.renbero.util.CommonUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChoosePaymentInfoView extends FrameLayout {
    /**
     * The value returned by inflate with this view passed as the root, so mViewHolder binds
     * against this view's own children.
     */
    private View mView;
    /**
     * 是否可编辑
     */
    private boolean mCanEditTag = true;
    /**
     * 当前选择的付款方式
     */
    private CommonDicData mSelectPayType;
    /**
     * 国际市场付款方式
     */
    private CommonPopData mSelectIntlPayment;
    /**
     * 国际付款方式可选列表
     */
    private List<PaymentPopData> mIntlSelectList = new ArrayList<>();
    /**
     * 期望条款，不为空时锁定对应选项
     */
    private CommonDicData mExpectData;
    /**
     * The chosen port. It can come from initView, the last stored port, mFasDefault, or a
     * ConfirmCommonDicEvent. Null makes refreshPortTvUi show the "choose port" hint.
     */
    private CommonDicData mChoosePort;
    /**
     * In the international layout, true makes the FAS row INVISIBLE. In the domestic branch of the
     * port click, false with id 1112 selected keeps the port picker closed.
     */
    private boolean mCanChangeFasType = true;
    /**
     * The initial prepay rate. setChinaChooseTypeUi writes it into prepayRateEdit only when it is
     * non-empty; getPreRate reads the edit, not this field.
     */
    private String mPreRate = "";
    /**
     * 0：未选中，1：买家自提，2：卖家送货上门
     */
    private int mDeliverTag = 0;
    /**
     * Province, city and county names from the address picker, joined with spaces. It is shown in
     * addressTv and returned by getAddressCity.
     */
    private String mAddressCity = "";
    /**
     * The initial text for addressDetailEdit, written on each repaint of the seller-delivery
     * state. Typed text is read from the edit by getAddressDetailStr, not from here.
     */
    private String mAddressDetail = "";
    /**
     * Set from the currency in initView. It chooses which click rules apply in the port listener.
     */
    private boolean mChinaTag;

    /**
     * The port used when the id paired with FAS (1112) or FOB (1114) is selected. When it is
     * non-null, FAS and FOB are added to the international list and a stored FAS/FOB choice is
     * kept.
     */
    private CommonDicData mFasDefault;

    private ViewHolder mViewHolder;
    private Context mContext;
    /**
     * When non-empty, EXW (1115) is added to the list and this text is shown in the port row while
     * EXW is selected. When empty, a stored EXW choice is dropped.
     */
    private String mExwAddress = "";

    public ChoosePaymentInfoView(Context context) {
        super(context);
        this.mContext = context;
        init(null);
    }

    public ChoosePaymentInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(attrs);
    }

    public ChoosePaymentInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(attrs);
    }

    /**
     * Inflates the layout into this view and binds the holder. Every other method reads
     * mViewHolder, so this must run in each constructor before anything else.
     */
    private void init(AttributeSet attrs) {
        mView = inflate(getContext(), R.layout.view_buyer_payment_info, this);
        mViewHolder = new ViewHolder(mView);
    }

    /**
     * Sets up the whole view from caller data and must be called once before any getter is used.
     * Field assignments come first because the layout branches, setlListener and the choose-type
     * repaints all read those fields. The expected-term lock runs last so it overrides any default
     * or stored choice made before it.
     */
    public void initView(String currency, CommonDicData port,
                         CommonDicData expectPaymentType, boolean canChangeFasType, int deliverTag,
                         String addressCity,
                         String addressDetail, String oldPreRate, CommonDicData fasDefault,
                         CommonDicData expectTerm, String exwAddress) {
        mDeliverTag = deliverTag;
        mAddressCity = addressCity;
        mAddressDetail = addressDetail;
        mPreRate = oldPreRate;
        mFasDefault = fasDefault;
        mCanChangeFasType = canChangeFasType;
        mChinaTag = CommonUtil.isChinaMarket(currency);

        mSelectPayType = expectPaymentType;

        if (mSelectPayType != null) {
            // The dictionary id is mapped to the matching pop-list entry, so the international
            // drop-down text and the port rules, which use the entry's value, agree with the given
            // type.
            mSelectIntlPayment = CommonDataUtil.getInstance().getPaymentPopDataByValue(mSelectPayType.getDictDataId());
        }
        setIntlPaymentView();
        // mExwAddress is set before the list is built below and before setIntlChooseTypeUi runs,
        // since both read it.
        mExwAddress = exwAddress;

        // Domestic layout: the three payment rows and delivery info are shown, and the
        // international rows and port row are hidden.
        if (mChinaTag) {
            mViewHolder.intlMultiPaymentTypeRl.setVisibility(GONE);
            mViewHolder.paymentTypeRl.setVisibility(VISIBLE);

            mViewHolder.cifLl.setVisibility(GONE);
            mViewHolder.cnfLl.setVisibility(GONE);
            mViewHolder.fasLl.setVisibility(GONE);

            mViewHolder.receivePayLl.setVisibility(VISIBLE);
            mViewHolder.checkPayLl.setVisibility(VISIBLE);
            mViewHolder.prePayLl.setVisibility(VISIBLE);
            mViewHolder.portRl.setVisibility(GONE);
            mViewHolder.chinaDeliverInfoLl.setVisibility(VISIBLE);

            // Repaints the delivery rows from the deliverTag passed in (0, 1 or 2).
            refreshDeliverTypeUi();
            mViewHolder.paymentTypeFixTv.setText(R.string.seller_publish_payment);
        } else {
            // The list is cleared first so that calling initView again does not duplicate entries.
            // With mFasDefault set and an EXW address, it holds CNF, CIF, FAS, FOB, EXW; with
            // neither, only CNF and CIF.
            mIntlSelectList.clear();
            mIntlSelectList.add(new PaymentPopData("CNF", 1111));
            mIntlSelectList.add(new PaymentPopData("CIF", 1113));
            if (mFasDefault != null) {
                mIntlSelectList.add(new PaymentPopData("FAS", 1112));
                mIntlSelectList.add(new PaymentPopData("FOB", 1114));
            }
            if (!TextUtils.isEmpty(mExwAddress)) {
                mIntlSelectList.add(new PaymentPopData("EXW", 1115));
            }
            // Tapping the drop-down opens the popup under selectPaymentTypeTv. When an expected
            // term is given, this listener is replaced further down.
            mViewHolder.intlMultiPaymentTypeRl.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPopWindow(mViewHolder.selectPaymentTypeTv, mIntlSelectList);
                }
            });
            mViewHolder.intlMultiPaymentTypeRl.setVisibility(VISIBLE);
            mViewHolder.paymentTypeRl.setVisibility(GONE);
            mViewHolder.cifLl.setVisibility(VISIBLE);
            mViewHolder.cnfLl.setVisibility(VISIBLE);
            mViewHolder.fasLl.setVisibility(VISIBLE);

            mViewHolder.receivePayLl.setVisibility(GONE);
            mViewHolder.checkPayLl.setVisibility(GONE);
            mViewHolder.prePayLl.setVisibility(GONE);
            mViewHolder.prepayRateRl.setVisibility(GONE);

            mViewHolder.portRl.setVisibility(VISIBLE);
            mViewHolder.chinaDeliverInfoLl.setVisibility(GONE);

            mChoosePort = port;
            if (mChoosePort == null) { // 把上次选的港口设为默认值
                // The stored value is JSON written by onMessageEvent, and Gson turns it back into
                // a CommonDicData.
                String lastPort =
                        SharedPreferencesUtil.getString("last_port_1.0", "");
                if (!TextUtils.isEmpty(lastPort)) {
                    Gson gson = new Gson();
                    mChoosePort = gson.fromJson(lastPort, CommonDicData.class);
                }
            }
            refreshPortTvUi();
            mViewHolder.paymentTypeFixTv.setText(R.string.intl_payment_term);
            // These lines override the visibilities set just above: the FAS row keeps its space
            // but is hidden while FAS changes are allowed, and is shown otherwise.
            if (mCanChangeFasType) {
                mViewHolder.cifLl.setVisibility(VISIBLE);
                mViewHolder.cnfLl.setVisibility(VISIBLE);
                mViewHolder.fasLl.setVisibility(INVISIBLE);

            } else {
                mViewHolder.cifLl.setVisibility(VISIBLE);
                mViewHolder.cnfLl.setVisibility(VISIBLE);
                mViewHolder.fasLl.setVisibility(VISIBLE);
            }
        }
        // Attached on every initView call. setOnClickListener replaces any earlier listener, so
        // repeat calls do not stack handlers.
        setlListener();
        // In the international layout, this also resolves a missing type from the stored last
        // choice, or defaults it to CNF, and then refreshes the port row.
        if (CommonUtil.isChinaMarket(currency)) {
            setChinaChooseTypeUi();
        } else {
            setIntlChooseTypeUi();
        }
        mExpectData = expectTerm;
        if (null != mExpectData) {

            // 国内市场按期望条款锁定交货方式，国外市场锁定国际条款
            if (CommonUtil.isChinaMarket(currency)) {
                // Id 1202 forces seller delivery (tag 2) and hides the buyer-pick row; any other
                // id forces buyer pickup (tag 1) and hides the seller row.
                if (mExpectData.getDictDataId() == 1202) {
                    mDeliverTag = 2;
                    mViewHolder.buyerPickDot.setVisibility(GONE);
                    mViewHolder.buyerPickTv.setVisibility(GONE);
                } else {
                    mDeliverTag = 1;
                    mViewHolder.sellerSentDot.setVisibility(GONE);
                    mViewHolder.sellerSentTv.setVisibility(GONE);
                }
                refreshDeliverTypeUi();
            } else {
                // The expected term replaces any selection. All three term rows are hidden and
                // only the one whose dict value matches is shown again. A value other than CNF,
                // CIF or FAS, such as FOB or EXW, leaves all three rows hidden.
                mSelectPayType = mExpectData;
                setIntlChooseTypeUi();

                mViewHolder.cnfDot.setVisibility(GONE);
                mViewHolder.cnfTv.setVisibility(GONE);
                mViewHolder.cifDot.setVisibility(GONE);
                mViewHolder.cifTv.setVisibility(GONE);
                mViewHolder.fasDot.setVisibility(GONE);
                mViewHolder.fasTv.setVisibility(GONE);
                if ("CNF".equals(mSelectPayType.getDictValue())) {
                    mViewHolder.cnfDot.setVisibility(VISIBLE);
                    mViewHolder.cnfTv.setVisibility(VISIBLE);
                } else if ("CIF".equals(mSelectPayType.getDictValue())) {
                    mViewHolder.cifDot.setVisibility(VISIBLE);
                    mViewHolder.cifTv.setVisibility(VISIBLE);
                } else if ("FAS".equals(mSelectPayType.getDictValue())) {
                    mViewHolder.fasDot.setVisibility(VISIBLE);
                    mViewHolder.fasTv.setVisibility(VISIBLE);
                }
                mSelectIntlPayment = CommonDataUtil.getInstance().getPaymentPopDataByValue(mSelectPayType.getDictDataId());
                setIntlPaymentView();
                // An empty listener replaces the popup opener and the arrow is hidden, so the
                // locked term cannot be changed through the drop-down.
                mViewHolder.intlMultiPaymentTypeRl.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                mViewHolder.intlMultiPaymentTypeArrow.setVisibility(GONE);

                // FAS and FOB ids load mFasDefault as the port. Other ids keep mChoosePort and
                // only repaint, which for EXW shows the address.
                if (mSelectPayType.getDictDataId() == 1112 || mSelectPayType.getDictDataId() == 1114) {
                    changePort(mFasDefault);
                } else if (mSelectPayType.getDictDataId() == 1115) {
                    refreshPortTvUi();
                } else {
                    refreshPortTvUi();
                }
            }
        }
    }

    /**
     * Wires every clickable row. Each handler first checks mCanEditTag, so after setCanEdit(false)
     * every click does nothing.
     */
    private void setlListener() {
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCanEditTag) {
                    switch (v.getId()) {
                        case R.id.cnf_ll:
                            // A new CommonDicData is built on each click, so an object already
                            // returned by getSelectPayType is not changed. The id, value and label
                            // set here match those the rest of the class compares against.
                            mSelectPayType = new CommonDicData();
                            mSelectPayType.setDictValue("CNF");
                            mSelectPayType.setDictLabel("CNF");
                            mSelectPayType.setDictDataId(1111);
                            setIntlChooseTypeUi();
                            mSelectIntlPayment = CommonDataUtil.getInstance().getPaymentPopDataByValue(mSelectPayType.getDictDataId());
                            setIntlPaymentView();
                            // CNF and CIF clear the port so the user must pick one again, while
                            // FAS loads mFasDefault.
                            changePort(null);
                            break;
                        case R.id.cif_ll:
                            mSelectPayType = new CommonDicData();
                            mSelectPayType.setDictValue("CIF");
                            mSelectPayType.setDictLabel("CIF");
                            mSelectPayType.setDictDataId(1113);
                            setIntlChooseTypeUi();
                            mSelectIntlPayment = CommonDataUtil.getInstance().getPaymentPopDataByValue(mSelectPayType.getDictDataId());
                            setIntlPaymentView();
                            changePort(null);
                            break;
                        case R.id.fas_ll:
                            mSelectPayType = new CommonDicData();
                            mSelectPayType.setDictValue("FAS");
                            mSelectPayType.setDictLabel("FAS");
                            mSelectPayType.setDictDataId(1112);
                            setIntlChooseTypeUi();
                            mSelectIntlPayment = CommonDataUtil.getInstance().getPaymentPopDataByValue(mSelectPayType.getDictDataId());
                            setIntlPaymentView();
                            changePort(mFasDefault);
                            break;
                        // The domestic options only repaint the domestic rows.
                        // setChinaChooseTypeUi shows the prepay-rate row only for 1101.
                        case R.id.pre_pay_ll:
                            mSelectPayType = new CommonDicData();
                            mSelectPayType.setDictValue("Prepay");
                            mSelectPayType.setDictLabel("预付");
                            mSelectPayType.setDictDataId(1101);
                            setChinaChooseTypeUi();
                            break;
                        case R.id.receive_pay_ll:
                            mSelectPayType = new CommonDicData();
                            mSelectPayType.setDictValue("Collection");
                            mSelectPayType.setDictLabel("到付");
                            mSelectPayType.setDictDataId(1102);
                            setChinaChooseTypeUi();
                            break;
                        case R.id.check_pay_ll:
                            mSelectPayType = new CommonDicData();
                            mSelectPayType.setDictValue("Check Pay");
                            mSelectPayType.setDictLabel("检验后付");
                            mSelectPayType.setDictDataId(1103);
                            setChinaChooseTypeUi();
                            break;
                        default:
                            break;
                    }
                }
            }
        };
        mViewHolder.cnfLl.setOnClickListener(onClickListener);
        mViewHolder.cifLl.setOnClickListener(onClickListener);
        mViewHolder.fasLl.setOnClickListener(onClickListener);

        mViewHolder.prePayLl.setOnClickListener(onClickListener);
        mViewHolder.receivePayLl.setOnClickListener(onClickListener);
        mViewHolder.checkPayLl.setOnClickListener(onClickListener);

        // In the international branch, ids 1112, 1114 and 1115 do nothing on a tap, because their
        // port row shows mFasDefault or the EXW address instead of a picked port. Other ids open
        // SearchDictDataActivity with the current port; its last argument, 4, matches the message
        // type that onMessageEvent accepts. With no term chosen yet, a toast asks for one first.
        mViewHolder.portRl.setOnClickListener(new OnClickListener() { // 选择港口
            @Override
            public void onClick(View view) {
                if (mCanEditTag) {
                    if (mChinaTag) {
                        if (mSelectPayType != null) {
                            if (mSelectPayType.getDictDataId() == 1112 && !mCanChangeFasType) {
                                // 不可切换FAS时不打开港口选择
                            } else {
                                SearchDictDataActivity.newInstance(mContext, mChoosePort, 1, 4);
                            }
                        } else {
                            Toast.makeText(getContext(), R.string.toast_choose_price_term, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (mSelectIntlPayment != null) {
                            if (mSelectIntlPayment.getValue() == 1112 ||
                                    mSelectIntlPayment.getValue() == 1114 ||
                                    mSelectIntlPayment.getValue() == 1115
                            ) {
                            } else {
                                SearchDictDataActivity.newInstance(mContext, mChoosePort, 1, 4);
                            }
                        } else {
                            Toast.makeText(getContext(), R.string.toast_choose_price_term, Toast.LENGTH_SHORT).show();
                        }
                    }
                }

            }
        });

        // Only buyer_pick_ll and seller_sent_ll use this listener, so any id other than
        // buyer_pick_ll means seller delivery (tag 2).
        final OnClickListener deliverOnClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCanEditTag) {
                    if (v.getId() == R.id.buyer_pick_ll) {
                        mDeliverTag = 1;
                    } else {
                        mDeliverTag = 2;
                    }
                    refreshDeliverTypeUi();
                }
            }
        };

        mViewHolder.buyerPickLl.setOnClickListener(deliverOnClickListener);
        mViewHolder.sellerSentLl.setOnClickListener(deliverOnClickListener);
        mViewHolder.addressDistrictRl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCanEditTag) {
                    // The keyboard is hidden so it does not cover the wheel picker.
                    CommonUtil.hideKeyboard(mViewHolder.prepayRateEdit);
                    // mContext must be an Activity here, or the cast throws ClassCastException.
                    final AddressPicker picker = new AddressPicker(((Activity) mContext));
                    picker.setAddressMode(1);

                    // The picker opens on the last picked entities. These are null until the first
                    // pick.
                    picker.setDefaultValue(selectProvince, selectCity, selectCounty);
                    picker.setOnAddressPickedListener(new OnAddressPickedListener() {
                        @Override
                        public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                            selectProvince = province;
                            selectCity = city;
                            selectCounty = county;
                            mAddressCity = province.getName();
                            // Example: province A with city A gives "A"; province A with city B
                            // gives "A B". A non-null county always produces all three names, for
                            // example "A B C", even when the city repeats the province name.
                            if (city != null && !city.getName().equals(province.getName())) {
                                mAddressCity = province.getName() + " " + city.getName();
                            }
                            if (county != null) {
                                mAddressCity = province.getName() + " " + city.getName() + " " + county.getName();
                            }
                            refreshDeliverTypeUi();
                        }
                    });
                    // While the wheels scroll, the title shows the three current items joined with
                    // no separator.
                    picker.getWheelLayout().setOnLinkageSelectedListener(new OnLinkageSelectedListener() {
                        @Override
                        public void onLinkageSelected(Object first, Object second, Object third) {
                            picker.getTitleView().setText(String.format("%s%s%s",
                                    picker.getFirstWheelView().formatItem(first),
                                    picker.getSecondWheelView().formatItem(second),
                                    picker.getThirdWheelView().formatItem(third)));
                        }
                    });
                    picker.show();
                }

            }
        });
    }

    /**
     * The last picked province, city and county, kept only so the next picker opens on them.
     */
    private CityEntity selectCity;

    private CountyEntity selectCounty;

    private ProvinceEntity selectProvince;

    /**
     * ui处理
     */
    private void setIntlChooseTypeUi() {
        mViewHolder.cnfDot.setImageResource(R.drawable.dot_white);
        mViewHolder.cnfTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));

        mViewHolder.cifDot.setImageResource(R.drawable.dot_white);
        mViewHolder.cifTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));

        mViewHolder.fasDot.setImageResource(R.drawable.dot_white);
        mViewHolder.fasTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));

        if (mSelectPayType != null) {
            if ("CNF".equals(mSelectPayType.getDictValue())) {
                mViewHolder.cnfDot.setImageResource(R.drawable.dot_green);
                mViewHolder.cnfTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_base_green));
            } else if ("CIF".equals(mSelectPayType.getDictValue())) {
                mViewHolder.cifDot.setImageResource(R.drawable.dot_green);
                mViewHolder.cifTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_base_green));
            } else if ("FAS".equals(mSelectPayType.getDictValue())) {
                mViewHolder.fasDot.setImageResource(R.drawable.dot_green);
                mViewHolder.fasTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_base_green));
            }
        } else {
            String lastPaymentType =
                    SharedPreferencesUtil.getString("last_payment_type_1.0", "");
            if (!TextUtils.isEmpty(lastPaymentType)) {
                Gson gson = new Gson();
                mSelectPayType = gson.fromJson(lastPaymentType, CommonDicData.class);
                // 如果上次选择的是FAS或FOB，但当前没有FAS方案，就将使用的条款默认成CNF
                if (mSelectPayType.getDictDataId() == 1112 || mSelectPayType.getId() == 1112 || mSelectPayType.getDictDataId() == 1114 || mSelectPayType.getId() == 1114) {
                    if (mFasDefault == null) {
                        mSelectPayType = null;
                    } else {
                        // A kept stored FAS/FOB choice also loads mFasDefault as the port.
                        mChoosePort = mFasDefault;
                    }
                } else if (mSelectPayType.getDictDataId() == 1115 || mSelectPayType.getId() == 1115) {
                    // A stored EXW choice is dropped when there is no EXW address to show.
                    if (TextUtils.isEmpty(mExwAddress)) {
                        mSelectPayType = null;
                    }
                }
            }

            if (mSelectPayType == null) {
                // 默认选中CNF
                mSelectPayType = new CommonDicData();
                mSelectPayType.setDictValue("CNF");
                mSelectPayType.setDictLabel("CNF");
                mSelectPayType.setDictDataId(1111);
            }
            // The drop-down text and port row are synced to the resolved type before the rows are
            // repainted.
            mSelectIntlPayment = CommonDataUtil.getInstance().getPaymentPopDataByValue(mSelectPayType.getDictDataId());
            setIntlPaymentView();
            refreshPortTvUi();
            setIntlChooseTypeUi();
        }
    }

    /**
     * Resets the three domestic rows, then greens one. Any non-null type that matches neither 1101
     * nor 1102 greens the check-pay row. Only 1101 shows the prepay-rate row, and a null type
     * hides it.
     */
    private void setChinaChooseTypeUi() {
        mViewHolder.prePayDot.setImageResource(R.drawable.dot_white);
        mViewHolder.prePayTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));

        mViewHolder.receivePayDot.setImageResource(R.drawable.dot_white);
        mViewHolder.receivePayTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));

        mViewHolder.checkPayDot.setImageResource(R.drawable.dot_white);
        mViewHolder.checkPayTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));

        if (mSelectPayType != null) {
            if (1101 == mSelectPayType.getDictDataId() || 1101 == mSelectPayType.getId()) {
                mViewHolder.prePayDot.setImageResource(R.drawable.dot_green);
                mViewHolder.prePayTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_base_green));
                mViewHolder.prepayRateRl.setVisibility(VISIBLE);
            } else if (1102 == mSelectPayType.getDictDataId() || 1102 == mSelectPayType.getId()) {
                mViewHolder.receivePayDot.setImageResource(R.drawable.dot_green);
                mViewHolder.receivePayTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_base_green));
                mViewHolder.prepayRateRl.setVisibility(GONE);
            } else {
                mViewHolder.checkPayDot.setImageResource(R.drawable.dot_green);
                mViewHolder.checkPayTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_base_green));
                mViewHolder.prepayRateRl.setVisibility(GONE);
            }
        } else {
            mViewHolder.prepayRateRl.setVisibility(GONE);
        }
        // An empty mPreRate leaves whatever is already in the edit.
        if (!TextUtils.isEmpty(mPreRate)) {
            mViewHolder.prepayRateEdit.setText(mPreRate);
        }
    }


    /**
     * Paints the port row from mSelectIntlPayment and mChoosePort. EXW switches the label to the
     * EXW address and hides the arrow; if mExwAddress is empty, portTv keeps its previous text.
     * FAS/FOB also hide the arrow. Otherwise the port's toString is shown, or the hint colour and
     * text when the port is null.
     */
    private void refreshPortTvUi() {
        if (mSelectIntlPayment != null && mSelectIntlPayment.getValue() == 1115) {
            mViewHolder.paymentInfoPortFixTv.setText(R.string.buy_detail_exw_address);
            mViewHolder.portArrow.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(mExwAddress)) {
                mViewHolder.portTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                mViewHolder.portTv.setText(mExwAddress);
            }
        } else {
            mViewHolder.paymentInfoPortFixTv.setText(R.string.common_port);
            if (mSelectIntlPayment != null && (mSelectIntlPayment.getValue() == 1112 || mSelectIntlPayment.getValue() == 1114)) {
                mViewHolder.portArrow.setVisibility(View.INVISIBLE);
            } else {
                mViewHolder.portArrow.setVisibility(View.VISIBLE);
            }
            if (mChoosePort != null) {
                mViewHolder.portTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                mViewHolder.portTv.setText(mChoosePort.toString());
            } else {
                mViewHolder.portTv.setTextColor(ContextCompat.getColor(getContext(), R.color.unchoose_port_color));
                mViewHolder.portTv.setText(R.string.choose_port);
            }
        }
    }

    /**
     * This may be null in the domestic layout until a row is tapped. In the international layout,
     * initView always leaves it non-null.
     */
    public CommonDicData getSelectPayType() {
        return mSelectPayType;
    }

    public CommonDicData getChoosePort() {
        return mChoosePort;
    }

    private void refreshDeliverTypeUi() {
        if (mDeliverTag == 1) { // 买家自提时地址都不显示的
            mViewHolder.buyerPickDot.setImageResource(R.drawable.dot_green);
            mViewHolder.buyerPickTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_base_green));
            mViewHolder.sellerSentDot.setImageResource(R.drawable.dot_white);
            mViewHolder.sellerSentTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            mViewHolder.addressDistrictRl.setVisibility(GONE);
            mViewHolder.addressDetailEdit.setVisibility(GONE);
            mViewHolder.deliverDividerLine.setVisibility(GONE);
        } else if (mDeliverTag == 2) {
            mViewHolder.buyerPickDot.setImageResource(R.drawable.dot_white);
            mViewHolder.buyerPickTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            mViewHolder.sellerSentDot.setImageResource(R.drawable.dot_green);
            mViewHolder.sellerSentTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_base_green));
            mViewHolder.addressDistrictRl.setVisibility(VISIBLE);
            mViewHolder.addressDetailEdit.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(mAddressCity)) {
                mViewHolder.addressTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                mViewHolder.addressTv.setText(mAddressCity);
            } else {
                mViewHolder.addressTv.setTextColor(ContextCompat.getColor(getContext(), R.color.unchoose_port_color));
                mViewHolder.addressTv.setText(R.string.publish_cn_city_empty_tip);
            }

            // The address text is 13 for Chinese and 12 otherwise.
            if (CommonUtil.isChineseLanguage()) {
                mViewHolder.addressTv.setTextSize(13);
            } else {
                mViewHolder.addressTv.setTextSize(12);
            }
            if (!TextUtils.isEmpty(mAddressDetail)) {
                mViewHolder.addressDetailEdit.setText(mAddressDetail);
            }
            mViewHolder.deliverDividerLine.setVisibility(VISIBLE);
        } else {
            mViewHolder.buyerPickDot.setImageResource(R.drawable.dot_white);
            mViewHolder.buyerPickTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            mViewHolder.sellerSentDot.setImageResource(R.drawable.dot_white);
            mViewHolder.sellerSentTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            mViewHolder.addressDistrictRl.setVisibility(GONE);
            mViewHolder.addressDetailEdit.setVisibility(GONE);
            mViewHolder.deliverDividerLine.setVisibility(GONE);
        }
    }


    /**
     * Returns "" or the initView value until the picker sets a new one.
     */
    public String getAddressCity() {
        return mAddressCity;
    }

    /**
     * Reads the live edit text, so the user's typing is included.
     */
    public String getAddressDetailStr() {
        return mViewHolder.addressDetailEdit.getEditableText().toString();
    }

    /**
     * Returns the edit text only if Double.valueOf accepts it. For example, "30" and "1e2" are
     * returned as typed, while "3a" and "" give "".
     */
    public String getPreRate() {
        try {
            String prepayRate =
                    mViewHolder.prepayRateEdit.getText().toString();
            if (TextUtils.isEmpty(prepayRate)) {
                return "";
            }
            // 非数字时抛出异常并返回空串
            Double.valueOf(prepayRate);
            return prepayRate;
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Also used internally. Passing null clears the port and shows the hint.
     */
    public void changePort(CommonDicData port) {
        mChoosePort = port;
        refreshPortTvUi();
    }

    /**
     * 0 means nothing is chosen, 1 buyer pickup, 2 seller delivery.
     */
    public int getDeliverTag() {
        return mDeliverTag;
    }


    /**
     * With false, click handlers stop acting, both edits are disabled and unfocusable, and both
     * arrows are hidden. Passing true restores the flag and edits but does not change the arrows'
     * visibility.
     */
    public void setCanEdit(boolean canEdit) {
        mCanEditTag = canEdit;
        mViewHolder.prepayRateEdit.setEnabled(canEdit);
        mViewHolder.prepayRateEdit.setFocusable(canEdit);
        mViewHolder.addressDetailEdit.setEnabled(canEdit);
        mViewHolder.addressDetailEdit.setFocusable(canEdit);

        if (!canEdit) {
            mViewHolder.portArrow.setVisibility(INVISIBLE);
            mViewHolder.addressArrow.setVisibility(INVISIBLE);
        }
    }

    /**
     * Unregistering on detach pairs with the register in onAttachedToWindow, so events only arrive
     * while the view is on screen.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    /**
     * Delivered on the main thread. Only message type 4, the port pick, is handled. A non-null
     * port is stored as JSON under "last_port_1.0", the key initView reads back as the default.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConfirmCommonDicEvent event) {
        if (event.getMessageType() == 4) {
            mChoosePort = event.getChooseDic();
            if (mChoosePort != null) {
                SharedPreferencesUtil.putString("last_port_1.0", new Gson().toJson(mChoosePort));
            }
            refreshPortTvUi();
        }
    }

    /**
     * Shows the option list as a drop-down under view, with the current selection passed to the
     * adapter. A null list shows nothing.
     */
    private void showPopWindow(View view, List<? extends CommonPopData> listData) {
        if (listData == null) {
            return;
        }
        PopupWindow popWindow = new PopupWindow(mContext);
        View popContent = LayoutInflater.from(mContext).inflate(R.layout.layout_common_pop_list, null);
        popWindow.setContentView(popContent);
        CommonUtil.measureView(popContent);
        RecyclerView recyclerView = popContent.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        CommonPopListAdapter adapter = new CommonPopListAdapter(mContext, listData, mSelectIntlPayment);
        adapter.setCallback(new BaseRecyclerViewCallback() {
            @Override
            public void onItemClick(int position) {
                // A pick updates both the pop entry and a new CommonDicData built from its name
                // and value, so getSelectPayType matches the drop-down. For example, FOB (1114)
                // sets the port to mFasDefault, CNF clears it, and EXW keeps it and shows the
                // address.
                mSelectIntlPayment = listData.get(position);
                setIntlPaymentView();

                mSelectPayType = new CommonDicData();
                mSelectPayType.setDictValue(mSelectIntlPayment.getName());
                mSelectPayType.setDictLabel(mSelectIntlPayment.getName());
                mSelectPayType.setDictDataId(mSelectIntlPayment.getValue());
                setIntlChooseTypeUi();

                popWindow.dismiss();

                if (mSelectIntlPayment.getValue() == 1115) { // EXW时直接使用之前的数据
                    refreshPortTvUi();
                } else if (mSelectIntlPayment.getValue() == 1112 || mSelectIntlPayment.getValue() == 1114) {
                    changePort(mFasDefault);
                } else {
                    changePort(null);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // A transparent background together with outside-touchable and focusable lets a tap
        // outside close the popup.
        popWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        popWindow.showAsDropDown(view, CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_100), 0);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // 弹出popwindow后收起键盘
        CommonUtil.hideInput((Activity) mContext);
    }

    /**
     * With no entry selected, the drop-down keeps its current text.
     */
    private void setIntlPaymentView() {
        if (mSelectIntlPayment == null) {
            return;
        }
        mViewHolder.selectPaymentTypeTv.setText(mSelectIntlPayment.getName());
    }

    /**
     * Its fields have package access so the _ViewBinding class in the same package can assign and
     * clear them. Every field listed here is required to exist in the layout.
     */
    static class ViewHolder {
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

        @BindView(R.id.receive_pay_dot)
        ImageView receivePayDot;
        @BindView(R.id.receive_pay_tv)
        TextView receivePayTv;
        @BindView(R.id.receive_pay_ll)
        LinearLayout receivePayLl;
        @BindView(R.id.check_pay_dot)
        ImageView checkPayDot;
        @BindView(R.id.check_pay_tv)
        TextView checkPayTv;
        @BindView(R.id.check_pay_ll)
        LinearLayout checkPayLl;
        @BindView(R.id.pre_pay_dot)
        ImageView prePayDot;
        @BindView(R.id.pre_pay_tv)
        TextView prePayTv;
        @BindView(R.id.pre_pay_ll)
        LinearLayout prePayLl;

        @BindView(R.id.port_arrow)
        ImageView portArrow;
        @BindView(R.id.port_tv)
        TextView portTv;
        @BindView(R.id.port_rl)
        RelativeLayout portRl;
        @BindView(R.id.payment_type_rl)
        RelativeLayout paymentTypeRl;
        @BindView(R.id.intl_multi_payment_type_rl)
        RelativeLayout intlMultiPaymentTypeRl;
        @BindView(R.id.prepay_rate_edit)
        EditText prepayRateEdit;
        @BindView(R.id.prepay_rate_rl)
        RelativeLayout prepayRateRl;

        @BindView(R.id.buyer_pick_dot)
        ImageView buyerPickDot;
        @BindView(R.id.buyer_pick_tv)
        TextView buyerPickTv;
        @BindView(R.id.buyer_pick_ll)
        LinearLayout buyerPickLl;
        @BindView(R.id.seller_sent_dot)
        ImageView sellerSentDot;
        @BindView(R.id.seller_sent_tv)
        TextView sellerSentTv;
        @BindView(R.id.seller_sent_ll)
        LinearLayout sellerSentLl;
        @BindView(R.id.deliver_type_rl)
        RelativeLayout deliverTypeRl;

        @BindView(R.id.address_arrow)
        ImageView addressArrow;
        @BindView(R.id.address_tv)
        TextView addressTv;
        @BindView(R.id.address_district_rl)
        RelativeLayout addressDistrictRl;
        @BindView(R.id.address_detail_edit)
        EditText addressDetailEdit;
        @BindView(R.id.china_deliver_info_ll)
        LinearLayout chinaDeliverInfoLl;
        @BindView(R.id.term_port_rl)
        LinearLayout termPortRl;
        @BindView(R.id.deliver_divider_line)
        TextView deliverDividerLine;
        @BindView(R.id.payment_type_fix_tv)
        TextView paymentTypeFixTv;
        @BindView(R.id.select_payment_type_tv)
        TextView selectPaymentTypeTv;
        @BindView(R.id.intl_multi_payment_type_arrow)
        ImageView intlMultiPaymentTypeArrow;
        @BindView(R.id.payment_info_port_fix_tv)
        TextView paymentInfoPortFixTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
