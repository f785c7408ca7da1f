/*
 * A dialog for filling in shipment details: the user picks a contract through a live remote fuzzy
 * search, then either picks one of that contract's containers or types a new container number to
 * create one remotely. show() inflates the layout, binds the ViewHolder and calls initView, which
 * wires every listener. Typing in the contract field runs searchContract, which clears earlier
 * choices and fills the contract list. Tapping a result runs onContractClick, which fills the
 * company fields and the filtered container list. Confirm reads the isCreateContainer flag to
 * either return the chosen container's album id or call createContainer, and reports through
 * ActionCallback.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.adapter.ContainerSearchAdapter;
import com.renbero.adapter.ContractSearchAdapter;
import com.renbero.adapter.ShipmentListItemAdapter;
import com.renbero.bean.ContainerResponseBean;
import com.renbero.bean.ContractResponseBean;
import com.renbero.bean.SearchContractRespData;
import com.renbero.bean.SearchShipmentItem;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.DensityUtil;
import com.renbero.task.HttpServerError;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

/**
 * 运单搜索填写
 */
public class ShipmentInfoSearchDialog extends DialogFragment {

    /**
     * The dialog actually shown; it is created only in show(), so closeDialog and isShowing guard
     * against it being null before that.
     */
    private Dialog mDialog;
    //UI
    private float rate = 0.7F;
    private Context mContext;
    private ViewHolder mViewHolder;

    //合同检索
    private List<ContractResponseBean> mContractSearchDataList = new ArrayList<>();
    private ContractSearchAdapter mContractSearchAdapter;
    /**
     * Kept so each new keystroke can unsubscribe the previous contract search, stopping an older
     * response from refilling the list after a newer query started.
     */
    private Subscription mSearchContractSub;
    /**
     * Applied to both back-key cancelling and cancelling by touching outside the dialog.
     */
    private boolean mCancelAbleTag;
    private List<ContainerResponseBean> mContainerSearchDataList = new ArrayList<>();
    private ContainerSearchAdapter mContainerSearchAdapter;
    //当前搜索框中的合同号
    private String mChooseContract = "";
    //标识是否是新建箱子
    private boolean isCreateContainer;

    //输入框的数据
    private SearchShipmentItem mInputSearchShipmentItem;

    /**
     * Bound to the main looper so the delayed focus and keyboard code runs on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Replaces the dialog title only when non-empty.
     */
    private String mTipStr = "";
    //当前选中的合同数据
    private ContractResponseBean mSelectContractData;

    //当前选择的的箱子相册ID
    private long mChooseContainerPhotoGroupId;

    //当前选择的的箱子数据
    private ContainerResponseBean mChooseContainerData;

    public ShipmentInfoSearchDialog(Context context, boolean cancelAble, String tipStr) {
        mContext = context;
        mCancelAbleTag = cancelAble;
        mTipStr = tipStr;
    }

    /**
     * Must be called before show(), since initView reads it once to prefill the contract; its
     * contract response and that response's buy company must be non-null.
     */
    public void setInputSearchShipmentItem(SearchShipmentItem inputSearchShipmentItem) {
        mInputSearchShipmentItem = inputSearchShipmentItem;
    }

    /**
     * A new Dialog and ViewHolder are built on each call. The ViewHolder and progress dialog are
     * created before initView because the prefill path in initView calls onContractClick, which
     * writes to mViewHolder.
     */
    public void show() {
        mDialog = new Dialog(mContext, R.style.MyDialogCommon);
        View v = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_shipment_input_info_search, null);
        mDialog.setContentView(v);

        mViewHolder = new ViewHolder(v);
        mCommonProgressDialog = new CommonProgressDialog(mContext, null, true);
        initView(mViewHolder);
        // Only the inner content layout is resized; its height wraps its content.
        int widthPixels = DensityUtil.getWindowWidth();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (widthPixels * rate),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mViewHolder.dialogContentLl.setLayoutParams(layoutParams);

        mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Runs 100 ms after the dialog reports it is shown, then focuses a field and asks
                // for the soft keyboard.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With prefilled data the contract is already chosen, so the container
                        // field gets focus; otherwise the contract field does.
                        EditText editText = mInputSearchShipmentItem == null ? mViewHolder.editContract : mViewHolder.editContainer;
                        InputMethodManager inputManager =
                                (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (inputManager != null) {
                            editText.requestFocus();
                            inputManager.showSoftInput(editText, 0);
                        }
                    }
                }, 100);

            }
        });

        mDialog.setCancelable(mCancelAbleTag);
        mDialog.setCanceledOnTouchOutside(mCancelAbleTag);
        mDialog.show();
    }

    private void initView(ViewHolder viewHolder) {

        // When the app version type is "Buyer", the container field can't be typed into, so a
        // container can only be set by tapping the list.
        if ("Buyer".equals(DataUtil.getInstance().getAppVersionType())) {
            viewHolder.editContainer.setEnabled(false);
            viewHolder.editContainer.setFocusable(false);
        } else {
            viewHolder.editContainer.setEnabled(true);
            viewHolder.editContainer.setFocusable(true);
        }

        // Both company fields are read-only; only onContractClick writes them.
        viewHolder.editCompany.setFocusable(false);
        viewHolder.editCompany.setEnabled(false);
        viewHolder.editCompanyName.setEnabled(false);
        viewHolder.editCompanyName.setFocusable(false);
        viewHolder.searchContractRecyclerView.setVisibility(View.GONE);
        viewHolder.searchContainerRecyclerView.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        viewHolder.searchContractRecyclerView.setLayoutManager(layoutManager);
        mContractSearchAdapter = new ContractSearchAdapter(mContext, mContractSearchDataList);
        mContractSearchAdapter.setCallback(new ContractSearchAdapter.Callback() {
            @Override
            public void onItemClick(int position, String companyName, String companyCode) {
                // The adapter passes name then code, while onContractClick takes code then name.
                onContractClick(mContractSearchDataList.get(position), companyCode, companyName);
            }
        });
        viewHolder.searchContractRecyclerView.setAdapter(mContractSearchAdapter);

        LinearLayoutManager containerLayoutManager = new LinearLayoutManager(mContext);
        containerLayoutManager.setOrientation(RecyclerView.VERTICAL);
        viewHolder.searchContainerRecyclerView.setLayoutManager(containerLayoutManager);
        mContainerSearchAdapter = new ContainerSearchAdapter(mContext, mContainerSearchDataList);
        // Tapping a container puts its number in the field, hides the list and keeps the
        // role-specific photo album id for confirm.
        mContainerSearchAdapter.setCallback(new BaseRecyclerViewCallback() {
            @Override
            public void onItemClick(int position) {
                ContainerResponseBean containerResponseBean = mContainerSearchDataList.get(position);
                // setText fires the container TextWatcher, which sets isCreateContainer to true,
                // so the reset to false below must come after this line for the pick to count as a
                // selection.
                viewHolder.editContainer.setText(containerResponseBean.getContainerNo());
                viewHolder.searchContainerRecyclerView.setVisibility(View.GONE);
                if ("Buyer".equals(DataUtil.getInstance().getAppVersionType())) {
                    mChooseContainerPhotoGroupId = containerResponseBean.getBuyPhotoAlbumId();
                } else {
                    mChooseContainerPhotoGroupId = containerResponseBean.getSupplierPhotoAlbumId();
                }
                isCreateContainer = false;
                mChooseContainerData = containerResponseBean;
            }
        });
        viewHolder.searchContainerRecyclerView.setAdapter(mContainerSearchAdapter);
        viewHolder.containerTv.setVisibility(View.VISIBLE);
        viewHolder.editContainer.setVisibility(View.VISIBLE);

        // Every text change, including the one made by onContractClick, lands here.
        viewHolder.editContract.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("xyz", "after-text-change---" + mChooseContract);
                Log.e("xyz", "after-text-change---" + s);

                //输入的内容和之前选中的内容一致， 不再进行检索
                if (!TextUtils.isEmpty(mChooseContract) && mChooseContract.equals(s.toString())) {
                    Log.e("xyz", "after-text-change---same");
                    viewHolder.editContract.setSelection(s.length());
                    return;
                }
                //触发检索
                searchContract();
            }
        });

        // Keeps the user from filling a container before a contract: focusing the container field
        // while the contract is empty moves focus back.
        viewHolder.editContainer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && TextUtils.isEmpty(viewHolder.editContract.getText().toString())) {
                    viewHolder.editContract.requestFocus();
                }
            }
        });


        // Fires on typed and programmatic changes alike and always ends by marking the entry as a
        // new container.
        viewHolder.editContainer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text hides the suggestions. Empty text shows them again only when a
                // contract is selected and its container list is non-null.
                if (!TextUtils.isEmpty(viewHolder.editContainer.getText().toString())) {
                    viewHolder.searchContainerRecyclerView.setVisibility(View.GONE);
                    viewHolder.editContainer.setSelection(s.length());
                } else {
                    if (mSelectContractData == null || mSelectContractData.getContainerResponseList() == null) {
                    } else {
                        viewHolder.searchContainerRecyclerView.setVisibility(View.VISIBLE);
                    }
                }

                isCreateContainer = true;
            }
        });
        // isCreateContainer chooses the path. false returns an already chosen container, true
        // creates the typed one remotely.
        viewHolder.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isCreateContainer) {  //表示选择关联
                    // An album id of 0 means no container was picked from the list, e.g. right
                    // after searchContract reset it to 0L.
                    if (mChooseContainerPhotoGroupId == 0) {
                        //选择了还是0的情况，肯定是不行的
                        String string = CommonUtil.isBuyer() ? mContext.getString(R.string.shipment_contract_no_exist_buyer) : mContext.getString(R.string.shipment_contract_no_exist_seller);
                        ToastUtil.showToastCustom(mContext, string,
                                false, R.color.red, false);
                    } else {
                        //本地选择，直接回传选择的相册id
                        if (mActionCallback != null) {
                            // Wraps the chosen contract and container so the caller gets the same
                            // shape createContainer returns from the server.
                            SearchShipmentItem searchShipmentItem = new SearchShipmentItem();
                            searchShipmentItem.setContractResponse(mSelectContractData);
                            searchShipmentItem.setContainerResponse(mChooseContainerData);
                            mActionCallback.onConfirm(mChooseContainerPhotoGroupId, searchShipmentItem);
                        }
                        mDialog.dismiss();
                    }

                } else {
                    // Creating a container needs a selected contract, since its contract number is
                    // sent with the container number.
                    if (mSelectContractData == null) {
                        String string = CommonUtil.isBuyer() ? mContext.getString(R.string.shipment_contract_no_exist_buyer) : mContext.getString(R.string.shipment_contract_no_exist_seller);
                        ToastUtil.showToastCustom(mContext, string,
                                false, R.color.red, false);
                    } else {
                        if (!TextUtils.isEmpty(viewHolder.editContainer.getText())) {
                            createContainer(mSelectContractData.getContractNo(), viewHolder.editContainer.getText().toString());
                        } else {
                            Toast.makeText(mContext, mContext.getString(R.string.shipment_empty_container_error), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
        // The callback hears the cancel before the dialog closes.
        viewHolder.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActionCallback != null) {
                    mActionCallback.onCancel();
                }
                mDialog.dismiss();
            }
        });

        //初始化数据
        if (mInputSearchShipmentItem != null) {
            onContractClick(mInputSearchShipmentItem.getContractResponse(), mInputSearchShipmentItem.getContractResponse().getBuyCompanyResponse().getCompanyCode(), mInputSearchShipmentItem.getContractResponse().getBuyCompanyResponse().getCompanyName());
        }

        if (!TextUtils.isEmpty(mTipStr)) {
            viewHolder.topTitleTv.setText(mTipStr);
        }

        // Field labels depend on the user's role.
        if (CommonUtil.isBuyer()) {
            viewHolder.companyTv.setText(mContext.getString(R.string.shipment_company_code_buyer));
            viewHolder.companyNameTv.setText(mContext.getString(R.string.shipment_company_name_buyer));
        } else {
            viewHolder.companyTv.setText(mContext.getString(R.string.shipment_company_code_seller));
            viewHolder.companyNameTv.setText(mContext.getString(R.string.shipment_company_name_seller));
        }

    }

    /**
     * Safe to call before show(); it does nothing then.
     */
    public void closeDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        if (mDialog != null) {
            return mDialog.isShowing();
        }
        return false;
    }

    /**
     * Any new contract text invalidates the previous selection: the flag, selected contract,
     * company fields, container text, album id and chosen container are all cleared before
     * querying.
     */
    private void searchContract() {

        if (mSearchContractSub != null) {
            mSearchContractSub.unsubscribe();
        }
        isCreateContainer = false;

        mViewHolder.searchContainerRecyclerView.setVisibility(View.GONE);
        mSelectContractData = null;
        mChooseContract = "";
        // Clearing the container text also fires the container TextWatcher.
        mViewHolder.editContainer.setText("");
        mViewHolder.editCompanyName.setText("");
        mViewHolder.editCompany.setText("");
        mChooseContainerPhotoGroupId = 0L;
        mChooseContainerData = null;

        String searchStr = mViewHolder.editContract.getText().toString();
        // Empty input hides the result list and sends no request.
        if (TextUtils.isEmpty(searchStr)) {
            mViewHolder.searchContractRecyclerView.setVisibility(View.GONE);
            return;
        }
        // The returned Subscription is stored so the next call can cancel this one.
        mSearchContractSub = RemoteTask.likeContract(mContext, searchStr)
                .subscribe(new Subscriber<SearchContractRespData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpServerError) {
                            if (!TextUtils.isEmpty(e.getMessage())) {
                            }
                        }
                    }

                    @Override
                    public void onNext(SearchContractRespData respData) {
                        // The list becomes visible on each response. A null response leaves the
                        // previous items in place, while a response with a null list empties them.
                        mViewHolder.searchContractRecyclerView.setVisibility(View.VISIBLE);
                        Log.e("xyz", "likeContract");
                        if (respData != null) {
                            mContractSearchDataList.clear();
                            if (respData.getListResponse() != null) {
                                mContractSearchDataList.addAll(respData.getListResponse());
                            }
                            mContractSearchAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Read when confirm, cancel or the create response happens, so it can be set any time before
     * then.
     */
    private ActionCallback mActionCallback;

    public void setActionCallback(ActionCallback actionCallback) {
        mActionCallback = actionCallback;
    }

    /**
     * onConfirm receives the role-specific photo album id together with the contract and container
     * it belongs to.
     */
    public interface ActionCallback {
        void onConfirm(long photoGroupAlbumId, SearchShipmentItem searchShipmentItem);

        void onCancel();
    }

    /**
     * Sends the contract and typed container number to the server. The progress dialog is
     * dismissed on both error and success.
     */
    private void createContainer(String contractCode, String containerCode) {
        mCommonProgressDialog.show();
        RemoteTask.createWaybill(mContext, contractCode, containerCode)
                .subscribe(new Subscriber<SearchShipmentItem>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mCommonProgressDialog.dismiss();
                        // Only server errors with a non-empty message are shown to the user.
                        if (e instanceof HttpServerError) {
                            if (!TextUtils.isEmpty(e.getMessage())) {
                                Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onNext(SearchShipmentItem data) {
                        mCommonProgressDialog.dismiss();

                        if (data != null) {
                            // The album id comes from the returned container response, which must
                            // be non-null when data is.
                            long photoGroupAlbumId = 0L;
                            if (CommonUtil.isBuyer()) {
                                photoGroupAlbumId = data.getContainerResponse().getBuyPhotoAlbumId();
                            } else {
                                photoGroupAlbumId = data.getContainerResponse().getSupplierPhotoAlbumId();
                            }
                            // The dialog is dismissed only when a callback is set; without one it
                            // stays open after a successful create.
                            if (mActionCallback != null) {
                                mActionCallback.onConfirm(photoGroupAlbumId, data);
                                mDialog.dismiss();
                            }
                        }
                    }
                });

    }

    /**
     * Selecting a contract stores it, fills the contract and company fields, hides the contract
     * results and rebuilds the container suggestions.
     */
    private void onContractClick(ContractResponseBean item, String code, String name) {
        mSelectContractData = item;
        // Set before setText below so the contract TextWatcher recognises the echo and does not
        // search again.
        mChooseContract = mSelectContractData.getContractNo();
        mViewHolder.editContract.setText(item.getContractNo());

        mViewHolder.editCompany.setText(code);
        mViewHolder.editCompanyName.setText(name);
        mViewHolder.searchContractRecyclerView.setVisibility(View.GONE);

        // Only containers with a non-empty number and a status that allows upload for the current
        // role are kept. For example, out of three containers, one with an empty number and one
        // with a disallowed status, one is listed.
        mContainerSearchDataList.clear();
        if (mSelectContractData.getContainerResponseList() != null) {

            for (int i = 0; i < mSelectContractData.getContainerResponseList().size(); i++) {
                boolean buyer = CommonUtil.isBuyer();
                ContainerResponseBean tem = mSelectContractData.getContainerResponseList().get(i);
                if (buyer) {
                    //买手符合还需要箱子状态也是符合才行
                    if (!TextUtils.isEmpty(tem.getContainerNo()) && ShipmentListItemAdapter.isBuyerCanUploadImg(tem.getContainerStatus())) {
                        mContainerSearchDataList.add(tem);
                    }
                } else {
                    //卖家符合还需要箱子状态也是符合才行
                    if (!TextUtils.isEmpty(tem.getContainerNo()) && ShipmentListItemAdapter.isSellerCanUploadImg(tem.getContainerStatus())) {
                        mContainerSearchDataList.add(tem);
                    }
                }
            }
        }
        mContainerSearchAdapter.notifyDataSetChanged();
        // The container list is shown only when at least one container passed the filter.
        if (mContainerSearchDataList.size() > 0) {
            mViewHolder.searchContainerRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.searchContainerRecyclerView.setVisibility(View.GONE);
        }

        // Sellers can type a new container, so focus moves straight to that field; for buyers it
        // stays non-focusable.
        if (!CommonUtil.isBuyer()) {
            mViewHolder.editContainer.requestFocus();
        }
    }

    /**
     * Holds the dialog's views, filled by ButterKnife from the inflated layout when constructed.
     */
    static class ViewHolder {
        @BindView(R.id.top_title_tv)
        TextView topTitleTv;
        @BindView(R.id.contract_tv)
        TextView contractTv;
        @BindView(R.id.company_tv)
        TextView companyTv;
        @BindView(R.id.company_name_tv)
        TextView companyNameTv;
        @BindView(R.id.container_tv)
        TextView containerTv;
        @BindView(R.id.edit_contract)
        EditText editContract;
        @BindView(R.id.edit_company)
        EditText editCompany;
        @BindView(R.id.edit_company_name)
        EditText editCompanyName;
        @BindView(R.id.edit_container)
        EditText editContainer;
        @BindView(R.id.bottom_ll)
        LinearLayout bottomLl;
        @BindView(R.id.cancel_tv)
        TextView cancelTv;
        @BindView(R.id.confirm_tv)
        TextView confirmTv;
        @BindView(R.id.dialog_content_ll)
        LinearLayout dialogContentLl;
        @BindView(R.id.search_contract_recycler_view)
        RecyclerView searchContractRecyclerView;
        @BindView(R.id.search_container_recycler_view)
        RecyclerView searchContainerRecyclerView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
