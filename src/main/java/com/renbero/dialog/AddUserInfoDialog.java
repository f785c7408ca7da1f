/*
 * Runs a modal form in which the signed-in user completes their name, country, business types,
 * destinations, phone and email, and then posts the result to the server. show() builds the dialog
 * and parses the stored user JSON. It then starts the dictionary loads, prefills the fields, and
 * registers this object with EventBus; dismissing the dialog unregisters it. Country and
 * destination choices arrive asynchronously as ConfirmCommonDicEvent from SearchDictDataActivity,
 * while business types are picked in a multi-choice AlertDialog. All selections live in shared
 * fields that requestAddUserInfo reads when the user confirms. The invitation-code path saves the
 * profile first and then calls submitInfo with the code.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.renbero.R;
import com.renbero.activity.SearchDictDataActivity;
import com.renbero.activity.UploadCertificateActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.CommonDicData;
import com.renbero.bean.CompanyInviteRespData;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.RowDictData;
import com.renbero.bean.UpdateCompanyReq;
import com.renbero.bean.UpdateUserInfoParam;
import com.renbero.common.DensityUtil;
import com.renbero.common.GsonSingleton;
import com.renbero.common.NeedFillUserInfoCallback;
import com.renbero.event.AddUserInfoEvent;
import com.renbero.event.ConfirmCommonDicEvent;
import com.renbero.event.UpdateCompanyInfoEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.HttpServerError;
import com.renbero.task.RemoteTask;
import com.renbero.task.custom.RxHttpResultRow;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.LogUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.hbb20.CountryCodePicker;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class AddUserInfoDialog {
    /**
     * Fraction of the screen width given to the content panel. For example, a 1080px-wide screen
     * gives a panel width of (int)(1080*0.9) = 972px.
     */
    private float rate = 0.9f;

    private Context mContext;

    /**
     * Receives actionNext() after a successful save when the form came from the account screen or
     * the user is VIP. It may be null, and every call site checks for that.
     */
    private NeedFillUserInfoCallback mNeedFillUserInfoCallback;

    private Dialog mDialog;

    /**
     * Parsed from the stored user JSON in show(). initBusinessType reads it to preselect business
     * types, so it must be assigned before initView runs.
     */
    private LoginRespData mRespData;

    /**
     * Filled by loadDicInfo("country") when the response arrives. It stays null if the request
     * fails or has not returned yet.
     */
    private List<CommonDicData> mCountryInfo;
    private int mCountrySelectPos;

    private CommonProgressDialog mCommonProgressDialog;
    private ViewHolder mViewHolder;
    /**
     * Every business type available for selection. The positions in this list are what
     * mCompanyTypeTemptSelect and getBusinessPos refer to.
     */
    private List<RowDictData> mCompanyInfo = new ArrayList<>();
    /**
     * Positions ticked in the currently open multi-choice dialog. They are copied into
     * mSelectCompanyInfoList only when the user confirms.
     */
    private List<Integer> mCompanyTypeTemptSelect = new ArrayList<>();
    /**
     * Confirmed business types. Their dict values, joined with commas, become the request's
     * business type; when the list is empty, mRequestBizStr is sent instead.
     */
    private List<RowDictData> mSelectCompanyInfoList = new ArrayList<>();

    /**
     * Chosen country. When null, requestAddUserInfo falls back to mRequestCountryIdStr.
     */
    private CommonDicData mSelectCountry;

    /**
     * Set together with mSelectFasDestination by the RAMP/PORT pickers. Both pickers set it as a
     * pair with mSelectDestinationTypeId.
     */
    private String mSelectDestinationType = "";
    private int mSelectDestinationTypeId;
    /**
     * The text show() placed in the country field. It is the fallback country value whenever
     * mSelectCountry is null.
     */
    private String mRequestCountryIdStr = "";
    /**
     * The raw business-type string from the login data, sent unchanged if the user never confirms
     * a selection.
     */
    private String mRequestBizStr = "";

    //buyer
    private List<CommonDicData> mBuyerCNF;
    /**
     * List loaded under the "DESTINATION PORT" dictionary type. Position of the current choice in
     * the buyer single-choice list.
     */
    private int mBuyerSelectPos;
    //buyer cnf
    private CommonDicData mSelectCNFDestination;

    /**
     * Loaded from the "ramp" and "port" dictionaries. They form the two columns of the destination
     * wheel.
     */
    private List<CommonDicData> mSellerRAMP;
    private List<CommonDicData> mSellerPort;
    private OptionsPickerView mOptionsPickerBuilder;
    private CommonDicData mSelectFasDestination;
    //是否从账户填写
    private boolean mFromAccountFg;
    /**
     * Whether the "yes" invitation option is shown as selected. setUseInvitationView repaints from
     * this value.
     */
    private boolean mUseInvitationCodeTag;
    /**
     * Created on the first "yes" tap and reused afterwards through setVisible().
     */
    private InputInviteCodeDialog inputInviteCodeDialog;
    /**
     * Set in submitInfo's onNext so that onCompleted can put the company name into the success
     * message.
     */
    private CompanyInviteRespData mCompanyInviteRespData;
    /**
     * Computed in show() only when the form is not from the account screen, so it stays false in
     * that case.
     */
    private boolean mVipUserTag;
    private static final String CHOOSE_USER_TYPE = "choose_user_type";
    private static final String IS_UPDATE = "is_update";
    private static final String SHOW_PHONE = "show_phone";     //是否展示手机号码

    public AddUserInfoDialog(Context context, NeedFillUserInfoCallback callback) {
        mContext = context;
        mNeedFillUserInfoCallback = callback;
    }

    /**
     * Same as the two-argument constructor, but it also sets whether the form was opened from the
     * account screen. That flag changes the button text, the invitation section and what happens
     * after saving.
     */
    public AddUserInfoDialog(Context context, NeedFillUserInfoCallback callback, boolean fillUserInfo4Account) {
        this.mContext = context;
        mNeedFillUserInfoCallback = callback;
        mFromAccountFg = fillUserInfo4Account;
    }


    /**
     * Builds a fresh Dialog and view holder on each call. The previous dialog must be dismissed
     * first, because EventBus rejects registering the same object twice.
     */
    public void show() {
        mDialog = new Dialog(mContext, R.style.MyDialogCommon);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_user_info, null);
        mDialog.setContentView(dialogView);

        mViewHolder = new ViewHolder(dialogView);

        // If the stored user string is null, Gson returns null and the whole prefill block below
        // is skipped.
        LoginRespData respData = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
        mRespData = respData;
        // initView starts remote loads that finish later, so the pickers may find their lists
        // still null for a short time after opening.
        initView(mViewHolder);
        setListener();

        mViewHolder.accountTypeTv.setText("VIP");

        // Both destination rows start hidden, so their click handlers cannot be reached until some
        // code shows the rows.
        mViewHolder.destinationInfoRl.setVisibility(View.GONE);
        mViewHolder.destinationFixTv.setText(R.string.register_destination_buyer);

        mViewHolder.fasInfoRl.setVisibility(View.GONE);
        mViewHolder.fasFixTv.setText(R.string.register_destination_seller);

        // 设置默认值
        initAddUserInfo();

        LoginRespData loginRespData = respData;
        if (loginRespData != null) {
            mViewHolder.firstNameEdit.setText(loginRespData.getFirstName());
            mViewHolder.lastNameEdit.setText(loginRespData.getLastName());

            // The country is reset and taken from the login data only when that data carries a
            // dict with a non-zero id. Otherwise both values stay empty: for example, id 0 leaves
            // the field blank, and confirming then shows the "no country" toast.
            mRequestCountryIdStr = "";
            mSelectCountry = null;
            if (loginRespData.getCountryDict() != null && loginRespData.getCountryDict().getDictDataId() != 0) {
                mRequestCountryIdStr = loginRespData.getCountryDict().toString();
                mSelectCountry = loginRespData.getCountryDict();
            }
            mViewHolder.countryTv.setText(mRequestCountryIdStr);

            // The stored string is split on commas and each item is turned into its display label.
            // For example, "A,B" with only "A" known shows A's label followed by ",B". Items that
            // are not found in mCompanyInfo appear as they are.
            if (!TextUtils.isEmpty(loginRespData.getBusinessType())) {
                if (!TextUtils.isEmpty(loginRespData.getBusinessType())) {
                    String[] businessTypeArray = loginRespData.getBusinessType().split(",");
                    if (businessTypeArray.length > 0) {
                        String showStr = generateBizStr(businessTypeArray);
                        mViewHolder.companyTypeTv.setText(showStr);
                    }
                }
                mRequestBizStr = "" + loginRespData.getBusinessType();
            }
            mSelectCNFDestination = loginRespData.getDestinationDict();
            if (mSelectCNFDestination != null) {
                mViewHolder.destinationTv.setText(mSelectCNFDestination.toString());
            }

            mSelectFasDestination = loginRespData.getFasDict();
            if (mSelectFasDestination != null) {
                mSelectFasDestination = loginRespData.getFasDict();
                mViewHolder.fasTv.setText(mSelectFasDestination.toString());
            }
            // Integer.valueOf throws NumberFormatException if the stored phone country is not
            // numeric. Once the country code is set, the picker is locked.
            if (!TextUtils.isEmpty(loginRespData.getPhoneCountry())) {
                mViewHolder.ccPickerView.setCountryForPhoneCode(Integer.valueOf(loginRespData.getPhoneCountry()));
                mViewHolder.ccPickerView.setCcpClickable(false);
            }
            mViewHolder.phoneEdit.setText(loginRespData.getPhoneNumber());
            // An existing phone number is made read-only: TYPE_NULL suppresses the keyboard. Taps
            // on the field or its row show a toast instead.
            if (!TextUtils.isEmpty(loginRespData.getPhoneNumber())) {
                //手机号有数值 则不能更改
                mViewHolder.phoneEdit.setInputType(InputType.TYPE_NULL);
                View.OnClickListener mCountryCodeListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Toast.makeText(mContext, R.string.can_not_change_phone, Toast.LENGTH_SHORT).show();
                    }
                };
                mViewHolder.phoneEdit.setOnClickListener(mCountryCodeListener);
                mViewHolder.phoneInfoRl.setOnClickListener(mCountryCodeListener);
            }
            mViewHolder.emailEdit.setText(loginRespData.getEmail());
            if (loginRespData.getCompanyInfo() != null) {
                mViewHolder.companyNameEdit.setVisibility(View.VISIBLE);
                mViewHolder.companyNameEdit.setText(loginRespData.getCompanyInfo().toString());
            }
        }
        // Posting delays the scroll until after layout. It moves the business-type strip 200dp to
        // the right so the end of long text is visible.
        mViewHolder.horizontalScrollView.post(new Runnable() {
            @Override
            public void run() {
                mViewHolder.horizontalScrollView.scrollBy(DensityUtil.dp2px(mContext, 200), 0);
            }
        });
        if (mFromAccountFg) {
            mViewHolder.confirmTv.setText(R.string.save);
        } else {
            // The VIP result decides both this button label and, later, whether a save closes the
            // dialog or moves on to certificate upload.
            mVipUserTag = CommonUtil.isVipUser(true);
            if (mVipUserTag) {
                mViewHolder.confirmTv.setText(R.string.save);
            } else {
                // 非VIP用户保存后进入下一步
                mViewHolder.confirmTv.setText(R.string.phone_login_next);
            }
        }
        int screenWidth = DensityUtil.getWindowWidth();
        // The content panel is resized to rate times the window width, with the height left to
        // wrap its content.
        mViewHolder.contentRl.setLayoutParams(new FrameLayout.LayoutParams((int) (screenWidth * rate), ViewGroup.LayoutParams.WRAP_CONTENT));
        // Unregistering on dismiss pairs with the register call below. After dismissal, picker
        // events no longer reach this object.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                EventBus.getDefault().unregister(AddUserInfoDialog.this);
            }
        });
        EventBus.getDefault().register(this);

        // Order matters: visibility depends on mVipUserTag, which was computed above.
        setInviteCodeListener();
        setUseInvitationView();
        setInviteViewVisibility();
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    /**
     * Does nothing if show() has never run.
     */
    public void closeDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        if (mDialog != null && mDialog.isShowing()) {
            return true;
        }
        return false;
    }

    /**
     * Starts four dictionary requests plus the business-type load. Their results fill fields
     * later, and failures are ignored, so a list that failed to load stays null.
     */
    private void initView(ViewHolder holder) {
        loadDicInfo("country");
        getDicInfo();
        loadDicInfo("ramp");
        loadDicInfo("port");
        loadDicInfo("DESTINATION PORT");

        mCommonProgressDialog = new CommonProgressDialog(mContext, null, false);

        // The leading asterisk marks phone and email as required fields.
        mViewHolder.phoneNumbFixTv.setText("*" + mContext.getString(R.string.common_phone));
        mViewHolder.fixEmailTv.setText("*" + mContext.getString(R.string.common_email));
    }

    /**
     * type is both the request key and the selector for which field receives the list. An unknown
     * type, a null array or an error leaves every field unchanged.
     */
    private void loadDicInfo(final String type) {
        RemoteTask.getDictDataList(mContext, type).subscribe(new Subscriber<JsonArray>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(JsonArray jsonArray) {
                if (jsonArray != null) {
                    if ("country".equals(type)) {
                        // Gson converts the JSON array to a List<CommonDicData> using the
                        // TypeToken's generic type.
                        mCountryInfo = new Gson().fromJson(jsonArray,
                                new TypeToken<List<CommonDicData>>() {
                                }.getType());
                        if (mCountryInfo == null || mCountryInfo.size() == 0) {
                            Log.e("hjm", "cccc ==null");
                        } else {
                            Log.e("hjm", "cccc ==" + mCountryInfo.size());
                        }
                    } else if ("ramp".equals(type)) {
                        mSellerRAMP = new Gson().fromJson(jsonArray,
                                new TypeToken<List<CommonDicData>>() {
                                }.getType());
                    } else if ("port".equals(type)) {
                        mSellerPort = new Gson().fromJson(jsonArray,
                                new TypeToken<List<CommonDicData>>() {
                                }.getType());
                    } else if ("DESTINATION PORT".equals(type)) {
                        mBuyerCNF = new Gson().fromJson(jsonArray,
                                new TypeToken<List<CommonDicData>>() {
                                }.getType());
                    }
                }
            }
        });
    }

    /**
     * Business types are cached in shared preferences under "business_type_2". On a cache miss the
     * list is fetched and the JSON stored; on a hit it is parsed synchronously. In the cached case
     * mCompanyInfo is therefore ready before show() prefills business types, and this code never
     * refreshes the cache.
     */
    private void getDicInfo() {
        String typeStr = SharedPreferencesUtil.getString("business_type_2", "");
        if (TextUtils.isEmpty(typeStr)) {
            RemoteTask.getDicTypeList(mContext, "business_type_2").subscribe(new Subscriber<RxHttpResultRow<RowDictData>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(RxHttpResultRow<RowDictData> rxHttpResultRow) {
                    if (rxHttpResultRow != null && rxHttpResultRow.getRows() != null) {
                        SharedPreferencesUtil.putString("business_type_2", GsonSingleton.getInstance().toJson(rxHttpResultRow.getRows()));
                        initBusinessType(rxHttpResultRow.getRows());
                    }
                }
            });
        } else {
            List<RowDictData> rowDictDataList = GsonSingleton.getInstance().fromJson
                    (typeStr, new TypeToken<List<RowDictData>>() {
                    }.getType());
            initBusinessType(rowDictDataList);
        }
    }

    /**
     * Replaces the type list, then appends the user's current types to mSelectCompanyInfoList. The
     * selection list is not cleared first.
     */
    private void initBusinessType(List<RowDictData> rowDictDataList) {
        mCompanyInfo.clear();
        mCompanyInfo.addAll(rowDictDataList);
        // A comma-separated value is matched token by token, taking the first dictionary entry
        // whose value or label equals the token. For example, "2,5" can add two entries. A single
        // value is matched once, and tokens with no match are skipped.
        if (mRespData != null && !TextUtils.isEmpty(mRespData.getBusinessType())
                && mRespData.getBusinessType().contains(",")) {
            String[] typeStr = mRespData.getBusinessType().split(",");
            for (String str : typeStr) {
                for (RowDictData rowDictData : mCompanyInfo) {
                    if (str.equals(rowDictData.getDictValue())
                            || str.equals(rowDictData.getDictLabel())) {
                        mSelectCompanyInfoList.add(rowDictData);
                        break;
                    }
                }
            }
        } else {
            for (RowDictData rowDictData : mCompanyInfo) {
                if (mRespData != null && !TextUtils.isEmpty(mRespData.getBusinessType())) {
                    if (mRespData.getBusinessType().equals(rowDictData.getDictValue())
                            || mRespData.getBusinessType().equals(rowDictData.getDictLabel())) {
                        mSelectCompanyInfoList.add(rowDictData);
                        break;
                    }
                }
            }
        }
    }

    /**
     * One listener serves every row and switches on the view id. The last two arguments passed to
     * SearchDictDataActivity (5, 6, 7) are the message types that
     * onMessageEvent(ConfirmCommonDicEvent) uses to route each result back.
     */
    private void setListener() {
        View.OnClickListener mListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.back_img:
                        mDialog.dismiss();
                        break;
                    case R.id.country_info_rl:
                        SearchDictDataActivity.newInstance(mContext, mSelectCountry, 0, 5);
                        break;
                    case R.id.horizontal_scroll_view:
                    case R.id.company_type_tv:
                    case R.id.company_type_info_rl:
                        chooseCompanyTypeInfo();
                        break;
                    case R.id.confirm_tv:
                        // null selects the plain confirm path: country and business type are
                        // required, a success toast is shown, and the next step follows.
                        requestAddUserInfo(null);
                        break;
                    case R.id.destination_info_rl:
                        // The keyboard is hidden before leaving the form for the search screen.
                        CommonUtil.hideKeyboard(mViewHolder.firstNameEdit);
                        SearchDictDataActivity.newInstance(mContext, mSelectCNFDestination, 1, 6, true);
                        break;
                    case R.id.fas_info_rl:
                        CommonUtil.hideKeyboard(mViewHolder.firstNameEdit);
                        SearchDictDataActivity.newInstance(mContext, mSelectFasDestination, 2, 7, true);
                        break;
                }
            }
        };
        mViewHolder.backImg.setOnClickListener(mListener);
        mViewHolder.countryInfoRl.setOnClickListener(mListener);
        mViewHolder.companyTypeTv.setOnClickListener(mListener);
        mViewHolder.horizontalScrollView.setOnClickListener(mListener);
        mViewHolder.companyTypeInfoRl.setOnClickListener(mListener);
        mViewHolder.confirmTv.setOnClickListener(mListener);
        mViewHolder.privacy.setOnClickListener(mListener);
        mViewHolder.destinationInfoRl.setOnClickListener(mListener);
        mViewHolder.fasInfoRl.setOnClickListener(mListener);
    }

    /**
     * 弹出国家信息
     * 弹出单选框
     */
    private void chooseCountryInfo() {
        // Reset to 0 to match the item checked initially, so confirming without tapping anything
        // picks the first country.
        mCountrySelectPos = 0;
        if (mCountryInfo == null) {
            LogUtil.log("mCountryInfo is null");
            return;
        }
        List<String> dataList = new ArrayList<>();
        for (CommonDicData dicData : mCountryInfo) {
            dataList.add(dicData.toString());
        }
        // Shown labels come from toString() in list order, so a position chosen in the dialog
        // indexes mCompanyInfo's sibling list directly.
        String[] showData = dataList.toArray(new String[mCountryInfo.size()]);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getString(R.string.sign_up_country_edt));
        builder.setSingleChoiceItems(showData, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtil.log("item choose is :" + which);
                mCountrySelectPos = which;
            }
        });
        builder.setPositiveButton(mContext.getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mSelectCountry = mCountryInfo.get(mCountrySelectPos);
                mViewHolder.countryTv.setText(mSelectCountry.toString());
            }
        });
        builder.setNegativeButton(mContext.getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * 选择公司角色类型信息
     */
    private void chooseCompanyTypeInfo() {
        // A fresh temp list on each opening, so ticks from a cancelled dialog are discarded.
        mCompanyTypeTemptSelect = new ArrayList<>();
        if (mCompanyInfo == null) {
            LogUtil.log("mCompanyInfo is null");
            return;
        }
        List<String> dataList = new ArrayList<>();
        for (RowDictData dicData : mCompanyInfo) {
            dataList.add(dicData.toString());
        }
        boolean isSelect;
        // Items are ticked by comparing dict codes with the confirmed picks. For example, with
        // four types and confirmed codes equal to those at positions 1 and 3, flags become
        // {false,true,false,true} and the temp list becomes [1,3].
        boolean flags[] = new boolean[mCompanyInfo.size()];
        for (int i = 0; i < mCompanyInfo.size(); i++) {
            isSelect = false;
            for (int j = 0; j < mSelectCompanyInfoList.size(); j++) {
                if (mCompanyInfo.get(i).getDictCode() == (mSelectCompanyInfoList.get(j).getDictCode())) {
                    isSelect = true;
                    mCompanyTypeTemptSelect.add(i);
                    break;
                }
            }
            flags[i] = isSelect;
        }
        String[] showData = dataList.toArray(new String[mCompanyInfo.size()]);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getString(R.string.sign_up_business_type_edt));
        builder.setMultiChoiceItems(showData, flags, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                if (isChecked) {
                    mCompanyTypeTemptSelect.add(which);
                } else {
                    // The Integer cast selects remove(Object), which deletes the value which.
                    // Without the cast, remove(int) would delete by position instead.
                    mCompanyTypeTemptSelect.remove((Integer) which);
                }
            }
        });
        builder.setPositiveButton(mContext.getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming with nothing ticked keeps the previous picks and display. Picks are
                // added in the temp list's order: first the preticked positions, then the user's
                // taps.
                if (mCompanyTypeTemptSelect.size() > 0) {
                    mSelectCompanyInfoList.clear();
                    for (Integer pos : mCompanyTypeTemptSelect) {
                        mSelectCompanyInfoList.add(mCompanyInfo.get(pos));
                    }

                    StringBuilder selectedCompanyInfo = new StringBuilder();
                    for (int j = 0; j < mSelectCompanyInfoList.size(); j++) {
                        // The labels are joined and then split again so that generateBizStr can
                        // map each one to its display form.
                        selectedCompanyInfo.append((j == 0 ? "" : ",") + mSelectCompanyInfoList.get(j).toString());
                    }
                    if (!TextUtils.isEmpty(selectedCompanyInfo.toString())) {
                        String[] array = selectedCompanyInfo.toString().split(",");
                        if (array.length > 0) {
                            String showStr = generateBizStr(array);
                            mViewHolder.companyTypeTv.setText(showStr);
                        }
                    }
                    mViewHolder.horizontalScrollView.smoothScrollTo(DensityUtil.dp2px(mContext, 200), 0);
                }
            }
        });
        builder.setNegativeButton(mContext.getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }


    /**
     * A null callback means the confirm button path. A non-null callback means the invitation
     * path, which skips the country and business checks and reports the outcome through the
     * callback instead of a toast.
     */
    private void requestAddUserInfo(final SaveUserInfoCallback saveForInviteCallback) {
        final String firstName = mViewHolder.firstNameEdit.getText().toString();
        if (TextUtils.isEmpty(firstName)) {
            Toast.makeText(mContext, mContext.getString(R.string.sign_up_no_firstName_toast), Toast.LENGTH_SHORT).show();
            return;
        }

        String lastName = mViewHolder.lastNameEdit.getText().toString();
        if (TextUtils.isEmpty(lastName)) {
            Toast.makeText(mContext, mContext.getString(R.string.sign_up_no_lastName_toast), Toast.LENGTH_SHORT).show();
            return;
        }
        String requestCountryIdStr;
        // Uses the picked country's id when there is one. Otherwise it uses the fallback text from
        // show(), which may be empty.
        if (mSelectCountry == null) {
            requestCountryIdStr = mRequestCountryIdStr;
        } else {
            requestCountryIdStr = "" + mSelectCountry.getDictDataId();
        }

        StringBuilder bizStrBuilder;
        String tempBizStr;
        // Confirmed picks are sent as their dict values joined by commas. For example, values "2"
        // and "5" become "2,5".
        if (mSelectCompanyInfoList.size() != 0) {
            bizStrBuilder = new StringBuilder();
            for (int j = 0; j < mSelectCompanyInfoList.size(); j++) {
                bizStrBuilder.append((j == 0 ? "" : ",") + mSelectCompanyInfoList.get(j).getDictValue());
            }
            tempBizStr = bizStrBuilder.toString();
        } else {
            tempBizStr = mRequestBizStr;
        }

        if (saveForInviteCallback == null && TextUtils.isEmpty(requestCountryIdStr)) {
            Toast.makeText(mContext, mContext.getString(R.string.sign_up_no_country_toast), Toast.LENGTH_SHORT).show();
            return;
        }

        final String requestBizStr = tempBizStr;
        if (saveForInviteCallback == null && TextUtils.isEmpty(requestBizStr)) {
            Toast.makeText(mContext, mContext.getString(R.string.sign_up_no_Businiss_toast), Toast.LENGTH_SHORT).show();
            return;
        }

        // On the confirm path this progress dialog is dismissed in onNext or onError. On the
        // invitation path only onError dismisses it, and submitInfo's own result handling closes
        // it otherwise.
        mCommonProgressDialog.show();
        UpdateUserInfoParam userInfoParam = new UpdateUserInfoParam();
        userInfoParam.setBusinessType(requestBizStr);
        userInfoParam.setCountryId(requestCountryIdStr);
        // Destination and FAS ids are sent only when selected, so a cleared choice leaves them
        // unset in the JSON.
        if (mSelectCNFDestination != null) {
            userInfoParam.setDestinationId("" + mSelectCNFDestination.getDictDataId());
        }
        if (mSelectFasDestination != null) {
            userInfoParam.setFasId("" + mSelectFasDestination.getDictDataId());
        }

        userInfoParam.setFirstName(firstName);
        userInfoParam.setLastName(lastName);
        String phone = mViewHolder.phoneEdit.getText().toString();
        // The phone country code is sent only together with a non-empty phone number.
        if (!TextUtils.isEmpty(phone)) {
            userInfoParam.setPhoneNumber(phone);
            userInfoParam.setPhoneCountry(mViewHolder.ccPickerView.getSelectedCountryCode());
        }
        userInfoParam.setEmail(mViewHolder.emailEdit.getText().toString());
        RemoteTask.addUserInfoV3(mContext, new Gson().toJson(userInfoParam)).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
                // Runs after onNext on success. A non-VIP user who opened the form from outside
                // the account screen goes to certificate upload, or, on the invitation path, on to
                // submitInfo, and the dialog stays open.
                if (saveForInviteCallback == null) {
                    Toast.makeText(mContext, R.string.action_successfully, Toast.LENGTH_SHORT).show();
                }

                if (mFromAccountFg) {
                    if (mNeedFillUserInfoCallback != null) {
                        mNeedFillUserInfoCallback.actionNext();
                    }
                    mDialog.dismiss();
                } else if (mVipUserTag) {
                    if (mNeedFillUserInfoCallback != null) {
                        mNeedFillUserInfoCallback.actionNext();
                    }
                    mDialog.dismiss();
                } else {
                    if (saveForInviteCallback != null) {
                        saveForInviteCallback.onSaveSuccess(true);
                    } else {
                        UploadCertificateActivity.newInstance(mContext);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                mCommonProgressDialog.dismiss();
                // Only HttpServerError messages are shown to the user; other failures are reported
                // only through the callback.
                if (e instanceof HttpServerError) {
                    if (!TextUtils.isEmpty(e.getMessage())) {
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                if (saveForInviteCallback != null) {
                    saveForInviteCallback.onSaveSuccess(false);
                }
            }

            @Override
            public void onNext(Object o) {
                if (saveForInviteCallback == null) {
                    mCommonProgressDialog.dismiss();
                }
                // Marks the profile as complete in app state and broadcasts AddUserInfoEvent each
                // time the server accepts the update.
                MyApplication.getApplication().getAppBaseInfo().setHaveCountry(true);
                MyApplication.getApplication().getAppBaseInfo().setHaveBzType(true);
                MyApplication.getApplication().getAppBaseInfo().setHaveCompany(true);
                EventBus.getDefault().post(new AddUserInfoEvent());
            }
        });
    }


    /**
     * 选择RAMP、PORT
     */
    private void showDestinationWheel(Context context) {
        // Both lists must have loaded first; otherwise the wheel does not open.
        if (mSellerRAMP == null) {
            return;
        }
        if (mSellerPort == null) {
            return;
        }

        List<String> options1Items = new ArrayList<String>();
        if (CommonUtil.isChineseLanguage()) {
            options1Items.add("RAMP");
            options1Items.add("PORT");
        } else {
            options1Items.add("RAMP");
            options1Items.add("PORT");
        }

        // The second column depends on the first: column 0 lists RAMP items and column 1 lists
        // PORT items. option2 therefore indexes whichever list the first column selected.
        List<List<CommonDicData>> option2List = new ArrayList<>();
        option2List.add(mSellerRAMP);
        option2List.add(mSellerPort);

        mOptionsPickerBuilder = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                Log.e("hjm", "options1==" + options1 + "--option2==--" + option2 + "--options3==--" + options3);
                if (options1 == 0) {
                    mSelectDestinationType = "RAMP";
                    mSelectDestinationTypeId = 13;
                    mSelectFasDestination = mSellerRAMP.get(option2);
                    mViewHolder.fasTv.setText(mSelectFasDestination.toString());
                } else if (options1 == 1) {
                    mSelectDestinationType = "PORT";
                    mSelectDestinationTypeId = 14;
                    mSelectFasDestination = mSellerPort.get(option2);
                    mViewHolder.fasTv.setText(mSelectFasDestination.toString());
                }
            }
        }).addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).setSubmitText(mContext.getString(R.string.dialog_confirm))//确定按钮文字
                .setCancelText(mContext.getString(R.string.cancel))
                .setTitleText(mContext.getString(R.string.register_destination_seller))
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setContentTextSize(20)//滚轮文字大小
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .isRestoreItem(true)
                .setDecorView(mViewHolder.contentRl)
                .build();
        mOptionsPickerBuilder.setPicker(options1Items, option2List);
        mOptionsPickerBuilder.show();
    }


    private void chooseBuyerDestination() {
        if (mBuyerCNF == null) {
            return;
        }
        // Reset to 0 because the first item is checked initially.
        mBuyerSelectPos = 0;
        List<String> dataList = new ArrayList<>();
        for (CommonDicData dicData : mBuyerCNF) {
            dataList.add(dicData.toString());
        }
        String[] showData = dataList.toArray(new String[mBuyerCNF.size()]);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getString(R.string.sign_up_buyer_cnf));
        builder.setSingleChoiceItems(showData, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtil.log("item choose is :" + which);
                mBuyerSelectPos = which;
            }
        });
        builder.setPositiveButton(mContext.getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mSelectCNFDestination = mBuyerCNF.get(mBuyerSelectPos);
                mViewHolder.destinationTv.setText(mSelectCNFDestination.toString());
            }
        });
        builder.setNegativeButton(mContext.getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * Returns the saved language when it is exactly "China" or "English". Otherwise it derives one
     * from the device locale: any language code containing "zh", such as zh_TW, gives "China", and
     * everything else gives "English".
     */
    public String getCurrentAppLanguage() {
        String language = SharedPreferencesUtil.getString("save_language", "");

        if (!"China".equals(language) && !"English".equals(language)) {
            Locale locale = mContext.getResources().getConfiguration().locale;
            String currentLanguageStr = locale.getLanguage();
            if (currentLanguageStr.contains("zh")) {
                language = "China";
            } else {
                language = "English";
            }
        }
        return language;
    }

    /**
     * Makes the country with id 16 the default selection. show() replaces it with the login data's
     * country, or clears it when the login data carries none.
     */
    private void initAddUserInfo() {
        CommonDicData aCountry = new CommonDicData();
        aCountry.setDictValue("China");
        aCountry.setDictLabel("中国");
        aCountry.setDictDataId(16);
        CommonDicData defaultCountry = aCountry;
        CommonDicData bCountry = new CommonDicData();
        bCountry.setDictValue("United States");
        bCountry.setDictLabel("美国");
        bCountry.setDictDataId(31);

        mSelectCountry = defaultCountry;
        // The field text is set here as well, so the default is visible even if nothing replaces
        // it.
        mViewHolder.countryTv.setText(mSelectCountry.toString());
    }

    /**
     * submitInfo posts this event after a successful invitation upgrade, which closes this dialog
     * and, through its dismiss listener, unregisters it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateCompanyInfoEvent event) {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConfirmCommonDicEvent event) {
        // Types 5, 6 and 7 are the ones setListener passes to the search screen, for country,
        // buyer destination and FAS destination. For types 6 and 7 a null choice clears the
        // selection and its text.
        if (event.getMessageType() == 5) {
            mSelectCountry = event.getChooseDic();
            mViewHolder.countryTv.setText(mSelectCountry.toString());
        } else if (event.getMessageType() == 6) {
            if (event.getChooseDic() == null) {
                mSelectCNFDestination = null;
                mViewHolder.destinationTv.setText(null);
            } else {
                mSelectCNFDestination = event.getChooseDic();
                mViewHolder.destinationTv.setText(mSelectCNFDestination.toString());
            }
        } else if (event.getMessageType() == 7) {
            if (event.getChooseDic() == null) {
                mSelectDestinationType = "";
                mSelectDestinationTypeId = 0;
                mSelectFasDestination = null;
                mViewHolder.fasTv.setText(null);
            } else {
                // Only dict types "RAMP" and "PORT" are accepted. Any other type leaves the
                // previous FAS selection unchanged.
                if ("RAMP".equals(event.getChooseDic().getDictType())) {
                    mSelectDestinationType = "RAMP";
                    mSelectDestinationTypeId = 13;
                    mSelectFasDestination = event.getChooseDic();
                    mViewHolder.fasTv.setText(mSelectFasDestination.toString());
                } else if ("PORT".equals(event.getChooseDic().getDictType())) {
                    mSelectDestinationType = "PORT";
                    mSelectDestinationTypeId = 14;
                    mSelectFasDestination = event.getChooseDic();
                    mViewHolder.fasTv.setText(mSelectFasDestination.toString());
                }
            }
        }
    }

    /**
     * Maps each item to its display form and rejoins with commas, keeping the order. For example,
     * ["2","x"] where "2" is the value of entry A gives "A's label,x".
     */
    private String generateBizStr(String[] bizStrArray) {
        String bizStr = "";
        String itemStr;
        for (int i = 0; i < bizStrArray.length; i++) {
            if (i == 0) {
                itemStr = getItemStr(bizStrArray[i]);
                bizStr = bizStr + itemStr;
            } else {
                itemStr = getItemStr(bizStrArray[i]);
                bizStr = bizStr + "," + itemStr;
            }
        }
        return bizStr;
    }

    /**
     * Falls back to the item itself when no business type matches it.
     */
    private String getItemStr(String item) {
        int pos = getBusinessPos(item);
        if (pos == -1) {
            return item;
        } else {
            return mCompanyInfo.get(pos).toString();
        }
    }

    /**
     * Linear search returning the first index whose label or value equals item, or -1 when there
     * is none.
     */
    private int getBusinessPos(String item) {
        for (int i = 0; i < mCompanyInfo.size(); i++) {
            if (mCompanyInfo.get(i).getDictLabel().equals(item) || mCompanyInfo.get(i).getDictValue().equals(item)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Used on the invitation path: true after a successful profile save, false after an error.
     */
    public interface SaveUserInfoCallback {
        void onSaveSuccess(boolean save);
    }

    /**
     * Each field is filled by ButterKnife.bind in the constructor from the matching layout id. A
     * changed id breaks binding as soon as show() builds the holder.
     */
    static class ViewHolder {
        @BindView(R.id.top_rl)
        RelativeLayout topRl;
        @BindView(R.id.back_img)
        ImageView backImg;

        @BindView(R.id.first_name_edit)
        EditText firstNameEdit;

        @BindView(R.id.last_name_edit)
        EditText lastNameEdit;

        @BindView(R.id.country_tv)
        TextView countryTv;
        @BindView(R.id.country_arrow_icon)
        ImageView countryArrowIcon;
        @BindView(R.id.country_info_rl)
        RelativeLayout countryInfoRl;

        @BindView(R.id.company_type_title_tv)
        TextView companyTypeTitleTv;
        @BindView(R.id.company_type_tv)
        TextView companyTypeTv;
        @BindView(R.id.horizontal_scroll_view)
        HorizontalScrollView horizontalScrollView;
        @BindView(R.id.company_type_arrow_icon)
        ImageView companyTypeArrowIcon;
        @BindView(R.id.company_type_info_rl)
        RelativeLayout companyTypeInfoRl;

        @BindView(R.id.destination_fix_tv)
        TextView destinationFixTv;
        @BindView(R.id.destination_tv)
        TextView destinationTv;

        @BindView(R.id.fas_tv)
        TextView fasTv;
        @BindView(R.id.fas_fix_tv)
        TextView fasFixTv;

        @BindView(R.id.destination_arrow_icon)
        ImageView destinationArrowIcon;
        @BindView(R.id.destination_info_rl)
        RelativeLayout destinationInfoRl;
        @BindView(R.id.fas_info_rl)
        RelativeLayout fasInfoRl;

        @BindView(R.id.account_type_tv)
        TextView accountTypeTv;
        @BindView(R.id.confirm_tv)
        TextView confirmTv;
        @BindView(R.id.privacy)
        TextView privacy;

        @BindView(R.id.bottom_ll)
        LinearLayout bottomLl;
        @BindView(R.id.content_rl)
        RelativeLayout contentRl;
        @BindView(R.id.cc_picker_view)
        CountryCodePicker ccPickerView;
        @BindView(R.id.phone_edit)
        EditText phoneEdit;
        @BindView(R.id.email_edit)
        EditText emailEdit;
        @BindView(R.id.company_name_edit)
        EditText companyNameEdit;
        @BindView(R.id.phone_info_rl)
        RelativeLayout phoneInfoRl;
        @BindView(R.id.use_invitation_code_yes_ll)
        LinearLayout use_invitation_code_yes_ll;
        @BindView(R.id.use_invitation_code_no_ll)
        LinearLayout use_invitation_code_no_ll;
        @BindView(R.id.use_invitation_code_yes_dot)
        ImageView useInvitationCodeYesDot;
        @BindView(R.id.use_invitation_code_yes_tv)
        TextView useInvitationCodeYesTv;
        @BindView(R.id.use_invitation_code_no_dot)
        ImageView useInvitationCodeNoDot;
        @BindView(R.id.use_invitation_code_no_tv)
        TextView useInvitationCodeNoTv;
        @BindView(R.id.use_invitation_code_rl)
        RelativeLayout useInvitationCodeRl;
        @BindView(R.id.invite_tip_tv)
        TextView inviteTipTv;
        @BindView(R.id.phone_numb_fix_tv)
        TextView phoneNumbFixTv;
        @BindView(R.id.fix_email_tv)
        TextView fixEmailTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface ChooseCallback {
        void onSubmitConfirm(boolean cancel);
    }

    /**
     * "Yes" first checks the two names, then marks itself selected and opens the invite-code
     * dialog, creating it once and reusing it afterwards. Confirming a code saves the profile
     * through the invitation path and submits the code only if that save succeeded. A failed save
     * with a non-empty code reverts the choice to "no".
     */
    private void setInviteCodeListener() {
        mViewHolder.use_invitation_code_yes_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!chooseInviteYesValid()) {
                    return;
                }
                mUseInvitationCodeTag = true;
                setUseInvitationView();
                if (inputInviteCodeDialog == null) {
                    inputInviteCodeDialog = new InputInviteCodeDialog(mContext);
                    inputInviteCodeDialog.setChooseCallback(new InputInviteCodeDialog.ChooseCallback() {
                        @Override
                        public void onConfirm(final String inviteCodeStr) {
                            requestAddUserInfo(new SaveUserInfoCallback() {
                                @Override
                                public void onSaveSuccess(boolean save) {
                                    if (save) {
                                        submitInfo(inviteCodeStr);
                                    } else {
                                        if (!TextUtils.isEmpty(inviteCodeStr)) {
                                            mUseInvitationCodeTag = false;
                                            setUseInvitationView();
                                        }
                                    }
                                }
                            });
                        }

                        @Override
                        public void onDismiss(boolean dismiss) {
                            // Closing the invite dialog with false reverts the choice to "no", so
                            // the radio state matches what was actually submitted.
                            if (!dismiss) {
                                mUseInvitationCodeTag = false;
                                setUseInvitationView();
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    inputInviteCodeDialog.show();
                } else {
                    inputInviteCodeDialog.setVisible();
                }
            }
        });
        // "No" only changes the selection. No request is sent.
        mViewHolder.use_invitation_code_no_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUseInvitationCodeTag = false;
                setUseInvitationView();
            }
        });
    }

    /**
     * Selected option: green dot and green text. The other option: white dot and white text.
     */
    private void setUseInvitationView() {
        if (mUseInvitationCodeTag) {
            mViewHolder.useInvitationCodeYesDot.setImageResource(R.drawable.dot_green);
            mViewHolder.useInvitationCodeYesTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_base_green));
            mViewHolder.useInvitationCodeNoDot.setImageResource(R.drawable.dot_white);
            mViewHolder.useInvitationCodeNoTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            mViewHolder.useInvitationCodeYesDot.setImageResource(R.drawable.dot_white);
            mViewHolder.useInvitationCodeYesTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            mViewHolder.useInvitationCodeNoDot.setImageResource(R.drawable.dot_green);
            mViewHolder.useInvitationCodeNoTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_base_green));
        }
    }


    /**
     * Sends only the invite code, with a null company name. The upgrade-failure flag for the
     * current account is reset before the request starts.
     */
    private void submitInfo(final String inviteCodeStr) {
        UpdateCompanyReq companyInfo = new UpdateCompanyReq();
        companyInfo.setCompanyName(null);
        companyInfo.setInviteCode(inviteCodeStr);
        /**
         * 重置升级失败
         */
        SharedPreferencesUtil.putBoolean("show_upgrade_fail" + DataUtil.getInstance().getAccountId(), false);
        mCommonProgressDialog.show();
        RemoteTask.updateCompanyInfo(mContext, companyInfo).subscribe(new CommonSubscriber<CompanyInviteRespData>() {
            @Override
            public void onCompleted() {
                mCommonProgressDialog.dismiss();
                String showMsg;
                // An empty code gives the generic success text. Otherwise the message includes the
                // company name from the response, which onNext stores before onCompleted runs.
                if (TextUtils.isEmpty(inviteCodeStr)) {
                    showMsg = mContext.getString(R.string.tip_info_submit_success);
                } else {
                    /**
                     * 升级成功
                     */
                    showMsg = mContext.getString(R.string.tip_upgrade_success_invitation, mCompanyInviteRespData.getCompanyByLan());
                }
                // A one-element array lets both anonymous listeners read and set the same flag.
                // Only the first of the button click or the dismiss sets it.
                final boolean[] haveFinish = {false};
                AlertDialog.Builder acceptBuilder = new AlertDialog.Builder(mContext);
                acceptBuilder.setTitle(R.string.dialog_notice);
                acceptBuilder.setMessage(showMsg);
                acceptBuilder.setPositiveButton(R.string.get_it, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (!haveFinish[0]) {
                            haveFinish[0] = true;

                        }
                    }
                });
                acceptBuilder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        if (!haveFinish[0]) {
                            haveFinish[0] = true;
                        }
                    }
                });
                AlertDialog alertDialog = acceptBuilder.create();
                alertDialog.setCanceledOnTouchOutside(true);
                alertDialog.setCancelable(true);
                alertDialog.show();
                // The general-user flag for this account is cleared after the notice is shown.
                SharedPreferencesUtil.putBoolean("user_general_tag" + DataUtil.getInstance().getAccountId(), false);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
                // After a failed submit, a non-empty code returns the choice to "no".
                if (!TextUtils.isEmpty(inviteCodeStr)) {
                    mUseInvitationCodeTag = false;
                    setUseInvitationView();
                }
            }

            @Override
            public void onNext(CompanyInviteRespData companyInviteRespData) {
                mCompanyInviteRespData = companyInviteRespData;
                MyApplication.getApplication().getAppBaseInfo().setHaveCountry(true);
                MyApplication.getApplication().getAppBaseInfo().setHaveBzType(true);
                MyApplication.getApplication().getAppBaseInfo().setHaveCompany(true);
                EventBus.getDefault().post(new AddUserInfoEvent());
                // The second event reaches this object's own handler, which dismisses the form.
                EventBus.getDefault().post(new UpdateCompanyInfoEvent());
            }
        });
    }


    /**
     * 选择邀请码时，先校验firstName 和lastName
     */
    private boolean chooseInviteYesValid() {
        String firstName = mViewHolder.firstNameEdit.getText().toString();
        if (TextUtils.isEmpty(firstName)) {
            Toast.makeText(mContext, mContext.getString(R.string.sign_up_no_firstName_toast), Toast.LENGTH_SHORT).show();
            return false;
        }
        String lastName = mViewHolder.lastNameEdit.getText().toString();
        if (TextUtils.isEmpty(lastName)) {
            Toast.makeText(mContext, mContext.getString(R.string.sign_up_no_lastName_toast), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * The invitation section appears only for non-VIP users who did not come from the account
     * screen, which are the same users for whom a save moves on to the next step.
     */
    private void setInviteViewVisibility() {
        if (mFromAccountFg || mVipUserTag) {
            mViewHolder.useInvitationCodeRl.setVisibility(View.GONE);
            mViewHolder.inviteTipTv.setVisibility(View.GONE);
        } else {
            mViewHolder.useInvitationCodeRl.setVisibility(View.VISIBLE);
            mViewHolder.inviteTipTv.setVisibility(View.VISIBLE);
        }
    }
}
