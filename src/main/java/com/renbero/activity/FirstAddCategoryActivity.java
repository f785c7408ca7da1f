/*
 * Lets the user pick categories from a three-column grid filled by RemoteTask.getUnAttentionList,
 * then sends the chosen category ids to RemoteTask.addAttentionV3. mDataList is the same list the
 * adapter draws, so loading appends to it and the confirm step reads each item's choose tag from
 * it. mSelectAll is shared by the choose-all checkbox, the choose-all row and the adapter
 * callback. After a successful save the screen records a per-account preference flag, posts
 * EventBus events that depend on the from value it was started with, and finishes; confirming with
 * nothing chosen just finishes.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbero.R;
import com.renbero.adapter.FirstSelectCategoryAdapter;
import com.renbero.base.MyApplication;
import com.renbero.bean.AddAttentionRequestData;
import com.renbero.bean.AttentionCategory;
import com.renbero.bean.UnAttentionRespData;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.RefreshAddAttentionList;
import com.renbero.event.RefreshBuyerList;
import com.renbero.event.RefreshSellerList;
import com.renbero.event.RefreshUseInfoByAttention;
import com.renbero.event.SelectAttention;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FirstAddCategoryActivity extends BaseActivity {

    /**
     * Intent key for the caller's origin; a missing extra reads as 0, which picks the
     * SelectAttention path after saving.
     */
    private static final String EXTRA_FROM = "extra_from";

    public static void newInstance(Context context,int from){
        Intent intent = new Intent(context, FirstAddCategoryActivity.class);
        intent.putExtra(EXTRA_FROM,from);
        context.startActivity(intent);
    }

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.tip_tv)
    TextView tipTv;
    @BindView(R.id.choose_all_cb)
    CheckBox chooseAllCb;
    @BindView(R.id.choose_all_ll)
    LinearLayout chooseAllLl;
    @BindView(R.id.category_recycler_view)
    RecyclerView categoryRecyclerView;
    @BindView(R.id.confirm_next_tv)
    TextView confirmNextTv;
    private CommonProgressDialog mCommonProgressDialog;
    private boolean mSelectAll;
    /**
     * Shared by reference with the adapter, so changes here need notifyDataSetChanged to appear.
     */
    private List<AttentionCategory> mDataList = new ArrayList<>();
    private FirstSelectCategoryAdapter mFirstSelectCategoryAdapter;
    /**
     * A value of 0 and any non-zero value lead to different events after a successful save.
     */
    private int mFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_first_category_choose);
        ButterKnife.bind(this);
        initIntentData();
        initView();
        // Loading starts after initView because the response handler uses the adapter and the
        // dialog built there.
        loadUnAttentionCategory();
    }

    private void initIntentData() {
        mFrom = getIntent().getIntExtra(EXTRA_FROM,0);
    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(this,null,false);
        GridLayoutManager layoutManager = new GridLayoutManager(this,3);
        categoryRecyclerView.setLayoutManager(layoutManager);
        mFirstSelectCategoryAdapter = new FirstSelectCategoryAdapter(this,mDataList);
        // The adapter reports its overall selection state here. true ticks the checkbox and also
        // tells the adapter to select all; false only unticks the checkbox and leaves item choices
        // as they are.
        mFirstSelectCategoryAdapter.setAdapterCallback(new FirstSelectCategoryAdapter.AdapterCallback() {
            @Override
            public void onSelectCallback(boolean selectAll) {
                mSelectAll = selectAll;
                chooseAllCb.setChecked(mSelectAll);
                if(mSelectAll){
                    mFirstSelectCategoryAdapter.selectAll(true);
                }
            }

            @Override
            public void onItemClick(int position) {

            }
        });
        categoryRecyclerView.setAdapter(mFirstSelectCategoryAdapter);

        chooseAllCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed is true only for a real touch on the checkbox, so the setChecked calls
                // made from the adapter callback and the choose-all row do not run selectAll a
                // second time.
                if(buttonView.isPressed()){
                    mSelectAll = isChecked;
                    mFirstSelectCategoryAdapter.selectAll(mSelectAll);
                }

            }
        });

    }

    private void loadUnAttentionCategory() {
        mCommonProgressDialog.show();
        RemoteTask.getUnAttentionList(this).subscribe(new CommonSubscriber<UnAttentionRespData>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(UnAttentionRespData data) {
                mCommonProgressDialog.dismiss();
                // A null body or null rows leaves the grid empty with no message.
                if(data == null || data.getRows() == null){
                    return;
                }
                // Rows are appended to any items already in the list rather than replacing them.
                mDataList.addAll(data.getRows());
                mFirstSelectCategoryAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    @OnClick({R.id.back_img, R.id.choose_all_ll, R.id.confirm_next_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.choose_all_ll:
                // Tapping the row toggles the shared flag and pushes the new state to both the
                // checkbox and the adapter.
                mSelectAll = !mSelectAll;
                chooseAllCb.setChecked(mSelectAll);
                mFirstSelectCategoryAdapter.selectAll(mSelectAll);
                break;
            case R.id.confirm_next_tv:
                // Without any chosen item nothing is sent and the screen just closes.
                if(alreadySelectCategory()){
                    requestAddAttention();
                }else{
                    finish();
                }

                break;
            default:break;
        }
    }

    /**
     * Returns at the first chosen item; an empty list returns false.
     */
    private boolean alreadySelectCategory() {
        for(AttentionCategory category : mDataList){
            if(category.isChooseTag()){
                return true;
            }
        }
        return false;
    }

    private void requestAddAttention() {
        mCommonProgressDialog.show();
        AddAttentionRequestData data = new AddAttentionRequestData();
        // Ids are collected in list order; the same list is used later to raise the attention
        // count, so its size equals the number of chosen items.
        List<Integer> categoryIdList = new ArrayList<>();
        for(AttentionCategory category : mDataList){
            if(category.isChooseTag()){
                categoryIdList.add(category.getDictDataId());
            }
        }
        data.setCategoryIdList(categoryIdList);

        RemoteTask.addAttentionV3(this,new Gson().toJson(data)).subscribe(new CommonSubscriber<Object>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(Object o) {
                mCommonProgressDialog.dismiss();
                // The key is a fixed prefix followed by the account id, so each account keeps its
                // own flag; it is written only after the server accepts the request.
                SharedPreferencesUtil.putBoolean("finish_first_attention_1.6" + DataUtil.getInstance().getAccountId(),true);
                if(mFrom != 0){
                    EventBus.getDefault().post(new RefreshUseInfoByAttention());
                    EventBus.getDefault().post(new RefreshBuyerList());
                    EventBus.getDefault().post(new RefreshSellerList());
                    // Raises the stored count by the number of ids just added; for example a count
                    // of 4 plus 3 chosen ids gives 7.
                    MyApplication.getApplication().setAttentionListNumb(MyApplication.getApplication().getAttentionListNumb()+ categoryIdList.size());
                    EventBus.getDefault().post(new RefreshAddAttentionList());
                }else{
                    EventBus.getDefault().post(new SelectAttention());
                }
                // finish runs on both branches, after the events are posted.
                finish();
            }

            @Override
            public void onCompleted() {
            }
        });
    }
}
