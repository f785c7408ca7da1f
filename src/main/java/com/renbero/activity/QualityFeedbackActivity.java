/*
 * Lets the user report the quality result of goods in a shipment's containers, or, in detail mode,
 * shows one earlier report read-only. In editing mode the shipping data from the intent is pruned
 * and deep-copied into a working container list. That list is split into a to-report list and an
 * already-reported list that share the same container objects, and the user picks a result type
 * and fills optional rates, text and media. Submitting either hands the containers to the claim
 * chooser (type value 4), or uploads media first and then posts the selected goods detail ids as
 * JSON. In detail mode the inputs are cleared and disabled, and a remote query by container id
 * fills them. onCreate fixes the order: intent data, data pruning and lists, input filters, then
 * mode-specific view setup.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbero.R;
import com.renbero.adapter.ContainerStateListAdapter;
import com.renbero.adapter.OrderContainerImgAdapter;
import com.renbero.base.MyApplication;
import com.renbero.bean.ClaimFileDTO;
import com.renbero.bean.ContainerGoodsData;
import com.renbero.bean.ContainerGoodsDetailPageData;
import com.renbero.bean.FeedbackClaimTypeData;
import com.renbero.bean.FeedbackQualityReqData;
import com.renbero.bean.PublishItemBean;
import com.renbero.bean.ShippingContractData.ShippingBlData;
import com.renbero.bean.ShippingContractData.ShippingBlData.ContainerData;
import com.renbero.bean.ShippingContractData.ShippingBlData.ContainerData.ContainerImg;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.DensityUtil;
import com.renbero.common.DividerItemDecoration;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.dialog.ShippingFeedbackDialog;
import com.renbero.event.RefreshContractEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.ClaimImgUploadUtil;
import com.renbero.util.ClaimModuleUtil;
import com.renbero.util.CommonUtil;
import com.renbero.util.StatisticUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;


public class QualityFeedbackActivity extends BaseActivity {

    /**
     * Intent extra keys for detail mode; editing mode uses inline literal keys, written by
     * newInstance and read back in initIntentData.
     */
    private static final String EXTRA_FEEDBACK_CONTAINER_ID = "extra_feedback_container_id";

    private static final String EXTRA_FEEDBACK_MODE = "extra_feedback_mode";

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.shipping_bl_tv)
    TextView shippingBlTv;
    @BindView(R.id.shipping_eta_tv)
    TextView shippingEtaTv;
    @BindView(R.id.tip_info_tv)
    TextView tipInfoTv;
    @BindView(R.id.product_feedback_tv)
    TextView productFeedbackTv;
    @BindView(R.id.product_feedback_rl)
    RelativeLayout productFeedbackRl;
    @BindView(R.id.product_feedback_state_tv)
    TextView productFeedbackStateTv;
    @BindView(R.id.water_yield_tv)
    TextView waterYieldTv;
    @BindView(R.id.water_yield_edt)
    EditText waterYieldEdt;
    @BindView(R.id.main_substance_content_tv)
    TextView mainSubstanceContentTv;
    @BindView(R.id.main_substance_content_edt)
    EditText mainSubstanceContentEdt;
    @BindView(R.id.impurity_tv)
    TextView impurityTv;
    @BindView(R.id.impurity_edt)
    EditText impurityEdt;
    @BindView(R.id.feedback_instruction_tv)
    TextView feedbackInstructionTv;
    @BindView(R.id.feedback_instruction_edt)
    EditText feedbackInstructionEdt;
    @BindView(R.id.picture_unload_tv)
    TextView pictureUnloadTv;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.upload_picture_video_tv)
    TextView uploadPictureVideoTv;
    @BindView(R.id.img_recycler_view)
    RecyclerView imgRecyclerView;
    @BindView(R.id.select_container_info_ll)
    LinearLayout selectContainerInfoLl;
    @BindView(R.id.need_feedback_recycler_view)
    RecyclerView needFeedbackRecyclerView;
    @BindView(R.id.already_feedback_recycler_view)
    RecyclerView alreadyFeedbackRecyclerView;
    @BindView(R.id.already_feedback_title)
    TextView alreadyFeedbackTitle;
    @BindView(R.id.already_feedback_line)
    View alreadyFeedbackLine;

    /**
     * Containers with at least one goods item that has no result or a result code of 0; filled
     * once by setRecyclerView and backed by the need adapter.
     */
    private List<ContainerData> mNeedFbListData = new ArrayList<>();

    /**
     * Containers with at least one goods item whose result code is non-zero; a container can sit
     * in both lists as the same object.
     */
    private List<ContainerData> mAlreadyFbListData = new ArrayList<>();

    private ContainerStateListAdapter mNeedFbAdapter;

    private ContainerStateListAdapter mAlreadyFbAdapter;

    private ShippingBlData mShippingBlData;

    /**
     * Chosen result type; null until the intent provides one or the dialog confirms, and submit
     * does nothing while it is null.
     */
    private FeedbackClaimTypeData mSelectTypeData;

    /**
     * Media entries fed to the picker grid by CommonUtil in editing mode and later converted to
     * request files; its size is compared with 1 before any upload.
     */
    private List<PublishItemBean> mImgList = new ArrayList<>();

    private CommonProgressDialog mCommonProgressDialog;

    private String mMarket;

    private String mContractNo;

    /**
     * 0 for editing and 1 for detail; it falls back to 0 when the mode extra is absent.
     */
    private int mModeTag = 0;

    private String mContainerId;

    /**
     * Gson deep copy of the pruned containers; its goods carry the selection flags that decide
     * which detail ids are submitted. Stays null in detail mode.
     */
    private List<ContainerData> mActionContainerList;

    /**
     * Starts editing mode; no mode extra is written, so mModeTag falls back to 0.
     */
    public static void newInstance(Context context, ShippingBlData shippingBlData, FeedbackClaimTypeData feedbackClaimTypeData,
                                   String market, String contractNo) {
        Intent intent = new Intent(context, QualityFeedbackActivity.class);
        intent.putExtra("extra_shipping_data", shippingBlData);
        intent.putExtra("extra_feedback_choose_type", feedbackClaimTypeData);
        intent.putExtra("extra_market", market);
        intent.putExtra("extra_contract_no", contractNo);
        context.startActivity(intent);
    }

    /**
     * Starts detail mode for one container id; only the mode and id are passed, so shipping data,
     * type, market and contract number stay null.
     */
    public static void newInstanceInfoMode(Context context, String containerId) {
        Intent intent = new Intent(context, QualityFeedbackActivity.class);
        intent.putExtra(EXTRA_FEEDBACK_MODE, 1);
        intent.putExtra(EXTRA_FEEDBACK_CONTAINER_ID, containerId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_quality_feedback);
        ButterKnife.bind(this);
        // Order matters: initView reads the intent fields, and setModeView uses the progress
        // dialog that initView creates.
        initIntentData();
        initView();
        setListener();
        setModeView();
    }

    private void initIntentData() {
        mShippingBlData = (ShippingBlData) getIntent().getSerializableExtra("extra_shipping_data");
        mSelectTypeData = (FeedbackClaimTypeData) getIntent().getSerializableExtra("extra_feedback_choose_type");
        mMarket = getIntent().getStringExtra("extra_market");
        mContractNo = getIntent().getStringExtra("extra_contract_no");
        mModeTag = getIntent().getIntExtra(EXTRA_FEEDBACK_MODE, 0);
        mContainerId = getIntent().getStringExtra(EXTRA_FEEDBACK_CONTAINER_ID);
    }

    /**
     * Creates the progress dialog shared by every network path, fills the bill of lading header
     * and builds both container lists.
     */
    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        if (mShippingBlData != null) {
            shippingBlTv.setText(getString(R.string.feedback_shipping, mShippingBlData.getBlId()));
            shippingEtaTv.setText(getString(R.string.feedback_eta, mShippingBlData.getEta()));
        }
        if (mSelectTypeData != null) {
            productFeedbackStateTv.setText(mSelectTypeData.getFeedbackStateByLan());
        }
        dealData();
        setRecyclerView(needFeedbackRecyclerView, true);
        setRecyclerView(alreadyFeedbackRecyclerView, false);
        // In detail mode neither list is filled, so this branch also hides the already-reported
        // section there.
        if (mAlreadyFbListData.size() == 0) {
            alreadyFeedbackTitle.setVisibility(View.GONE);
            alreadyFeedbackRecyclerView.setVisibility(View.GONE);
            alreadyFeedbackLine.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.back_img, R.id.product_feedback_rl, R.id.submit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                StatisticUtil.eventClick("click_feedback_back");
                finish();
                break;
            case R.id.product_feedback_rl:
                // -1 is passed when no type has been chosen yet; otherwise the current type value
                // goes to the dialog.
                int claimType = -1;
                if (mSelectTypeData != null) {
                    claimType = mSelectTypeData.getTypeValue();
                }
                ShippingFeedbackDialog dialog = new ShippingFeedbackDialog(this, null, mShippingBlData, 1, claimType);
                dialog.setChooseCallback(new ShippingFeedbackDialog.ChooseCallback() {
                    @Override
                    public void onConfirm(FeedbackClaimTypeData feedbackClaimTypeData) {
                        // The confirmed type replaces the current one and is what submit later
                        // branches on.
                        mSelectTypeData = feedbackClaimTypeData;
                        productFeedbackStateTv.setText(mSelectTypeData.getFeedbackStateByLan());
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                dialog.show();
                break;
            case R.id.submit_tv:
                StatisticUtil.eventClick("click_feedback_submit");
                // Without a chosen type the submit tap does nothing beyond the statistic event.
                if (mSelectTypeData != null) {
                    if (mSelectTypeData.getTypeValue() == 4) {
                        // Type value 4 skips the quality request and passes the list CommonUtil
                        // builds from the working containers to the claim chooser; an empty list
                        // shows the select-goods toast instead.
                        List containerDataList = CommonUtil.generateClaimContainerList(mActionContainerList, true);
                        if (containerDataList.size() == 0) {
                            Toast.makeText(this, R.string.select_goods_toast, Toast.LENGTH_SHORT).show();
                        } else {
                            ClaimChooseActivity.newInstance(this, containerDataList, mContractNo);
                        }
                    } else {
                        // The image list holds more than the add-button entry, so upload files first
                        if (mImgList.size() > 1) {
                            uploadImageInfo();
                        } else {
                            uploadFeedback();
                        }
                    }
                }
                break;
        }
    }

    private void setListener() {
        // Filters are applied only outside detail mode, where the fields stay editable; the three
        // rate fields get ClaimModuleUtil's decimal filter with 3, and the description is capped
        // at 1000 characters.
        if (mModeTag != 1) {
            ClaimModuleUtil.setInputMaxDecimalFilter(waterYieldEdt, 3);
            ClaimModuleUtil.setInputMaxDecimalFilter(mainSubstanceContentEdt, 3);
            ClaimModuleUtil.setInputMaxDecimalFilter(impurityEdt, 3);
            ClaimModuleUtil.setMaxLengthEdit(feedbackInstructionEdt, 1000);
        }
    }

    /**
     * Builds one of the two container lists from mActionContainerList and binds its adapter,
     * returning at once in detail mode. It appends to the member lists, so calling it twice for
     * the same side would duplicate entries.
     */
    private void setRecyclerView(RecyclerView recyclerView, boolean isNeed) {
        if(mModeTag == 1){
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        if (isNeed) {
            List<ContainerData> needFbList = new ArrayList<>();
            for (ContainerData containerData : mActionContainerList) {
                boolean selectTag = false;
                for (ContainerGoodsData containerGoodsData : containerData.getContainerDetails()) {
                    // A goods item with no result or result code 0 still needs reporting, so it
                    // starts selected; any other result starts unselected. For example, goods A
                    // with no result and goods B with code 2 leave A selected and B unselected,
                    // and the container is added here and also to the already-reported list.
                    if (containerGoodsData.getFallbackResult() == null ||
                            (containerGoodsData.getFallbackResult() != null &&
                                    containerGoodsData.getFallbackResult().getCode() == 0)) {
                        selectTag = true;
                        containerGoodsData.setSelectTag(true, 2);
                        containerGoodsData.setPreSelectTag(true);
                    } else {
                        containerGoodsData.setSelectTag(false, 3);
                        containerGoodsData.setPreSelectTag(false);
                    }
                }
                if (selectTag) {
                    // The container is marked selected once any of its goods are, and the
                    // pre-select flags record this starting state alongside it.
                    containerData.setSelectTag(true, 4);
                    containerData.setPreSelectTag(true);
                    needFbList.add(containerData);
                }
            }
            mNeedFbListData.addAll(needFbList);
        } else {
            List<ContainerData> alreadyFbList = new ArrayList<>();
            for (ContainerData containerData : mActionContainerList) {
                boolean selectTag = false;
                for (ContainerGoodsData containerGoodsData : containerData.getContainerDetails()) {
                    // Only membership is decided here; selection flags stay as the need branch set
                    // them, since initView builds the need list first.
                    if (containerGoodsData.getFallbackResult() != null &&
                            containerGoodsData.getFallbackResult().getCode() != 0) {
                        selectTag = true;
                    }
                }
                if (selectTag) {
                    alreadyFbList.add(containerData);
                }
            }
            mAlreadyFbListData.addAll(alreadyFbList);
        }
        ContainerStateListAdapter containerStateListAdapter;
        if (isNeed) {
            mNeedFbAdapter = new ContainerStateListAdapter(this, mNeedFbListData);
            // Both lists hold the same container objects, so a tap in one list can change rows in
            // the other, and each adapter refreshes its counterpart. The need callback uses
            // mAlreadyFbAdapter, which exists once initView has built both lists.
            mNeedFbAdapter.setCallback(new BaseRecyclerViewCallback() {
                @Override
                public void onItemClick(int position) {
                    mAlreadyFbAdapter.notifyDataSetChanged();
                }
            });
            containerStateListAdapter = mNeedFbAdapter;
        } else {
            mAlreadyFbAdapter = new ContainerStateListAdapter(this, mAlreadyFbListData);
            mAlreadyFbAdapter.setCallback(new BaseRecyclerViewCallback() {
                @Override
                public void onItemClick(int position) {
                    mNeedFbAdapter.notifyDataSetChanged();
                }
            });
            containerStateListAdapter = mAlreadyFbAdapter;
        }
        // Adds the divider only once per RecyclerView, so a repeated call does not stack dividers.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(this, 0,
                    DensityUtil.dp2px(this, 1), ContextCompat.getColor(this, R.color.divider_color)));
        }
        recyclerView.setAdapter(containerStateListAdapter);
    }

    /**
     * Builds the quality request from the chosen type, the text fields and the selected goods,
     * then posts it as JSON. Empty fields are sent as null rather than as empty strings.
     */
    private void uploadFeedback() {
        FeedbackQualityReqData feedbackQualityReqData = new FeedbackQualityReqData();
        feedbackQualityReqData.setFallbackResult(mSelectTypeData.getTypeValue());
        feedbackQualityReqData.setEffluentRate(!TextUtils.isEmpty(waterYieldEdt.getText()) ?
                waterYieldEdt.getText().toString() : null);
        feedbackQualityReqData.setMainContentRate(!TextUtils.isEmpty(mainSubstanceContentEdt.getText()) ?
                mainSubstanceContentEdt.getText().toString() : null);
        feedbackQualityReqData.setImpurityRate(!TextUtils.isEmpty(impurityEdt.getText()) ?
                impurityEdt.getText().toString() : null);
        feedbackQualityReqData.setDescription(!TextUtils.isEmpty(feedbackInstructionEdt.getText()) ?
                feedbackInstructionEdt.getText().toString() : null);
        List<String> containerDetailsIdList = new ArrayList<>();
        // Media are attached only when more than one entry is present; ClaimWeightActivity fills
        // fileDtoList from the entries.
        if (mImgList.size() > 1) {
            ArrayList<ClaimFileDTO> fileDtoList = new ArrayList<>();
            ClaimWeightActivity.transPublishItemToFileList(mImgList, fileDtoList);
            feedbackQualityReqData.setFiles(fileDtoList);
        }
        // Every selected goods item across the working containers counts, whether it was reached
        // through the to-report or the already-reported list.
        for (ContainerData containerData : mActionContainerList) {
            if (containerData.getContainerDetails() != null) {
                for (ContainerGoodsData containerGoodsData : containerData.getContainerDetails()) {
                    if (containerGoodsData.isSelectTag()) {
                        containerDetailsIdList.add(containerGoodsData.getContainerDetailId());
                    }
                }
            }
        }
        feedbackQualityReqData.setContainerDetailIds(containerDetailsIdList);
        // The dialog may already be showing from the image upload path, so it is dismissed before
        // the toast; no request is sent without at least one id.
        if (containerDetailsIdList.size() == 0) {
            mCommonProgressDialog.dismiss();
            Toast.makeText(this, R.string.select_goods_toast, Toast.LENGTH_SHORT).show();
            return;
        }
        // Shown only if not already up, since the image upload step receives the same dialog and
        // may have shown it.
        if (!mCommonProgressDialog.isShowing()) {
            mCommonProgressDialog.show();
        }
        String requestData = new Gson().toJson(feedbackQualityReqData);
        RemoteTask.fallbackQuality(this, requestData)
                .subscribe(new CommonSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    public void onCompleted() {
                        // The toast uses the application context because the activity finishes
                        // right after; RefreshContractEvent is posted for EventBus subscribers
                        // before this screen closes.
                        mCommonProgressDialog.dismiss();
                        Toast.makeText(MyApplication.getApplication(), R.string.action_successfully,
                                Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new RefreshContractEvent());
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's error handling runs first; the dialog is then
                        // dismissed so the user can submit again.
                        super.onError(e);
                        mCommonProgressDialog.dismiss();
                    }
                });
    }

    /**
     * Prunes the shipping data in place and builds mActionContainerList; skipped in detail mode,
     * where no shipping data is passed. In editing mode the shipping data extra must be present,
     * since it is dereferenced here without a check.
     */
    private void dealData() {
        if(mModeTag == 1){
            return;
        }
        // Drop goods whose fallback result code is 4, then containers left without goods
        for (ContainerData containerData : mShippingBlData.getContainerDataList()) {
            if (containerData != null && containerData.getContainerDetails() != null) {
                Iterator<ContainerGoodsData> iterator = containerData.getContainerDetails().iterator();
                while (iterator.hasNext()) {
                    ContainerGoodsData containerGoodsData = iterator.next();
                    if (containerGoodsData.getFallbackResult() != null &&
                            containerGoodsData.getFallbackResult().getCode() == 4) {
                        iterator.remove();
                    }
                }
            }
        }
        // A second pass removes containers whose goods list is empty after pruning. For example, a
        // container holding only code-4 goods loses them all above and is dropped here, while one
        // with codes 4 and 0 keeps the code-0 item.
        Iterator<ContainerData> itt = mShippingBlData.getContainerDataList().iterator();
        while (itt.hasNext()) {
            ContainerData containerData = itt.next();
            if (CommonUtil.isListEmpty(containerData.getContainerDetails())) {
                itt.remove();
            }
        }
        // Deep copy through Gson so selection changes don't touch the original data
        String containerJson = new Gson().toJson(mShippingBlData.getContainerDataList());
        // mShippingBlData itself keeps the pruned objects without selection flags and is what the
        // type dialog receives.
        mActionContainerList = new Gson().fromJson(containerJson, new TypeToken<List<ContainerData>>() {
        }.getType());
    }

    /**
     * Editing mode (0) sets up the media picker grid over mImgList; any other value switches to
     * the read-only detail layout and loads the report by container id.
     */
    private void setModeView() {
        if(mModeTag == 0){
            tipInfoTv.setText(R.string.feedback_tip);
            CommonUtil.setWeightImgRecyclerView(this, mImgList, imgRecyclerView,
                    "click_feedback_add_image", false);
        }else{
            shippingBlTv.setVisibility(View.GONE);
            shippingEtaTv.setVisibility(View.GONE);
            // Placeholder with five empty arguments until the query returns the real values.
            tipInfoTv.setText(getString(R.string.feedback_detail_top_info,
                    "", "","","",""));
            productFeedbackStateTv.setText("");
            // getCompoundDrawables returns left, top, right, bottom; passing null for index 2
            // removes the right-side drawable while keeping the others.
            Drawable drawable[] = productFeedbackStateTv.getCompoundDrawables();
            productFeedbackStateTv.setCompoundDrawablesWithIntrinsicBounds(drawable[0], drawable[1], null, drawable[3]);
            waterYieldEdt.setText("");
            // Each input is both disabled and made non-focusable so the fields act as read-only
            // labels.
            waterYieldEdt.setEnabled(false);
            waterYieldEdt.setFocusable(false);
            mainSubstanceContentEdt.setText("");
            mainSubstanceContentEdt.setEnabled(false);
            mainSubstanceContentEdt.setFocusable(false);
            impurityEdt.setText("");
            impurityEdt.setEnabled(false);
            impurityEdt.setFocusable(false);
            feedbackInstructionEdt.setText("");
            feedbackInstructionEdt.setEnabled(false);
            feedbackInstructionEdt.setFocusable(false);
            uploadPictureVideoTv.setText(R.string.feedback_picture_video);
            selectContainerInfoLl.setVisibility(View.GONE);
            // The dialog stays up until onNext or onError dismisses it; onCompleted does nothing.
            mCommonProgressDialog.show();
            RemoteTask.queryFallbackQuality(this, mContainerId)
                    .subscribe(new CommonSubscriber<ContainerGoodsDetailPageData>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mCommonProgressDialog.dismiss();
                }

                @Override
                public void onNext(ContainerGoodsDetailPageData containerGoodsDetailPageData) {
                    mCommonProgressDialog.dismiss();
                    String commitTime = CommonUtil.transformLocalTimeWithFormat(
                            containerGoodsDetailPageData.getCommitTime(), "yyyy-MM-dd HH:mm:ss");
                    tipInfoTv.setText(getString(R.string.feedback_detail_top_info,
                            containerGoodsDetailPageData.getContainerNo(), containerGoodsDetailPageData.getContainerDetailName(),
                            containerGoodsDetailPageData.getContractNo(), "" + containerGoodsDetailPageData.getQuotePriceStr(),
                            commitTime));

                    productFeedbackStateTv.setText(containerGoodsDetailPageData.getFallbackResult().getValueByLan());

                    // A rate of 0 is shown as the not-filled text, so a reported value of exactly
                    // 0 reads the same as an empty field.
                    if(containerGoodsDetailPageData.getEffluentRate() != 0){
                        waterYieldEdt.setText(""+containerGoodsDetailPageData.getEffluentRate());
                    }else{
                        waterYieldEdt.setText(R.string.feedback_not_fill);
                    }

                    if(containerGoodsDetailPageData.getMainContentRate() != 0){
                        mainSubstanceContentEdt.setText(""+containerGoodsDetailPageData.getMainContentRate());
                    }else{
                        mainSubstanceContentEdt.setText(R.string.feedback_not_fill);
                    }

                    if(containerGoodsDetailPageData.getImpurityRate() != 0){
                        impurityEdt.setText(""+containerGoodsDetailPageData.getImpurityRate());
                    }else{
                        impurityEdt.setText(R.string.feedback_not_fill);
                    }

                    if(!TextUtils.isEmpty(containerGoodsDetailPageData.getDescription())){
                        feedbackInstructionEdt.setText(""+containerGoodsDetailPageData.getDescription());
                    }else{
                        feedbackInstructionEdt.setText(R.string.feedback_not_fill);
                    }

                    // Detail mode replaces the picker layout with a four-column grid.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(QualityFeedbackActivity.this, 4);
                    imgRecyclerView.setLayoutManager(gridLayoutManager);
                    List<ContainerImg> containerImgList = new ArrayList<>();
                    // Files with extension .mp4 become entries whose image is the cover and whose
                    // video is the file URL; any other file is shown by its own URL.
                    if(containerGoodsDetailPageData.getFiles() != null){
                        for(ClaimFileDTO claimFileDTO : containerGoodsDetailPageData.getFiles()){
                            ContainerImg containerImg = new ContainerImg();
                            if(claimFileDTO.getExt().equals(".mp4")){
                                containerImg.setImgUrl(claimFileDTO.getCoverUrl());
                                containerImg.setVideoUrl(claimFileDTO.getUrl());
                            }else{
                                containerImg.setImgUrl(claimFileDTO.getUrl());
                            }
                            containerImgList.add(containerImg);
                        }
                    }
                    OrderContainerImgAdapter orderContainerImgAdapter = new OrderContainerImgAdapter(QualityFeedbackActivity.this,
                            containerImgList, 0);
                    orderContainerImgAdapter.setCallback(new BaseRecyclerViewCallback() {
                        @Override
                        public void onItemClick(int position) {
                            // The preview list is rebuilt from containerImgList on each tap,
                            // marking an entry as video when it has a video URL, and opens at the
                            // tapped position.
                            ArrayList<PublishItemBean> publishItemBeanList = new ArrayList<>();
                            for (ContainerImg containerImg : containerImgList) {
                                PublishItemBean bean = new PublishItemBean();
                                bean.setImageUrl(containerImg.getImgUrl());
                                bean.setVideoTag(!TextUtils.isEmpty(containerImg.getVideoUrl()));
                                bean.setVideoUrl(containerImg.getVideoUrl());
                                publishItemBeanList.add(bean);
                            }
                            ImageDetailActivity.newInstance(QualityFeedbackActivity.this, publishItemBeanList, false, position);
                        }
                    });
                    imgRecyclerView.setAdapter(orderContainerImgAdapter);
                    // The no-picture text is shown only when the report carries no files.
                    if(containerImgList.size() > 0){
                        pictureUnloadTv.setVisibility(View.GONE);
                    }else{
                        pictureUnloadTv.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Uploads the picked media through ClaimImgUploadUtil with the shared progress dialog, then
     * sends the feedback only on success; on failure the dialog is dismissed and nothing is sent.
     */
    private void uploadImageInfo() {
        ClaimImgUploadUtil.startUploadOtherImg(this, mCommonProgressDialog, mImgList,
                new ClaimImgUploadUtil.Callback() {
                    @Override
                    public void onSuccess() {
                        uploadFeedback();
                    }

                    @Override
                    public void onError() {
                        mCommonProgressDialog.dismiss();
                    }
                });
    }
}
