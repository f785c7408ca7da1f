/*
 * Runs a first-launch screen where the user picks categories to follow. onCreate binds views,
 * builds the list adapter over the shared mDataList, and then fetches the categories not yet
 * followed; each one arrives pre-selected. The clear button deselects everything, and confirm
 * checks that at least one item is still selected before sending the chosen ids as JSON. A
 * successful send records a per-account flag, opens WantedActivity and closes this screen. Errors
 * only dismiss the progress dialog, so the user can retry.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbero.R;
import com.renbero.adapter.FirstAttentionListAdapter;
import com.renbero.bean.AddAttentionRequestData;
import com.renbero.bean.AttentionCategory;
import com.renbero.bean.UnAttentionRespData;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.renbero.util.StatisticUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class FirstAttentionActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.clear_tv)
    TextView clearTv;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private FirstAttentionListAdapter mAdapter;
    /**
     * Shared by the adapter and the click handlers: the adapter renders it, and the handlers read
     * or change each item's choose tag and then call notifyDataSetChanged.
     */
    private List<AttentionCategory> mDataList = new ArrayList<>();
    private CommonProgressDialog mCommonProgressDialog;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.attention_tip_tv)
    TextView attentionTipTv;
    @BindView(R.id.change_attention_tip_tv)
    TextView changeAttentionTipTv;
    @BindView(R.id.confirm_next_tv)
    TextView confirmNextTv;

    public static void newInstance(Context context){
        Intent intent = new Intent(context, FirstAttentionActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_first_attention);
        ButterKnife.bind(this);
        initIntentData();
        // initView must run before loadUnAttentionCategory, since the load shows
        // mCommonProgressDialog and updates mAdapter, and both are created in initView.
        initView();

        loadUnAttentionCategory();
        StatisticUtil.eventClick("page_show_choose_category");
    }


    private void initView(){
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new FirstAttentionListAdapter(this, mDataList);
        recyclerView.setAdapter(mAdapter);
    }

    private void loadUnAttentionCategory() {
        mCommonProgressDialog.show();
        CommonSubscriber<UnAttentionRespData> httpSubscriber = new CommonSubscriber<UnAttentionRespData>() {


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(UnAttentionRespData respData) {
                mCommonProgressDialog.dismiss();
                // A null response or null rows leaves the list empty, so confirm will then show
                // the choose-at-least-one toast.
                if (respData != null && respData.getRows() != null) {
                    // Appends rather than replaces; the list holds a single copy of each row only
                    // because the load runs once, from onCreate.
                    mDataList.addAll(respData.getRows());
                    // All categories start out selected
                    for (AttentionCategory attentionCategory:mDataList){
                        attentionCategory.setChooseTag(true);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        };
        RemoteTask.getUnAttentionList(this).subscribe(httpSubscriber);
    }

    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed() {
    }
    @OnClick({R.id.back_img, R.id.clear_tv, R.id.confirm_next_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the back image does nothing, matching the empty onBackPressed.
            case R.id.back_img:
                break;
            case R.id.clear_tv:
                for (AttentionCategory attentionCategory:mDataList){
                    attentionCategory.setChooseTag(false);
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.confirm_next_tv:
                // Example: three items with only the second chosen pass the check; after clear,
                // all three are unchosen and the toast shows instead.
                if(nextValid()){
                    requestAddAttention();
                }else{
                    Toast.makeText(this, R.string.toast_choose_atleast_one_category, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Returns true at the first chosen item, and false for an empty list or one with nothing
     * chosen.
     */
    private boolean nextValid(){
        for(AttentionCategory attentionCategory: mDataList){
            if(attentionCategory.isChooseTag()){
                return true;
            }
        }
        return false;
    }

    private void requestAddAttention(){
        mCommonProgressDialog.show();
        AddAttentionRequestData addAttentionRequestData = new AddAttentionRequestData();

        List<Integer> categoryIdList = new ArrayList<>();
        // Collects the dictDataId of each chosen item in list order. For example, items 5, 8 and 9
        // with 8 unchosen give [5, 9].
        for(AttentionCategory attentionCategory:mDataList){
            if(attentionCategory.isChooseTag()){
                categoryIdList.add(attentionCategory.getDictDataId());
            }
        }
        addAttentionRequestData.setCategoryIdList(categoryIdList);

        CommonSubscriber<Object> httpSubscriber = new CommonSubscriber<Object>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(Object respData) {
                mCommonProgressDialog.dismiss();

                // The flag key joins the fixed prefix with the account id, so the flag is stored
                // separately for each account. For example, account 42 gives
                // finish_first_attention_1.642.
                SharedPreferencesUtil.putBoolean("finish_first_attention_1.6"+DataUtil.getInstance().getAccountId(), true);

                WantedActivity.newInstance(FirstAttentionActivity.this, 1);
                // Finishing after starting WantedActivity removes this screen from the back stack,
                // so going back from the next screen does not return here.
                FirstAttentionActivity.this.finish();
            }

            @Override
            public void onCompleted() {

            }
        };
        // The request body is addAttentionRequestData serialized by Gson, carrying the category id
        // list built above.
        RemoteTask.addAttentionV3(this, new Gson().toJson(addAttentionRequestData)).subscribe(httpSubscriber);
    }

    private void initIntentData() {
    }

}
