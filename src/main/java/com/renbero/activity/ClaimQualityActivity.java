/*
 * Shows and edits the quality part of a claim for one contract. The screen is opened with a
 * contract number and a ClaimRespData, and fills its text fields and two container lists from that
 * data. For read-only claims it forwards to ClaimInformationActivity unchanged. Otherwise it
 * validates input, uploads images, writes the edits back into the same ClaimRespData and sends it
 * with RemoteTask.updateClaimInfo before moving on. Image files held per container and per goods
 * detail become adapter items on load and file lists again on submit, and claim type code 2 picks
 * which statistics events are sent and what data is passed on.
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
import com.renbero.adapter.ClaimQualityContainerAdapter;
import com.renbero.adapter.InvolveContainerAdapter;
import com.renbero.bean.ClaimQualityData;
import com.renbero.bean.ClaimRespData;
import com.renbero.bean.ContainerGoodsData;
import com.renbero.bean.ShippingContractData;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.ClaimFinishEvent;
import com.renbero.task.RemoteTask;
import com.renbero.util.ClaimImgUploadUtil;
import com.renbero.util.ClaimModuleUtil;
import com.renbero.util.CommonUtil;
import com.renbero.util.StatisticUtil;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class ClaimQualityActivity extends BaseActivity {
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
    @BindView(R.id.reason_edit)
    EditText reasonEdit;
    @BindView(R.id.claim_weight_ll)
    LinearLayout claimWeightLl;
    @BindView(R.id.claim_weight_edit)
    EditText claimWeightEdit;
    @BindView(R.id.claim_total_price_ll)
    LinearLayout claimTotalPriceLl;
    @BindView(R.id.claim_total_price_edit)
    EditText claimTotalPriceEdit;
    @BindView(R.id.claim_calculate_method_edit)
    EditText claimCalculateMethodEdit;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.container_recycler_view)
    RecyclerView containerRecyclerView;

    /**
     * Contract number from the launch intent; it is only shown in the header text.
     */
    private String mContractNo;
    /**
     * Claim being shown; it is never replaced, so the submit path changes this same object before
     * sending it.
     */
    private ClaimRespData mClaimRespData;
    /**
     * Same list object as mClaimRespData.getContainers(); both adapters, the image conversions and
     * the final setContainers call all work on this one reference.
     */
    private List<ShippingContractData.ShippingBlData.ContainerData> mContainerDataList;
    /**
     * Created in initView and handed to the image upload; each end of the submit path (upload
     * error, request error, request completion) dismisses it.
     */
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * True when the claim is read-only; it decides whether fields are disabled, how images are
     * converted for the adapters, and whether submit skips saving.
     */
    private boolean mForbidEdit;

    /**
     * The two extra keys must match those read in initIntentData, and claimData must be non-null
     * because initIntentData calls its getters at once. It is read back with getSerializableExtra,
     * so it travels as a Serializable.
     */
    public static void newInstance(Context context, String contractNo, ClaimRespData claimData) {
        Intent i = new Intent(context, ClaimQualityActivity.class);
        i.putExtra("extra_contract_no", contractNo);
        i.putExtra("extra_claim_resp", claimData);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_claim_quality);
        ButterKnife.bind(this);
        // Order matters: views are bound before initView writes to them, intent data loads first
        // because initView and statisticPage read mClaimRespData, and setClaimEditMode runs last
        // so it locks fields that already hold their values.
        initIntentData();
        initView();
        setListener();
        statisticPage();
        setClaimEditMode();
    }

    private void initIntentData() {
        mContractNo = getIntent().getStringExtra("extra_contract_no");
        mClaimRespData = (ClaimRespData) getIntent().getSerializableExtra("extra_claim_resp");
        mContainerDataList = mClaimRespData.getContainers();
        // status code 3: the claim is read-only
        mForbidEdit = mClaimRespData.getStatus() != null && mClaimRespData.getStatus().getCode() == 3;
    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        setEditViewLimit();
        reasonEdit.setText(mClaimRespData.getQualityReason());
        // With no stored claim weight, it defaults to the sum of every container's net weight; for
        // example, containers with "1.5" and "2.25" give "3.75". Each net weight must be a numeric
        // string, since the BigDecimal constructor throws otherwise.
        if (TextUtils.isEmpty(mClaimRespData.getClaimWeight())) {
            BigDecimal totalWeight = new BigDecimal("0");
            for (ShippingContractData.ShippingBlData.ContainerData c : mContainerDataList) {
                BigDecimal netWeight = new BigDecimal(c.getTotalGoodsNetWeight());
                totalWeight = totalWeight.add(netWeight);
            }
            // A zero sum, as from "0" and "0.000", leaves the claim weight empty so the field
            // shows its hint instead of a zero.
            if (totalWeight.doubleValue() != 0) {
                mClaimRespData.setClaimWeight(totalWeight.toString());
            }
        }
        claimWeightEdit.setText(mClaimRespData.getClaimWeight());
        claimTotalPriceEdit.setText(mClaimRespData.getQualityTotalPrice());
        claimCalculateMethodEdit.setText(mClaimRespData.getCalculateMode());
        // Runs before the adapters are built, so the image lists they receive are already filled
        // from the stored files.
        transImgAdp();
        contractNoTv.setText(getString(R.string.claim_contract, mContractNo));
        claimTypeTv.setText(getString(R.string.claim_type, mClaimRespData.getType().getValueByLan()));
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        involveContainerRecyclerView.setLayoutManager(llm);
        InvolveContainerAdapter involveContainerAdapter = new InvolveContainerAdapter(this, mContainerDataList);
        involveContainerRecyclerView.setAdapter(involveContainerAdapter);
        LinearLayoutManager llm2 = new LinearLayoutManager(this);
        llm2.setOrientation(LinearLayoutManager.VERTICAL);
        containerRecyclerView.setLayoutManager(llm2);
        // Marks the first container and its first goods detail as open before the adapter is
        // created; the emptiness checks keep this from failing when there are no containers or no
        // details.
        if (!CommonUtil.isListEmpty(mContainerDataList)) {
            mContainerDataList.get(0).setClaimOpen(true);
            if (!CommonUtil.isListEmpty(mContainerDataList.get(0).getContainerDetails())) {
                mContainerDataList.get(0).getContainerDetails().get(0).setClaimOpen(true);
            }
        }
        // Besides the shared container list, the adapter gets the claim type and the read-only
        // flag.
        ClaimQualityContainerAdapter qualityContainerAdapter = new ClaimQualityContainerAdapter(this, mClaimRespData.getType(), mContainerDataList, mForbidEdit);
        containerRecyclerView.setAdapter(qualityContainerAdapter);
    }

    private void setListener() {
    }

    @OnClick({R.id.back_img,R.id.submit_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                // Type code 2 and all other types report different event names for the same back
                // and next actions.
                if (2 == mClaimRespData.getType().getCode()) {
                    StatisticUtil.eventClick("click_quality_claim_back");
                } else {
                    StatisticUtil.eventClick("click_claims_quality_back");
                }
                finish();
                break;
            case R.id.submit_tv:
                if (2 == mClaimRespData.getType().getCode()) {
                    StatisticUtil.eventClick("click_quality_claim_next");
                } else {
                    StatisticUtil.eventClick("click_claims_quality_next");
                }
                // Read-only claims skip validation, upload and saving and go straight to the next
                // screen.
                if (mForbidEdit) {
                    ClaimRespData cliamOfflineSaveData = new ClaimRespData();
                    cliamOfflineSaveData.setType(mClaimRespData.getType());
                    cliamOfflineSaveData.setId(mClaimRespData.getId());
                    cliamOfflineSaveData.setAdditionalInfo(mClaimRespData.getAdditionalInfo());
                    cliamOfflineSaveData.setAdditionalDocs(mClaimRespData.getAdditionalDocs());
                    cliamOfflineSaveData.setStatus(mClaimRespData.getStatus());
                    // For type code 2 the next screen gets a new ClaimRespData carrying only type,
                    // id, additional info, additional docs and status; other types receive the
                    // full claim object.
                    if (2 == mClaimRespData.getType().getCode()) {
                        ClaimInformationActivity.newInstance(this, mClaimRespData.getType(), cliamOfflineSaveData);
                    } else {
                        ClaimInformationActivity.newInstance(this, mClaimRespData.getType(), mClaimRespData);
                    }
                    return;
                }
                // The checks stop at the first failure: validNext shows its own toast, and
                // fileLimitValid gets the containers so it can check their files.
                if (!validNext()) {
                    return;
                }
                if (!ClaimModuleUtil.fileLimitValid(mContainerDataList)) {
                    return;
                }
                // Images are uploaded first and the claim is saved only from onSuccess, so a
                // failed upload never reaches updateClaimInfo and only dismisses the dialog.
                ClaimImgUploadUtil.uploadQualityImg(this, mCommonProgressDialog, mContainerDataList, new ClaimImgUploadUtil.Callback() {
                    @Override
                    public void onSuccess() {
                        // claimRespData is the same object as mClaimRespData, not a copy, so the
                        // edits below also change what the completion handler reads.
                        ClaimRespData claimRespData = mClaimRespData;
                        claimRespData.setQualityReason(reasonEdit.getText().toString());
                        claimRespData.setClaimWeight(claimWeightEdit.getText().toString());
                        claimRespData.setQualityTotalPrice(claimTotalPriceEdit.getText().toString());
                        claimRespData.setCalculateMode(claimCalculateMethodEdit.getText().toString());
                        // Reverses transImgAdp: adapter image lists are written back into the
                        // process, sample and receive file lists, and each goods detail's typed
                        // input is copied into its saved fields.
                        for (ShippingContractData.ShippingBlData.ContainerData c : mContainerDataList) {
                            for (ContainerGoodsData goodsData : c.getContainerDetails()) {
                                setInputInfo(goodsData.getClaimDetailQuality());
                                ClaimWeightActivity.transPublishItemToFileList(goodsData.getClaimDetailQuality().getProcessAdpImg(), goodsData.getClaimDetailQuality().getProcessFiles());
                                ClaimWeightActivity.transPublishItemToFileList(goodsData.getClaimDetailQuality().getSampleAdpImg(), goodsData.getClaimDetailQuality().getSampleFiles());
                            }
                            ClaimWeightActivity.transPublishItemToFileList(c.getProcessImgList(), c.getReceiveFiles());
                        }
                        claimRespData.setContainers(mContainerDataList);
                        Log.e("hjm", "json==" + new Gson().toJson(claimRespData));
                        // onCompleted closes the dialog and moves to the next screen, onError only
                        // closes it so the user stays here to retry, and onNext ignores the
                        // response.
                        Subscriber<Object> subscriber = new Subscriber<Object>() {
                            @Override
                            public void onCompleted() {
                                mCommonProgressDialog.dismiss();
                                // Builds the same reduced copy as the read-only branch, used only
                                // for type code 2.
                                ClaimRespData cliamOfflineSaveData = new ClaimRespData();
                                cliamOfflineSaveData.setType(mClaimRespData.getType());
                                cliamOfflineSaveData.setId(mClaimRespData.getId());
                                cliamOfflineSaveData.setAdditionalInfo(mClaimRespData.getAdditionalInfo());
                                cliamOfflineSaveData.setAdditionalDocs(mClaimRespData.getAdditionalDocs());
                                cliamOfflineSaveData.setStatus(mClaimRespData.getStatus());
                                if (2 == mClaimRespData.getType().getCode()) {
                                    ClaimInformationActivity.newInstance(ClaimQualityActivity.this, mClaimRespData.getType(), cliamOfflineSaveData);
                                } else {
                                    ClaimInformationActivity.newInstance(ClaimQualityActivity.this, mClaimRespData.getType(), mClaimRespData);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                mCommonProgressDialog.dismiss();
                            }

                            @Override
                            public void onNext(Object o) {

                            }
                        };
                        RemoteTask.updateClaimInfo(ClaimQualityActivity.this, claimRespData).subscribe(subscriber);
                    }

                    @Override
                    public void onError() {
                        mCommonProgressDialog.dismiss();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Copies the text the user typed for process and sample weight into the values that get sent.
     */
    private void setInputInfo(ClaimQualityData qualityData) {
        qualityData.setProcess(qualityData.getProcessInputContent());
        qualityData.setSampleWeight(qualityData.getSampleWeightInputContent());
    }

    /**
     * Fills each goods detail's process and sample adapter lists and each container's process
     * image list from their stored file lists, passing the read-only flag along. Each container's
     * details list must be non-null, as it is iterated without a check.
     */
    private void transImgAdp() {
        for (ShippingContractData.ShippingBlData.ContainerData c : mContainerDataList) {
            for (ContainerGoodsData goodsData : c.getContainerDetails()) {
                ClaimWeightActivity.transFileListToPublishItem(goodsData.getClaimDetailQuality().getProcessFiles(), goodsData.getClaimDetailQuality().getProcessAdpImg(), mForbidEdit);
                ClaimWeightActivity.transFileListToPublishItem(goodsData.getClaimDetailQuality().getSampleFiles(), goodsData.getClaimDetailQuality().getSampleAdpImg(), mForbidEdit);
            }
            ClaimWeightActivity.transFileListToPublishItem(c.getReceiveFiles(), c.getProcessImgList(), mForbidEdit);
        }
    }

    /**
     * Closes this screen when a ClaimFinishEvent is delivered; MAIN thread mode runs finish() on
     * the UI thread whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ClaimFinishEvent event) {
        finish();
    }

    /**
     * Passes a decimal-place count of 3 for claim weight and 2 for total price to the shared input
     * filter.
     */
    private void setEditViewLimit() {
        ClaimModuleUtil.setInputMaxDecimalFilter(claimWeightEdit, 3);
        ClaimModuleUtil.setInputMaxDecimalFilter(claimTotalPriceEdit, 2);
    }

    /**
     * Returns false at the first empty field, in the order reason, weight, price, method, so only
     * that field's toast shows. TextUtils.isEmpty checks length only, so a field holding just
     * spaces passes.
     */
    private boolean validNext() {
        if (TextUtils.isEmpty(reasonEdit.getText())) {
            Toast.makeText(this, R.string.input_claim_reason_toast, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(claimWeightEdit.getText())) {
            Toast.makeText(this, R.string.input_claim_weight_toast, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(claimTotalPriceEdit.getText())) {
            Toast.makeText(this, R.string.input_claim_price_toast, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(claimCalculateMethodEdit.getText())) {
            Toast.makeText(this, R.string.input_claim_method_toast, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Returns 2 for claim type code 2 and 3 for any other type.
     */
    public int getUploadImgType() {
        return 2 == mClaimRespData.getType().getCode() ? 2 : 3;
    }

    private void statisticPage() {
        if (2 == mClaimRespData.getType().getCode()) {
            StatisticUtil.eventClick("show_quality_claim_page");
        } else {
            StatisticUtil.eventClick("show_claims_quality_page");
        }
    }

    /**
     * Acts only on read-only claims. Each text field is disabled, made unfocusable and has its
     * hint cleared so empty fields stay blank, and the submit label switches to the next-step
     * string; editable claims keep the layout's defaults.
     */
    private void setClaimEditMode() {
        if (mForbidEdit) {
            reasonEdit.setEnabled(false);
            reasonEdit.setFocusable(false);
            reasonEdit.setHint("");
            claimWeightEdit.setEnabled(false);
            claimWeightEdit.setFocusable(false);
            claimWeightEdit.setHint("");
            claimTotalPriceEdit.setEnabled(false);
            claimTotalPriceEdit.setFocusable(false);
            claimTotalPriceEdit.setHint("");
            claimCalculateMethodEdit.setEnabled(false);
            claimCalculateMethodEdit.setFocusable(false);
            claimCalculateMethodEdit.setHint("");
            submitTv.setText(R.string.phone_login_next);
        }
    }
}
