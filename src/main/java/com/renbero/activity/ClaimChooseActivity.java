/*
 * Holds the claim type in mClaimType and the goods choice in the pre-select tags of the containers
 * from the intent; each dialog's confirm changes that state and redraws the matching label. Submit
 * checks both choices, gathers the detail id of every tagged goods line and chains two remote
 * calls: launchClaim creates the claim, then queryClaimRecord loads it so openClaim can pick the
 * next screen. The progress dialog stays up across both calls and closes on either error or when
 * the record arrives, after which this screen finishes.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.ClaimRespData;
import com.renbero.bean.ContainerGoodsData;
import com.renbero.bean.CreateClaimRespData;
import com.renbero.bean.FeedbackClaimTypeData;
import com.renbero.bean.LaunchReqData;
import com.renbero.bean.ShippingContractData;
import com.renbero.dialog.ChooseClaimContainerDialog;
import com.renbero.dialog.ChooseClaimTypeDialog;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * First step of a claim: choose the claim type and the goods (per container) it is for, then
 * launch the claim and open its weight or quality screen. The containers arrive as copies made by
 * CommonUtil.generateClaimContainerList; the goods choice lives in their pre-select tags, which
 * ChooseClaimContainerDialog toggles.
 */
public class ClaimChooseActivity extends BaseActivity {
    /**
     * Intent keys written by newInstance and read back in onCreate.
     */
    private static final String EXTRA_CONTAINER_LIST = "extra_container_list";
    private static final String EXTRA_CONTRACT_NO = "extra_contract_no";

    ImageView backImg;
    RelativeLayout titleRl;
    TextView claimTipTv;
    TextView claimTypeTv;
    TextView claimTypeChooseTv;
    RelativeLayout claimTypeRl;
    TextView claimContainerTv;
    TextView claimContainerChooseTv;
    RelativeLayout claimContainerRl;
    TextView submitTv;

    private List<ShippingContractData.ShippingBlData.ContainerData> mContainerList;
    private String mContractNo;
    private FeedbackClaimTypeData mClaimType;
    private CommonProgressDialog mCommonProgressDialog;

    /**
     * The list is copied into an ArrayList because that type satisfies putExtra's Serializable
     * overload; the ContainerData items must be serializable too for the extra to be written.
     */
    public static void newInstance(Context context, List<ShippingContractData.ShippingBlData.ContainerData> containerList, String contractNo) {
        Intent intent = new Intent(context, ClaimChooseActivity.class);
        intent.putExtra(EXTRA_CONTAINER_LIST, new ArrayList<>(containerList));
        intent.putExtra(EXTRA_CONTRACT_NO, contractNo);
        context.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_claim_choose);
        ButterKnife.bind(this);
        // Unchecked cast of the extra written by newInstance; a missing extra falls back to an
        // empty list, so the loops below run zero times and submit stops at the goods toast.
        mContainerList = (List<ShippingContractData.ShippingBlData.ContainerData>) getIntent().getSerializableExtra(EXTRA_CONTAINER_LIST);
        if (mContainerList == null) {
            mContainerList = new ArrayList<>();
        }
        mContractNo = getIntent().getStringExtra(EXTRA_CONTRACT_NO);
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        claimTypeChooseTv.setText(R.string.please_choose);
        // Shows the containers already tagged when the screen opens, or the please-choose prompt
        // when none is.
        showChosenContainers();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.claim_type_rl:
                // The current type value, or -1 before any choice, goes to the dialog; cancel
                // leaves mClaimType and its label unchanged.
                ChooseClaimTypeDialog typeDialog = new ChooseClaimTypeDialog(this, mClaimType == null ? -1 : mClaimType.getTypeValue());
                typeDialog.setChooseCallback(new ChooseClaimTypeDialog.ChooseCallback() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm(FeedbackClaimTypeData feedbackClaimTypeData) {
                        mClaimType = feedbackClaimTypeData;
                        claimTypeChooseTv.setText(feedbackClaimTypeData.getFeedbackStateByLan());
                    }
                });
                typeDialog.show();
                break;
            case R.id.claim_container_rl:
                // The dialog receives mContainerList itself, so onConfirm only has to redraw the
                // label from the tags.
                ChooseClaimContainerDialog containerDialog = new ChooseClaimContainerDialog(this, mContainerList);
                containerDialog.setChooseCallback(new ChooseClaimContainerDialog.ChooseCallback() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        showChosenContainers();
                    }
                });
                containerDialog.show();
                break;
            case R.id.submit_tv:
                submit();
                break;
        }
    }

    /**
     * Lists the numbers of the containers with at least one chosen goods line.
     */
    private void showChosenContainers() {
        // Example: container A with goods tags (false, true) and container B with (false) give the
        // label "A"; the inner break keeps A from appearing once per tagged line.
        List<String> numbers = new ArrayList<>();
        for (ShippingContractData.ShippingBlData.ContainerData container : mContainerList) {
            for (ContainerGoodsData goods : container.getContainerDetails()) {
                if (goods.isPreSelectTag()) {
                    numbers.add(container.getContainerNo());
                    break;
                }
            }
        }
        if (numbers.isEmpty()) {
            claimContainerChooseTv.setText(R.string.please_choose);
        } else {
            claimContainerChooseTv.setText(TextUtils.join(", ", numbers));
        }
    }

    private void submit() {
        if (mClaimType == null) {
            Toast.makeText(this, R.string.claim_choose_type_toast, Toast.LENGTH_SHORT).show();
            return;
        }
        // Unlike the label, every tagged line counts here: two tagged lines in one container add
        // two ids.
        List<String> detailIds = new ArrayList<>();
        for (ShippingContractData.ShippingBlData.ContainerData container : mContainerList) {
            for (ContainerGoodsData goods : container.getContainerDetails()) {
                if (goods.isPreSelectTag()) {
                    detailIds.add(goods.getContainerDetailId());
                }
            }
        }
        if (detailIds.isEmpty()) {
            Toast.makeText(this, R.string.claim_choose_container_toast, Toast.LENGTH_SHORT).show();
            return;
        }
        LaunchReqData reqData = new LaunchReqData();
        reqData.setContractNo(mContractNo);
        reqData.setType(mClaimType.getTypeValue());
        reqData.setContainerDetailIds(detailIds);
        // Shown here and dismissed only in an onError or when the claim record arrives in
        // openClaim, so it covers both remote calls.
        mCommonProgressDialog.show();
        RemoteTask.launchClaim(this, reqData).subscribe(new CommonSubscriber<CreateClaimRespData>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(CreateClaimRespData createClaimRespData) {
                // The dialog is left open; openClaim closes it once the record is loaded.
                openClaim(createClaimRespData.getId());
            }
        });
    }

    /**
     * Loads the new claim and opens its next step as the contract detail does for a claim record:
     * quality claims (type 2) on the quality screen, the others on the weight screen.
     */
    private void openClaim(String claimId) {
        // If this lookup fails the claim has already been created; the dialog closes and this
        // screen stays open.
        RemoteTask.queryClaimRecord(this, claimId).subscribe(new CommonSubscriber<ClaimRespData>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(ClaimRespData claimRespData) {
                mCommonProgressDialog.dismiss();
                // Any code other than 2 opens the weight screen.
                if (claimRespData.getType().getCode() == 2) {
                    ClaimQualityActivity.newInstance(ClaimChooseActivity.this, mContractNo, claimRespData);
                } else {
                    ClaimWeightActivity.newInstance(ClaimChooseActivity.this, claimRespData);
                }
                // Finishes after starting the next screen, so going back from it skips this choice
                // screen.
                finish();
            }
        });
    }
}
