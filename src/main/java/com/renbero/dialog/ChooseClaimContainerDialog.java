/*
 * Shows a modal list of shipping containers with their goods, and confirms only once at least one
 * goods item carries a pre-select flag. show() builds a fresh Dialog, binds the layout through
 * ViewHolder, and sets up the RecyclerView with ContainerStateListAdapter in pre-select mode. It
 * then sizes the content to 70% of the window width and displays the dialog. The confirm button
 * scans the same mDataList the adapter was given, so the flags on those goods decide whether
 * ChooseCallback.onConfirm fires. With no callback set, confirm only closes the dialog.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.adapter.ContainerStateListAdapter;
import com.renbero.bean.ContainerGoodsData;
import com.renbero.bean.ShippingContractData;
import com.renbero.common.DensityUtil;
import com.renbero.common.DividerItemDecoration;

import java.util.List;

public class ChooseClaimContainerDialog {

    /**
     * Share of window width given to the content; with a 1080 px window it is (int) (1080 * 0.7) =
     * 756 px.
     */
    private float rate = 0.7f;
    private Context mContext;
    /**
     * Passed to the adapter and scanned again on confirm, so it and each container's
     * getContainerDetails() list must be non-null.
     */
    private List<ShippingContractData.ShippingBlData.ContainerData> mDataList;

    private ViewHolder mViewHolder;

    private Dialog mDialog;

    public ChooseClaimContainerDialog(Context context, List<ShippingContractData.ShippingBlData.ContainerData> list) {
        this.mContext = context;
        this.mDataList = list;
    }

    public void show() {
        // Each call creates a new Dialog and ViewHolder, replacing any from an earlier call;
        // closeDialog and isShowing act on the latest only.
        mDialog = new Dialog(mContext, R.style.MyDialogCommon);//创建Dialog并设置样式主题
        final View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_choose_container, null);// 获取自定义Dialog布局
        mDialog.setContentView(view);

        mViewHolder = new ViewHolder(view);
        // The views must be bound first, since initView and setChooseTypeView read the holder's
        // fields.
        initView();

        int winWidth = DensityUtil.getWindowWidth();

        // Width fixed at 70% of the window, height follows content.
        mViewHolder.dialogContentLl.setLayoutParams(new FrameLayout.LayoutParams((int) (winWidth * rate), LinearLayout.LayoutParams.WRAP_CONTENT));

        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    private void initView() {
        setChooseTypeView();
        mViewHolder.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mChooseCallback != null) {
                    boolean selectTag = false;
                    for (ShippingContractData.ShippingBlData.ContainerData containerData : mDataList) {
                        List<ContainerGoodsData> containerGoodsData = containerData.getContainerDetails();
                        for (ContainerGoodsData containerGood : containerGoodsData) {
                            if (containerGood.isPreSelectTag()) {
                                selectTag = true;
                            }
                        }
                    }

                    if (selectTag) {
                        mChooseCallback.onConfirm();
                        closeDialog();
                    } else {
                        Toast.makeText(mContext, R.string.please_choose, Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // Without a callback there is nothing to report, so confirm only dismisses.
                    closeDialog();
                }
            }
        });
    }

    /**
     * Does nothing before show() has created a dialog.
     */
    public void closeDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * False until show() has run.
     */
    public boolean isShowing() {
        if (mDialog != null) {
            return mDialog.isShowing();
        } else {
            return false;
        }
    }

    /**
     * Optional; when set, confirm checks the selection first, otherwise confirm just closes.
     */
    private ChooseCallback mChooseCallback;

    public ChooseCallback getChooseCallback() {
        return mChooseCallback;
    }

    public void setChooseCallback(ChooseCallback mChooseCallback) {
        this.mChooseCallback = mChooseCallback;
    }

    /**
     * Builds a vertical list over mDataList, putting the adapter in pre-select mode before it is
     * attached.
     */
    private void setChooseTypeView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mViewHolder.chooseContainerRecyclerView.setLayoutManager(layoutManager);

        ContainerStateListAdapter containerStateListAdapter = new ContainerStateListAdapter(mContext, mDataList);

        containerStateListAdapter.setPreMode(true);//设置是否是预招状态
        // Adds the 1 dp divider only when none exists, so repeated setup on this view does not
        // stack dividers.
        if (mViewHolder.chooseContainerRecyclerView.getItemDecorationCount() == 0) {
            mViewHolder.chooseContainerRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, 0, DensityUtil.dp2px(mContext, 1), ContextCompat.getColor(mContext, R.color.divider_color)));
        }
        mViewHolder.chooseContainerRecyclerView.setAdapter(containerStateListAdapter);

        // Cap the list height at 300dp once it has been measured
        mViewHolder.chooseContainerRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The height is known only after measurement; the listener removes itself first,
                // so the cap applies on the first layout pass only and later growth is not
                // re-checked.
                mViewHolder.chooseContainerRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // A list measured taller than 300 dp is clamped to exactly 300 dp and scrolls
                // inside the dialog; a shorter list keeps its measured height.
                if (mViewHolder.chooseContainerRecyclerView.getMeasuredHeight() > DensityUtil.dp2px(mContext, 300)) {
                    ViewGroup.LayoutParams params = mViewHolder.chooseContainerRecyclerView.getLayoutParams();
                    // The cast requires the RecyclerView's parent in this layout to be a
                    // LinearLayout.
                    LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) params;
                    params1.height = DensityUtil.dp2px(mContext, 300);
                    // Setting the params again requests a new layout with the clamped height.
                    mViewHolder.chooseContainerRecyclerView.setLayoutParams(params);
                }
            }
        });

    }

    /**
     * Holds the views from dialog_choose_container; ButterKnife fills the annotated fields in the
     * constructor.
     */
    static class ViewHolder {
        @BindView(R.id.choose_container_recycler_view)
        RecyclerView chooseContainerRecyclerView;
        @BindView(R.id.confirm_tv)
        TextView confirmTv;
        @BindView(R.id.dialog_content_ll)
        LinearLayout dialogContentLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * onConfirm carries no data: the caller reads the result from the list it passed in, whose
     * goods flags the dialog left set.
     */
    public interface ChooseCallback {
        void onCancel();

        void onConfirm();

    }

}
