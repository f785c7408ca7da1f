/*
 * Lets the user look up other users by name and switch the app's session to the one they pick.
 * Each edit of the search box cancels any search still pending and either clears the list or
 * starts `RemoteTask.delegateSearchUser`; its rows replace the contents of the list the adapter
 * shows. Picking a row shows the progress dialog and calls `switchUserId`. The token it returns
 * goes to `getUserInfo`, which resets the cached account and gallery state, stores the token,
 * loads the user's details and hands them to `CommonUtil.loginSuccess`. `mSubscription` holds only
 * the latest search and is cancelled again in `onDestroy`.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.adapter.DelegateUserListAdapter;
import com.renbero.base.MyApplication;
import com.renbero.bean.DelegateSearchRespData;
import com.renbero.bean.LoginByVerifyCodeRespData;
import com.renbero.bean.LoginRespData;
import com.renbero.common.UserInfoCallback;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.GalleryHttpUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

public class SearchDelegateServiceActivity extends BaseActivity {

    /**
     * Filled by `ButterKnife.bind` in `onCreate`; these fields are null until then, so `initView`
     * must run after the bind.
     */
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.clear_tv)
    TextView clearTv;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private CommonProgressDialog mCommonProgressDialog;
    private DelegateUserListAdapter mDelegateUserListAdapter;
    /**
     * The same list instance is handed to the adapter in `initView`, and searches clear and refill
     * it in place before notifying the adapter, so assigning a new list to this field would leave
     * the adapter showing a stale one.
     */
    private List<DelegateSearchRespData.RowsDTO> mDataList = new ArrayList<>();

    /**
     * The search request still in flight, if any; only the latest is kept, so cancelling it stops
     * an older response from overwriting the results of newer input.
     */
    private Subscription mSubscription;

    /**
     * Bound to the main looper so the delayed keyboard request in `pushKeyboard` runs on the UI
     * thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Starts the screen with no extras; nothing is read from the intent.
     */
    public static void newInstance(Context context){
        Intent intent = new Intent(context, SearchDelegateServiceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_search_delegate_service);
        // Views must be bound before `initView` uses them and before `pushKeyboard` touches
        // `searchEdit`.
        ButterKnife.bind(this);

        initIntentData();
        intData();
        initView();

        pushKeyboard();
    }

    private void initView(){
        // The clear button starts hidden and nothing in this class shows it again.
        clearTv.setVisibility(View.GONE);
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        //recycler view
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        mDelegateUserListAdapter = new DelegateUserListAdapter(this, mDataList);
        mDelegateUserListAdapter.setChooseCallback(new DelegateUserListAdapter.ChooseCallback() {
            @Override
            public void onChoose(DelegateSearchRespData.RowsDTO chooseUser) {
                // The dialog stays up across both requests: `onNext` does not dismiss it, and it
                // is only closed on error or in the callback inside `getUserInfo`.
                mCommonProgressDialog.show();
                RemoteTask.switchUserId(SearchDelegateServiceActivity.this, chooseUser.getUserId())
                        .subscribe(new CommonSubscriber<LoginByVerifyCodeRespData>() {
                            @Override
                            public void onError(Throwable e) {
                                mCommonProgressDialog.dismiss();
                                super.onError(e);
                                Log.e("hjm", "error==" + e.getMessage());
                            }

                            @Override
                            public void onNext(LoginByVerifyCodeRespData dataBean) {
                                // The token from the switch response is what `getUserInfo` stores
                                // before loading that user's details.
                                getUserInfo(dataBean.getToken());
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });

            }
        });
        recyclerView.setAdapter(mDelegateUserListAdapter);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String userName = s.toString();
                // Whitespace-only input counts as empty: for "   " the trim gives "", so the
                // pending search is cancelled and the list emptied rather than querying. Any other
                // input is sent untrimmed, so " ann" is searched as typed.
                if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(userName.trim())) {
                    if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                        mSubscription.unsubscribe();
                    }
                    mDataList.clear();
                    mDelegateUserListAdapter.notifyDataSetChanged();
                } else {
                    searchUserName(userName);
                }
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Although hidden by `initView`, this button would close the screen just like cancel.
        clearTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Cancels the previous request, then subscribes a new one and keeps its handle. A response
     * with rows replaces the list; a null or empty response clears it. Errors are swallowed, so a
     * failed request leaves the previous results on screen.
     */
    private void searchUserName(String userName) {
        // cancel the previous search that is still running
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        mSubscription = RemoteTask.delegateSearchUser(this, userName).subscribe(new Subscriber<DelegateSearchRespData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(DelegateSearchRespData dataBean) {
                if (dataBean != null && dataBean.getRows() != null && dataBean.getRows().size() > 0) {
                    mDataList.clear();
                    mDataList.addAll(dataBean.getRows());
                    mDelegateUserListAdapter.notifyDataSetChanged();
                } else {
                    mDataList.clear();
                    mDelegateUserListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Resets the account id to 0, drops the three gallery caches and blanks the stored token;
     * these are the same steps `getUserInfo` performs before storing a new token.
     */
    private void changeUid() {
        DataUtil.getInstance().setAccountId(0);
        GalleryHttpUtil.getInstance().setAllPhotoGroup(null);
        GalleryHttpUtil.getInstance().setAllPictureInfoList(null);
        GalleryHttpUtil.getInstance().setGalleryGroupList(null);
        MyApplication.getApplication().getAppBaseInfo().setToken("");
    }

    /**
     * Clears state tied to the current account, then stores the new token, and only after that
     * asks `CommonUtil.getUserInfoByToken` for the user's details.
     */
    private void getUserInfo(String token){
        DataUtil.getInstance().setAccountId(0);
        GalleryHttpUtil.getInstance().setAllPhotoGroup(null);
        GalleryHttpUtil.getInstance().setAllPictureInfoList(null);
        GalleryHttpUtil.getInstance().setGalleryGroupList(null);
        MyApplication.getApplication().getAppBaseInfo().setToken("");
        MyApplication.getApplication().getAppBaseInfo().setToken(token);
        CommonUtil.getUserInfoByToken(this, new UserInfoCallback() {
            @Override
            public void onLoadFinish(boolean isSuccess, LoginRespData respData, String errorMsg) {
                // The dialog is dismissed on both outcomes. On failure, a toast appears only when
                // `errorMsg` is non-empty, so a failure with a null or empty message shows
                // nothing.
                mCommonProgressDialog.dismiss();
                if (isSuccess && respData != null) {
                    CommonUtil.loginSuccess(SearchDelegateServiceActivity.this, respData, mCommonProgressDialog,
                            true, true);
                } else {
                    if (!TextUtils.isEmpty(errorMsg)) {
                        Toast.makeText(SearchDelegateServiceActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void pushKeyboard(){
        // Runs once, 200 ms after `onCreate`. It focuses the search box and opens the soft
        // keyboard, and does nothing if no input method service is returned.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (null != inputManager) {
                    searchEdit.requestFocus();
                    inputManager.showSoftInput(searchEdit, 0);
                }
            }
        }, 200);
    }

    private void initIntentData(){

    }

    private void intData(){

    }

    @Override
    protected void onDestroy() {
        // Cancels a search still in flight, so its `onNext` cannot touch the list and adapter
        // after the screen is destroyed.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
