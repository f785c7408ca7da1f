/*
 * Shows a list of shipments from RemoteTask.searchWaybill in two modes, chosen by the newInstance
 * arguments. In embedded mode it loads the unfiltered list at once and offers pull-to-refresh. In
 * search mode it shows a back button, a text field and a popup that picks which field the keyword
 * is matched against. Every request goes through getShipmentList, which cancels the previous
 * subscription, so only the latest response replaces mDataList, the list the adapter reads. Item
 * taps either navigate inside HomeActivity or, in search mode, finish the activity and re-post the
 * item as a ShipmentTransferEvent for a registered instance to replay. The fragment is registered
 * on EventBus from onCreate to onDestroy.
 */
package com.renbero.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.activity.HomeActivity;
import com.renbero.activity.SearchShipmentActivity;
import com.renbero.adapter.ShipmentListItemAdapter;
import com.renbero.bean.SearchShipmentItem;
import com.renbero.bean.SearchShipmentRespData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.DensityUtil;
import com.renbero.common.DividerItemDecoration;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.RefreshShipmentListEvent;
import com.renbero.event.ShipmentTransferEvent;
import com.renbero.event.ShowShipmentGuideEvent;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.renbero.util.StatisticUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.Subscription;

public class ShipmentInfoFragment extends Fragment {

    /**
     * Argument keys read in onCreate. Each defaults to false when absent; the first selects search
     * mode and the second opens the category popup once the view is laid out.
     */
    public static final String IS_SHOW_FOR_ACTIVITY = "show_for_activity";
    public static final String OPEN_CATEGORY = "open_category";

    /**
     * Values sent as the search type. The chosen one is kept in currentSelectType and also decides
     * which popup row is hidden.
     */
    private static final String SHIPMENT_TYPE_COMPANY_NAME = "companyName";
    private static final String SHIPMENT_TYPE_CONTRACT = "ContractNo";
    private static final String SHIPMENT_TYPE_CONTAINER = "ContainerNo";
    private static final String SHIPMENT_TYPE_CONTAINER_STATUS = "ContainerStatus";
    /**
     * The empty type, always paired with an empty keyword, is what every unfiltered reload sends.
     */
    private static final String SHIPMENT_TYPE_ALL = "";

    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_img)
    ImageView searchImg;
    @BindView(R.id.gray_arrow_img)
    ImageView grayArrowImg;
    @BindView(R.id.search_type_tv)
    TextView searchTypeTv;
    @BindView(R.id.search_ll)
    LinearLayout searchLl;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.top_search_rl)
    RelativeLayout topSearchRl;
    @BindView(R.id.search_fix_ll)
    LinearLayout searchFixLl;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    private ShipmentListItemAdapter mShipmentListItemAdapter;
    /**
     * Bound to the main looper and used only for the delayed keyboard request. onDestroy drops
     * anything still pending.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The in-flight request. It is unsubscribed before each new one, when the text is cleared and
     * in onDestroy, so a stale response cannot overwrite newer results.
     */
    private Subscription mCategoryListSub;
    /**
     * The same instance is handed to the adapter, so it is only cleared and refilled in place,
     * followed by notifyDataSetChanged. The click callbacks index into it by adapter position.
     */
    private List<SearchShipmentItem> mDataList = new ArrayList<>();
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * The search field chosen in the popup. It starts as company name and is reset to it in search
     * mode.
     */
    private String currentSelectType = SHIPMENT_TYPE_COMPANY_NAME;
    private boolean mShowForActivityTag;
    private boolean mOpenCategoryTag;
    /**
     * Set once, before the activity is finished and the item forwarded, and never reset. Later
     * taps in search mode, and this instance's own copy of the posted event, then do nothing for
     * view and upload actions.
     */
    private boolean isFinish = false;

    public static ShipmentInfoFragment newInstance(boolean showForActivityTag, boolean openCategoryTag) {
        final ShipmentInfoFragment fragment = new ShipmentInfoFragment();
        final Bundle args = new Bundle();
        args.putBoolean(IS_SHOW_FOR_ACTIVITY, showForActivityTag);
        args.putBoolean(OPEN_CATEGORY, openCategoryTag);
        fragment.setArguments(args);
        return fragment;
    }

   @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Requires the arguments set by newInstance. Both flags are read once here and drive every
        // mode-dependent branch below.
        mShowForActivityTag = getArguments().getBoolean(IS_SHOW_FOR_ACTIVITY, false);
        mOpenCategoryTag = getArguments().getBoolean(OPEN_CATEGORY, false);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shipment_info, null);
        // Must run before initView and setViewMinEms, which use the bound fields.
        ButterKnife.bind(this, view);
        initView();
        setViewMinEms();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.e("hjm", "shipment_onViewCreated");
        super.onViewCreated(view, savedInstanceState);
        // Posting defers the popup until searchLl has been laid out. showPopWindow needs its
        // measured width and a window to anchor to.
        if (mOpenCategoryTag) {
            searchLl.post(new Runnable() {
                @Override
                public void run() {
                    showPopWindow(searchLl);
                }
            });
        }
        // One-shot flag. The first time it reads true, it is stored as false and a guide event
        // with value 1 is posted, so the guide is requested only until the preference is reset.
        if (SharedPreferencesUtil.getBoolean("shipment_create_1.0", true)) {
            SharedPreferencesUtil.putBoolean("shipment_create_1.0", false);
            final ShowShipmentGuideEvent event = new ShowShipmentGuideEvent(1);
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes a keyboard runnable that may still be queued, so it does not call getActivity
        // after destruction.
        mHandler.removeCallbacksAndMessages(null);
        if (mCategoryListSub != null) {
            mCategoryListSub.unsubscribe();
        }
    }

    private void initView() {
        // A single dialog reused by every request. Each request path dismisses it on both success
        // and error.
        mCommonProgressDialog = new CommonProgressDialog(getContext(), null, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        mShipmentListItemAdapter  = new ShipmentListItemAdapter(getContext(), mDataList);
        // All three callbacks turn an adapter position into the element of mDataList at that
        // index. They assume the adapter shows that list in order.
        mShipmentListItemAdapter.setCallback(new BaseRecyclerViewCallback() {
            @Override
            public void onItemClick(int position) {
                onItemViewClick(mDataList.get(position));
            }
        });
        mShipmentListItemAdapter.setOnLongClick(new ShipmentListItemAdapter.OnLongClick() {
            @Override
            public void onLongClick(int position) {
                onItemLongClick(mDataList.get(position));
            }
        });
        mShipmentListItemAdapter.setUploadImgCallback(new ShipmentListItemAdapter.UploadImgCallback() {
            @Override
            public void onUploadImg(int position) {
                onItemUploadClick(mDataList.get(position));
            }
        });
        final int dividerHeight = DensityUtil.dp2px(getContext(), 5f);
        // The divider is 5 dp high, converted to pixels, and drawn in the primary colour.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 0, dividerHeight, ContextCompat.getColor(getContext(), R.color.primary_color)));
        recyclerView.setAdapter(mShipmentListItemAdapter);

        // In search mode, the type label opens the category popup. In embedded mode it opens the
        // search screen with the flag true, whereas the top bar and fixed bar pass false.
        searchLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShowForActivityTag) {
                    showPopWindow(searchLl);
                } else {
                    SearchShipmentActivity.newInstance(getContext(), true);
                }
            }
        });
        topSearchRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mShowForActivityTag) {
                    SearchShipmentActivity.newInstance(getContext(), false);
                }
            }
        });
        searchFixLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mShowForActivityTag) {
                    SearchShipmentActivity.newInstance(getContext(), false);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads the unfiltered list without the dialog, because the refresh
                // spinner already shows progress. Both response callbacks stop the spinner.
                getShipmentList(SHIPMENT_TYPE_ALL, "", false);
            }
        });
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        if (mShowForActivityTag) {
            backImg.setVisibility(View.VISIBLE);
            // Pull-to-refresh is off in search mode. Results come only from typed keywords.
            refreshLayout.setEnabled(false);
            searchFixLl.setVisibility(View.GONE);
            searchEdit.setVisibility(View.VISIBLE);
            searchEdit.setFocusable(true);
            searchEdit.setEnabled(true);
            pushKeyboard();
            searchImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An explicit search shows the dialog, and a toast if the field is empty.
                    doSearch(currentSelectType, searchEdit.getText().toString(), true, true);
                }
            });
            searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        doSearch(currentSelectType, searchEdit.getText().toString(), true, true);
                        return true;
                    }
                    return false;
                }
            });
            // Searches live on every edit, silently. An empty field cancels the request, hides the
            // dialog and empties the list instead of searching, so no toast appears when the user
            // deletes text.
            searchEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (TextUtils.isEmpty(searchEdit.getText().toString())) {
                        if (mCategoryListSub != null) {
                            mCategoryListSub.unsubscribe();
                        }
                        mCommonProgressDialog.dismiss();
                        mDataList.clear();
                        mShipmentListItemAdapter.notifyDataSetChanged();
                    } else {
                        doSearch(currentSelectType, searchEdit.getText().toString(), false, false);
                    }
                }
            });
            // Keeps the initial type consistent with the popup, which hides the company row while
            // this type is selected.
            currentSelectType = SHIPMENT_TYPE_COMPANY_NAME;
        } else {
            backImg.setVisibility(View.GONE);
            refreshLayout.setEnabled(true);
            searchFixLl.setVisibility(View.VISIBLE);
            searchEdit.setVisibility(View.GONE);
            searchEdit.setFocusable(false);
            searchEdit.setEnabled(false);
            // Embedded mode loads everything immediately, with the progress dialog.
            getShipmentList(SHIPMENT_TYPE_ALL, "", true);
        }
    }

    /**
     * Builds a fresh popup on each call. The row for the current type is hidden, and the inner
     * layout is sized to searchLl's width so the dropdown lines up under it. The transparent
     * background, outside touch and focus let a tap outside dismiss it.
     */
    private void showPopWindow(View v) {
        PopupWindow popupWindow = new PopupWindow(getContext());
        View popLayout = LayoutInflater.from(getContext()).inflate(R.layout.item_shipment_type_category, null);
        popupWindow.setContentView(popLayout);
        CommonUtil.measureView(popLayout);
        setPopupWindowView(popLayout, popupWindow);
        final LinearLayout innerLl = popLayout.findViewById(R.id.inner_ll);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) innerLl.getLayoutParams();
        // The params object is changed in place, so the new width applies when the popup lays out
        // its content. It is 0 if searchLl has not been measured yet.
        layoutParams.width = searchLl.getMeasuredWidth();
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(v, 0, 0);
    }

    /**
     * Single entry point for fetching. showPopUp only controls the dialog; the previous
     * subscription is always cancelled before the new one starts.
     */
    private void getShipmentList(String type, String keyword, boolean showPopUp) {
        if (showPopUp) mCommonProgressDialog.show();
        if (mCategoryListSub != null) {
            mCategoryListSub.unsubscribe();
        }
        mCategoryListSub = RemoteTask.searchWaybill(getContext(), type, keyword).subscribe(new Subscriber<SearchShipmentRespData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // On failure both progress indicators stop, and the current list stays as it was.
                mCommonProgressDialog.dismiss();
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onNext(SearchShipmentRespData data) {
                mCommonProgressDialog.dismiss();
                refreshLayout.setRefreshing(false);
                // A null response leaves the list unchanged. Otherwise its contents fully replace
                // the old items.
                if (data != null) {
                    mDataList.clear();
                    mDataList.addAll(data.getList());
                    mShipmentListItemAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Hides only the row for the current type, so the popup offers the other three. For example,
     * with ContractNo selected, the contract row is gone. Each row sets the type, updates the
     * label, clears the field and dismisses the popup.
     */
    private void setPopupWindowView(View popLayout, PopupWindow popupWindow) {
        final PopViewHolder popViewHolder = new PopViewHolder(popLayout);
        if (SHIPMENT_TYPE_COMPANY_NAME.equals(currentSelectType)) {
            popViewHolder.searchCompanyLl.setVisibility(View.GONE);
        }
        if (SHIPMENT_TYPE_CONTRACT.equals(currentSelectType)) {
            popViewHolder.searchContractLl.setVisibility(View.GONE);
        }
        if (SHIPMENT_TYPE_CONTAINER.equals(currentSelectType)) {
            popViewHolder.searchContainerLl.setVisibility(View.GONE);
        }
        if (SHIPMENT_TYPE_CONTAINER_STATUS.equals(currentSelectType)) {
            popViewHolder.searchShippingStatusLl.setVisibility(View.GONE);
        }
        popViewHolder.searchCompanyLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentSelectType = SHIPMENT_TYPE_COMPANY_NAME;
                searchTypeTv.setText(getString(R.string.shipment_search_company_name));
                // Clearing the text fires the watcher, which empties the list and cancels any
                // request, so old results never appear under the new type.
                searchEdit.setText("");
                popupWindow.dismiss();
            }
        });
        popViewHolder.searchContractLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentSelectType = SHIPMENT_TYPE_CONTRACT;
                searchTypeTv.setText(getString(R.string.shipment_search_contract_number));
                searchEdit.setText("");
                popupWindow.dismiss();
            }
        });
        popViewHolder.searchContainerLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentSelectType = SHIPMENT_TYPE_CONTAINER;
                searchTypeTv.setText(getString(R.string.shipment_search_shipping_number));
                searchEdit.setText("");
                popupWindow.dismiss();
            }
        });
        popViewHolder.searchShippingStatusLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentSelectType = SHIPMENT_TYPE_CONTAINER_STATUS;
                searchTypeTv.setText(getString(R.string.shipment_search_shipping_status));
                searchEdit.setText("");
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Its fields are filled by the binding constructor. showPopWindow looks up inner_ll separately
     * for sizing.
     */
    static class PopViewHolder {
        @BindView(R.id.search_type_company_tv)
        TextView searchTypeCompanyTv;
        @BindView(R.id.search_company_ll)
        LinearLayout searchCompanyLl;
        @BindView(R.id.search_type_contract_tv)
        TextView searchTypeContractTv;
        @BindView(R.id.search_contract_ll)
        LinearLayout searchContractLl;
        @BindView(R.id.search_type_container_tv)
        TextView searchTypeContainerTv;
        @BindView(R.id.search_container_ll)
        LinearLayout searchContainerLl;
        @BindView(R.id.search_type_shipping_status_tv)
        TextView searchTypeShippingStatusTv;
        @BindView(R.id.search_shipping_status_ll)
        LinearLayout searchShippingStatusLl;
        @BindView(R.id.inner_ll)
        LinearLayout innerLl;

        PopViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Runs 200 ms later on the main looper. Focus is requested first because showSoftInput acts on
     * the focused view, and the flag 0 requests no extra behaviour.
     */
    private void pushKeyboard() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(getContext().INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    searchEdit.requestFocus();
                    inputManager.showSoftInput(searchEdit, 0);
                }
            }
        }, 200);
    }

    /**
     * Sends a request only for a non-empty keyword. An empty keyword does nothing, apart from a
     * toast when showToast is true, as on the search button.
     */
    private void doSearch(String type, String keyword, boolean showProgress, boolean showToast) {
        if (!TextUtils.isEmpty(keyword)) {
            getShipmentList(type, keyword, showProgress);
        } else {
            if (showToast) {
                Toast.makeText(getContext(), getString(R.string.shipment_search_empty_tip), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Reloads silently: the full list in embedded mode, the current search in search mode, so a
     * search screen keeps showing only its results.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshShipmentListEvent event) {
        Log.e("hjm", "receive--event");
        if (mShowForActivityTag) {
            // If the field is empty, doSearch does nothing and the current list stays on screen.
            doSearch(currentSelectType, searchEdit.getText().toString(), false, false);
        } else {
            getShipmentList(SHIPMENT_TYPE_ALL, "", false);
        }
    }

    /**
     * Minimum width of the type label: 2 ems for Chinese, 5 otherwise.
     */
    private void setViewMinEms() {
        if (CommonUtil.isChineseLanguage()) {
            searchTypeTv.setMinEms(2);
        } else {
            searchTypeTv.setMinEms(5);
        }
    }

    /**
     * Decides what tapping an item does. A buyer with no container number only gets a toast.
     * Otherwise, in search mode, every path finishes the activity and forwards the item as event
     * type 0. In embedded mode the detail screen opens, except for a non-Buyer app on a
     * non-received item with no container number, which goes to the camera tab with the supplier
     * album.
     */
    private void onItemViewClick(SearchShipmentItem itemBean) {
        StatisticUtil.eventClick("shipment_upload");
        String status = itemBean.getContainerResponse().getContainerStatus();
        if (CommonUtil.isBuyer() && TextUtils.isEmpty(itemBean.getContainerResponse().getContainerNo())) {
            Toast.makeText(getContext(), R.string.shipment_pending_seller, Toast.LENGTH_SHORT).show();
        } else {
            // Either of the two status strings counts as received, and a received item always
            // opens the detail view.
            if ("Received".equals(status) || "已卸货".equals(status)) {
                if (!mShowForActivityTag) {
                    HomeActivity.showFragment(ShipmentInfoFragment.this, ShipmentDetailFragment.newInstance(itemBean, false), ShipmentDetailFragment.class.getName(), true, R.id.my_content);
                } else {
                    // Posting on the main thread delivers the event at once to every registered
                    // instance, including this one. This instance then re-enters here and stops at
                    // this check.
                    if (!isFinish) {
                        isFinish = true;
                        getActivity().finish();
                        EventBus.getDefault().post(new ShipmentTransferEvent(0, itemBean));
                    }
                }
            } else {
                // Uses the app version type, not CommonUtil.isBuyer. A Buyer build sees details
                // for items in any status.
                if ("Buyer".equals(DataUtil.getInstance().getAppVersionType())) {
                    if (!mShowForActivityTag) {
                        HomeActivity.showFragment(ShipmentInfoFragment.this, ShipmentDetailFragment.newInstance(itemBean, false), ShipmentDetailFragment.class.getName(), true, R.id.my_content);
                    } else {
                        if (!isFinish) {
                            isFinish = true;
                            getActivity().finish();
                            EventBus.getDefault().post(new ShipmentTransferEvent(0, itemBean));
                        }
                    }
                } else {
                    boolean isHaveContainerNo = !TextUtils.isEmpty(itemBean.getContainerResponse().getContainerNo());
                    if (!mShowForActivityTag) {
                        if (isHaveContainerNo) {
                            HomeActivity.showFragment(ShipmentInfoFragment.this, ShipmentDetailFragment.newInstance(itemBean, false), ShipmentDetailFragment.class.getName(), true, R.id.my_content);
                        } else {
                            // The cast requires the host to be HomeActivity whenever the fragment
                            // is embedded.
                            HomeActivity activity = (HomeActivity) ShipmentInfoFragment.this.getActivity();
                            activity.changeToCameraTab(itemBean.getContainerResponse().getSupplierPhotoAlbumId(), itemBean, 1, true);

                        }
                    } else {
                        if (!isFinish){
                            isFinish = true;
                            getActivity().finish();
                            EventBus.getDefault().post(new ShipmentTransferEvent(0, itemBean));
                        }
                    }
                }
            }
        }
    }

    /**
     * Deletes the item's contract, then refreshes. Embedded mode reloads the full list with the
     * dialog. Search mode silently repeats the current search and posts RefreshShipmentListEvent
     * so other registered instances reload. This instance also receives that event and searches
     * again, and getShipmentList keeps only the last request.
     */
    private void onItemLongClick(SearchShipmentItem itemBean) {
        mCommonProgressDialog.show();
        RemoteTask.delContract(getContext(), itemBean.getContractResponse().getContractId()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the dialog is closed. The list is not changed.
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(Object o) {
                mCommonProgressDialog.dismiss();
                if (!mShowForActivityTag) {
                    getShipmentList(SHIPMENT_TYPE_ALL, "", true);
                } else {
                    doSearch(currentSelectType, searchEdit.getText().toString(), false, false);
                    EventBus.getDefault().post(new RefreshShipmentListEvent());
                }

            }
        });
    }

    /**
     * Opens the camera tab for an item. Buyers get the buyer album with the flag false. Sellers
     * get the supplier album, with the flag true only when the container number is empty. In
     * search mode the item is forwarded as event type 2 instead.
     */
    private void onItemUploadClick(SearchShipmentItem itemBean) {
        if (CommonUtil.isBuyer()) {
            if (!mShowForActivityTag) {
                HomeActivity activity = (HomeActivity) ShipmentInfoFragment.this.getActivity();
                activity.changeToCameraTab(itemBean.getContainerResponse().getBuyPhotoAlbumId(), itemBean, 1, false);
            } else {
                if (!isFinish) {
                    isFinish = true;
                    getActivity().finish();
                    EventBus.getDefault().post(new ShipmentTransferEvent(2, itemBean));
                }
            }
        } else {
            if (!mShowForActivityTag) {
                HomeActivity activity = (HomeActivity) ShipmentInfoFragment.this.getActivity();
                if (TextUtils.isEmpty(itemBean.getContainerResponse().getContainerNo())) {
                    activity.changeToCameraTab(itemBean.getContainerResponse().getSupplierPhotoAlbumId(), itemBean, 1, true);
                } else {
                    activity.changeToCameraTab(itemBean.getContainerResponse().getSupplierPhotoAlbumId(), itemBean, 1, false);
                }
            } else {
                if (!isFinish) {
                    isFinish = true;
                    getActivity().finish();
                    EventBus.getDefault().post(new ShipmentTransferEvent(2, itemBean));
                }
            }
        }
    }

    /**
     * Replays an action forwarded from a search screen. In search mode, types 0 and 2 do nothing
     * once isFinish is set, but type 1 starts a delete every time it arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShipmentTransferEvent event) {
        // 0: item view, 1: long click (delete), 2: upload
        if (event.getEventType() == 0) {
            onItemViewClick(event.getDataItem());
        } else if (event.getEventType() == 1) {
            onItemLongClick(event.getDataItem());
        } else if (event.getEventType() == 2) {
            onItemUploadClick(event.getDataItem());
        }
    }
}
