/*
 * Shows a dialog pinned to the top centre of the screen, sized to the window width, that explains
 * in Chinese why the app asks for a camera, storage, location or audio recording permission. The
 * constructor only stores the context and the type code. show() does all the inflation and window
 * setup and builds a new Dialog on each call, returning early without one when the UI language is
 * not Chinese. closeDialog() and isShowing() act only on the most recently built dialog and handle
 * the case where none was created.
 */
package com.ai.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.renbero.R;
import com.ai.renbero.common.DensityUtil;
import com.ai.renbero.util.CommonUtil;

/**
 * @ClassName: PermissionUseDialog
 * @Description: 权限使用说明
 */
public class PermissionUseDialog {
    /**
     * 是否是华为渠道打的包
     */
    private static final boolean HUAWEI_CHANNEL = true;
    private Context mContext;
    private Dialog mDialog;
    /**
     * Holds 0.9f at construction.
     */
    private float rate = 0.9f;
    private ViewHolder mViewHolder;
    //滚动view的高度
    private int scrollHeight;
    //权限类型：0照相机 1存储 2定位 3录音
    private int permissionType;
    /**
     * Title and body for each permission type are fixed Chinese strings, which fits the early
     * return in show() for any non-Chinese language.
     */
    private String mCameraReasonTitle = "照相机权限申请";
    private String mCameraReasonContent = "'再生助手'需要调用照相机用于拍摄照片进行Ai识别 ";
    private String mStorageReasonTitle = "存储权限申请";
    private String mStorageReasonContent = "'再生助手'需要读写设备上的照片及文件用于读取/写入图片、文件等功能, 用于上传图片进行Ai识别";
    private String mLocationReasonTitle = "定位权限申请";
    private String mLocationReasonContent = "'再生助手'需要定位权限用于地图中自身位置显示功能";
    private String mRecordReasonTitle = "录音权限";
    private String mRecordReasonContent = "'再生助手'需要录制声音权限，用来拍摄有声视频进行质量反馈";

    /**
     * 初始化数据
     *
     * @param context        上下文context
     * @param permissionType 使用场景
     */
    public PermissionUseDialog(Context context, int permissionType) {
        // The context is kept for inflating the layout and building the Dialog later in show(),
        // not during construction.
        this.mContext = context;
        this.permissionType = permissionType;
    }

    /**
     * Each call creates a new Dialog and overwrites mDialog without dismissing an earlier one
     * still on screen; after that, closeDialog() reaches only the newest dialog.
     */
    public void show() {
        // When the language is not Chinese, nothing is built and mDialog keeps its previous value,
        // which is null if show() never got further.
        if (!CommonUtil.isChineseLanguage()) {
            return;
        }
        mDialog = new Dialog(mContext, R.style.AI_Dialog_loading);
        View view = LayoutInflater.from(mContext).inflate(R.layout.ai_dialog_permission_use_for, null);
        mDialog.setContentView(view);
        mViewHolder = new ViewHolder(view);
        // Type codes 0 to 3 select the text. Any other code, for example 4, leaves the title and
        // body as the inflated layout defines them.
        if (permissionType == 0) {
            mViewHolder.reasonTitleTv.setText(mCameraReasonTitle);
            mViewHolder.reasonContentTv.setText(mCameraReasonContent);
        } else if (permissionType == 1) {
            mViewHolder.reasonTitleTv.setText(mStorageReasonTitle);
            mViewHolder.reasonContentTv.setText(mStorageReasonContent);
        } else if (permissionType == 2) {
            mViewHolder.reasonTitleTv.setText(mLocationReasonTitle);
            mViewHolder.reasonContentTv.setText(mLocationReasonContent);
        } else if (permissionType == 3) {
            mViewHolder.reasonTitleTv.setText(mRecordReasonTitle);
            mViewHolder.reasonContentTv.setText(mRecordReasonContent);
        }
        // The content block is set to the full window width reported by DensityUtil, with its
        // height wrapping the text.
        int windowWidth = DensityUtil.getWindowWidth();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(windowWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
        mViewHolder.contentRl.setLayoutParams(layoutParams);
        Window window = mDialog.getWindow();
        // Top-centre gravity with x and y offsets of 0 places the dialog against the top edge
        // instead of the window's default centred position.
        window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        window.setAttributes(lp);
        // The back key and taps outside the dialog both close it, so the user can dismiss it
        // without a button.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();

    }


    /**
     * Holds the three views looked up once from each freshly inflated layout, so show() can set
     * their text and size.
     */
    static class ViewHolder {
        RelativeLayout contentRl;
        TextView reasonTitleTv;
        TextView reasonContentTv;

        ViewHolder(View view) {
            contentRl = view.findViewById(R.id.content_rl);
            reasonTitleTv = view.findViewById(R.id.reason_title_tv);
            reasonContentTv = view.findViewById(R.id.reason_content_tv);
        }
    }

    /**
     * Does nothing when show() has not yet built a dialog, for example when it returned early for
     * a non-Chinese language.
     */
    public void closeDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Returns false both when no dialog was ever built and when the latest one has been dismissed
     * or cancelled.
     */
    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

}
