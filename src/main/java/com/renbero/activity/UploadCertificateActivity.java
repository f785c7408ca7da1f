/*
 * Lets the user give a company name, attach a business card image and a company certificate image,
 * or enter an invite code, and then sends a company update request. Tapping an upload area records
 * which slot is being filled and asks for media permission; once granted, the gallery result is
 * stored as a local path and previewed in that slot. On submit, any newly picked images are
 * compressed with Luban, uploaded, and mapped back to file records before submitInfo sends the
 * request. An invite code skips all of this and sends only the code. A success dialog then closes
 * the screen, after app-wide flags are set and update events are posted.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ai.renbero.common.MediaPermissionCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.bean.CompanyInviteRespData;
import com.renbero.bean.FileUploadedInfo;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.UpdateCompanyReq;
import com.renbero.common.SpannableBuilder;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.dialog.InputInviteCodeDialog;
import com.renbero.dialog.PermissionUseDialog;
import com.renbero.event.AddUserInfoEvent;
import com.renbero.event.UpdateCompanyInfoEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 上传证件
 */
public class UploadCertificateActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.company_name_edit)
    EditText companyNameEdit;
    @BindView(R.id.upload_bc_ll)
    LinearLayout uploadBcLl;
    @BindView(R.id.upload_cc_ll)
    LinearLayout uploadCcLl;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.bc_plus_img)
    ImageView bcPlusImg;
    @BindView(R.id.cc_plus_img)
    ImageView ccPlusImg;
    @BindView(R.id.bc_upload_tv)
    TextView bcUploadTv;
    @BindView(R.id.cc_upload_tv)
    TextView ccUploadTv;
    @BindView(R.id.have_invite_tv)
    TextView haveInviteTv;
    @BindView(R.id.fail_reason_tv)
    TextView failReasonTv;
    @BindView(R.id.use_invitation_code_no_dot)
    ImageView useInvitationCodeNoDot;
    @BindView(R.id.use_invitation_code_no_tv)
    TextView useInvitationCodeNoTv;
    @BindView(R.id.use_invitation_code_yes_dot)
    ImageView useInvitationCodeYesDot;
    @BindView(R.id.use_invitation_code_yes_tv)
    TextView useInvitationCodeYesTv;
    @BindView(R.id.use_invitation_code_no_ll)
    LinearLayout use_invitation_code_no_ll;
    @BindView(R.id.use_invitation_code_yes_ll)
    LinearLayout use_invitation_code_yes_ll;

    /**
     * Which slot the next gallery pick fills: true for the business card area, false for the
     * company certificate area. openGallery sets it before the permission request because the
     * asynchronous callback reads it later.
     */
    private boolean mBusinessTag;
    /**
     * Local image paths picked in this session; an empty value means nothing new was picked for
     * that slot. Images pre-filled from the server in initView never set these, so they are not
     * uploaded again.
     */
    private String mBusinessCardPath;
    private String mCompanyCertificatePath;
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Server-side file records filled by requestImgApi after upload and sent by submitInfo; they
     * stay null unless an upload in this session succeeded, and an invite code submission clears
     * them.
     */
    private FileUploadedInfo mBusinessCard;
    private FileUploadedInfo mCompanyCertificate;
    private PermissionUseDialog mTipDialog;
    /**
     * Response saved in onNext and read in onCompleted to name the company in the invitation
     * success message.
     */
    private CompanyInviteRespData mCompanyInviteRespData;
    /**
     * Selection state of the invitation-code choice, drawn by setUseInvitationView; false (the
     * "no" option) by default.
     */
    private boolean mUseInvitationCodeTag;

    /**
     * Starts the screen with no extras, which matches the empty initIntentData.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, UploadCertificateActivity.class);
        context.startActivity(intent);
    }

    /**
     * Receives media permission outcomes, both from CommonUtil.requestMediaPermission and from
     * onRequestPermissionsResult below; each branch first closes the explanation dialog if it is
     * open.
     */
    private MediaPermissionCallback mMediaPermissionCallback = new MediaPermissionCallback() {
        @Override
        public void onGrant() {
            if (mTipDialog != null && mTipDialog.isShowing()) {
                mTipDialog.closeDialog();
            }
            CommonUtil.openGalleryOnlyImg(UploadCertificateActivity.this, 1, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> results) {
                    // Only the first picked item is used; its real path is kept for a later upload
                    // and previewed at once.
                    String path = results.get(0).getRealPath();
                    if (mBusinessTag) {
                        mBusinessCardPath = path;
                    } else {
                        mCompanyCertificatePath = path;
                    }
                    if (mBusinessTag) {
                        loadImg(null, new File(path), uploadBcLl);
                    } else {
                        loadImg(null, new File(path), uploadCcLl);
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        }

        @Override
        public void onDeny(boolean selectDeny) {
            if (mTipDialog != null && mTipDialog.isShowing()) {
                mTipDialog.closeDialog();
            }
            // selectDeny is true when the system will not show a rationale again, so the user is
            // sent to a settings dialog instead of being asked once more.
            if (selectDeny) {
                CommonUtil.showSettingDialog(UploadCertificateActivity.this);
            }
        }

        @Override
        public void onShowAllowPermission() {
            if (mTipDialog != null && mTipDialog.isShowing()) {
                mTipDialog.closeDialog();
            }
            // The permission explanation dialog is shown only when the app language is Chinese;
            // otherwise nothing is shown before the system prompt.
            if (CommonUtil.isChineseLanguage()) {
                mTipDialog = new PermissionUseDialog(UploadCertificateActivity.this, 1);
                mTipDialog.show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the chosen language before the layout is inflated, so strings resolved during
        // inflation use it.
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_upload_certificate);
        ButterKnife.bind(this);
        initIntentData();
        initView();
        // Draws the invitation choice in its default "no" state.
        setUseInvitationView();
    }

    private void initIntentData() {

    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        Gson gson = new Gson();
        // Rebuilds the logged-in user from the JSON string kept in the application's base info,
        // and uses it to pre-fill the screen.
        LoginRespData loginRespData = gson.fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
        if (loginRespData.getCompanyInfo() != null) {
            // Picks the Chinese or the English company name to match the current app language.
            String companyName = CommonUtil.isChineseLanguage() ? loginRespData.getCompanyInfo().getCompanyName() : loginRespData.getCompanyInfo().getCompanyEnglishName();
            companyNameEdit.setText(companyName);
            if (loginRespData.getCompanyInfo().getPersonalCardFile() != null && !TextUtils.isEmpty(loginRespData.getCompanyInfo().getPersonalCardFile().generateUrl)) {
                // Shows an image that was uploaded earlier from its URL; this is display only and
                // sets no local path.
                loadImg(loginRespData.getCompanyInfo().getPersonalCardFile().generateUrl, null, uploadBcLl);

            }
            if (loginRespData.getCompanyInfo().getBusinessLicenseFile() != null && !TextUtils.isEmpty(loginRespData.getCompanyInfo().getBusinessLicenseFile().generateUrl)) {
                loadImg(loginRespData.getCompanyInfo().getBusinessLicenseFile().generateUrl, null, uploadCcLl);
            }
        }
        // A non-empty audit result means an earlier submission was rejected, so the label and the
        // reason are shown in red; otherwise the row is hidden.
        if (!TextUtils.isEmpty(loginRespData.getAuditResult())) {
            Spannable spannable = SpannableBuilder
                    .create(this)
                    .append(getString(R.string.update_fail_reason), R.dimen.cm_sp_14, R.color.white)
                    .append("  " + loginRespData.getAuditResult(), R.dimen.cm_sp_14, R.color.market_red)
                    .build();
            failReasonTv.setVisibility(View.VISIBLE);
            failReasonTv.setText(spannable);
        } else {
            failReasonTv.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.back_img, R.id.submit_tv, R.id.upload_bc_ll, R.id.upload_cc_ll, R.id.have_invite_tv,
            R.id.use_invitation_code_no_ll, R.id.use_invitation_code_yes_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            // Confirming a code here submits it right away, with no need for the name or images.
            case R.id.have_invite_tv:
                InputInviteCodeDialog inputInviteCodeDialog = new InputInviteCodeDialog(this);
                inputInviteCodeDialog.setChooseCallback(new InputInviteCodeDialog.ChooseCallback() {
                    @Override
                    public void onConfirm(String code) {
                        submitInfo(code);
                    }

                    @Override
                    public void onDismiss(boolean confirm) {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
                inputInviteCodeDialog.show();
                break;
            case R.id.submit_tv:
                // The company name is required even when no image has been picked.
                if (companyNameEdit.getText() == null || TextUtils.isEmpty(companyNameEdit.getText().toString())) {
                    Toast.makeText(this, R.string.sign_up_no_company_toast, Toast.LENGTH_SHORT).show();
                    return;
                }
                // With no newly picked image the request is sent at once; otherwise upLoadImg
                // compresses and uploads first and then calls submitInfo(null) itself.
                if (TextUtils.isEmpty(mBusinessCardPath) && TextUtils.isEmpty(mCompanyCertificatePath)) {
                    submitInfo(null);
                } else {
                    upLoadImg();
                }
                break;
            case R.id.upload_bc_ll:
                openGallery(true);
                break;
            case R.id.upload_cc_ll:
                openGallery(false);
                break;
            case R.id.use_invitation_code_no_ll:
                mUseInvitationCodeTag = false;
                setUseInvitationView();
                break;
            // Choosing "yes" highlights it at once and asks for the code. Closing the dialog
            // without confirming switches the choice back to "no". A confirmed code that then
            // fails is also reset, in submitInfo's onError.
            case R.id.use_invitation_code_yes_ll:
                mUseInvitationCodeTag = true;
                setUseInvitationView();
                InputInviteCodeDialog useInviteCodeDialog = new InputInviteCodeDialog(this);
                useInviteCodeDialog.setChooseCallback(new InputInviteCodeDialog.ChooseCallback() {
                    @Override
                    public void onConfirm(String code) {
                        submitInfo(code);
                    }

                    @Override
                    public void onDismiss(boolean confirm) {
                        if (!confirm) {
                            mUseInvitationCodeTag = false;
                            setUseInvitationView();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                useInviteCodeDialog.show();
                break;
        }
    }


    private void openGallery(boolean businessTag) {
        mBusinessTag = businessTag;
        CommonUtil.requestMediaPermission(this, false, null, this, mMediaPermissionCallback);
    }

    /**
     * Loads either a remote URL (when file is null) or a local file into the target's background,
     * and resizes the target to the image's aspect ratio. The two branches differ only in the
     * source.
     */
    private void loadImg(String url, File file, View target) {
        if (file == null) {
            Glide.with(this)
                    .asBitmap()
                    .load(url)
                    .into(new SimpleTarget<Bitmap>() {
                        //对应内容被准备好后回调的函数
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            if (bitmap.getHeight() != 0 && bitmap.getWidth() != 0) {
                                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) target.getLayoutParams();

                                // Height-to-width ratio, capped at 1 so the slot never grows
                                // taller than it is wide. Example: a 1200x800 image gives about
                                // 0.667, so a slot 900 px wide becomes 600 px tall. An 800x1200
                                // image gives 1.5, which is capped to 1, so the slot becomes 900
                                // px tall.
                                double scaleFloat = bitmap.getHeight() * 1.0 / bitmap.getWidth() * 1.0;
                                if (scaleFloat > 1) {
                                    scaleFloat = 1;
                                }
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();
                                // Uses the measured width, so the result depends on the view
                                // having been laid out before the image arrives.
                                linearParams.height = (int) (scaleFloat * target.getMeasuredWidth());
                            }
                            // The background is set even when a zero-sized bitmap skipped the
                            // resize.
                            target.setBackground(new BitmapDrawable(Resources.getSystem(), bitmap));
                        }

                    });
        } else {
            Glide.with(this)
                    .asBitmap()
                    .load(file)
                    .into(new SimpleTarget<Bitmap>() {
                        //对应内容被准备好后回调的函数
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            if (bitmap.getHeight() != 0 && bitmap.getWidth() != 0) {
                                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) target.getLayoutParams();

                                double scaleFloat = bitmap.getHeight() * 1.0 / bitmap.getWidth() * 1.0;
                                if (scaleFloat > 1) {
                                    scaleFloat = 1;
                                }
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();
                                linearParams.height = (int) (scaleFloat * target.getMeasuredWidth());

                            }
                            target.setBackground(new BitmapDrawable(Resources.getSystem(), bitmap));
                        }

                    });
        }
    }


    /**
     * A null or empty inviteCode sends the typed company name plus whatever file records exist. A
     * non-empty code clears the file records and leaves the name null, so only the code is sent.
     */
    private void submitInfo(String inviteCode) {
        String companyName = null;
        if (TextUtils.isEmpty(inviteCode)) {
            companyName = companyNameEdit.getText().toString();
        } else {
            mBusinessCard = null;
            mCompanyCertificate = null;
        }
        UpdateCompanyReq req = new UpdateCompanyReq();
        req.setPersonalCard(mBusinessCard);
        req.setBusinessLicense(mCompanyCertificate);
        req.setCompanyName(companyName);
        req.setInviteCode(inviteCode);
        // Resets the account-scoped "show_upgrade_fail" flag before the request is sent.
        SharedPreferencesUtil.putBoolean("show_upgrade_fail" + DataUtil.getInstance().getAccountId(), false);
        mCommonProgressDialog.show();
        // Under the Rx contract, onNext runs before onCompleted, so mCompanyInviteRespData is
        // already set when the success message reads it.
        RemoteTask.updateCompanyInfo(this, req).subscribe(new CommonSubscriber<CompanyInviteRespData>() {
            @Override
            public void onCompleted() {
                mCommonProgressDialog.dismiss();
                String tip;
                if (TextUtils.isEmpty(inviteCode)) {
                    tip = getString(R.string.tip_info_submit_success);
                } else {
                    tip = getString(R.string.tip_upgrade_success_invitation, mCompanyInviteRespData.getCompanyByLan());
                }
                // A one-element array serves as a mutable flag shared by both listeners. Tapping
                // the button also dismisses the dialog, and the flag stops finish() from running
                // twice.
                final boolean[] haveFinish = new boolean[]{false};
                AlertDialog.Builder builder = new AlertDialog.Builder(UploadCertificateActivity.this);
                builder.setTitle(R.string.dialog_notice);
                builder.setMessage(tip);
                builder.setPositiveButton(R.string.get_it, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (!haveFinish[0]) {
                            haveFinish[0] = true;
                            finish();
                        }

                    }
                });
                builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (!haveFinish[0]) {
                            haveFinish[0] = true;
                            finish();
                        }
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.setCanceledOnTouchOutside(true);
                alertDialog.setCancelable(true);
                alertDialog.show();
                // Clears the account-scoped "user_general_tag" flag only after a successful
                // submission.
                SharedPreferencesUtil.putBoolean("user_general_tag" + DataUtil.getInstance().getAccountId(), false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
                // Only a failed invite code submission resets the radio choice to "no"; a plain
                // submission leaves the screen as it is.
                if (!TextUtils.isEmpty(inviteCode)) {
                    mUseInvitationCodeTag = false;
                    setUseInvitationView();
                }
            }

            @Override
            public void onNext(CompanyInviteRespData respData) {
                mCompanyInviteRespData = respData;
                // Marks the country, business type and company as present in the app's base info,
                // then notifies subscribers that user and company data changed.
                MyApplication.getApplication().getAppBaseInfo().setHaveCountry(true);
                MyApplication.getApplication().getAppBaseInfo().setHaveBzType(true);
                MyApplication.getApplication().getAppBaseInfo().setHaveCompany(true);
                EventBus.getDefault().post(new AddUserInfoEvent());
                EventBus.getDefault().post(new UpdateCompanyInfoEvent());
            }
        });
    }

    /**
     * Called only when at least one local path is set, so the file list is never empty here. The
     * progress dialog stays up through compression and upload, and any failure dismisses it
     * without submitting.
     */
    private void upLoadImg() {
        mCommonProgressDialog.show();
        // Order matters: the business card comes first and the certificate second, because
        // requestImgApi maps two results by index in that order.
        List<File> filter = new ArrayList<>();
        if (!TextUtils.isEmpty(mBusinessCardPath)) {
            filter.add(new File(mBusinessCardPath));
        }
        if (!TextUtils.isEmpty(mCompanyCertificatePath)) {
            filter.add(new File(mCompanyCertificatePath));
        }
        final List<File> compressFiles = new ArrayList<>();
        if (filter.size() == 2) {
            // With two files, the second is compressed only inside the first one's success
            // callback. This keeps compressFiles in the same order as filter.
            Luban.with(this)
                    .load(filter.get(0))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            compressFiles.add(file);
                            //压缩第二个文件
                            Luban.with(UploadCertificateActivity.this)
                                    .load(filter.get(1))
                                    .setCompressListener(new OnCompressListener() {
                                        @Override
                                        public void onStart() {
                                        }

                                        @Override
                                        public void onSuccess(File file) {
                                            compressFiles.add(file);
                                            requestImgApi(compressFiles);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            mCommonProgressDialog.dismiss();
                                        }
                                    }).launch();
                        }

                        @Override
                        public void onError(Throwable e) {
                            mCommonProgressDialog.dismiss();
                        }
                    }).launch();

        } else if (filter.size() == 1) {
            // A single file is passed as a one-item list, and its one result goes straight to
            // upload.
            Luban.with(this)
                    .load(filter)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            compressFiles.add(file);
                            requestImgApi(compressFiles);
                        }

                        @Override
                        public void onError(Throwable e) {
                            mCommonProgressDialog.dismiss();
                        }
                    }).launch();
        }
    }

    /**
     * Uploads the compressed files and stores the returned records. onCompleted then submits the
     * form, and submitInfo shows the progress dialog again.
     */
    private void requestImgApi(List<File> compressFiles) {
        RemoteTask.uploadFileV3(UploadCertificateActivity.this, compressFiles, "user_info").subscribe(new Subscriber<List<FileUploadedInfo>>() {
            @Override
            public void onCompleted() {
                mCommonProgressDialog.dismiss();
                submitInfo(null);
            }

            @Override
            public void onError(Throwable e) {
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(List<FileUploadedInfo> fileUploadedInfos) {
                Log.e("UploadCertificate", "upload");
                // A null or empty result assigns nothing, so the submission goes ahead with
                // whatever records were already held.
                if (fileUploadedInfos == null || fileUploadedInfos.size() == 0) {
                } else if (fileUploadedInfos.size() == 2) {
                    mBusinessCard = fileUploadedInfos.get(0);
                    mCompanyCertificate = fileUploadedInfos.get(1);
                } else if (fileUploadedInfos.size() == 1) {
                    // With one result, the business card gets it whenever a card path was picked;
                    // otherwise it belongs to the certificate.
                    if (!TextUtils.isEmpty(mBusinessCardPath)) {
                        mBusinessCard = fileUploadedInfos.get(0);
                    } else {
                        mCompanyCertificate = fileUploadedInfos.get(0);
                    }
                }
            }
        });
    }

    /**
     * Draws the two options like radio buttons: the selected one gets a green dot and green text,
     * and the other gets a white dot and white text.
     */
    private void setUseInvitationView() {
        if (mUseInvitationCodeTag) {
            useInvitationCodeYesDot.setImageResource(R.drawable.dot_green);
            useInvitationCodeYesTv.setTextColor(ContextCompat.getColor(this, R.color.app_base_green));

            useInvitationCodeNoDot.setImageResource(R.drawable.dot_white);
            useInvitationCodeNoTv.setTextColor(ContextCompat.getColor(this, R.color.white));
        } else {
            useInvitationCodeYesDot.setImageResource(R.drawable.dot_white);
            useInvitationCodeYesTv.setTextColor(ContextCompat.getColor(this, R.color.white));

            useInvitationCodeNoDot.setImageResource(R.drawable.dot_green);
            useInvitationCodeNoTv.setTextColor(ContextCompat.getColor(this, R.color.app_base_green));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean grantCamera = false;
        boolean hasCheckPermission = false;
        // Only request code 1201 is handled, and only the first grant result is checked.
        if (requestCode == 1201) {
            hasCheckPermission = true;
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                grantCamera = true;
            }
        }
        if (hasCheckPermission) {
            if (mMediaPermissionCallback != null) {
                if (grantCamera) {
                    mMediaPermissionCallback.onGrant();
                } else {
                    // shouldShowRequestPermissionRationale returns false after the user has denied
                    // with "don't ask again", which is what sets selectDeny.
                    boolean selectDeny = permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0]);
                    mMediaPermissionCallback.onDeny(selectDeny);
                }
            }
        }
    }
}
