/*
 * Collects sign-up details for a company account and submits them through RemoteTask.registered.
 * On creation it fetches five dictionary lists: countries, business types, ramps, ports and buyer
 * destinations. These back the country chooser, the multi-choice business-type dialog and the two
 * destination pickers. An invite code of five or more characters triggers a company lookup; a
 * successful lookup fills and locks the company name, sets mCurrentRegisterType to the returned
 * user type and shows the destination row, while shortening the code restores the "General" state.
 * doRegister validates the fields in a fixed order, sends the request under a progress dialog, and
 * closes the screen once the success dialog is confirmed.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.renbero.R;
import com.renbero.bean.CommonDicData;
import com.renbero.bean.CompanyInfoRespData;
import com.renbero.bean.InviteCodeRespData;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.task.HttpServerError;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.LogUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.top_ll)
    LinearLayout topLl;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.first_name_edit)
    EditText firstNameEdit;
    @BindView(R.id.last_name_edit)
    EditText lastNameEdit;
    @BindView(R.id.company_name_edit)
    EditText companyNameEdit;
    @BindView(R.id.country_tv)
    TextView countryTv;
    @BindView(R.id.country_arrow_icon)
    ImageView countryArrowIcon;
    @BindView(R.id.country_info_rl)
    RelativeLayout countryInfoRl;
    @BindView(R.id.company_type_tv)
    TextView companyTypeTv;
    @BindView(R.id.company_type_arrow_icon)
    ImageView companyTypeArrowIcon;
    @BindView(R.id.company_type_info_rl)
    RelativeLayout companyTypeInfoRl;
    @BindView(R.id.company_email_edit)
    EditText companyEmailEdit;
    @BindView(R.id.register_phone_edit)
    EditText registerPhoneEdit;
    @BindView(R.id.password_edit)
    EditText passwordEdit;
    @BindView(R.id.password_verify_edit)
    EditText passwordVerifyEdit;
    @BindView(R.id.register_tv)
    TextView registerTv;
    @BindView(R.id.privacy)
    TextView privacy;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.invite_edit)
    EditText inviteEdit;
    @BindView(R.id.horizontal_scroll_view)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.destination_info_rl)
    RelativeLayout destinationInfoRl;
    @BindView(R.id.account_type_tv)
    TextView accountTypeTv;
    @BindView(R.id.destination_tv)
    TextView destinationTv;
    @BindView(R.id.destination_fix_tv)
    TextView destinationFixTv;
    /**
     * Country dictionary, null until the country response arrives; chooseCountryInfo does nothing
     * while it is null.
     */
    private List<CommonDicData> mCountryInfo;
    /**
     * Business-type dictionary, null until loaded; chooseCompanyTypeInfo returns early while it is
     * null.
     */
    private List<CompanyInfoRespData> mCompanyInfo;

    /**
     * Country confirmed in the country dialog; doRegister requires it to be non-null and sends its
     * dictDataId as a string.
     */
    private CommonDicData mSelectCountry;

    /**
     * Confirmed business types, used to pre-check the dialog and to build the comma-joined type
     * string sent on registration; it is replaced only when the dialog is confirmed with at least
     * one tick.
     */
    private List<CompanyInfoRespData> mSelectCompanyInfoList = new ArrayList<>();
    /**
     * Index highlighted in the open country dialog, read by its confirm button.
     */
    private int mCountrySelectPos;

    /**
     * Working set of dictionary positions for the open business-type dialog, seeded from the
     * confirmed selection; on cancel it is simply discarded.
     */
    private List<Integer> mCompanyTypeTemptSelect = new ArrayList<>();
    private CommonProgressDialog mCommonProgressDialog;

    /**
     * Result of the last successful invite lookup; non-null means autofill has been applied, which
     * afterTextChanged checks before resetting.
     */
    private InviteCodeRespData mInviteCodeRespData;
    /**
     * Set true once a lookup returns data, so losing focus does not look the same code up again;
     * cleared when a new lookup starts or on reset.
     */
    private boolean inviteCodeCheckSuccess;
    /**
     * Pending invite lookup, unsubscribed before each new one so only the latest code's response
     * can change the form.
     */
    private Subscription mSubscription;
    private static final int INVITE_CODE_MIN_LENGTH = 5;
    /**
     * Starts as "General"; a lookup replaces it with the user type the server returns, and the
     * destination click and doRegister compare it against "Buyer" and "Supplier".
     */
    private String mCurrentRegisterType = "General";

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must follow setContentView so the @BindView fields resolve against the inflated
        // layout before initView uses them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The five requests run independently; each response fills only its own list, and each
        // chooser returns silently until its list has arrived.
        loadDicInfo(DICT_COUNTRY);
        loadDicInfo(DICT_COMPANY_INFO_TYPE);
        loadDicInfo(DICT_SELLER_RAMP);
        loadDicInfo(DICT_SELLER_PORT);
        loadDicInfo(DICT_BUYER_CNF);
        // Created once and reused for every registration attempt.
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);


        // Leaving the invite field retries the lookup, for example after an earlier failed
        // request, unless the last lookup already succeeded.
        inviteEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (!inviteCodeCheckSuccess) {
                        checkInviteCode();
                    }
                }
            }
        });

        inviteEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Dropping below 5 characters undoes any autofill from an earlier valid code.
                // checkInviteCode then only cancels a pending lookup for short text, so a lookup
                // runs only at 5 or more characters, once per edit.
                if (inviteEdit.getText().length() < INVITE_CODE_MIN_LENGTH && mInviteCodeRespData != null) {
                    resetInviteCodeInfo();
                }
                checkInviteCode();
            }
        });
    }

    /**
     * Requests one dictionary by type and stores the parsed list in the field matching that type.
     * Errors are ignored, so a type that fails to load leaves its field null and its chooser
     * inert.
     */
    private void loadDicInfo(final String type) {
        RemoteTask.getDictDataList(this, type).subscribe(new Subscriber<JsonArray>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(JsonArray jsonArray) {
                // A null array leaves the target field unchanged.
                if (jsonArray != null) {
                    if (DICT_COUNTRY.equals(type)) {
                        // The TypeToken carries the generic list type so Gson maps each array
                        // element to a CommonDicData.
                        mCountryInfo = new Gson().fromJson(jsonArray, new TypeToken<List<CommonDicData>>() {
                        }.getType());
                    } else if (DICT_COMPANY_INFO_TYPE.equals(type)) {
                        mCompanyInfo = new Gson().fromJson(jsonArray, new TypeToken<List<CompanyInfoRespData>>() {
                        }.getType());
                    } else if (DICT_SELLER_RAMP.equals(type)) {
                        mSellerRAMP = new Gson().fromJson(jsonArray, new TypeToken<List<CommonDicData>>() {
                        }.getType());
                    } else if (DICT_SELLER_PORT.equals(type)) {
                        mSellerPort = new Gson().fromJson(jsonArray, new TypeToken<List<CommonDicData>>() {
                        }.getType());
                    } else if (DICT_BUYER_CNF.equals(type)) {
                        mBuyerCNF = new Gson().fromJson(jsonArray, new TypeToken<List<CommonDicData>>() {
                        }.getType());
                    }
                }
            }
        });
    }

    /**
     * The business-type row, its text and the scroll view around it all open the same dialog.
     */
    @OnClick({R.id.back_img, R.id.company_type_info_rl, R.id.country_info_rl,
            R.id.destination_info_rl, R.id.register_tv, R.id.company_type_tv, R.id.horizontal_scroll_view,
            R.id.privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.company_type_info_rl:
            case R.id.company_type_tv:
            case R.id.horizontal_scroll_view:
                chooseCompanyTypeInfo();
                break;
            case R.id.country_info_rl:
                chooseCountryInfo();
                break;
            case R.id.destination_info_rl:
                // Suppliers get a two-level ramp/port wheel and buyers a single-choice list; for
                // any other register type this row does nothing.
                if ("Supplier".equals(mCurrentRegisterType)) {
                    showDestinationWheel(RegisterActivity.this);
                } else if ("Buyer".equals(mCurrentRegisterType)) {
                    chooseBuyerDestination();
                }
                break;
            case R.id.register_tv:
                doRegister();
                break;
        }
    }

    /**
     * Shows the countries as a single-choice list with the first one preselected. Only the confirm
     * button copies the highlighted entry into mSelectCountry and the label, so cancelling keeps
     * any previous choice.
     */
    private void chooseCountryInfo() {
        // Matches the preselected index 0 below, so confirming without tapping picks the first
        // country.
        mCountrySelectPos = 0;
        if (mCountryInfo == null) {
            LogUtil.log("mCountryInfo is null");
            return;
        }

        List<String> countryList = new ArrayList<>();
        for (CommonDicData data : mCountryInfo) {
            countryList.add(data.toString());
        }

        // Labels come from each entry's toString, and list index equals dictionary index, which
        // the confirm handler relies on when it reads mCountryInfo.
        String[] items = countryList.toArray(new String[mCountryInfo.size()]);

        AlertDialog.Builder builder = new AlertDialog.Builder(RegisterActivity.this);
        builder.setTitle(getString(R.string.sign_up_country_edt));
        builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                LogUtil.log("item choose is :" + item);
                mCountrySelectPos = item;
            }
        });

        builder.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                mSelectCountry = mCountryInfo.get(mCountrySelectPos);
                countryTv.setText(mSelectCountry.toString());
            }
        });
        builder.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        builder.show();
    }

    /**
     * Shows the business types as a multi-choice dialog, with every entry whose dictDataId matches
     * a confirmed selection pre-checked, and replaces the confirmed list only when the dialog is
     * confirmed.
     */
    private void chooseCompanyTypeInfo() {
        mCompanyTypeTemptSelect = new ArrayList<>();
        if (mCompanyInfo == null) {
            LogUtil.log("mCompanyInfo is null");
            return;
        }
        List<String> companyInfoList = new ArrayList<>();
        for (CompanyInfoRespData data : mCompanyInfo) {
            companyInfoList.add(data.toString());
        }

        // Example: if the confirmed list holds ids 3 and 7, and dictionary positions 1 and 4 carry
        // those ids, then flag is true at 1 and 4 and the working list starts as [1, 4].
        boolean[] flag = new boolean[mCompanyInfo.size()];
        for (int i = 0; i < mCompanyInfo.size(); i++) {
            boolean isExists = false;
            for (int j = 0; j < mSelectCompanyInfoList.size(); j++) {
                if (mCompanyInfo.get(i).getDictDataId() == mSelectCompanyInfoList.get(j).getDictDataId()) {
                    isExists = true;
                    mCompanyTypeTemptSelect.add(i);
                    break;
                }
            }
            flag[i] = isExists;
        }

        String[] items = companyInfoList.toArray(new String[mCompanyInfo.size()]);

        AlertDialog.Builder builder = new AlertDialog.Builder(RegisterActivity.this);
        builder.setTitle(getString(R.string.sign_up_business_type_edt));
        builder.setMultiChoiceItems(items, flag, new DialogInterface.OnMultiChoiceClickListener() {
            public void onClick(DialogInterface dialog, int item, boolean isChecked) {
                if (isChecked) {
                    mCompanyTypeTemptSelect.add(item);
                } else {
                    // The cast makes List.remove drop the value item rather than the element at
                    // index item.
                    mCompanyTypeTemptSelect.remove((Object) item);
                }
            }
        });

        builder.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Confirming with nothing ticked leaves the earlier selection and its label
                // unchanged, so unticking everything does not clear a prior choice.
                if (mCompanyTypeTemptSelect.size() > 0) {
                    mSelectCompanyInfoList.clear();
                    for (Integer pos : mCompanyTypeTemptSelect) {
                        mSelectCompanyInfoList.add(mCompanyInfo.get(pos));
                    }
                    StringBuilder selectInfo = new StringBuilder();
                    for (int i = 0; i < mSelectCompanyInfoList.size(); i++) {
                        // Joins the labels with commas and no leading comma, for example "A,B".
                        selectInfo.append((i == 0 ? "" : ",") + mSelectCompanyInfoList.get(i).toString());
                    }
                    companyTypeTv.setText(selectInfo.toString());
                }
            }
        });
        builder.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        builder.show();
    }

    /**
     * Runs the checks in a fixed order; the first failure shows its toast and returns, so the user
     * sees one problem at a time and nothing is sent.
     */
    private void doRegister() {
        String firstName = firstNameEdit.getText().toString();
        if (TextUtils.isEmpty(firstName)) {
            Toast.makeText(this, getString(R.string.sign_up_no_firstName_toast), Toast.LENGTH_SHORT).show();
            return;
        }

        String lastName = lastNameEdit.getText().toString();
        if (TextUtils.isEmpty(lastName)) {
            Toast.makeText(this, getString(R.string.sign_up_no_lastName_toast), Toast.LENGTH_SHORT).show();
            return;
        }

        String companyName = companyNameEdit.getText().toString();
        if (TextUtils.isEmpty(companyName)) {
            Toast.makeText(this, getString(R.string.sign_up_no_company_toast), Toast.LENGTH_SHORT).show();
            return;
        }

        if (mSelectCountry == null) {
            Toast.makeText(this, getString(R.string.sign_up_no_country_toast), Toast.LENGTH_SHORT).show();
            return;
        }

        if (mSelectCompanyInfoList.size() == 0) {
            Toast.makeText(this, getString(R.string.sign_up_no_Businiss_toast), Toast.LENGTH_SHORT).show();
            return;
        }

        String companyEmail = companyEmailEdit.getText().toString();
        if (TextUtils.isEmpty(companyEmail)) {
            Toast.makeText(this, getString(R.string.sign_up_no_email_toast), Toast.LENGTH_SHORT).show();
            return;
        }

        String registerPhone = registerPhoneEdit.getText().toString();
        if (TextUtils.isEmpty(registerPhone)) {
            Toast.makeText(this, getString(R.string.sign_up_no_number_toast), Toast.LENGTH_SHORT).show();
            return;
        }

        String password = passwordEdit.getText().toString();
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, getString(R.string.sign_up_no_password_toast), Toast.LENGTH_SHORT).show();
            return;
        }

        // Passwords need at least six characters; this is checked before the confirmation field.
        if (password.length() < 6) {
            Toast.makeText(this, getString(R.string.sign_up_password_short_toast), Toast.LENGTH_SHORT).show();
            return;
        }

        String verifyPassword = passwordVerifyEdit.getText().toString();
        if (TextUtils.isEmpty(verifyPassword)) {
            Toast.makeText(this, getString(R.string.sign_up_no_verify_password_toast), Toast.LENGTH_SHORT).show();
            return;
        }

        if (!password.equals(verifyPassword)) {
            Toast.makeText(this, getString(R.string.sign_up_password_not_same_toast), Toast.LENGTH_SHORT).show();
            return;
        }


        // Only accounts typed by an invite need a destination. For "Buyer" the destination type is
        // set here to the buyer dictionary name, because the buyer dialog sets only
        // mSelectDestination. A supplier's type comes from the wheel as "RAMP" or "PORT".
        if (!"General".equals(mCurrentRegisterType)) {
            if ("Buyer".equals(mCurrentRegisterType)) {
                mSelectDestinationType = DICT_BUYER_CNF;
            }
            if (TextUtils.isEmpty(mSelectDestinationType) || mSelectDestination == null) {
                if ("Supplier".equals(mCurrentRegisterType)) {
                    Toast.makeText(this, getString(R.string.sign_up_seller_empty_des_toast), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, getString(R.string.sign_up_buyer_empty_des_toast), Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
        // Shown before the request and dismissed by whichever of onNext, onError or onCompleted
        // runs.
        mCommonProgressDialog.show();
        // Rebuilds the same comma-joined label string the dialog displayed and sends it as the
        // business-type value.
        StringBuilder typeInfo = new StringBuilder();
        for (int i = 0; i < mSelectCompanyInfoList.size(); i++) {
            typeInfo.append((i == 0 ? "" : ",") + mSelectCompanyInfoList.get(i).toString());
        }
        // The country goes as its numeric id in string form. For "General" accounts the
        // destination type and destination are sent as "" and null.
        RemoteTask.registered(this, lastName, firstName, companyName, "" + mSelectCountry.getDictDataId(), typeInfo.toString(), companyEmail, registerPhone, password, mCurrentRegisterType, mSelectDestinationType, mSelectDestination, getCurrentAppLanguage()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                mCommonProgressDialog.dismiss();
                // Only an HttpServerError with a non-empty message produces a toast; any other
                // failure just dismisses the progress dialog.
                if (e instanceof HttpServerError) {
                    if (!TextUtils.isEmpty(e.getMessage())) {
                        Toast.makeText(RegisterActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                mCommonProgressDialog.dismiss();
                // The success dialog cannot be cancelled or dismissed by an outside touch, so its
                // confirm button, which finishes the activity, is the only way out.
                android.app.AlertDialog.Builder b = new android.app.AlertDialog.Builder(RegisterActivity.this);
                b.setTitle(R.string.dialog_notice);
                b.setMessage(R.string.register_success);
                b.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                android.app.AlertDialog dialog = b.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
            }
        });
    }

    private void requestRegister() {

    }

    /**
     * Cancels any pending lookup first, even when the text is short, so a response for an older
     * code cannot overwrite the form after an edit. Codes under five characters stop there; longer
     * ones mark the check as unfinished and start a new lookup.
     */
    private void checkInviteCode() {
        Log.e("hjm", "test_unSub__checkInviteCode1111");
        if (mSubscription != null) {
            Log.e("hjm", "test_unSub__checkInviteCode33333");
            mSubscription.unsubscribe();
        }
        if (inviteEdit.getText().length() < INVITE_CODE_MIN_LENGTH) {
            Log.e("hjm", "test_unSub__checkInviteCode2222");
            return;
        }
        Log.e("hjm", "test_unSub__checkInviteCode4444");
        inviteCodeCheckSuccess = false;
        // The subscription is stored so that the next call can cancel it.
        mSubscription = RemoteTask.getCompanyByInviteCode(RegisterActivity.this, inviteEdit.getText().toString()).subscribe(new Subscriber<InviteCodeRespData>() {
            @Override
            public void onCompleted() {
                Log.e("hjm", "test_unSub__onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                Log.e("hjm", "test_unSub__onError");
                // A failed request shows an error toast and leaves the form as it was;
                // inviteCodeCheckSuccess stays false, so losing focus tries the code again.
                Toast.makeText(RegisterActivity.this, "邀请码错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(InviteCodeRespData inviteCodeRespData) {
                Log.e("hjm", "test_unSub__onNext");
                Log.e("hjm", "test_unSub__onNext is" + new Gson().toJson(inviteCodeRespData));
                // A successful result clears any earlier destination, since the destinations on
                // offer depend on the returned user type.
                if (inviteCodeRespData != null) {
                    inviteCodeCheckSuccess = true;
                    mInviteCodeRespData = inviteCodeRespData;
                    mSelectDestination = null;
                    mSelectDestinationType = "";
                    destinationTv.setText("");
                    companyNameEdit.setText(inviteCodeRespData.getCompanyName());
                    companyNameEdit.setEnabled(false);
                    companyNameEdit.setFocusable(false);
                    destinationInfoRl.setVisibility(View.VISIBLE);
                    // The type is copied as returned. Labels below are set only for "Buyer" and
                    // "Supplier"; any other value leaves the row visible with its earlier labels.
                    mCurrentRegisterType = inviteCodeRespData.getBizUserType();
                    companyNameEdit.setEnabled(false);
                    companyNameEdit.setFocusable(false);
                    if ("Buyer".equals(mCurrentRegisterType)) {
                        accountTypeTv.setText(mCurrentRegisterType);
                        destinationInfoRl.setVisibility(View.VISIBLE);
                        destinationFixTv.setText(R.string.register_destination_buyer);
                    } else if ("Supplier".equals(mCurrentRegisterType)) {
                        accountTypeTv.setText(mCurrentRegisterType);
                        destinationInfoRl.setVisibility(View.VISIBLE);
                        destinationFixTv.setText(R.string.register_destination_seller);
                    }
                } else {
                    Toast.makeText(RegisterActivity.this, "邀请码错误", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Returns the form to the "General" state: it clears and unlocks the company name, hides the
     * destination row, clears the destination and drops the stored lookup result.
     */
    private void resetInviteCodeInfo() {
        mInviteCodeRespData = null;
        companyNameEdit.setText("");
        companyNameEdit.setEnabled(true);
        companyNameEdit.setFocusable(true);
        // setFocusable(false) also turns off touch focus, so touch focus has to be re-enabled
        // separately for the field to accept taps again.
        companyNameEdit.setFocusableInTouchMode(true);
        destinationInfoRl.setVisibility(View.GONE);
        mSelectDestination = null;
        mSelectDestinationType = "";
        inviteCodeCheckSuccess = false;
        mCurrentRegisterType = "General";
        destinationTv.setText("");
    }

    private OptionsPickerView mOptionsPickerBuilder;
    private List<CommonDicData> mSellerRAMP;
    private List<CommonDicData> mSellerPort;
    private List<CommonDicData> mBuyerCNF;
    private String mSelectDestinationType = "";
    private CommonDicData mSelectDestination;
    private static final String DICT_COUNTRY = "country";
    private static final String DICT_COMPANY_INFO_TYPE = "biz_type";
    private static final String DICT_SELLER_RAMP = "ramp";
    private static final String DICT_SELLER_PORT = "port";
    private static final String DICT_BUYER_CNF = "DESTINATION PORT";


    /**
     * Shows a two-level wheel: the first column is RAMP or PORT, and the second is the matching
     * dictionary list. It returns silently until both lists have loaded.
     */
    private void showDestinationWheel(Context context) {
        if (mSellerRAMP == null) {
            return;
        }

        if (mSellerPort == null) {
            return;
        }

        ArrayList<String> options1Items = new ArrayList<>();
        //一级选项
        CommonUtil.isChineseLanguage();
        CommonUtil.isChineseLanguage();
        options1Items.add("RAMP");
        options1Items.add("PORT");

        // Second-level index must line up with the first column: 0 gives ramps and 1 gives ports,
        // as onOptionsSelect assumes.
        List<List<CommonDicData>> options2Items = new ArrayList<>();
        //二级选项
        options2Items.add(mSellerRAMP);
        options2Items.add(mSellerPort);
        mOptionsPickerBuilder = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                Log.e("hjm", "options1==" + options1 + "--option2==--" + options2 + "--options3==--" + options3);
                // Example: options1 = 1 and options2 = 2 selects the third port and sets the type
                // to "PORT".
                if (options1 == 0) {
                    mSelectDestinationType = "RAMP";
                    mSelectDestination = mSellerRAMP.get(options2);
                    destinationTv.setText(mSelectDestination.toString());
                } else if (options1 == 1) {
                    mSelectDestinationType = "PORT";
                    mSelectDestination = mSellerPort.get(options2);
                    destinationTv.setText(mSelectDestination.toString());
                }
            }
        }).addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        })
                .setSubmitText(getString(R.string.dialog_confirm))//确定按钮文字
                .setCancelText(getString(R.string.cancel))//取消按钮文字
                .setTitleText(getString(R.string.register_destination_seller))//标题
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setContentTextSize(20)//滚轮文字大小
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .build();

        // The data is attached after build and before show, so the wheel opens with both columns
        // filled and the first entries selected.
        mOptionsPickerBuilder.setPicker(options1Items, options2Items);
        mOptionsPickerBuilder.show();
    }

    /**
     * Single-choice list of buyer destinations. It sets only mSelectDestination; doRegister fills
     * in the destination type for buyers.
     */
    private void chooseBuyerDestination() {
        if (mBuyerCNF == null) {
            return;
        }
        // Matches the preselected index 0, so confirming without tapping picks the first entry.
        mBuyerSelectPos = 0;

        List<String> buyerCNFList = new ArrayList<>();
        for (CommonDicData data : mBuyerCNF) {
            buyerCNFList.add(data.toString());
        }

        String[] items = buyerCNFList.toArray(new String[mBuyerCNF.size()]);

        AlertDialog.Builder builder = new AlertDialog.Builder(RegisterActivity.this);
        builder.setTitle(getString(R.string.sign_up_buyer_cnf));
        builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                LogUtil.log("item choose is :" + item);
                mBuyerSelectPos = item;
            }
        });

        builder.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Reads the dictionary at the highlighted index; list order matches mBuyerCNF
                // order.
                mSelectDestination = mBuyerCNF.get(mBuyerSelectPos);
                destinationTv.setText(mSelectDestination.toString());
            }
        });
        builder.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        builder.show();
    }

    /**
     * Index highlighted in the open buyer dialog, read by its confirm button.
     */
    private int mBuyerSelectPos;

    /**
     * Returns the saved language when it is "China" or "English". Otherwise it uses the system
     * locale: a language code containing "zh" gives "China" and anything else gives "English". For
     * example, an empty saved value with a "zh" locale returns "China".
     */
    public String getCurrentAppLanguage() {
        String lang = SharedPreferencesUtil.getString("save_language", "");
        if ("China".equals(lang) || "English".equals(lang)) {
            return lang;
        } else {
            if (getResources().getConfiguration().locale.getLanguage().contains("zh")) {
                return "China";
            }
            return "English";
        }
    }
}
