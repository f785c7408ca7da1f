/*
 * Collects a user's first name, last name, company name and an optional business card image, then
 * submits them with RemoteTask.commitInfo. initView prefills the company name and shows any
 * previously uploaded card. Tapping the card area picks one image through openGallery, and loadImg
 * previews it. On submit the fields are validated; if an image path is set, upLoadImg compresses
 * it with Luban, requestImgApi uploads it and stores the result in mBusinessCard, and then
 * submitInfo runs, otherwise submitInfo runs at once. One progress dialog stays visible across
 * compression, upload and submit, and a successful submit updates app flags, posts three events
 * and finishes the activity.
 */
package com.renbero.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.bean.FileUploadedInfo;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.MeetingSubmitInfoReq;
import com.renbero.common.GlideEngine;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.dialog.PermissionUseDialog;
import com.renbero.event.AddUserInfoEvent;
import com.renbero.event.PassVerificationEvent;
import com.renbero.event.UpdateCompanyInfoEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MeetingAddInfoActivity extends BaseActivity {

    @BindView(R.id.company_name_edit)
    EditText companyNameEdit;
    @BindView(R.id.first_name_edit)
    EditText firstNameEdit;
    @BindView(R.id.last_name_edit)
    EditText lastNameEdit;
    @BindView(R.id.bc_upload_tv)
    TextView bcUploadTv;
    @BindView(R.id.bc_plus_img)
    ImageView bcPlusImg;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.upload_bc_ll)
    LinearLayout uploadBcLl;
    /**
     * Local path of the picked card image. A non-null value means it still has to be compressed
     * and uploaded before submit.
     */
    @Nullable
    private String mBusinessCardPath;
    /**
     * Second optional image path. upLoadImg puts it after the card in the upload list, and
     * requestImgApi relies on that order.
     */
    @Nullable
    private String mCompanyCertificatePath;
    @Nullable
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Server record for the uploaded card, set by requestImgApi and sent as the personal card by
     * submitInfo. It stays null when no new image was uploaded, even if initView displayed an
     * existing one.
     */
    @Nullable
    private FileUploadedInfo mBusinessCard;

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, MeetingAddInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_meeting_add_info);
        ButterKnife.bind(this);
        initIntentData();
        initView();
    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(this, null,false);
        String userInfoStr = MyApplication.getApplication().getAppBaseInfo().getUserInfoStr();
        // The cached user-info JSON must parse to a non-null object here, because the result is
        // dereferenced directly.
        LoginRespData loginRespData = new Gson().fromJson(userInfoStr, LoginRespData.class);
        if (loginRespData.getCompanyInfo() != null) {
            String companyNameStr;
            // A Chinese UI shows the company's Chinese name, and any other language shows its
            // English name.
            if (CommonUtil.isChineseLanguage()) {
                companyNameStr = loginRespData.getCompanyInfo().getCompanyName();
            } else {
                companyNameStr = loginRespData.getCompanyInfo().getCompanyEnglishName();
            }
            companyNameEdit.setText(companyNameStr);
            // Only the preview is restored; mBusinessCardPath stays null, so submitting without
            // picking a new image skips the upload.
            if (loginRespData.getCompanyInfo().getPersonalCardFile() != null && !TextUtils.isEmpty(loginRespData.getCompanyInfo().getPersonalCardFile().generateUrl)) {
                loadImg(loginRespData.getCompanyInfo().getPersonalCardFile().generateUrl, null, uploadBcLl);
            }
        }
    }

    private void initIntentData() {

    }

    /**
     * Empty and without a call to super, so the system back action does nothing. The screen closes
     * only through finish() after a successful submit.
     */
    @Override
    public void onBackPressed() {

    }

    @OnClick({R.id.submit_tv, R.id.upload_bc_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_tv:
                // Checks run in the order first name, last name, company name, and stop at the
                // first empty one with its own toast. Whitespace-only text counts as filled,
                // because TextUtils.isEmpty does not trim.
                if (firstNameEdit.getText() == null || TextUtils.isEmpty(firstNameEdit.getText().toString())) {
                    Toast.makeText(this, R.string.please_enter_first_name, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (lastNameEdit.getText() == null || TextUtils.isEmpty(lastNameEdit.getText().toString())) {
                    Toast.makeText(this, R.string.please_enter_last_name, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (companyNameEdit.getText() == null || TextUtils.isEmpty(companyNameEdit.getText().toString())) {
                    Toast.makeText(this, R.string.meeting_company_name_tip, Toast.LENGTH_SHORT).show();
                    return;
                }
                // A newly picked image means compress, upload, then submit. Otherwise the request
                // goes out directly with whatever mBusinessCard holds.
                if (!TextUtils.isEmpty(mBusinessCardPath) || !TextUtils.isEmpty(mCompanyCertificatePath)) {
                    upLoadImg();
                } else {
                    submitInfo();
                }
                break;
            case R.id.upload_bc_ll:
                openGallery(true);
                break;
            default:
                break;
        }
    }

    /**
     * businessTag decides which path field receives the chosen image and whether it is previewed.
     * Both storage permissions must already be granted for the album to open directly. Otherwise
     * an explanation dialog is shown while AndPermission asks, and the album opens from onGranted
     * with the same settings.
     */
    private void openGallery(boolean businessTag) {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED) {
            // Allows a single pick, with no GIFs or videos.
            EasyPhotos.createAlbum(
                    this,
                    true,
                    false,
                    GlideEngine.getInstance()
            ).setCount(1)/*最大可选数*/
                    .setGif(false)/*是否显示选择gif图片*/
                    .setVideo(false)/*是否显示选择视频*/
                    .setFileProviderAuthority("com.renbero" + ".fileprovider")
                    .start(new SelectCallback() {
                        @Override
                        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                            // With setCount(1), index 0 is the only selection, and onCancel leaves
                            // both paths unchanged.
                            String path = photos.get(0).path;
                            if (businessTag) {
                                mBusinessCardPath = path;
                            } else {
                                mCompanyCertificatePath = path;
                            }
                            if (businessTag) {
                                loadImg(null, new File(path), uploadBcLl);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } else {
            // The explanation dialog is closed on both the granted and the denied outcome.
            PermissionUseDialog permissionUseDialog = new PermissionUseDialog(this, 1);
            permissionUseDialog.show();
            AndPermission.with(this)
                    .runtime()
                    .permission(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    .onGranted(permissions -> {
                        permissionUseDialog.closeDialog();
                        EasyPhotos.createAlbum(
                                this,
                                true,
                                false,
                                GlideEngine.getInstance()
                        ).setCount(
                                1)/*最大可选数*/
                                .setGif(false)/*是否显示选择gif图片*/
                                .setVideo(false)/*是否显示选择视频*/
                                .setFileProviderAuthority("com.renbero" + ".fileprovider")
                                .start(new SelectCallback() {
                                    @Override
                                    public void onResult(
                                            ArrayList<Photo> photos, boolean isOriginal
                                    ) {
                                        String path = photos.get(0).path;
                                        if (businessTag) {
                                            mBusinessCardPath = path;
                                        } else {
                                            mCompanyCertificatePath = path;
                                        }
                                        if (businessTag) {
                                            loadImg(null, new File(path), uploadBcLl);
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    })
                    .onDenied(permissions -> {
                        // Only permanently denied permissions lead to the settings prompt. A plain
                        // denial just closes the explanation, and the user can tap again to retry.
                        if (AndPermission.hasAlwaysDeniedPermission(this, permissions)) {
                            CommonUtil.showSettingDialog(this);
                        }
                        permissionUseDialog.closeDialog();
                    })
                    .start();

        }
    }

    /**
     * Loads from file when one is given, otherwise from url, and sets the bitmap as targetView's
     * background. The view's height becomes its measured width times the image's height/width
     * ratio, capped at 1. A 400x200 image on a 1000-pixel-wide view gives ratio 0.5 and height
     * 500, while a 400x600 image gives 1.5, which is capped to 1, so the view becomes square.
     * targetView's parent must be a LinearLayout for the layout-params cast to succeed.
     */
    private void loadImg(String url, @Nullable File file, View targetView) {
        if (file == null) {
            Glide.with(this).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(
                        Bitmap resource, Transition<? super Bitmap> transition
                ) {
                    // A zero side skips the resize, so no ratio is computed from it, but the
                    // background is still set.
                    if (resource.getHeight() != 0 && resource.getWidth() != 0) {
                        LinearLayout.LayoutParams layoutParams =
                                (LinearLayout.LayoutParams) targetView.getLayoutParams();
                        double ratio = resource.getHeight()* 1.0 / resource.getWidth() * 1.0;
                        if (ratio > 1) {
                            ratio = 1;
                        }
                        int imgWidth = resource.getWidth();
                        int imgHeight = resource.getHeight();
                        // If the view has not been measured yet, its measured width is 0 and the
                        // height becomes 0.
                        layoutParams.height = (int) (ratio * targetView.getMeasuredWidth());
                    }
                    targetView.setBackground(new BitmapDrawable(
                            Resources.getSystem(),
                            resource
                    ));
                }
            });
        } else {
            // Same sizing as the url branch, applied to a freshly picked local file.
            Glide.with(this).asBitmap().load(file).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(
                        Bitmap resource, Transition<? super Bitmap> transition
                ) {
                    if (resource.getHeight() != 0 && resource.getWidth() != 0) {
                        LinearLayout.LayoutParams layoutParams =
                                (LinearLayout.LayoutParams) targetView.getLayoutParams();
                        double ratio = resource.getHeight()* 1.0 / resource.getWidth() * 1.0;
                        if (ratio > 1) {
                            ratio = 1;
                        }
                        int imgWidth = resource.getWidth();
                        int imgHeight = resource.getHeight();
                        layoutParams.height = (int) (ratio * targetView.getMeasuredWidth());
                    }
                    targetView.setBackground(new BitmapDrawable(
                            Resources.getSystem(),
                            resource
                    ));
                }
            });
        }
    }

    /**
     * Reads the three fields without checks, so it relies on the validation in onViewClicked
     * having passed. mBusinessCard may be null here.
     */
    private void submitInfo() {
        String companyName = companyNameEdit.getText().toString();
        String firstName = firstNameEdit.getText().toString();
        String lastName = lastNameEdit.getText().toString();
        MeetingSubmitInfoReq meetingSubmitInfoReq = new MeetingSubmitInfoReq();
        meetingSubmitInfoReq.setPersonalCard(mBusinessCard);
        meetingSubmitInfoReq.setCompanyName(companyName);
        meetingSubmitInfoReq.setFirstName(firstName);
        meetingSubmitInfoReq.setLastName(lastName);
        // The per-account show_upgrade_fail flag is cleared before the request is sent, so it
        // stays cleared even if the request fails.
        SharedPreferencesUtil.putBoolean(
                "show_upgrade_fail" + DataUtil.getInstance().getAccountId(),
                false
        );
        // When reached from requestImgApi the dialog is already showing; this call shows it for
        // the direct-submit path.
        mCommonProgressDialog.show();
        RemoteTask.commitInfo(this, meetingSubmitInfoReq)
                .subscribe(new CommonSubscriber<Object>() {
                    // Dismiss, toast and finish happen only on completion. An error leaves the
                    // form open for another try.
                    @Override
                    public void onCompleted() {
                        mCommonProgressDialog.dismiss();
                        Toast.makeText(
                                MeetingAddInfoActivity.this,
                                R.string.action_successfully,
                                Toast.LENGTH_SHORT
                        ).show();
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onNext(Object o) {
                        MyApplication.getApplication().getAppBaseInfo().setHaveCountry(true);
                        MyApplication.getApplication().getAppBaseInfo().setHaveBzType(true);
                        MyApplication.getApplication().getAppBaseInfo().setHaveCompany(
                                true);
                        EventBus.getDefault().post(new AddUserInfoEvent());
                        EventBus.getDefault().post(new UpdateCompanyInfoEvent());
                        EventBus.getDefault().post(new PassVerificationEvent());
                    }
                });
    }

    /**
     * Builds the list with the card first and the second image after it, then compresses the files
     * with Luban. Two files are compressed one after the other, with the second started from the
     * first's onSuccess. That keeps compressFiles in the same order and makes requestImgApi run
     * once with both. A compression error on either file dismisses the dialog, and nothing is
     * uploaded or submitted.
     */
    private void upLoadImg() {
        mCommonProgressDialog.show();
        List<File> files = new ArrayList<>();
        if (!TextUtils.isEmpty(mBusinessCardPath)) {
            File file = new File(mBusinessCardPath);
            files.add(file);
        }
        if (!TextUtils.isEmpty(mCompanyCertificatePath)) {
            File file = new File(mCompanyCertificatePath);
            files.add(file);
        }
        final List<File> compressFiles = new ArrayList<>();
        if (files.size() == 2) {
            Luban.with(this).load(files.get(0)).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    compressFiles.add(file);
                    Luban.with(MeetingAddInfoActivity.this)
                            .load(files.get(1))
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
                            })
                            .launch();
                }

                @Override
                public void onError(Throwable e) {
                    mCommonProgressDialog.dismiss();
                }
            }).launch();
        } else if (files.size() == 1) {
            // With one file the list overload is used; onSuccess fires once and passes the single
            // compressed file on.
            Luban.with(this).load(files).setCompressListener(new OnCompressListener() {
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
     * Uploads the compressed files under the "user_info" tag. Once the upload emits a result, the
     * form is submitted.
     */
    private void requestImgApi(List<File> compressFiles) {
        RemoteTask.uploadFileV3(this, compressFiles, "user_info")
                .subscribe(new Subscriber<List<FileUploadedInfo>>() {
                    // Set just before submitInfo so that onCompleted leaves the dialog to
                    // submitInfo's subscriber. Each upload call creates a new subscriber, so each
                    // call gets its own flag.
                    private boolean mSubmitStarted;

                    @Override
                    public void onCompleted() {
                        // Once submitInfo has started, its own subscriber closes the dialog.
                        if (!mSubmitStarted) {
                            mCommonProgressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed upload skips submitInfo and leaves the form open.
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onNext(List<FileUploadedInfo> uploadFileResponses) {
                        Log.e("MeetingAddInfo", "upload");
                        // Results are matched by position to the order upLoadImg built. With two
                        // results the first is the card; with one, it is the card only when a card
                        // path was picked. An empty or null result keeps the previous
                        // mBusinessCard and still submits.
                        if (uploadFileResponses != null && uploadFileResponses.size() != 0) {
                            if (uploadFileResponses.size() == 2) {
                                mBusinessCard = uploadFileResponses.get(0);
                            } else if (uploadFileResponses.size() == 1 && !TextUtils.isEmpty(
                                    mBusinessCardPath
                            )) {
                                mBusinessCard = uploadFileResponses.get(0);
                            }
                        }
                        mSubmitStarted = true;
                        submitInfo();
                    }
                });
    }
}
