/*
 * Shows a modal single-choice list of three claim types and reports the one chosen. The
 * constructor takes the type value already in effect. setChooseTypeView builds the three entries
 * and preselects the one matching that value. The adapter's item-click callback then overwrites
 * mChooseFeedbackClaimTypeData with the tapped entry. The confirm button hands that entry to
 * ChooseCallback.onConfirm and closes, or shows a toast while nothing is chosen. Without a
 * callback, confirm only closes.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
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
import com.renbero.adapter.FeedbackChooseTypeAdapter;
import com.renbero.bean.FeedbackClaimTypeData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.DensityUtil;
import com.renbero.common.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ChooseClaimTypeDialog {

    /**
     * Share of window width for the content; a 720 px window gives (int) (720 * 0.7) = 504 px.
     */
    private float rate = 0.7f;
    private Context mContext;
    /**
     * Current choice, null until the preselect finds a match or a row is tapped; confirm checks
     * only this field.
     */
    private FeedbackClaimTypeData mChooseFeedbackClaimTypeData;
    /**
     * Type value to preselect; -1, or any value other than 1, 2 or 3, leaves nothing chosen.
     */
    private int mCurrentType;

    private ViewHolder mViewHolder;

    private Dialog mDialog;

    public ChooseClaimTypeDialog(Context context, int currentType) {
        this.mContext = context;
        this.mCurrentType = currentType;
    }

    public void show() {
        // Each call makes a new Dialog and ViewHolder and rebuilds the list, so the preselect from
        // mCurrentType is applied again.
        mDialog = new Dialog(mContext, R.style.MyDialogCommon);//创建Dialog并设置样式主题
        final View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_choose_claim, null);// 获取自定义Dialog布局
        mDialog.setContentView(view);

        mViewHolder = new ViewHolder(view);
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
                    // The callback receives the entry before the dialog is dismissed.
                    if (mChooseFeedbackClaimTypeData != null) {
                        mChooseCallback.onConfirm(mChooseFeedbackClaimTypeData);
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

    public boolean isShowing() {
        if (mDialog != null) {
            return mDialog.isShowing();
        } else {
            return false;
        }
    }

    private ChooseCallback mChooseCallback;

    public ChooseCallback getChooseCallback() {
        return mChooseCallback;
    }

    public void setChooseCallback(ChooseCallback mChooseCallback) {
        this.mChooseCallback = mChooseCallback;
    }

    /**
     * Builds a fresh three-entry list on every call, so selections from an earlier show() are not
     * carried over.
     */
    private void setChooseTypeView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mViewHolder.chooseClaimTypeRecyclerView.setLayoutManager(layoutManager);

        List<FeedbackClaimTypeData> list = new ArrayList<>();
        // Type values 1, 2 and 3 sit at positions 0, 1 and 2; each entry is given the same string
        // resource for both of its text arguments.
        FeedbackClaimTypeData shortageClaim = new FeedbackClaimTypeData(1, mContext.getString(R.string.shortage_claim), mContext.getString(R.string.shortage_claim));
        list.add(shortageClaim);
        FeedbackClaimTypeData qualityClaim = new FeedbackClaimTypeData(2, mContext.getString(R.string.quality_claim), mContext.getString(R.string.quality_claim));
        list.add(qualityClaim);
        FeedbackClaimTypeData bothClaim = new FeedbackClaimTypeData(3, mContext.getString(R.string.both_claim), mContext.getString(R.string.both_claim));
        list.add(bothClaim);

        // Preselect the entry matching the current type (-1 means none)
        if (mCurrentType != -1) {
            // E.g. with mCurrentType 2, qualityClaim is flagged and becomes the choice, so confirm
            // works without a tap; break stops at the first match.
            for (FeedbackClaimTypeData feedbackClaimTypeData : list) {
                if (mCurrentType == feedbackClaimTypeData.getTypeValue()) {
                    feedbackClaimTypeData.setSelectTag(true);
                    mChooseFeedbackClaimTypeData = feedbackClaimTypeData;
                    break;
                }
            }
        }

        FeedbackChooseTypeAdapter feedbackChooseTypeAdapter = new FeedbackChooseTypeAdapter(mContext, list);
        feedbackChooseTypeAdapter.setCallback(new BaseRecyclerViewCallback() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the list captured here, so position 2 yields bothClaim with
                // type value 3.
                mChooseFeedbackClaimTypeData = list.get(position);
            }
        });
        // Adds the 1 dp divider only when none exists, so the list does not get two dividers.
        if (mViewHolder.chooseClaimTypeRecyclerView.getItemDecorationCount() == 0) {
            mViewHolder.chooseClaimTypeRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, 0, DensityUtil.dp2px(mContext, 1), ContextCompat.getColor(mContext, R.color.divider_color)));
        }
        mViewHolder.chooseClaimTypeRecyclerView.setAdapter(feedbackChooseTypeAdapter);

    }

    /**
     * Holds the views from dialog_choose_claim; ButterKnife fills the annotated fields in the
     * constructor.
     */
    static class ViewHolder {
        @BindView(R.id.choose_claim_type_recycler_view)
        RecyclerView chooseClaimTypeRecyclerView;
        @BindView(R.id.confirm_tv)
        TextView confirmTv;
        @BindView(R.id.dialog_content_ll)
        LinearLayout dialogContentLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface ChooseCallback {
        void onCancel();

        /**
         * The confirm handler passes a non-null entry here, because it checks for a choice before
         * calling.
         */
        void onConfirm(FeedbackClaimTypeData feedbackClaimTypeData);

    }

}
