/*
 * Shows the user's followed and not-followed categories as two three-column grids, lets the user
 * move categories between them, and saves the followed set to the server. loadAllCategory fetches
 * every category and splits it by isFollowed into two lists that the two adapters display. Item
 * taps and the add-all and cancel-all buttons move entries between those lists and set haveEdit.
 * requestAddAttention sends the ids of every followed entry and then posts refresh events.
 * mEditMode decides which controls are visible, and the back button and the top-right button check
 * haveEdit before leaving the screen or switching mode.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbero.R;
import com.renbero.adapter.CommonAttentionAdapter;
import com.renbero.base.MyApplication;
import com.renbero.bean.AllAttentionRespData;
import com.renbero.bean.AttentionCategory;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.OnSingleClickListener;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.RefreshAddAttentionList;
import com.renbero.event.RefreshBuyerList;
import com.renbero.event.RefreshSellerList;
import com.renbero.event.RefreshUseInfoByAttention;
import com.renbero.event.SelectBuyerPosEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommonAttentionCategoryActivity extends BaseActivity {

    @BindView(R.id.attention_recycler_view)
    RecyclerView attentionRecyclerView;
    @BindView(R.id.un_attention_recycler_view)
    RecyclerView unAttentionRecyclerView;

    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.confirm_next_tv)
    TextView confirmNextTv;
    @BindView(R.id.add_all_tv)
    TextView addAllTv;
    @BindView(R.id.cancel_all_tv)
    TextView cancelAllTv;
    @BindView(R.id.unfollow_numb_tv)
    TextView unfollowNumbTv;
    @BindView(R.id.follow_numb_tv)
    TextView followNumbTv;

    private boolean mSelectAll;
    /**
     * True while the user can move categories. It starts from the launch intent, flips with the
     * top-right button, and is set back to false after a discard reload or after a save that keeps
     * the screen open.
     */
    private boolean mEditMode;
    /**
     * Set by any move between the lists and cleared after a reload or a successful save. While it
     * is true, leaving the screen or toggling edit mode first asks whether to save.
     */
    private boolean haveEdit;
    private CommonAttentionAdapter mCommonAttentionAdapter;
    private CommonAttentionAdapter mCommonUnAttentionAdapter;

    private CommonProgressDialog mCommonProgressDialog;

    private static final String EXTRA_FROM = "extra_from";
    private static final String EXTRA_EDIT_MODE = "extra_edit_mode";

    /**
     * Launch origin. A value of 0, which is also the default when the extra is missing, makes a
     * successful save close the screen; any other value keeps the screen open and leaves edit
     * mode.
     */
    private int mFrom;

    /**
     * Backing lists of both adapters. Moves change them in place and then notify both adapters, so
     * the grids and the counters read the same state.
     */
    private List<AttentionCategory> mUnAttentionDataList = new ArrayList<>();
    private List<AttentionCategory> mAttentionDataList = new ArrayList<>();

    /**
     * Starts this screen. isEdit opens it directly in edit mode, and from is stored in mFrom.
     */
    public static void newInstance(Context context, int from, boolean isEdit) {
        Intent intent = new Intent(context, CommonAttentionCategoryActivity.class);
        intent.putExtra(EXTRA_FROM, from);
        intent.putExtra(EXTRA_EDIT_MODE, isEdit);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_common_attenttion);
        ButterKnife.bind(this);
        // Intent data is read before initView because the adapters are built with the current
        // mEditMode.
        initIntentData();
        initView();
        // The first load passes false, so an edit mode requested by the intent survives the
        // reload.
        loadAllCategory(false);
    }

    private void initIntentData() {
        mFrom = getIntent().getIntExtra(EXTRA_FROM, 0);
        mEditMode = getIntent().getBooleanExtra(EXTRA_EDIT_MODE, false);
    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);

        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 3);
        attentionRecyclerView.setLayoutManager(gridLayoutManager1);
        // The last argument marks this adapter as the followed grid; the not-followed adapter
        // below gets false.
        mCommonAttentionAdapter = new CommonAttentionAdapter(this, mAttentionDataList, mEditMode, true);
        mCommonAttentionAdapter.setClickListener(new BaseRecyclerViewCallback() {
            @Override
            public void onItemClick(int position) {
                // Moves the tapped item to the end of the other list. With followed [A, B, C],
                // tapping position 1 leaves [A, C] and appends B to the not-followed list, and
                // both counters update to match.
                AttentionCategory category = mAttentionDataList.get(position);
                mAttentionDataList.remove(position);
                mUnAttentionDataList.add(category);

                mCommonUnAttentionAdapter.notifyDataSetChanged();
                mCommonAttentionAdapter.notifyDataSetChanged();
                haveEdit = true;
                setNumbInfo();
                setSelectAllViewVisibility();
            }
        });
        attentionRecyclerView.setAdapter(mCommonAttentionAdapter);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 3);
        unAttentionRecyclerView.setLayoutManager(gridLayoutManager2);
        mCommonUnAttentionAdapter = new CommonAttentionAdapter(this, mUnAttentionDataList, mEditMode, false);
        mCommonUnAttentionAdapter.setClickListener(new BaseRecyclerViewCallback() {
            @Override
            public void onItemClick(int position) {
                AttentionCategory category = mUnAttentionDataList.get(position);
                mUnAttentionDataList.remove(position);
                mAttentionDataList.add(category);
                mCommonUnAttentionAdapter.notifyDataSetChanged();
                mCommonAttentionAdapter.notifyDataSetChanged();
                haveEdit = true;
                setNumbInfo();
                setSelectAllViewVisibility();
            }
        });
        unAttentionRecyclerView.setAdapter(mCommonUnAttentionAdapter);

        // This runs only after both adapters exist because it passes the edit mode into them.
        setEditOrShowView();

        topRightTv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // With no unsaved moves the button just toggles edit mode. Otherwise it asks
                // whether to save or discard, and dismissing the dialog leaves everything as it
                // is.
                if (!haveEdit) {
                    mEditMode = !mEditMode;
                    setEditOrShowView();
                    setSelectAllViewVisibility();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CommonAttentionCategoryActivity.this);
                    builder.setTitle(getString(R.string.dialog_notice));
                    builder.setMessage(getString(R.string.drop_attention_edit));
                    builder.setPositiveButton(getString(R.string.drop_attention_save), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            requestAddAttention();
                        }
                    });
                    builder.setNegativeButton(getString(R.string.drop_attention_dicard), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Discarding reloads the server state with true, which also leaves
                            // edit mode and clears haveEdit.
                            loadAllCategory(true);
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.setCanceledOnTouchOutside(true);
                    alertDialog.setCancelable(true);
                    alertDialog.show();
                }
            }
        });
    }


    /**
     * Shows the progress dialog, fetches every category and rebuilds both lists. When isInitMode
     * is true, edit mode is forced off once loading completes; when it is false, the current mode
     * is kept.
     */
    private void loadAllCategory(boolean isInitMode) {
        mCommonProgressDialog.show();
        RemoteTask.getAllAttentionList(this).subscribe(new CommonSubscriber<AllAttentionRespData>() {
            @Override
            public void onCompleted() {
                // Completion follows delivery of the rows, so the counters and button visibility
                // are computed from the new lists.
                mCommonProgressDialog.dismiss();
                if (isInitMode) {
                    mEditMode = false;
                }
                haveEdit = false;
                setEditOrShowView();
                setNumbInfo();
                setSelectAllViewVisibility();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure only the dialog is closed; the lists, the mode and haveEdit stay as
                // they were.
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(AllAttentionRespData allAttentionRespData) {
                // Both lists are cleared before partitioning, so a reload replaces the entries
                // instead of appending to them.
                mAttentionDataList.clear();
                mUnAttentionDataList.clear();
                for (AttentionCategory category : allAttentionRespData.getRows()) {
                    if (category.isFollowed()) {
                        mAttentionDataList.add(category);
                    } else {
                        mUnAttentionDataList.add(category);
                    }
                }

                mCommonAttentionAdapter.notifyDataSetChanged();
                mCommonUnAttentionAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.confirm_next_tv, R.id.add_all_tv, R.id.cancel_all_tv, R.id.back_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                doBackAction();
                break;
            case R.id.confirm_next_tv:
                List<Integer> categoryList = new ArrayList<>();
                for (AttentionCategory category : mAttentionDataList) {
                    categoryList.add(category.getCategoryId());
                }
                requestAddAttention();
                break;
            case R.id.add_all_tv:
                // Add-all appends every not-followed entry after the followed ones and empties the
                // other list. When the not-followed list is already empty nothing happens, and
                // haveEdit keeps its value.
                if (!mUnAttentionDataList.isEmpty()) {
                    mAttentionDataList.addAll(mUnAttentionDataList);
                    mUnAttentionDataList.clear();
                    mCommonUnAttentionAdapter.notifyDataSetChanged();
                    mCommonAttentionAdapter.notifyDataSetChanged();
                    haveEdit = true;
                    setNumbInfo();
                    setSelectAllViewVisibility();
                }
                break;
            case R.id.cancel_all_tv:
                // Works like add-all in the other direction, moving every followed entry to the
                // not-followed list.
                if (!mAttentionDataList.isEmpty()) {
                    mUnAttentionDataList.addAll(mAttentionDataList);
                    mAttentionDataList.clear();
                    mCommonUnAttentionAdapter.notifyDataSetChanged();
                    mCommonAttentionAdapter.notifyDataSetChanged();
                    haveEdit = true;
                    setNumbInfo();
                    setSelectAllViewVisibility();
                }
                break;
        }
    }

    /**
     * Sends the ids of all currently followed categories as one batch, so the server receives the
     * full set rather than only the changes. An empty list is sent as it is.
     */
    private void requestAddAttention() {
        mCommonProgressDialog.show();
        List<Integer> reqList = new ArrayList<>();
        for (AttentionCategory category : mAttentionDataList) {
            reqList.add(category.getCategoryId());
        }
        // The callback reads reqList, so the stored count and the empty check use the ids that
        // were actually sent.
        RemoteTask.batchEditAttention(CommonAttentionCategoryActivity.this, reqList).subscribe(new CommonSubscriber<Object>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors only close the dialog. haveEdit stays true, so the user can save again or
                // discard.
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(Object o) {
                Toast.makeText(CommonAttentionCategoryActivity.this, R.string.save_success, Toast.LENGTH_SHORT).show();
                haveEdit = false;
                mCommonProgressDialog.dismiss();
                // Records, per account, that the user has saved the follow list at least once.
                SharedPreferencesUtil.putBoolean("finish_first_attention_1.6" + DataUtil.getInstance().getAccountId(), true);
                MyApplication.getApplication().setAttentionListNumb(reqList.size());
                EventBus.getDefault().post(new RefreshUseInfoByAttention());
                EventBus.getDefault().post(new RefreshBuyerList());
                EventBus.getDefault().post(new RefreshSellerList());
                EventBus.getDefault().post(new RefreshAddAttentionList());
                // When nothing is followed, an extra event asks for position 0 to be selected.
                if (reqList.size() == 0) {
                    EventBus.getDefault().post(new SelectBuyerPosEvent(0));
                }
                if (mFrom == 0) {
                    finish();
                } else {
                    mEditMode = false;
                    setEditOrShowView();
                    setSelectAllViewVisibility();
                }
            }
        });
    }

    /**
     * In edit mode it shows the cancel label and the bulk and confirm buttons; otherwise it shows
     * the edit label and hides them. It also passes the mode to both adapters. Because it shows
     * both bulk buttons unconditionally, callers follow it with setSelectAllViewVisibility to hide
     * whichever one has nothing to move.
     */
    private void setEditOrShowView() {
        if (mEditMode) {
            topRightTv.setText(R.string.cancel);
            addAllTv.setVisibility(View.VISIBLE);
            cancelAllTv.setVisibility(View.VISIBLE);
            confirmNextTv.setVisibility(View.VISIBLE);
        } else {
            topRightTv.setText(R.string.common_edit);
            addAllTv.setVisibility(View.GONE);
            cancelAllTv.setVisibility(View.GONE);
            confirmNextTv.setVisibility(View.GONE);
        }
        mCommonUnAttentionAdapter.setEditMode(mEditMode);
        mCommonAttentionAdapter.setEditMode(mEditMode);
    }

    /**
     * Without unsaved moves the screen closes at once. With them, a dialog offers saving, which
     * closes the screen only when mFrom is 0, or discarding, which closes it without sending any
     * request.
     */
    private void doBackAction() {
        if (haveEdit) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.dialog_notice));
            builder.setMessage(getString(R.string.drop_attention_edit));
            builder.setPositiveButton(getString(R.string.drop_attention_save), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    requestAddAttention();
                }
            });
            builder.setNegativeButton(getString(R.string.drop_attention_dicard), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.setCancelable(true);
            alertDialog.show();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        doBackAction();
    }

    /**
     * Writes each label followed by a space and the list size, so three followed entries show the
     * followed label plus " 3".
     */
    private void setNumbInfo() {
        unfollowNumbTv.setText(getString(R.string.un_attention) + " " + mUnAttentionDataList.size());
        followNumbTv.setText(getString(R.string.shop_attention_already) + " " + mAttentionDataList.size());
    }

    /**
     * Outside edit mode both bulk buttons are hidden. In edit mode, add-all appears only when
     * something is not followed and cancel-all only when something is followed; for example, after
     * add-all empties the not-followed list, only cancel-all remains.
     */
    private void setSelectAllViewVisibility() {
        if (!mEditMode) {
            addAllTv.setVisibility(View.GONE);
            cancelAllTv.setVisibility(View.GONE);
        } else {
            if (mUnAttentionDataList == null || !mUnAttentionDataList.isEmpty()) {
                addAllTv.setVisibility(View.VISIBLE);
            } else {
                addAllTv.setVisibility(View.GONE);
            }
            if (mAttentionDataList == null || !mAttentionDataList.isEmpty()) {
                cancelAllTv.setVisibility(View.VISIBLE);
            } else {
                cancelAllTv.setVisibility(View.GONE);
            }
        }
    }
}
