/*
 * Shows a dialog pinned to the top of the screen at full width, explaining why the app asks for
 * one of five permissions, chosen by the integer type given to the constructor. show() does
 * nothing unless CommonUtil.isChineseLanguage() returns true. Otherwise it inflates the layout,
 * binds its views through ViewHolder, fills in the Chinese title and text for the type and
 * displays the dialog. closeDialog and isShowing act on the Dialog built by the last show(), and
 * both handle show() never having built one.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.common.DensityUtil;
import com.renbero.util.CommonUtil;

public class PermissionUseDialog {

    private float rate = 0.9f;

    private Dialog mDialog;
    private ViewHolder mViewHolder;
    private Context mContext;
    private int scrollHeight;

    /**
     * Title and content pairs map to permissionType in show(): 0 camera, 1 storage, 2 location, 3
     * audio recording, 4 storage for writing to the system album.
     */
    private String mCameraReasonTitle = "照相机权限申请";
    private String mCameraReasonContent = "'再生博士'需要调用照相机用于拍摄照片进行Ai识别 ";

    private String mStorageReasonTitle = "存储权限申请";
    private String mStorageReasonContent = "'再生博士'需要读写设备上的照片及文件用于读取/写入图片、文件等功能";

    private String mLocationReasonTitle = "定位权限申请";
    private String mLocationReasonContent = "'再生博士'需要定位权限用于地图中自身位置显示功能";

    private String mRecordReasonTitle = "录音权限申请";
    private String mRecordReasonContent = "'再生博士'需要录音权限用于录制你的语音发送给客服进行交流";

    private String mStorageReasonTitle2 = "存储权限申请";
    private String mStorageReasonContent2 = "'再生博士'需要读写设备上的照片及文件用于读取/写入图片、文件到系统相册";

    private int permissionType;

    /**
     * Values other than 0 to 4 match no branch in show(), so the layout's own default text stays
     * in place.
     */
    public PermissionUseDialog(Context context, int permissionType) {
        mContext = context;
        this.permissionType = permissionType;
    }


    /**
     * Each call builds a new Dialog and replaces mDialog, so closeDialog and isShowing only see
     * the most recent one.
     */
    public void show() {
        // When the check fails, no dialog is created and mDialog keeps its previous value,
        // possibly null.
        if(CommonUtil.isChineseLanguage()) {
            mDialog = new Dialog(mContext, R.style.Dialog_loading);
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_permission_use_for, null);
            mDialog.setContentView(view);
            mViewHolder = new ViewHolder(view);
            if (permissionType == 0) {
                mViewHolder.reasonTitleTv.setText(mCameraReasonTitle);
                mViewHolder.reasonContentTv.setText(mCameraReasonContent);
            } else if (permissionType == 1) {
                mViewHolder.reasonTitleTv.setText(mStorageReasonTitle);
                mViewHolder.reasonContentTv.setText(mStorageReasonContent);
            } else if (permissionType == 2) {
                mViewHolder.reasonTitleTv.setText(mLocationReasonTitle);
                mViewHolder.reasonContentTv.setText(mLocationReasonContent);
            }else if (permissionType == 3) {
                mViewHolder.reasonTitleTv.setText(mRecordReasonTitle);
                mViewHolder.reasonContentTv.setText(mRecordReasonContent);
                // Only type 3 is restyled, with a 60dp top margin, 15dp side margins, a black
                // background and white text. The cast assumes the parent is a RelativeLayout. The
                // margins are changed on the existing params object before the view is laid out,
                // and the null check skips them when the view has no params yet.
                if (mViewHolder.backGroundBgLl.getLayoutParams() != null) {
                    RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) mViewHolder.backGroundBgLl.getLayoutParams();
                    rlp.topMargin = (int) DensityUtil.dp2px(mContext,60);
                    rlp.leftMargin = (int) DensityUtil.dp2px(mContext,15);
                    rlp.rightMargin = (int) DensityUtil.dp2px(mContext,15);
                }
                mViewHolder.backGroundBgLl.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black));
                mViewHolder.reasonTitleTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                mViewHolder.reasonContentTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            } else if (permissionType == 4) {
                mViewHolder.reasonTitleTv.setText(mStorageReasonTitle2);
                mViewHolder.reasonContentTv.setText(mStorageReasonContent2);
            }


            // The content container takes the full window width and wraps its height, so the text
            // wraps to the screen width.
            int screenWidth = DensityUtil.getWindowWidth();

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenWidth, FrameLayout.LayoutParams.WRAP_CONTENT);

            mViewHolder.contentRl.setLayoutParams(params);

            // Top gravity with zero x and y offsets places the dialog flush against the top edge,
            // centred horizontally.
            Window window = mDialog.getWindow();
            window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            lp.y = 0;
            window.setAttributes(lp);
            // The dialog can be dismissed with back or by tapping outside it, unlike
            // PrivacyDialog.
            mDialog.setCancelable(true);
            mDialog.setCanceledOnTouchOutside(true);
            mDialog.show();
        }
    }

    /**
     * Does nothing when show() never created a dialog, for example outside a Chinese locale.
     */
    public void closeDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Returns false when no dialog was built or the last one has been dismissed.
     */
    public boolean isShowing(){
        if(mDialog != null && mDialog.isShowing()){
            return true;
        }
        return false;
    }


    /**
     * ButterKnife.bind fills these package-private fields through the generated binding class. The
     * returned Unbinder is not kept, so the fields are never cleared.
     */
    static class ViewHolder {
        @BindView(R.id.content_rl)
        RelativeLayout contentRl;
        @BindView(R.id.reason_title_tv)
        TextView reasonTitleTv;
        @BindView(R.id.reason_content_tv)
        TextView reasonContentTv;
        @BindView(R.id.back_ground_bg_ll)
        LinearLayout backGroundBgLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
