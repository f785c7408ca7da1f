/*
 * Shows the user's followed categories in a swipe-to-refresh list. From it the user can switch
 * push on or off for a category, delete one after a confirm dialog, or move on to adding more when
 * unfollowed categories remain. Each action subscribes to a RemoteTask observable; on success it
 * posts EventBus refresh events for other screens, adjusts the follow count kept in MyApplication,
 * and reloads through loadAttentionCategory. That reload refills the list the adapter shares. A
 * progress dialog is shown before each request and dismissed by its result or by the reload that
 * follows, and EventBus registration and request subscriptions last from onCreate until onDestroy.
 */
package com.renbero.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbero.R;
import com.renbero.activity.FirstAddCategoryActivity;
import com.renbero.activity.HomeActivity;
import com.renbero.adapter.AttentionCategoryAdapter;
import com.renbero.base.MyApplication;
import com.renbero.bean.AddAttentionRequestData;
import com.renbero.bean.AttentionCategoryData;
import com.renbero.bean.AttentionRespData;
import com.renbero.bean.CategoryInfo;
import com.renbero.bean.ChangeAttentionPushParam;
import com.renbero.bean.UnAttentionRespData;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.RefreshAddAttentionList;
import com.renbero.event.RefreshBuyerList;
import com.renbero.event.RefreshSellerList;
import com.renbero.event.RefreshTopIndex;
import com.renbero.event.RefreshUseInfoByAttention;
import com.renbero.event.RefreshUserInfoEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.StatisticUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AddCategoryFragment extends Fragment {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.wanted_top_layout)
    ConstraintLayout wantedTopLayout;
    @BindView(R.id.wanted_category_list_view)
    ListView wantedCategoryListView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tip_tv)
    TextView tipTv;
    @BindView(R.id.add_button)
    Button addButton;
    @BindView(R.id.container_content)
    ConstraintLayout containerContent;
    @BindView(R.id.top_add_tv)
    TextView topAddTv;

    /**
     * Built over mAttentionDataList itself, so that list must be changed in place and followed by
     * notifyDataSetChanged for rows to update.
     */
    private AttentionCategoryAdapter mAttentionCategoryAdapter;
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Shared with the adapter: loads clear and refill this same object instead of replacing it,
     * and the switch and remove callbacks read rows from it by position.
     */
    private List<AttentionCategoryData> mAttentionDataList = new ArrayList<>();
    /**
     * Filled by loadUnAttentionCategory only when the server returns at least one row;
     * showUnAttentionDialog builds its choices from it, so the dialog's index which maps straight
     * into this list.
     */
    private List<CategoryInfo> mUnAttentionDataList = new ArrayList<>();
    private Subscription mSwitchPushSubscription;
    /**
     * Latest unfollowed-categories request, kept so a new request can cancel it first.
     */
    private Subscription mUnAttentionSubscription;
    private Subscription mDeleteSubscription;
    /**
     * Category ids ticked in the multi-choice dialog; cleared each time the dialog opens and sent
     * whole by requestAddAttention.
     */
    private List<Integer> mSelectAttentionCategoryList = new ArrayList<>();
    /**
     * Every request of this screen, released in onDestroy so no answer reaches the screen after the
     * user has left it.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();


    public AddCategoryFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the origin in the arguments bundle, which initView reads back: 0 keeps the back arrow
     * and hides the add button, and any other value does the reverse.
     */
    public static AddCategoryFragment newInstance(int addCategoryFrom) {
        AddCategoryFragment addCategoryFragment = new AddCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("add_category_from", addCategoryFrom);
        addCategoryFragment.setArguments(bundle);
        return addCategoryFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Registered for the fragment's whole life rather than only while its view exists; the
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so layout params set on the layout root are not applied.
        View view = inflater.inflate(R.layout.fragment_add_category, null);
        ButterKnife.bind(this, view);
        initView();
        // Shown before the first load; that load's onNext or onError dismisses it.
        mCommonProgressDialog.show();
        // true lets an empty first result go on to fetch unfollowed categories automatically.
        loadAttentionCategory(true);
        return view;
    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(getContext(), null, true);
        mAttentionCategoryAdapter = new AttentionCategoryAdapter(getContext(), mAttentionDataList);
        mAttentionCategoryAdapter.setSwitchCallback(new AttentionCategoryAdapter.SwitchCallback() {
            @Override
            public void onSwitch(int position, boolean currentStatus) {
                // Sends the opposite of the switch's current state: a switch now on (true) sends
                // 0, one now off sends 1.
                requestChangeAttentionPush(mAttentionDataList.get(position).getWantedId(), currentStatus ? 0 : 1);
            }
        });
        mAttentionCategoryAdapter.setRemoveCallback(new AttentionCategoryAdapter.RemoveCallback() {
            @Override
            public void onRemove(int tag) {
                new androidx.appcompat.app.AlertDialog.Builder(getContext())
                        .setTitle(getString(R.string.dialog_makesure_de))
                        .setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The row is read when Confirm is tapped, so the id comes from the
                                // list as it stands at that moment; Cancel only closes the dialog.
                                long id = mAttentionDataList.get(tag).getWantedId();
                                requestDeleteAttention(id);
                            }
                        })
                        .setNegativeButton(getString(R.string.dialog_Cancle), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).show();
            }
        });

        wantedCategoryListView.setAdapter(mAttentionCategoryAdapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // false so a pull-to-refresh that finds no categories only shows the tip and does
                // not start the add flow.
                loadAttentionCategory(false);
            }
        });

        wantedCategoryListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Long-press gives the same confirm-then-delete path as the adapter's remove
                // callback.
                new androidx.appcompat.app.AlertDialog.Builder(getContext())
                        .setTitle(getString(R.string.dialog_makesure_de))
                        .setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                long id = mAttentionDataList.get(position).getWantedId();
                                requestDeleteAttention(id);
                            }
                        })
                        .setNegativeButton(getString(R.string.dialog_Cancle), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).show();
                // Returning true consumes the long-press so no item click follows it.
                return true;
            }
        });
        topAddTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks the server for categories not yet followed before any add screen is opened.
                loadUnAttentionCategory();
            }
        });

        // Arguments are expected to come from newInstance; without them this call fails.
        int value = getArguments().getInt("add_category_from", 0);
        if (value == 0) {
            addButton.setVisibility(View.GONE);
        } else {
            addButton.setVisibility(View.VISIBLE);
            // A non-zero origin turns the screen into a first-run step: the add button reads as
            // start experience and leads to HomeActivity, and the back arrow is hidden.
            addButton.setText(R.string.start_experience);
            backImg.setVisibility(View.GONE);
        }
    }

    /**
     * Both the refresh spinner and the progress dialog are cleared on any result, so neither stays
     * on after success or failure.
     */
    private void loadAttentionCategory(boolean isFromViewCreated) {
        mSubscriptions.add(RemoteTask.getAttentionList(getContext())
                .subscribe(new CommonSubscriber<AttentionRespData>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        swipeRefreshLayout.setRefreshing(false);
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onNext(AttentionRespData attentionRespData) {
                        swipeRefreshLayout.setRefreshing(false);
                        mCommonProgressDialog.dismiss();
                        // A null response or null rows leaves the list, the tip and the count as
                        // they were.
                        if (attentionRespData != null && attentionRespData.getRows() != null) {
                            mAttentionDataList.clear();
                            mAttentionDataList.addAll(attentionRespData.getRows());
                            mAttentionCategoryAdapter.notifyDataSetChanged();
                            // isFromViewCreated is true only for the call in onCreateView, so an
                            // empty list at first load both shows the tip and fetches unfollowed
                            // categories, while later empty reloads only show the tip.
                            if (mAttentionDataList.size() == 0) {
                                if (isFromViewCreated) {
                                    loadUnAttentionCategory();
                                }
                                tipTv.setVisibility(View.VISIBLE);
                            } else {
                                tipTv.setVisibility(View.GONE);
                            }
                            // Resets the global count to the server's row count, overwriting the
                            // step change the add or delete handlers made just before this reload.
                            MyApplication.getApplication().setAttentionListNumb(attentionRespData.getRows().size());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    private void loadUnAttentionCategory() {
        mCommonProgressDialog.show();
        // Cancels a request still in flight so repeated taps leave only the latest one to deliver.
        if (mUnAttentionSubscription != null && !mUnAttentionSubscription.isUnsubscribed()) {
            mUnAttentionSubscription.unsubscribe();
        }
        mUnAttentionSubscription = RemoteTask.getUnAttentionList(getContext())
                .subscribe(new CommonSubscriber<UnAttentionRespData>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onNext(UnAttentionRespData unAttentionRespData) {
                        mCommonProgressDialog.dismiss();
                        // Non-empty rows are copied into mUnAttentionDataList and
                        // FirstAddCategoryActivity.newInstance is called with 1; null rows and an
                        // empty list both show the all-added toast; a null response shows nothing.
                        if (unAttentionRespData != null && unAttentionRespData.getRows() != null && unAttentionRespData.getRows().size() != 0) {
                            mUnAttentionDataList.clear();
                            mUnAttentionDataList.addAll(unAttentionRespData.getRows());
                            FirstAddCategoryActivity.newInstance(getContext(), 1);
                        } else if (unAttentionRespData != null && unAttentionRespData.getRows() == null) {
                            Toast.makeText(getContext(), R.string.toast_all_attention_add, Toast.LENGTH_SHORT).show();
                        } else if (unAttentionRespData != null && unAttentionRespData.getRows() != null && unAttentionRespData.getRows().size() == 0) {
                            Toast.makeText(getContext(), R.string.toast_all_attention_add, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        // Also tracked in mSubscriptions so onDestroy cancels it with the other requests.
        mSubscriptions.add(mUnAttentionSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // After this the composite is unsubscribed; in RxJava 1 anything added to it later is
        // unsubscribed at once.
        mSubscriptions.unsubscribe();
    }

    @OnClick({R.id.back_img, R.id.tip_tv, R.id.add_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                StatisticUtil.eventClick("back_wanted");
                getActivity().finish();
                break;
            case R.id.add_button:
                HomeActivity.newInstance(getContext());
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    private void showUnAttentionDialog() {
        // Each dialog starts with no selection, matching the null checked array below, which shows
        // every item unticked.
        mSelectAttentionCategoryList.clear();
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.wanted_new_wanted_dilog_title));

        // The array has one slot per unfollowed category, so toArray fills it in place in the same
        // order as mUnAttentionDataList.
        String[] locationItem = new String[mUnAttentionDataList.size()];
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < mUnAttentionDataList.size(); i++) {
            // A Chinese UI shows each category's dict label, any other language its dict value.
            if (CommonUtil.isChineseLanguage()) {
                strings.add(mUnAttentionDataList.get(i).getDictLabel());
            } else {
                strings.add(mUnAttentionDataList.get(i).getDictValue());
            }
        }
        strings.toArray(locationItem);

        builder.setMultiChoiceItems(locationItem, null, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                if (isChecked) {
                    mSelectAttentionCategoryList.add(mUnAttentionDataList.get(which).getDictDataId());
                } else {
                    // Kept boxed as Integer so List.remove(Object) removes the id value rather
                    // than an index: unticking id 7 removes the element 7, not position 7.
                    Integer integer = mUnAttentionDataList.get(which).getDictDataId();
                    mSelectAttentionCategoryList.remove(integer);
                }
            }
        });
        builder.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirm sends a request only when at least one category is ticked.
                if (mSelectAttentionCategoryList != null && mSelectAttentionCategoryList.size() > 0) {
                    requestAddAttention();
                }
            }
        });
        builder.show();
    }

    private void requestAddAttention() {
        mCommonProgressDialog.show();
        AddAttentionRequestData data = new AddAttentionRequestData();
        data.setCategoryIdList(mSelectAttentionCategoryList);
        // The ticked ids are sent as JSON built from AddAttentionRequestData.
        String param = new Gson().toJson(data);
        mSubscriptions.add(RemoteTask.addAttentionV3(getContext(), param).subscribe(new CommonSubscriber<Object>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(Object o) {
                EventBus.getDefault().post(new RefreshUseInfoByAttention());
                EventBus.getDefault().post(new RefreshBuyerList());
                EventBus.getDefault().post(new RefreshSellerList());
                // Raises the count by the number of ids sent, e.g. 3 followed plus 2 ticked gives
                // 5; the progress dialog is left open here because the reload below dismisses it
                // and then sets the count to the server's row count.
                MyApplication.getApplication().setAttentionListNumb(MyApplication.getApplication().getAttentionListNumb() + mSelectAttentionCategoryList.size());
                loadAttentionCategory(false);
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    private void requestDeleteAttention(long id) {
        mCommonProgressDialog.show();
        // A plain Subscriber, so a failure only closes the dialog here.
        mSubscriptions.add(RemoteTask.deleteWantedV3(getContext(), id).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(Object o) {
                EventBus.getDefault().post(new RefreshUseInfoByAttention());
                mCommonProgressDialog.dismiss();
                EventBus.getDefault().post(new RefreshBuyerList());
                EventBus.getDefault().post(new RefreshSellerList());
                // Lowers the count by one, e.g. 4 becomes 3, before the reload replaces it with
                // the server's row count.
                MyApplication.getApplication().setAttentionListNumb(MyApplication.getApplication().getAttentionListNumb() - 1);
                loadAttentionCategory(false);
            }
        }));
    }

    private void requestChangeAttentionPush(int id, int pushFlag) {
        mCommonProgressDialog.show();
        // The id and the 0 or 1 flag from the switch callback go to the server as
        // ChangeAttentionPushParam JSON.
        ChangeAttentionPushParam param = new ChangeAttentionPushParam(id, pushFlag);
        String param2 = new Gson().toJson(param);
        mSubscriptions.add(RemoteTask.changeAttentionPushV3(getContext(), param2).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(Object o) {
                mCommonProgressDialog.dismiss();
                EventBus.getDefault().post(new RefreshBuyerList());
                EventBus.getDefault().post(new RefreshSellerList());
                // Posts RefreshUserInfoEvent where add and delete post RefreshUseInfoByAttention,
                // and leaves the follow count alone since the set of followed categories is
                // unchanged.
                EventBus.getDefault().post(new RefreshUserInfoEvent());
                loadAttentionCategory(false);
            }
        }));
    }

    /**
     * Any screen can post RefreshAddAttentionList to make this list reload; it is delivered on the
     * main thread because the reload's results update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshAddAttentionList refreshAddAttentionList) {
        loadAttentionCategory(false);
    }

    /**
     * Accepts RefreshTopIndex posts on the main thread and takes no action on them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshTopIndex refreshTopIndex) {
    }
}
