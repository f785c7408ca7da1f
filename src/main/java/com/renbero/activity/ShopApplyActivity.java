/*
 * Lets a user apply for a shop, resubmit a refused application, edit an existing shop or view one
 * still under review, with the layout chosen by the mode passed to newInstance. onCreate reads the
 * intent, builds the employee-range options, loads the country list from SharedPreferences or the
 * server, then sets up the image grid and prefills fields from the login info and any passed shop
 * data. Choices made in dialogs, the gallery and a ConfirmCommonDicEvent are kept in fields that
 * submitValid checks. A valid submit runs compressLocalImage, upLoadCompressImg and
 * requestApplyOrEdit in that order, sharing mImgDataList and mApplyShopReqData, with one progress
 * dialog shown until the request ends or a step fails.
 */
package com.renbero.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ai.renbero.common.MediaPermissionCallback;
import com.renbero.R;
import com.renbero.adapter.ApplyShopImageAdapter;
import com.renbero.base.MyApplication;
import com.renbero.bean.ApplyShopReqData;
import com.renbero.bean.CommonDicData;
import com.renbero.bean.FileUploadedInfo;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.ShopListItemData;
import com.renbero.common.ClickCallback;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.dialog.PermissionUseDialog;
import com.renbero.event.ConfirmCommonDicEvent;
import com.renbero.event.RefreshShopInfoEvent;
import com.renbero.event.ShopApplySuccessEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 申请商铺页面
 */
public class ShopApplyActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.scroll_inner_ll)
    LinearLayout scrollInnerLl;
    @BindView(R.id.company_name_tv) TextView companyNameTv;
    @BindView(R.id.company_name_content_tv)
    TextView companyNameContentTv;
    @BindView(R.id.refuse_content_ll) LinearLayout refuseContentLl;
    @BindView(R.id.refuse_reason_tv)
    TextView refuseReasonTv;
    @BindView(R.id.factory_numb_tv)
    TextView factoryNumbTv;
    @BindView(R.id.factory_numb_edit)
    EditText factoryNumbEdit;
    @BindView(R.id.employee_numb_tv)
    TextView employeeNumbTv;
    @BindView(R.id.employee_numb_content_tv)
    TextView employeeNumbContentTv;
    @BindView(R.id.create_time_tv)
    TextView createTimeTv;
    @BindView(R.id.create_time_content_tv)
    TextView createTimeContentTv;
    @BindView(R.id.country_tv)
    TextView countryTv;
    @BindView(R.id.country_content_tv)
    TextView countryContentTv;
    @BindView(R.id.enterprise_profile_edit)
    EditText enterpriseProfileEdit;
    @BindView(R.id.img_recycler_view)
    RecyclerView imgRecyclerView;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.checking_content_ll) LinearLayout checkingContentLl;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.title_tv) TextView titleTv;
    /**
     * Fixed employee-range options in display order; positions 0 to 4 match the strings that
     * setExtraShopInfo maps back to positions.
     */
    private List<Employees> mEmployeesNumbData = new ArrayList<>();
    private ApplyShopImageAdapter mApplyShopImageAdapter;
    /**
     * Index into mEmployeesNumbData of the current pick, used as the preselected item when the
     * chooser opens.
     */
    private int mChooseEmployItemPos = 0;
    /**
     * Label of the chosen employee range; empty means nothing chosen and blocks submit.
     */
    private String mChooseEmployNumbStr = "";
    /**
     * Grid data: index 0 holds a plus tile (isAddTag true), followed by picked or already uploaded
     * images. When the list reaches 10 entries the tile is dropped, so 9 images show without it.
     * Real entries with an empty fileFullPath are local files still to be uploaded.
     */
    private List<FileUploadedInfo> mImgDataList = new ArrayList<>();
    /**
     * Default year for the year picker; initData replaces it with the current year and each
     * confirmed pick updates it.
     */
    private int mChooseYear = 2005;
    /**
     * Chosen establishment year as text; empty blocks submit.
     */
    private String mChooseYearStr = "";
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Country dictionary, null until it is read from SharedPreferences or returned by loadDicInfo.
     */
    private List<CommonDicData> mCountryInfoData;
    /**
     * Position of mChooseCountryDic in mCountryInfoData, passed as the current item when the
     * country search opens; stays at its previous value when no id matches.
     */
    private int mChooseCountryItemPos = 0;
    /**
     * Selected country; null blocks submit, and its dict id becomes the location id of the
     * request.
     */
    private CommonDicData mChooseCountryDic = null;
    /**
     * Request body, created on each valid submit and filled by requestApplyOrEdit once all images
     * are uploaded.
     */
    private ApplyShopReqData mApplyShopReqData;
    /**
     * Company name from the login info in the current UI language, sent as the shop name.
     */
    private String mShopName;
    // 申请
    private static final int MODE_APPLY = 1;
    // 审核中
    private static final int MODE_CHECKING = 2;
    // 审核被拒绝
    private static final int MODE_REFUSED = 3;
    // 编辑
    private static final int MODE_EDIT = 4;
    /**
     * Intent keys written by newInstance and read by initIntentData.
     */
    private static final String EXTRA_SHOP_APPLY_MODE = "extra_shop_apply_mode";
    private static final String EXTRA_SHOP_APPLY_DATA = "extra_shop_apply_data";
    /**
     * One of the MODE_ constants; initIntentData falls back to MODE_APPLY when the extra is
     * absent.
     */
    private int mShopModeType = 0;
    /**
     * Shop passed by the caller, may be null; supplies the prefill values and, outside MODE_APPLY,
     * the shop id.
     */
    private ShopListItemData mExtraShopData;
    private PermissionUseDialog mTipDialog;
    /**
     * Receives the outcome of the media permission request started in openGallery, including
     * results forwarded by onRequestPermissionsResult.
     */
    private MediaPermissionCallback mMediaPermissionCallback = new MediaPermissionCallback() {
        @Override
        public void onGrant() {
            if (null != mTipDialog && mTipDialog.isShowing()) {
                mTipDialog.closeDialog();
            }
            // Allows as many picks as there are free slots: with the tile present, size minus one
            // is the image count, e.g. 3 images plus the tile give 9 - 3 = 6.
            CommonUtil.openGalleryOnlyImg(ShopApplyActivity.this, 9 - (mImgDataList.size() - 1), new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    for (LocalMedia media : result) {
                        FileUploadedInfo fileUploadedInfo = new FileUploadedInfo(false, media.getRealPath(), "");
                        mImgDataList.add(fileUploadedInfo);
                    }
                    // Ten entries means 9 images plus the tile, so the tile at index 0 is removed
                    // to stop further picks; e.g. tile, 3 images and 6 picks give 10 entries,
                    // leaving 9 images.
                    if (mImgDataList.size() >= 10) {
                        mImgDataList.remove(0);
                    }
                    mApplyShopImageAdapter.notifyDataSetChanged();
                }

                @Override
                public void onCancel() {

                }
            });
        }

        @Override
        public void onDeny(boolean neverAsk) {
            if (null != mTipDialog && mTipDialog.isShowing()) {
                mTipDialog.closeDialog();
            }
            // neverAsk means further prompts are blocked, so access can only be granted from the
            // system settings.
            if (neverAsk) {
                CommonUtil.showSettingDialog(ShopApplyActivity.this);
            }
        }

        @Override
        public void onShowAllowPermission() {
            if (null != mTipDialog && mTipDialog.isShowing()) {
                mTipDialog.closeDialog();
            }
            // The explanation dialog is shown only when the UI language is Chinese; otherwise
            // nothing is shown here.
            if(CommonUtil.isChineseLanguage()){
                mTipDialog = new PermissionUseDialog(ShopApplyActivity.this, 1);
                mTipDialog.show();
            }
        }
    };

    /**
     *
     * @param context
     * @param mode 1申请 2审核中 3审核被拒绝 4编辑
     */
    public static void newInstance(Context context, int mode, ShopListItemData shopData) {
        // shopData may be null, as with MODE_APPLY; it travels as a Serializable extra.
        Intent intent = new Intent(context, ShopApplyActivity.class);
        intent.putExtra(EXTRA_SHOP_APPLY_MODE, mode);
        intent.putExtra(EXTRA_SHOP_APPLY_DATA, shopData);
        context.startActivity(intent);
    }

    /**
     * Employee-range option with Chinese and English labels; toString picks the label for the
     * current language, and that text is both shown and submitted.
     */
    public static class Employees {

        private String cnStr;
        private String enStr;

        @Override
        public String toString() {
            if(CommonUtil.isChineseLanguage()) {
                return cnStr;
            }else {
                return enStr;
            }
        }

        public Employees(String _cnStr, String _enStr) {
            this.cnStr = _cnStr;
            this.enStr = _enStr;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_apply_shop);
        ButterKnife.bind(this);
        // Order matters: initView reads mShopModeType set by initIntentData and uses
        // mCountryInfoData from initData to locate the prefilled country.
        initIntentData();
        initData();
        initView();
    }

    private void initIntentData() {
        mShopModeType = getIntent().getIntExtra(EXTRA_SHOP_APPLY_MODE, MODE_APPLY);
        mExtraShopData = (ShopListItemData) getIntent().getSerializableExtra(EXTRA_SHOP_APPLY_DATA);
    }

    private void initView() {
        // Progress dialog shown by compressLocalImage and dismissed when the submit chain ends or
        // fails.
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);

        //设置布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        imgRecyclerView.setLayoutManager(layoutManager);

        // 添加一个加号在最前面
        FileUploadedInfo fileUploadedInfo = new FileUploadedInfo(true, "", "");
        // The tile is added before any shop pictures are appended, which keeps it at index 0.
        mImgDataList.add(fileUploadedInfo);
        mApplyShopImageAdapter = new ApplyShopImageAdapter(this, mImgDataList);
        mApplyShopImageAdapter.setClickCallback(new ApplyShopImageAdapter.ClickCallback() {
            @Override
            public void onItemClick(FileUploadedInfo info, boolean shouldRemove) {
                if (shouldRemove) {
                    mImgDataList.remove(info);
                    // After a delete at most 8 images remain, so the tile is restored at index 0
                    // if it had been dropped.
                    if (!mImgDataList.get(0).isAddTag()) {
                        FileUploadedInfo fileUploadedInfo = new FileUploadedInfo(true, "", "");
                        mImgDataList.add(0, fileUploadedInfo);
                    }
                    mApplyShopImageAdapter.notifyDataSetChanged();
                } else {
                    if (info.isAddTag()) {
                        // 打开系统默认相册
                        openGallery();
                    }
                }
            }
        });
        imgRecyclerView.setAdapter(mApplyShopImageAdapter);
        // Login info is stored as JSON; the company name and a default country come from it, and
        // passed shop data may later override the country.
        LoginRespData loginRespData = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
        if (null != loginRespData && null != loginRespData.getCompanyInfo()) {
            String companyName;
            if(CommonUtil.isChineseLanguage()) {
                companyName = loginRespData.getCompanyInfo().getCompanyName();
            }else {
                companyName = loginRespData.getCompanyInfo().getCompanyEnglishName();
            }
            mShopName = companyName;
            companyNameContentTv.setText(companyName);
        }
        if (null != loginRespData && null != loginRespData.getCountryDict()) {
            setCountryInfo(loginRespData.getCountryDict());
        }

        // MODE_CHECKING hides the form and submit bar; MODE_REFUSED shows the refusal reason when
        // one is given and prefills; MODE_EDIT only prefills; MODE_APPLY keeps the empty form.
        if (mShopModeType == MODE_CHECKING) {
            // 审核中 不可编辑
            bottomLl.setVisibility(View.GONE);
            scrollInnerLl.setVisibility(View.GONE);
            // 展示审核中布局
            checkingContentLl.setVisibility(View.VISIBLE);
        } else if(mShopModeType == MODE_REFUSED) { // 审核被拒绝，编辑重新申请
            refuseContentLl.setVisibility(View.VISIBLE);
            if(null != mExtraShopData) {
                if(!TextUtils.isEmpty(mExtraShopData.getAuditResult())) {
                    refuseReasonTv.setVisibility(View.VISIBLE);
                    refuseReasonTv.setText(getString(R.string.shop_apply_refuse_content, mExtraShopData.getAuditResult()));
                } else {
                    refuseReasonTv.setVisibility(View.GONE);
                }
            }
            setExtraShopInfo();
        } else if (mShopModeType == MODE_EDIT) {
            setExtraShopInfo();
        }
    }

    private void openGallery() {
        // The outcome reaches mMediaPermissionCallback; onRequestPermissionsResult forwards
        // results for request code 1201 to it.
        CommonUtil.requestMediaPermission(this, false, null, this, mMediaPermissionCallback);
    }

    private void initData() {
        initEmployeeData();
        // Country list cached by an earlier loadDicInfo; without it the list is fetched and stays
        // null until the response arrives, so the country row does nothing until then.
        String countryInfo = SharedPreferencesUtil.getString("dic_country_shp_135", "");
        if(!TextUtils.isEmpty(countryInfo)) {
            mCountryInfoData = new Gson().fromJson(countryInfo, new TypeToken<List<CommonDicData>>(){}.getType());
        }else {
            loadDicInfo("country");
        }
        // The year picker starts at the current year rather than the initial 2005.
        mChooseYear = Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 初始化公司人数
     */
    private void initEmployeeData() {
        // Chinese and English labels are the same, so the submitted range does not depend on
        // language; setExtraShopInfo compares against these exact strings.
        Employees person01 = new Employees("1-20", "1-20");
        Employees person21 = new Employees("21-50", "21-50");
        Employees person51 = new Employees("51-100", "51-100");
        Employees person101 = new Employees("101-200", "101-200");
        Employees person201 = new Employees("200+", "200+");

        mEmployeesNumbData.add(person01);
        mEmployeesNumbData.add(person21);
        mEmployeesNumbData.add(person51);
        mEmployeesNumbData.add(person101);
        mEmployeesNumbData.add(person201);
    }

    @OnClick({R.id.back_img, R.id.submit_tv, R.id.total_employees_rl, R.id.year_establish_rl, R.id.country_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.submit_tv:
                // 选择完成 可以提交
                if (submitValid()) {
                    // Created before the asynchronous chain starts; requestApplyOrEdit fills it
                    // after compression and upload finish.
                    mApplyShopReqData = new ApplyShopReqData();
                    compressLocalImage();
                }
                break;
            case R.id.total_employees_rl:
                // 选择公司人数
                chooseEmployeesNumb();
                break;
            case R.id.year_establish_rl:
                // 选择成立年份
                showDateDialog(ShopApplyActivity.this, this, mChooseYear);
                break;
            case R.id.country_rl:
                // Nothing opens while the country list is null or empty, e.g. before loadDicInfo
                // has returned.
                if (null != mCountryInfoData && mCountryInfoData.size() != 0) {
                    SearchDictDataActivity.newInstance(this, mCountryInfoData.get(mChooseCountryItemPos));
                }

                break;
        }
    }



    /**
     * 选择公司人数
     */
    private void chooseEmployeesNumb() {
        // Preselects the current position; the callback stores the index and the label that
        // submitValid checks and the request sends.
        CommonUtil.commonChooseInfo(this, mEmployeesNumbData, mChooseEmployItemPos, getString(R.string.please_choose),
                new ClickCallback() {
                    @Override
                    public void onItemClick(int pos) {
                        mChooseEmployItemPos = pos;
                        employeeNumbContentTv.setTextColor(ContextCompat.getColor(ShopApplyActivity.this, R.color.white));
                        employeeNumbContentTv.setText(mEmployeesNumbData.get(mChooseEmployItemPos).toString());
                        mChooseEmployNumbStr = mEmployeesNumbData.get(mChooseEmployItemPos).toString();
                    }
                }, true, null, null);
    }


    /**
     * 展示日期选择
     *
     * @param context
     * @param activity
     */
    public void showDateDialog(Context context, Activity activity, int defaultYear) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View viewDialog = LayoutInflater.from(context).inflate(R.layout.dialog_datetime, null);
        final DatePicker datePicker = viewDialog.findViewById(R.id.dialog_datetime_date_picker);

        // Only the year is read back on confirm; the month and day set here and chosen by the user
        // are ignored.
        datePicker.init(defaultYear, 1, 1, null);
        // 将布局加载到dialog中
        builder.setView(viewDialog);
        builder.setTitle(R.string.please_choose);
        builder.setPositiveButton(R.string.common_confirm, (dialog, which) -> {
            int year2 = datePicker.getYear();
            int month2 = datePicker.getMonth();
            int day2 = datePicker.getDayOfMonth();
            mChooseYear = year2;
            createTimeContentTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            createTimeContentTv.setText(mChooseYear + "");
            mChooseYearStr = mChooseYear + "";
            dialog.cancel();
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel());
        builder.create().show();
        // Hides the day and month spinners by looking up framework view ids; when an id is 0 or
        // the view is not found the picker is left unchanged, and any exception is only logged.
        try {
            int daySpinnerId = Resources.getSystem().getIdentifier("day", "id", "android");
            if (daySpinnerId != 0) {
                View daySpinner = datePicker.findViewById(daySpinnerId);
                if (daySpinner != null) {
                    daySpinner.setVisibility(View.GONE);
                }
            }
            int monthSpinnerId = Resources.getSystem().getIdentifier("month", "id", "android");
            if (monthSpinnerId != 0) {
                View daySpinner = datePicker.findViewById(monthSpinnerId);
                if (daySpinner != null) {
                    daySpinner.setVisibility(View.GONE);
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    private void loadDicInfo(String type) {
        // Fetches a dictionary by type; only the country type is handled, and errors are ignored,
        // leaving mCountryInfoData null.
        RemoteTask.getDictDataList(ShopApplyActivity.this, type)
                .subscribe(new CommonSubscriber<JsonArray>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(JsonArray jsonArray) {
                        if (null != jsonArray) {
                            if("country".equals(type)){
                                // Cached as raw JSON under the key initData reads, so later
                                // openings skip this request.
                                SharedPreferencesUtil.putString("dic_country_shp_135", jsonArray.toString());
                                List<CommonDicData> countryList = new Gson().fromJson(jsonArray, new TypeToken<List<CommonDicData>>() {
                                }.getType());
                                mCountryInfoData = countryList;
                            }
                        }
                    }
                });
    }

    /**
     * 校验提交的数据，不合法时提示
     */
    private boolean submitValid() {
        // Blank or whitespace-only input is rejected first.
        if (TextUtils.isEmpty(factoryNumbEdit.getText()) || TextUtils.isEmpty(factoryNumbEdit.getText().toString().trim())) {
            Toast.makeText(this, R.string.toast_input_factory_numb, Toast.LENGTH_SHORT).show();
            return false;
        }
        try {
            // Parsed without trimming, so spaces, non-digits or values beyond int range throw and
            // are rejected; values below 1 are rejected too.
            int temp = Integer.parseInt(factoryNumbEdit.getText().toString());
            if (temp < 1) {
                Toast.makeText(this, R.string.toast_input_correct_factory_numb, Toast.LENGTH_SHORT).show();
                return false;
            }
        } catch (Exception e) {
            Toast.makeText(this, R.string.toast_input_correct_factory_numb, Toast.LENGTH_SHORT).show();
            return false;
        }
        // Caps the text at 5 characters, so the largest accepted value is 99999; a padded input
        // such as 000012 parses to 12 but fails here.
        if(factoryNumbEdit.getText().toString().length() > 5) {
            Toast.makeText(this, R.string.toast_input_correct_factory_numb, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(mChooseEmployNumbStr)) {
            Toast.makeText(this, R.string.toast_choose_employee_numb, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(mChooseYearStr)) {
            Toast.makeText(this, R.string.toast_choose_establish_year, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (null == mChooseCountryDic) {
            Toast.makeText(this, R.string.toast_choose_country, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(enterpriseProfileEdit.getText()) || TextUtils.isEmpty(enterpriseProfileEdit.getText().toString().trim())) {
            Toast.makeText(this, R.string.toast_input_enterprise_profile, Toast.LENGTH_SHORT).show();
            return false;
        }
        // The profile is limited to 5000 characters.
        if(enterpriseProfileEdit.getText().toString().length() > 5000) {
            Toast.makeText(this, R.string.toast_input_correct_enterprise_profile, Toast.LENGTH_SHORT).show();
            return false;
        }
        // At least one real image is required; the plus tile alone does not count.
        boolean hasPictureInfo = false;
        for (int i = 0; i < mImgDataList.size(); i++) {
            if (!mImgDataList.get(i).isAddTag()) {
                hasPictureInfo = true;
                break;
            }
        }
        if (!hasPictureInfo) {
            Toast.makeText(this, R.string.toast_choose_at_least_one_img, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void compressLocalImage() {
        mCommonProgressDialog.show();
        // Only real images with a local path are compressed; other entries are sent as they
        // already are.
        ArrayList<File> needCompressFileList = new ArrayList<>();
        for (FileUploadedInfo localMedia : mImgDataList) {
            if (!localMedia.isAddTag()) {
                if(!TextUtils.isEmpty(localMedia.getFileLocalPath()))
                    needCompressFileList.add(new File(localMedia.getFileLocalPath()));
            }
        }
        if(needCompressFileList.size() > 0) {
            ArrayList<File> finishCompressImgList = new ArrayList<>();
            // Luban reports each file separately; the upload starts once the compressed count
            // equals the input count, e.g. 3 inputs upload after the third onSuccess.
            Luban.with(this)
                    .load(needCompressFileList)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            finishCompressImgList.add(file);
                            if(needCompressFileList.size() == finishCompressImgList.size()) {
                                upLoadCompressImg(finishCompressImgList);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A compression error closes the dialog; the counts can then never
                            // match, so nothing is uploaded or sent.
                            mCommonProgressDialog.dismiss();
                        }
                    }).launch();
        } else {
            // No local images to upload, so the request goes out with the pictures already in the
            // list.
            requestApplyOrEdit();
        }
    }

    private void upLoadCompressImg(ArrayList<File> finishCompressImgList) {
        // All compressed files go up in one call under the user_info type.
        RemoteTask.uploadFileV3(this, finishCompressImgList, "user_info")
                .subscribe(new Subscriber<List<FileUploadedInfo>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(List<FileUploadedInfo> list) {
                // A null or empty result ends the chain without sending the request.
                if(null == list || list.size() == 0) {
                    mCommonProgressDialog.dismiss();
                    return;
                }
                // Results fill, in order, the real entries whose fileFullPath is empty, e.g. grid
                // [tile, A local, B uploaded, C local] with results [r1, r2] becomes [tile, r1, B,
                // r2].
                for(int i = 0; i < list.size(); i ++ ) {
                    FileUploadedInfo info = list.get(i);
                    for(int k = 0; k < mImgDataList.size(); k ++ ) {
                        if(!mImgDataList.get(k).isAddTag() && TextUtils.isEmpty(mImgDataList.get(k).fileFullPath)) {
                            mImgDataList.set(k, info);
                            break;
                        }
                    }
                }
                requestApplyOrEdit();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConfirmCommonDicEvent event) {
        // A null choice leaves the current country unchanged.
        if (null == event.getChooseDic()) {
            return;
        }
        // If no id matches, index stays 0 and the first country in the list is selected.
        int index = 0;
        for (int i = 0; i < mCountryInfoData.size(); i++) {
            if (mCountryInfoData.get(i).getDictDataId() == event.getChooseDic().getDictDataId()) {
                index = i;
                break;
            }
        }
        confirmChooseCountry(index);
    }

    /**
     * Selects the country at pos, updating the label, the stored position and mChooseCountryDic
     * that submit relies on.
     */
    private void confirmChooseCountry(int pos) {
        mChooseCountryItemPos = pos;
        countryContentTv.setTextColor(ContextCompat.getColor(ShopApplyActivity.this, R.color.white));
        countryContentTv.setText(mCountryInfoData.get(mChooseCountryItemPos).toString());
        mChooseCountryDic = mCountryInfoData.get(mChooseCountryItemPos);
    }

    /**
     * 用传入的商铺信息填充页面
     */
    private void setExtraShopInfo() {
        // Without shop data there is nothing to prefill.
        if(null == mExtraShopData) {
            return;
        }
        factoryNumbEdit.setText(mExtraShopData.getFactoryNum());
        employeeNumbContentTv.setTextColor(ContextCompat.getColor(this, R.color.white));
        employeeNumbContentTv.setText(mExtraShopData.getEmployeeNum());
        mChooseEmployNumbStr = mExtraShopData.getEmployeeNum();
        // Maps the stored range back to its option position; an unknown string keeps the previous
        // position but still counts as a chosen range.
        if("1-20".equals(mChooseEmployNumbStr)) {
            mChooseEmployItemPos = 0;
        } else if("21-50".equals(mChooseEmployNumbStr)) {
            mChooseEmployItemPos = 1;
        } else if("51-100".equals(mChooseEmployNumbStr)) {
            mChooseEmployItemPos = 2;
        } else if("101-200".equals(mChooseEmployNumbStr)) {
            mChooseEmployItemPos = 3;
        } else if("200+".equals(mChooseEmployNumbStr)) {
            mChooseEmployItemPos = 4;
        }
        createTimeContentTv.setTextColor(ContextCompat.getColor(this, R.color.white));
        createTimeContentTv.setText(mExtraShopData.getEstablishedYear());
        mChooseYearStr = mExtraShopData.getEstablishedYear();
        String enterpriseProfileInfo;
        // The profile shown depends on the UI language; on submit the edited text is sent as one
        // profile field.
        if(CommonUtil.isChineseLanguage()) {
            enterpriseProfileInfo = mExtraShopData.getShopProfileCn();
        }else {
            enterpriseProfileInfo = mExtraShopData.getShopProfileEn();
        }
        enterpriseProfileEdit.setText(enterpriseProfileInfo);

        setCountryInfo(mExtraShopData.getCountryDict());

        // Shop pictures are appended after the tile; with 9 pictures the list reaches 10 entries
        // and the tile is dropped.
        if(mExtraShopData.getPictures() != null) {
            for(FileUploadedInfo info : mExtraShopData.getPictures()) {
                mImgDataList.add(info);
            }
            if (mImgDataList.size() >= 10) {
                mImgDataList.remove(0);
            }
            mApplyShopImageAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Shows and stores a country; its list position is updated only when mCountryInfoData is
     * loaded and contains the same id, otherwise the previous position stays.
     */
    private void setCountryInfo(CommonDicData countryDict) {
        if(null == countryDict){
            return;
        }
        countryContentTv.setTextColor(ContextCompat.getColor(this, R.color.white));
        countryContentTv.setText(countryDict.toString());
        mChooseCountryDic = countryDict;
        if(null != mCountryInfoData) {
            for (int i = 0; i < mCountryInfoData.size(); i++) {
                if (mCountryInfoData.get(i).getDictDataId() == mChooseCountryDic.getDictDataId()) {
                    mChooseCountryItemPos = i;
                    break;
                }
            }
        }
    }

    /**
     * 编辑或者申请新增商铺
     */
    private void requestApplyOrEdit() {
        // The plus tile is filtered out so only real pictures are sent.
        List<FileUploadedInfo> list = new ArrayList<>();
        for(FileUploadedInfo info : mImgDataList) {
            if(!info.isAddTag()) {
                list.add(info);
            }
        }
        mApplyShopReqData.setPictures(list);
        mApplyShopReqData.setShopName(mShopName);
        // Parses the factory count again; submitValid has already required a positive int of at
        // most 5 characters.
        mApplyShopReqData.setFactoryNum(Integer.valueOf(factoryNumbEdit.getText().toString()));
        mApplyShopReqData.setEmployeeNum(mChooseEmployNumbStr);
        mApplyShopReqData.setEstablishedYear(mChooseYearStr);
        mApplyShopReqData.setLocationId(mChooseCountryDic.getDictDataId());
        mApplyShopReqData.setShopProfile(enterpriseProfileEdit.getText().toString());
        boolean isAdd = true;
        // Only mode 1 (MODE_APPLY) creates a shop; every other mode sends the passed shop's id so
        // the server edits it.
        if(mShopModeType != 1) {
            isAdd = false;
            mApplyShopReqData.setShopId(mExtraShopData.getShopId());
        }
        RemoteTask.applyOrEditShop(this, new Gson().toJson(mApplyShopReqData), isAdd)
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        // The dialog closes on completion as well as on error.
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onNext(Object o) {
                        // On success, other screens are told to refresh shop info and that an
                        // application succeeded, then this screen closes.
                        EventBus.getDefault().post(new RefreshShopInfoEvent());
                        EventBus.getDefault().post(new ShopApplySuccessEvent());
                        finish();
                    }
                });
    }

    /***
     * 申请权限结果回调
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for request code 1201 are handled here, and only the first permission's
        // result is checked.
        if (requestCode == 1201) {
            if (null != mMediaPermissionCallback) {
                // 如果有权限
                boolean granted = (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
                if (granted) {
                    // 有权限去做想做的
                    mMediaPermissionCallback.onGrant();
                } else {
                    // 没权限
                    boolean neverAsk = permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0]);
                    mMediaPermissionCallback.onDeny(neverAsk);
                }
            }
        }
    }
}
