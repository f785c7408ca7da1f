/*
 * Shows a share sheet for one product and wires each of its buttons to a share route. The
 * product's link, name and weight text make up the share message, and its bitmap is both shown as
 * a preview and written out as JPEG files. show configures the Umeng SDK, inflates the layout,
 * binds the views through ViewHolder and then attaches all listeners in setViewHolder, so no click
 * can happen before show. Email, Weixin and gallery saving all go through writePicture to turn
 * mBitmap into a file before handing it on.
 */
package com.renbero.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.common.DensityUtil;
import com.renbero.util.CommonUtil;
import com.renbero.util.StatisticUtil;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.yanzhenjie.permission.AndPermission;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Sharing sheet for one product: copy text, email, SMS, messaging, Weixin chat or timeline, or
 * save the preview image to the gallery. Email, Weixin and a successful gallery save also close
 * the parent ShareDialog, so both sheets go away together.
 */
public class ShareLongDialog {
    /**
     * Used for views, intents, toasts and the clipboard. shareWx casts it to Activity, so it must
     * be an Activity whenever Weixin sharing is used.
     */
    private Context mContext;
    private Dialog mDialog;
    private ViewHolder mViewHolder;
    private float rate = 0.9f;
    private String mUrlLink;
    private String mProductName;
    private String mImageUrl;
    /**
     * Falls back to the see-more string when the constructor gets an empty desc.
     */
    private String mDesc;
    private String mWeightStr;
    /**
     * Source of the preview and of every JPEG written. When it is null, the preview keeps the
     * layout's content, and both email and gallery saving return early.
     */
    private Bitmap mBitmap;
    /**
     * Parent sheet that the email, Weixin and gallery handlers close too. It must be non-null for
     * those paths.
     */
    private ShareDialog mShareDialog;

    public ShareLongDialog(Context context, String urlLink, String productName, String imageUrl, String desc, String weightStr, Bitmap bitmap, ShareDialog shareDialog) {
        mContext = context;
        mUrlLink = urlLink;
        mProductName = productName;
        mImageUrl = imageUrl;
        mDesc = desc;
        mWeightStr=weightStr;
        mBitmap = bitmap;
        // TextUtils.isEmpty treats null and "" alike, so both get the see-more string.
        if (TextUtils.isEmpty(desc)) {
            mDesc = mContext.getString(R.string.share_link_see_more);
        }
        mShareDialog=shareDialog;
    }

    public void show() {
        // The FileProvider authority given to the Weixin config is the same one sendEmail passes
        // to FileProvider.getUriForFile.
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.renbero.fileprovider");
        UMConfigure.init(mContext, "YOUR_UMENG_APP_KEY", "huawei", UMConfigure.DEVICE_TYPE_PHONE, "");
        // Each show call builds a fresh Dialog and ViewHolder and stores them in mDialog and
        // mViewHolder, so closeDialog acts on the latest one.
        mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyleWithAni);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_share_long_pic, null);
        mDialog.setContentView(view);
        mViewHolder = new ViewHolder(view);
        // setViewHolder reads mViewHolder, so it must run after the holder is created.
        setViewHolder();
        int width = DensityUtil.getWindowWidth();
        // Sizes the content container to the full window width reported by DensityUtil and to the
        // full height.
        mViewHolder.contentRl.setLayoutParams(new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        Window mWindow = mDialog.getWindow();
        mWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams attributes = mWindow.getAttributes();
        // Zero offsets leave the window exactly where its gravity puts it.
        attributes.x = 0;
        attributes.y = 0;
        mWindow.setAttributes(attributes);
        // 设置可取消
        mDialog.setCancelable(true);
        // 触摸dialog以外的地方
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    /**
     * Does nothing if show has not yet run, because mDialog is still null.
     */
    public void closeDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Returns false until show has created the dialog.
     */
    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();

    }

    /**
     * Called from show. Calling it before show fails, because mViewHolder is still null.
     */
    public void setViewHolder() {
        String appName = mContext.getString(R.string.app_name);
        // The message is built once from the app name, link, product name and weight text, in that
        // order. Every listener below captures this same string.
        String shareMsg = mContext.getString(R.string.share_message_info, appName, mUrlLink, mProductName, mWeightStr);

        mViewHolder.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });

        mViewHolder.linkLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticUtil.eventClick("click_share_link");
                // The success toast appears even if copying fails, because copyContent swallows
                // all exceptions.
                copyContent(shareMsg);
                Toast.makeText(mContext, R.string.toast_copy_succeed, Toast.LENGTH_SHORT).show();
                closeDialog();
            }
        });

        mViewHolder.emailLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticUtil.eventClick("click_share_email");
                // Both sheets close right after the chooser is started, without waiting for the
                // email outcome.
                sendEmail(appName,shareMsg);
                closeDialog();
                mShareDialog.closeDialog();
            }
        });

        mViewHolder.msgLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticUtil.eventClick("click_share_msg");
                sendMessage(shareMsg);
                closeDialog();
            }
        });

        mViewHolder.wxLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticUtil.eventClick("click_share_wx");
                // false selects Weixin chat, and true selects the timeline. Both paths then close
                // this sheet and the parent.
                shareWx(false);
                closeDialog();
                mShareDialog.closeDialog();
            }
        });
        mViewHolder.timelineLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticUtil.eventClick("click_share_timeline");
                shareWx(true);
                closeDialog();
                mShareDialog.closeDialog();
            }
        });
        mViewHolder.whatsappLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticUtil.eventClick("click_share_msg");
                // Passes the message text to CommonUtil.sendMessage. Only this sheet closes here.
                shareToWhats(shareMsg);
                closeDialog();
            }
        });

        // Without a bitmap the ImageView keeps whatever the layout gives it.
        if (mBitmap !=null) {
            mViewHolder.showImg.setImageBitmap(mBitmap);
        }

        mViewHolder.galleryLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image is saved directly only if both storage permissions are already
                // granted. Otherwise the user first sees an explanation dialog and must accept
                // before the runtime request starts.
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    saveToGallery();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);  /*创建对话框*/
                    builder.setTitle("存储权限申请");  //标题
                    builder.setMessage("'再生博士'需要存储权限用于将图片文件存储到系统相册");    //内容
                    builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // This PermissionUseDialog stays up while the runtime request runs and
                            // is closed on both the granted and the denied path.
                            PermissionUseDialog permissionUseDialog = new PermissionUseDialog(mContext, 4);
                            permissionUseDialog.show();
                            AndPermission.with(mContext).runtime().permission(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE).onGranted(permissions -> {
                                permissionUseDialog.closeDialog();
                                saveToGallery();
                            }).onDenied(permissions -> {
                                permissionUseDialog.closeDialog();
                                // The settings dialog appears only when a permission is
                                // permanently denied. An ordinary denial just ends the flow.
                                if (AndPermission.hasAlwaysDeniedPermission(mContext, permissions)) {
                                    CommonUtil.showSettingDialog(mContext);
                                }
                            }).start();
                        }
                    });
                    // Declining only closes the explanation dialog, so nothing is requested or
                    // saved.
                    builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.setCanceledOnTouchOutside(true); //点击模糊区域可以取消
                    alertDialog.setCancelable(true); // 可按返回键取消
                    alertDialog.show();
                }
            }
        });
    }

    /**
     * Writes a quality-100 JPEG into DCIM/Camera, named by the current milliseconds. The scanner
     * broadcast and MediaStore row make gallery apps list it. If the write fails, the file is
     * dropped, a failure toast shows and both sheets stay open so the user can retry.
     */
    private void saveToGallery() {
        if (mBitmap == null) {
            return;
        }
        // Saves into the Camera folder under the public DCIM directory, creating it if it is
        // missing.
        String dateDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Camera";
        File destDir = new File(dateDir);
        if (!destDir.exists()) {
            destDir.mkdirs();
        }

        // The millisecond timestamp gives each save a new name, so earlier saved images are not
        // overwritten.
        File file = new File(dateDir, System.currentTimeMillis() + ".jpg");
        if (!writePicture(file)) {
            // Removes the empty or partly written file, so no broken image is left in the folder.
            // writePicture has already shown the failure toast.
            file.delete();
            return;
        }
        // Errors while registering the file with the media store are ignored. The JPEG is already
        // on disk, so success is still reported.
        try {
            Uri uri = Uri.fromFile(file);
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {

        }
        Toast.makeText(mContext, R.string.share_save_gallery_success, Toast.LENGTH_SHORT).show();
        closeDialog();
        mShareDialog.closeDialog();
    }

    /**
     * Writes mBitmap into file as a quality-100 JPEG. A failed write, an exception or a refused
     * compress, shows the failure toast and answers false.
     */
    private boolean writePicture(File file) {
        boolean written = false;
        // try-with-resources closes the stream on both success and failure.
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
            written = mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            // compress writes into the buffer, and flush pushes that data to the file before the
            // stream is closed.
            bos.flush();
        } catch (IOException e) {
            // Only an IOException is caught here. Any other exception from compress propagates to
            // the caller.
            e.printStackTrace();
            written = false;
        }
        if (!written) {
            Toast.makeText(mContext, R.string.share_save_picture_fail, Toast.LENGTH_SHORT).show();
        }
        return written;
    }

    private void sendMessage(String info) {
        // A "smsto:" URI with no number opens a new SMS, and the "sms_body" extra prefills its
        // text.
        Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        smsIntent.putExtra("sms_body", info);
        mContext.startActivity(smsIntent);
    }

    private void sendEmail(String appName, String info) {
        if (mBitmap == null) {
            return;
        }
        // The attachment is written to the app's external cache directory. It is then exposed as a
        // FileProvider content URI, and FLAG_GRANT_READ_URI_PERMISSION lets the chosen mail app
        // read it.
        File file = new File(mContext.getExternalCacheDir().getAbsolutePath(), System.currentTimeMillis() + ".jpg");
        if (!writePicture(file)) {
            return;
        }
        Uri imageUri = FileProvider.getUriForFile(mContext, "com.renbero.fileprovider", file);

        Intent Email = new Intent(Intent.ACTION_SEND);
        // The "message/rfc822" type limits the chooser to apps that handle email.
        Email.setType("message/rfc822");
        Email.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
        Email.putExtra(Intent.EXTRA_SUBJECT, appName);
        Email.putExtra(Intent.EXTRA_TEXT, info);
        Email.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Email.putExtra(Intent.EXTRA_STREAM, imageUri);
        mContext.startActivity(Intent.createChooser(Email, "Send email..."));
    }

    private void copyContent(String content) {
        try {
            // Any exception from the clipboard is dropped, so the caller cannot tell whether the
            // copy worked.
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", content);
            clipboard.setPrimaryClip(clip);
        } catch (Exception e) {

        }
    }

    private void shareWx(boolean isTimeLine) {
        SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
        if (isTimeLine) {
            platform = SHARE_MEDIA.WEIXIN_CIRCLE;
        }

        // Writes a new cache JPEG for each share. If writing fails, nothing is shared, but the
        // caller still closes both sheets.
        File file = new File(mContext.getExternalCacheDir().getAbsolutePath(), System.currentTimeMillis() + ".jpg");
        if (!writePicture(file)) {
            return;
        }
        UMImage image = new UMImage(mContext, file);
        // The same file serves as both the shared image and its thumbnail. The text is empty, so
        // only the picture is sent.
        image.setThumb(new UMImage(mContext, file));
        // This cast throws ClassCastException if mContext is not an Activity.
        new ShareAction((Activity) mContext).setPlatform(platform)
                .withText("")
                .withMedia(image)
                .bySystem()
                .share();

    }

    private void shareToWhats(String data) {
        CommonUtil.sendMessage(mContext, data);
    }

    /**
     * ButterKnife.bind fills these annotated fields through
     * ShareLongDialog$ViewHolder_ViewBinding. That class assigns the fields directly, so they must
     * not be private.
     */
    static class ViewHolder {
        @BindView(R.id.link_ll)
        LinearLayout linkLl;
        @BindView(R.id.email_ll)
        LinearLayout emailLl;
        @BindView(R.id.msg_ll)
        LinearLayout msgLl;
        @BindView(R.id.wx_ll)
        LinearLayout wxLl;
        @BindView(R.id.timeline_ll)
        LinearLayout timelineLl;
        @BindView(R.id.cancel_tv)
        TextView cancelTv;
        @BindView(R.id.content_rl)
        RelativeLayout contentRl;
        @BindView(R.id.whatsapp_ll)
        LinearLayout whatsappLl;
        @BindView(R.id.show_img)
        ImageView showImg;
        @BindView(R.id.gallery_ll)
        LinearLayout galleryLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
