/*
 * Shows a bottom-sheet dialog that shares a product link by clipboard, email, SMS, a messaging
 * helper, or the share SDK's Weixin chat and timeline targets. When a content container and ask
 * info are supplied, it can also render a long image and pass it to ShareLongDialog. The
 * constructor only stores data. setShareMode must come before show, because show calls
 * setViewHolder, which builds the message once and captures it in the click listeners. show also
 * configures the share SDK and loads a thumbnail in the background for shareWx.
 */
package com.renbero.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renbero.R;
import com.renbero.bean.AskBaseInfoData;
import com.renbero.bean.BuyerGoodsListBean;
import com.renbero.common.DensityUtil;
import com.renbero.common.SaveSingleLongPic;
import com.renbero.util.CommonUtil;
import com.renbero.util.ExplosionUtil;
import com.renbero.util.StatisticUtil;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

public class ShareDialog {

    /**
     * ButterKnife.bind fills every annotated row from the inflated layout when the holder is
     * constructed.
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
        LinearLayout contentRl;
        @BindView(R.id.whatsapp_ll)
        LinearLayout whatsappLl;
        @BindView(R.id.save_img_ll)
        LinearLayout saveImgLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private float rate = 0.9f;
    private Context mContext;
    private Dialog mDialog;

    private ViewHolder mViewHolder;

    private String mUrlLink = "";
    private String mProductName = "";
    private String mImageUrl;
    private String mDesc;
    private String mWeightStr;
    private int mShareMode;
    private String mShareInfoStr;
    /**
     * Runs on the main thread; it delays the long-image capture by 200 or 300 ms after the picture
     * view is attached, and is passed on to SaveSingleLongPic.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by the Glide load in show; it stays null until that load finishes, or for good if no
     * image URL was given.
     */
    private Bitmap mBitmap;
    // 如果需要长图分享的话需要以下参数
    private List<BuyerGoodsListBean> mAskDetailList;
    /**
     * Container where the picture view is attached for capture. Together with mAskBaseInfo, it
     * decides whether the save-image option is shown.
     */
    private ViewGroup mContentView;
    private AskBaseInfoData mAskBaseInfo;
    /**
     * True when the ask holds exactly one detail entry, which selects the single-cargo capture
     * path over the multi-cargo one.
     */
    private boolean mSingleTag;
    /**
     * May be null; every use checks it first.
     */
    private CommonProgressDialog mCommonProgressDialog;

    public ShareDialog(Context context, String urlLink, String productName, String imageUrl, String desc, String weightStr, ViewGroup contentView, AskBaseInfoData info, CommonProgressDialog commonProgressDialog) {
        mContext = context;
        mUrlLink = urlLink;
        mProductName = productName;
        mImageUrl = imageUrl;
        mDesc = desc;
        mWeightStr = weightStr;
        // A null or empty description is replaced by the see-more string, so the Weixin card
        // always has text.
        if (TextUtils.isEmpty(desc)) {
            mDesc = mContext.getString(R.string.share_link_see_more);
        }

        mContentView = contentView;
        // Ask data is kept only when a container is given; otherwise mAskBaseInfo stays null and
        // setViewHolder hides the save-image row.
        if (contentView != null) {
            mAskBaseInfo = info;
            // 确保不为空
            if (info != null) {
                mAskDetailList = info.getAskDetailList();
                mSingleTag = mAskBaseInfo.getAskDetailList().size() == 1;
            }
        }
        mCommonProgressDialog = commonProgressDialog;
    }

    /**
     * Mode 1 replaces the formatted message with shareInfoStr, and any other value keeps the
     * default. It takes effect only if called before show.
     */
    public void setShareMode(int shareMode, String shareInfoStr) {
        mShareMode = shareMode;
        mShareInfoStr = shareInfoStr;
    }

    public void show() {
        // Registers the share SDK's Weixin credentials and file-provider authority and initialises
        // the SDK on every show, before any share row can be tapped.
        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.renbero.fileprovider");

        PlatformConfig.setWXWorkFileProvider("com.renbero.fileprovider");
        UMConfigure.init(mContext, "YOUR_UMENG_APP_KEY", "huawei", UMConfigure.DEVICE_TYPE_PHONE, "");

        mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyleWithAni);
        // Inflated without a parent, so the root's own layout params are not applied; the content
        // row's width is set explicitly below.
        View layout = LayoutInflater.from(mContext).inflate(R.layout.dialog_share, null);
        mDialog.setContentView(layout);
        mViewHolder = new ShareDialog.ViewHolder(layout);

        // Must follow the holder's creation, since it sets listeners on the holder's fields.
        setViewHolder();

        // set width
        int width = (int) (DensityUtil.getWindowWidth());
        // The content row takes the window width reported by DensityUtil and wraps its height.
        mViewHolder.contentRl.setLayoutParams(new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT));

        Window dialogWindow = mDialog.getWindow();
        // Bottom-centre gravity with zero offsets pins the dialog to the screen's bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();

        // The thumbnail load starts only after the dialog is visible. A quick Weixin tap may
        // therefore find mBitmap null and fall back to the URL.
        if (!TextUtils.isEmpty(mImageUrl)) {
            String smallUrl = CommonUtil.generateSmallUrl(mImageUrl);
            Glide.with(mContext).asBitmap().load(smallUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    mBitmap = resource;
                }

                // A cleared load leaves mBitmap as it was.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }
    }

    /**
     * Does nothing if show has never run.
     */
    public void closeDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void setViewHolder() {
        String appName = mContext.getString(R.string.app_name);
        // The default text formats the app name, link, product name and weight into
        // share_message_info.
        String msg = mContext.getString(R.string.share_message_info, appName, mUrlLink, mProductName, mWeightStr);

        // For example, setShareMode(1, "Hi") makes the copy, email, SMS and messaging options all
        // send "Hi".
        if (mShareMode == 1) {
            msg = mShareInfoStr;
        }

        // Copied into an effectively final local so the anonymous listeners can capture it.
        String finalMsg = msg;
        mViewHolder.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
            }
        });

        mViewHolder.linkLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every share option records a click event, starts its action, then closes the
                // dialog.
                StatisticUtil.eventClick("click_share_link");
                copyContent(finalMsg);
                Toast.makeText(mContext, R.string.toast_copy_succeed, Toast.LENGTH_SHORT).show();
                closeDialog();
            }
        });

        mViewHolder.emailLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticUtil.eventClick("click_share_email");
                sendEmail(appName, finalMsg);
                closeDialog();
            }
        });

        mViewHolder.msgLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticUtil.eventClick("click_share_msg");
                sendMessage(finalMsg);
                closeDialog();
            }
        });

        mViewHolder.wxLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticUtil.eventClick("click_share_wx");
                shareWx(false);
                closeDialog();
            }
        });

        mViewHolder.timelineLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticUtil.eventClick("click_share_timeline");
                shareWx(true);
                closeDialog();
            }
        });

        mViewHolder.whatsappLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticUtil.eventClick("click_share_msg");
                shareToWhats(finalMsg);
                closeDialog();
            }
        });

        // The save-image row works only when both a container and ask info exist; otherwise it is
        // hidden.
        if (mContentView != null && mAskBaseInfo != null) {
            mViewHolder.saveImgLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 生成一张长型截图并打开长图分享弹窗
                    if (mSingleTag) {
                        // 如果是单条采购信息，生成一个独立的View来绘制bitmap
                        if (mCommonProgressDialog != null) {
                            mCommonProgressDialog.show();
                        }
                        // The view is built from the first detail entry and added to the invisible
                        // container. An invisible view still takes part in layout, so it gets a
                        // size without being seen.
                        SaveSingleLongPic pic = new SaveSingleLongPic(mContext, mAskDetailList.get(0), mAskBaseInfo);
                        View picView = pic.generateView(mContext, mHandler);
                        mContentView.setVisibility(View.INVISIBLE);
                        mContentView.addView(picView);

                        // After 300 ms, the title, cargo-info and bottom sections are each
                        // rendered to a bitmap. getBitmapFromSingleCargo combines them and calls
                        // back with the result.
                        mHandler.postDelayed(new Runnable() { // 将bitmap的生成放入到异步延时中
                            @Override
                            public void run() {
                                SaveSingleLongPic.ViewHolder viewHolder = pic.getViewHolder();
                                pic.getBitmapFromSingleCargo(mContext, new SaveSingleLongPic.Callback() {
                                    @Override
                                    public void onBitmapReady(@NonNull Bitmap bitmap) {
                                        if (mCommonProgressDialog != null) {
                                            mCommonProgressDialog.dismiss();
                                        }
                                        // The container is hidden and emptied before
                                        // ShareLongDialog opens. That dialog receives the same
                                        // link data plus this instance.
                                        mContentView.setVisibility(View.GONE);
                                        mContentView.removeAllViews();
                                        new ShareLongDialog(mContext, mUrlLink, mProductName, mImageUrl, mDesc, mWeightStr, bitmap, ShareDialog.this).show();
                                    }
                                }, ExplosionUtil.createBitmapFromView(viewHolder.titleRl),
                                        ExplosionUtil.createBitmapFromView(viewHolder.cargo_info_ll),
                                        ExplosionUtil.createBitmapFromView(viewHolder.bottomLl));
                            }
                        }, 300);
                    } else {
                        // The multi-cargo path also builds its view from the first entry, but it
                        // shows progress after attaching the view. It waits 200 ms and lets
                        // getMultiCargoImg produce the image using the handler.
                        SaveSingleLongPic pic = new SaveSingleLongPic(mContext, mAskDetailList.get(0), mAskBaseInfo);
                        View picView = pic.generateView(mContext, mHandler);
                        mContentView.setVisibility(View.INVISIBLE);
                        mContentView.addView(picView);
                        if (mCommonProgressDialog != null){
                            mCommonProgressDialog.show();
                        }

                        mHandler.postDelayed(new Runnable() { // 将bitmap的生成放入到异步延时中
                            @Override
                            public void run() {
                                pic.getMultiCargoImg(mContext, new SaveSingleLongPic.Callback() {
                                    @Override
                                    public void onBitmapReady(@NonNull Bitmap bitmap) {
                                        if (mCommonProgressDialog != null) {
                                            mCommonProgressDialog.dismiss();
                                        }

                                        mContentView.setVisibility(View.GONE);
                                        mContentView.removeAllViews();
                                        new ShareLongDialog(mContext, mUrlLink, mProductName, mImageUrl, mDesc, mWeightStr, bitmap, ShareDialog.this).show();
                                    }
                                }, mHandler);
                            }
                        }, 200);
                    }
                }
            });
        } else {
            mViewHolder.saveImgLl.setVisibility(View.GONE);
        }
    }

    private void sendMessage(String mMessage) {
        // An smsto URI with no number opens a messaging app with the body filled in and leaves the
        // recipient to the user.
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        sendIntent.putExtra("sms_body", mMessage);
        mContext.startActivity(sendIntent);
    }

    private void sendEmail(String mTitle, String mMessage) {
        // A mailto URI with an empty address leaves the recipient open. The app name serves as
        // both the subject and the chooser title.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", "", null));
        intent.putExtra(Intent.EXTRA_SUBJECT, mTitle);
        intent.putExtra(Intent.EXTRA_TEXT, mMessage);
        mContext.startActivity(Intent.createChooser(intent, mTitle));
    }

    private void copyContent(String msg) {
        // Any exception from the clipboard is swallowed, so the link option still shows its
        // success toast.
        try {
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", msg);
            clipboard.setPrimaryClip(clip);
        } catch (Exception ignored) {
        }
    }

    private void shareWx(boolean isTimeLine) {
        // The web card carries the link, the product name as title, the description and a
        // thumbnail.
        UMWeb web = new UMWeb(mUrlLink);

        web.setTitle(mProductName);
        web.setDescription(mDesc);

        UMImage umImage;
        // Uses the URL form while the background thumbnail load has not finished.
        if (mBitmap == null) {
            umImage = new UMImage(mContext, mImageUrl);
        } else {
            umImage = new UMImage(mContext, mBitmap);
        }
        // The thumbnail is compressed as PNG before it is sent.
        umImage.compressFormat = Bitmap.CompressFormat.PNG;

        web.setThumb(umImage);

        // Chat is the default target; isTimeLine switches it to the timeline.
        SHARE_MEDIA defShareMedia = SHARE_MEDIA.WEIXIN;

        if (isTimeLine) {
            defShareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
        }

        // mContext must be an Activity, or this cast throws. The listener callbacks are empty, so
        // the share outcome is not reported back.
        new ShareAction((Activity) mContext).setPlatform(defShareMedia).withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        }).share();
    }

    private void shareToWhats(String msg) {
        // Hands the finished message to CommonUtil.sendMessage for the messaging option.
        CommonUtil.sendMessage(mContext, msg);
    }

}
