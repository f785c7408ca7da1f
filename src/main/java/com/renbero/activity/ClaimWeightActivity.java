/*
 * Shows one weight claim and lets the user edit and submit it. It reads a ClaimRespData from the
 * intent and turns each container's stored file lists into picture lists for the adapters. It then
 * fills three text fields and two recycler views that all share one container list. On submit it
 * checks the inputs and uploads pictures through ClaimImgUploadUtil. It then copies typed weights
 * and picture results back into the claim, sends it with RemoteTask.updateClaimInfo and opens the
 * next step. A status code of 3 makes the screen read-only, and a type code of 1 picks
 * ClaimInformationActivity and its own statistics names instead of ClaimQualityActivity.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbero.R;
import com.renbero.adapter.ClaimWeightContainerAdapter;
import com.renbero.adapter.InvolveContainerAdapter;
import com.renbero.bean.ClaimFileDTO;
import com.renbero.bean.ClaimRespData;
import com.renbero.bean.ClaimWeightInfo;
import com.renbero.bean.ContainerGoodsData;
import com.renbero.bean.PublishItemBean;
import com.renbero.bean.ShippingContractData;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.ClaimFinishEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.ClaimImgUploadUtil;
import com.renbero.util.ClaimModuleUtil;
import com.renbero.util.CommonUtil;
import com.renbero.util.StatisticUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClaimWeightActivity extends BaseActivity {
    /**
     * Key for the serialized ClaimRespData extra; the contract number travels separately under the
     * literal key "extra_contract_no".
     */
    private static final String EXTRA_CLAIM_DATA = "extra_claim_data";
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.contract_no_tv)
    TextView contractNoTv;
    @BindView(R.id.claim_type_tv)
    TextView claimTypeTv;
    @BindView(R.id.involve_container_recycler_view)
    RecyclerView involveContainerRecyclerView;
    @BindView(R.id.short_weight_ll)
    LinearLayout shortWeightLl;
    @BindView(R.id.short_weight_edit)
    EditText shortWeightEdit;
    @BindView(R.id.total_amount_claimed_tv)
    TextView totalAmountClaimedTv;
    @BindView(R.id.total_amount_claimed_edit)
    EditText totalAmountClaimedEdit;
    @BindView(R.id.reason_edit)
    EditText reasonEdit;
    @BindView(R.id.weighing_recycler_view)
    RecyclerView weighingRecyclerView;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    private String mContractNo;
    /**
     * The same list object returned by mClaimRespData.getContainers(). Both adapters, the upload
     * helper and the submit conversion work on it, so edits made in the adapters are what gets
     * sent.
     */
    private List<ShippingContractData.ShippingBlData.ContainerData> mContainerDataList;
    private ShippingContractData mContractData;
    private ClaimRespData mClaimRespData;
    /**
     * True only when the claim status exists and its code is 3. It goes to the weighing adapter
     * and to picture-list conversion, and setEditMode uses it to lock the text fields.
     */
    private boolean mForbidEdit;
    private CommonProgressDialog mCommonProgressDialog;

    /**
     * Both extras are needed: initIntentData reads the claim data without a null check and calls
     * methods on it at once.
     */
    public static void newInstance(Context context, ClaimRespData claimRespData) {
        Intent intent = new Intent(context, ClaimWeightActivity.class);
        intent.putExtra("extra_contract_no", claimRespData.getContractNo());
        intent.putExtra(EXTRA_CLAIM_DATA, claimRespData);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_claim_weight);
        ButterKnife.bind(this);
        // Order matters: initView reads mClaimRespData and mForbidEdit set here, and setEditMode
        // runs last so its disabling is not undone by later setup.
        initIntentData();
        initView();
        setListener();
        statisticPage();
        setEditMode();
    }

    private void initIntentData() {
        mContractNo = getIntent().getStringExtra("extra_contract_no");
        mClaimRespData = (ClaimRespData) getIntent().getSerializableExtra(EXTRA_CLAIM_DATA);
        mContainerDataList = mClaimRespData.getContainers();
        // A null status counts as editable.
        mForbidEdit = mClaimRespData.getStatus() != null && mClaimRespData.getStatus().getCode() == 3;
    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        // Filters go on before the stored values are set, so TextView.setText passes those values
        // through the same filters. transImgAdp also runs before the adapters are built, because
        // they show the picture lists it fills.
        setEditViewLimit();
        shortWeightEdit.setText(mClaimRespData.getMissingWeight());
        totalAmountClaimedEdit.setText(mClaimRespData.getWeightTotalPrice());
        reasonEdit.setText(mClaimRespData.getWeightReason());
        //鉴重数据初始化
        transImgAdp();
        contractNoTv.setText(getString(R.string.claim_contract, mContractNo));
        claimTypeTv.setText(getString(R.string.claim_type, mClaimRespData.getType().getValueByLan()));
        //查看当前船涉及到的柜子
        LinearLayoutManager managerContainer = new LinearLayoutManager(this);
        managerContainer.setOrientation(LinearLayoutManager.VERTICAL);
        involveContainerRecyclerView.setLayoutManager(managerContainer);
        InvolveContainerAdapter containerAdp = new InvolveContainerAdapter(this, mContainerDataList);
        involveContainerRecyclerView.setAdapter(containerAdp);

        // Only the first container and its first goods entry start expanded. The checks skip this
        // on an empty list, so get(0) never runs out of range.
        if (!CommonUtil.isListEmpty(mContainerDataList)) {
            mContainerDataList.get(0).setClaimOpen(true);
            mContainerDataList.get(0).setDockOpen(true);
            if (!CommonUtil.isListEmpty(mContainerDataList.get(0).getContainerDetails())) {
                mContainerDataList.get(0).getContainerDetails().get(0).setClaimOpen(true);
                mContainerDataList.get(0).getContainerDetails().get(0).setThdWeightOpen(true);
                mContainerDataList.get(0).getContainerDetails().get(0).setActualWeightOpen(true);
            }
        }

        //柜子下不同货物鉴重设备，数据数量
        LinearLayoutManager managerWeighing = new LinearLayoutManager(this);
        managerWeighing.setOrientation(LinearLayoutManager.VERTICAL);
        weighingRecyclerView.setLayoutManager(managerWeighing);
        // Gets the shared container list, the claim type and the read-only flag, so its edits land
        // in the same objects that submit later reads.
        ClaimWeightContainerAdapter weighingAdp = new ClaimWeightContainerAdapter(this,
                mClaimRespData.getType(), mContainerDataList, mForbidEdit);
        weighingRecyclerView.setAdapter(weighingAdp);
    }

    /**
     * Back and submit share this handler; in both branches type code 1 selects the statistics
     * event name.
     */
    @OnClick({R.id.back_img, R.id.submit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                if (1 == mClaimRespData.getType().getCode()) {
                    StatisticUtil.eventClick("click_weight_claim_back");
                } else {
                    StatisticUtil.eventClick("click_claims_weight_back");
                }
                finish();
                break;
            case R.id.submit_tv:
                if (1 == mClaimRespData.getType().getCode()) {
                    StatisticUtil.eventClick("click_weight_claim_next");
                } else {
                    StatisticUtil.eventClick("click_claims_weight_next");
                }
                // Read-only claims skip validation and upload and only move on. For type 1 a
                // reduced ClaimRespData carries just type, id, additional info, additional docs
                // and status.
                if (mForbidEdit) {
                    if (1 == mClaimRespData.getType().getCode()) {
                        ClaimRespData claimRespData = new ClaimRespData();
                        claimRespData.setType(mClaimRespData.getType());
                        claimRespData.setId(mClaimRespData.getId());
                        claimRespData.setAdditionalInfo(mClaimRespData.getAdditionalInfo());
                        claimRespData.setAdditionalDocs(mClaimRespData.getAdditionalDocs());
                        claimRespData.setStatus(mClaimRespData.getStatus());
                        ClaimInformationActivity.newInstance(this, mClaimRespData.getType(), claimRespData);
                    } else {
                        ClaimQualityActivity.newInstance(this, mContractNo, mClaimRespData);
                    }
                    return;
                }
                // Fields are checked in order and the first empty one shows its toast and stops
                // submit. A false from fileLimitValid also stops it, with no message here.
                if (TextUtils.isEmpty(shortWeightEdit.getText())) {
                    Toast.makeText(this, R.string.input_claim_short_weight_toast, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(totalAmountClaimedEdit.getText())) {
                    Toast.makeText(this, R.string.input_claim_price_toast, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(reasonEdit.getText())) {
                    Toast.makeText(this, R.string.input_claim_reason_toast, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!ClaimModuleUtil.fileLimitValid(mContainerDataList)) {
                    return;
                }

                // respData is the same object as mClaimRespData, not a copy, so these setters
                // change the activity's claim data directly.
                ClaimRespData respData = mClaimRespData;
                respData.setMissingWeight(shortWeightEdit.getText().toString());
                respData.setWeightTotalPrice(totalAmountClaimedEdit.getText().toString());
                respData.setWeightReason(reasonEdit.getText().toString());

                // Conversion and the server call run only inside onSuccess, after the upload
                // finishes. The progress dialog is handed to the upload and later dismissed by the
                // update subscriber.
                ClaimImgUploadUtil.startUpload(this, mCommonProgressDialog, mContainerDataList, new ClaimImgUploadUtil.Callback() {
                    @Override
                    public void onSuccess() {
                        // For each container, typed values are copied into the dock weight and
                        // into each goods entry's actual and third-party weights. Every picture
                        // list is then turned back into its file list, including the process
                        // pictures into receiveFiles.
                        for (ShippingContractData.ShippingBlData.ContainerData data : mContainerDataList) {
                            setInputInfo(data.getDockWeightInfo());
                            for (ContainerGoodsData data1 : data.getContainerDetails()) {
                                setInputInfo(data1.getActualClaimDetailWeight());
                                setInputInfo(data1.getThirdClaimDetailWeight());
                                transPublishItemToFileList(data1.getActualClaimDetailWeight().getWeightImgList(), data1.getActualClaimDetailWeight().getFiles());
                                transPublishItemToFileList(data1.getThirdClaimDetailWeight().getWeightImgList(), data1.getThirdClaimDetailWeight().getFiles());
                            }
                            transPublishItemToFileList(data.getDockWeightInfo().getWeightImgList(), data.getDockWeightInfo().getFiles());
                            transPublishItemToFileList(data.getProcessImgList(), data.getReceiveFiles());
                        }
                        respData.setContainers(mContainerDataList);

                        Log.e("hjm", "json==" + new Gson().toJson(respData));

                        // On completion the dialog closes and the next step opens. For type 1 it
                        // builds the same reduced copy as the read-only path, but without status.
                        RemoteTask.updateClaimInfo(ClaimWeightActivity.this, respData).subscribe(new CommonSubscriber<Object>() {
                            @Override
                            public void onCompleted() {
                                mCommonProgressDialog.dismiss();
                                if (1 == mClaimRespData.getType().getCode()) {
                                    ClaimRespData claimRespData = new ClaimRespData();
                                    claimRespData.setType(mClaimRespData.getType());
                                    claimRespData.setId(mClaimRespData.getId());
                                    claimRespData.setAdditionalInfo(mClaimRespData.getAdditionalInfo());
                                    claimRespData.setAdditionalDocs(mClaimRespData.getAdditionalDocs());
                                    ClaimInformationActivity.newInstance(ClaimWeightActivity.this, mClaimRespData.getType(), claimRespData);
                                } else {
                                    ClaimQualityActivity.newInstance(ClaimWeightActivity.this, mContractNo, mClaimRespData);
                                }
                            }

                            // On error the dialog is dismissed and the activity stays open with
                            // its inputs, so submit can be pressed again.
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mCommonProgressDialog.dismiss();
                            }

                            @Override
                            public void onNext(Object o) {
                            }
                        });
                    }

                    @Override
                    public void onError() {

                    }
                });


                break;
        }
    }

    /**
     * Moves the four *InputContent values into the gross, tare, net and description fields that
     * are serialized with the claim. weightInfo must not be null.
     */
    private void setInputInfo(ClaimWeightInfo weightInfo) {
        weightInfo.setActualGrossWeight(weightInfo.getActualGrossWeightInputContent());
        weightInfo.setActualTareWeight(weightInfo.getActualTareWeightInputContent());
        weightInfo.setActualNetWeight(weightInfo.getActualNetWeightInputContent());
        weightInfo.setDescription(weightInfo.getDescriptionInputContent());
    }

    /**
     * Clears files and refills it from the picture list, skipping the add-tag placeholder. Videos
     * also carry their uploaded cover. Example: [image, video, add] yields two DTOs, the second
     * with a cover URL.
     */
    public static void transPublishItemToFileList(List<PublishItemBean> weightImgList, List<ClaimFileDTO> files) {
        if (files == null) {
            files = new ArrayList<>();
        }
        files.clear();
        for (PublishItemBean publishItemBean : weightImgList) {
            if (!publishItemBean.isAddTag()) {
                ClaimFileDTO file = new ClaimFileDTO();
                file.setFileName(publishItemBean.getUpLoadFileName());
                if (publishItemBean.isVideoTag()) {
                    file.setCoverUrl(publishItemBean.getUpLoadCover());
                    file.setUrl(publishItemBean.getUpLoadFileUrl());
                } else {
                    file.setUrl(publishItemBean.getUpLoadFileUrl());
                }
                files.add(file);
            }
        }
    }

    /**
     * Reverse of the method above, and it clears weightImgList first. A non-empty cover URL marks
     * an entry as a video, with the file URL as video and the cover as image. A non-empty file id
     * is parsed as a long, so a non-numeric id throws NumberFormatException.
     */
    public static void transFileListToPublishItem(List<ClaimFileDTO> files, List<PublishItemBean> weightImgList, boolean forbidEditor) {
        if (weightImgList == null) {
            weightImgList = new ArrayList<>();
        }
        weightImgList.clear();
        for (ClaimFileDTO file : files) {
            PublishItemBean publishItemBean = new PublishItemBean();
            publishItemBean.setUpLoadFileName(file.getFileName());
            if (!TextUtils.isEmpty(file.getCoverUrl())) {
                publishItemBean.setVideoTag(true);
                publishItemBean.setVideoUrl(file.getUrl());
                publishItemBean.setImageUrl(file.getCoverUrl());
                publishItemBean.setUpLoadCover(file.getCoverUrl());
                publishItemBean.setUpLoadFileUrl(file.getUrl());
            } else {
                publishItemBean.setVideoTag(false);
                publishItemBean.setImageUrl(file.getUrl());
                publishItemBean.setUpLoadCover(null);
                publishItemBean.setUpLoadFileUrl(file.getUrl());
            }
            if (!TextUtils.isEmpty(file.getFileId())) {
                publishItemBean.setPictureId(Long.parseLong(file.getFileId()));
            }
            weightImgList.add(publishItemBean);
        }

        // In edit mode one add placeholder is appended while fewer than 50 entries exist. For
        // example, 3 files give 4 items, and 50 files give 50 with no placeholder.
        if (!forbidEditor && weightImgList.size() < 50) {
            PublishItemBean addBean = new PublishItemBean();
            addBean.setAddTag(true);
            addBean.setLocalPath("");
            addBean.setImageUrl("");
            weightImgList.add(addBean);
        }
    }

    /**
     * Fills the picture lists of every container before the adapters bind: each goods entry's
     * actual and third-party weights, the dock weight, and receiveFiles into processImgList.
     */
    private void transImgAdp() {
        for (ShippingContractData.ShippingBlData.ContainerData containerData : mContainerDataList) {
            for (ContainerGoodsData goodsData : containerData.getContainerDetails()) {
                transFileListToPublishItem(goodsData.getActualClaimDetailWeight().getFiles(), goodsData.getActualClaimDetailWeight().getWeightImgList(), mForbidEdit);
                transFileListToPublishItem(goodsData.getThirdClaimDetailWeight().getFiles(), goodsData.getThirdClaimDetailWeight().getWeightImgList(), mForbidEdit);
            }
            transFileListToPublishItem(containerData.getDockWeightInfo().getFiles(), containerData.getDockWeightInfo().getWeightImgList(), mForbidEdit);
            transFileListToPublishItem(containerData.getReceiveFiles(), containerData.getProcessImgList(), mForbidEdit);
        }
    }

    /**
     * Closes this screen when a ClaimFinishEvent is posted; delivery happens on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ClaimFinishEvent event) {
        finish();
    }

    private void setListener() {

    }

    /**
     * Passes limits to ClaimModuleUtil: 3 for the short-weight field, 2 for the claimed amount and
     * 2000 for the reason text.
     */
    private void setEditViewLimit() {
        ClaimModuleUtil.setInputMaxDecimalFilter(shortWeightEdit, 3);
        ClaimModuleUtil.setInputMaxDecimalFilter(totalAmountClaimedEdit, 2);
        ClaimModuleUtil.setMaxLengthEdit(reasonEdit, 2000);
    }

    /**
     * Returns 0 for claim type code 1 and 1 for any other type.
     */
    public int getUploadImgType() {
        return 1 == mClaimRespData.getType().getCode() ? 0 : 1;
    }

    private void statisticPage() {
        if (1 == mClaimRespData.getType().getCode()) {
            StatisticUtil.eventClick("show_weight_claim_page");
        } else {
            StatisticUtil.eventClick("show_claims_weight_page");
        }
    }

    /**
     * Read-only mode disables and unfocuses the three fields, clears their hints and relabels the
     * submit button with the "next" string.
     */
    private void setEditMode() {
        if (mForbidEdit) {
            shortWeightEdit.setFocusable(false);
            shortWeightEdit.setEnabled(false);
            shortWeightEdit.setHint("");
            totalAmountClaimedEdit.setFocusable(false);
            totalAmountClaimedEdit.setEnabled(false);
            totalAmountClaimedEdit.setHint("");
            reasonEdit.setFocusable(false);
            reasonEdit.setEnabled(false);
            reasonEdit.setHint("");
            submitTv.setText(R.string.phone_login_next);
        }
    }
}
