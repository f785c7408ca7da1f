/*
 * Shows a claim's free-text additional information and its other images and, when the claim's type
 * code is 3, a list of containers with their own images, then submits them in a fixed chain.
 * newInstance packs the claim type and the claim into the intent, and onCreate reads them back,
 * converts the stored file lists into image item lists and gives those lists to adapters. On
 * submit the same lists are uploaded and converted back into file lists on the claim. The claim is
 * then updated and committed on the server, each step starting only after the one before succeeds.
 * A status code of 3 makes the screen read-only.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbero.R;
import com.renbero.adapter.ClaimProcessContainerAdapter;
import com.renbero.adapter.ClaimUploadImageAdapter;
import com.renbero.bean.ClaimRespData;
import com.renbero.bean.PublishItemBean;
import com.renbero.bean.ShippingContractData;
import com.renbero.bean.TypeStateData;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.ClaimFinishEvent;
import com.renbero.event.RefreshContractEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.ClaimImgUploadUtil;
import com.renbero.util.ClaimModuleUtil;
import com.renbero.util.CommonUtil;
import com.renbero.util.StatisticUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;


/**
 * 索赔材料和容器评估
 */
public class ClaimInformationActivity extends BaseActivity {

  /**
   * Filled by ClaimInformationActivity_ViewBinding during ButterKnife.bind, so these fields are
   * package-visible and stay null until bind runs and after unbind.
   */
  @BindView(R.id.back_img)
  ImageView       backImg;
  @BindView(R.id.title_rl)
  RelativeLayout  titleRl;
  @BindView(R.id.other_info_edit)
  EditText        otherInfoEdit;
  @BindView(R.id.other_info_recycler_view)
  RecyclerView    otherInfoRecyclerView;
  @BindView(R.id.submit_tv)
  TextView        submitTv;
  @BindView(R.id.container_recycler_view)
  RecyclerView    containerRecyclerView;
  @BindView(R.id.container_content_ll)
  LinearLayout    containerContentLl;

  /**
   * The claim being edited; on submit the typed text and the converted file lists are written into
   * this object before it is sent.
   */
  private ClaimRespData                                  mClaimRespData;
  /**
   * This is the claim's own container list, so changes made to its elements are part of what
   * updateClaimInfo sends.
   */
  private List<ShippingContractData.ShippingBlData.ContainerData> mContainerDataList;
  private TypeStateData                                  mClaimTypeData;
  private CommonProgressDialog                           mCommonProgressDialog;
  /**
   * True only when the claim status is present with code 3; it is passed to the adapters and
   * conversions and makes setEditMode lock the screen.
   */
  private boolean                                        mForbidEdit;

  /**
   * These extra keys must match the ones read in initIntentData, and both values are read back
   * with getSerializableExtra.
   */
  public static void newInstance(Context context, TypeStateData claimTypeData,
      ClaimRespData claimRespData) {
    Intent intent = new Intent(context, ClaimInformationActivity.class);
    intent.putExtra("extra_claim_type", claimTypeData);
    intent.putExtra("extra_claim_resp", claimRespData);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Order matters: the language is switched before the layout is inflated, the views are bound
    // before initView uses them, and setEditMode runs last because it needs both the bound views
    // and mForbidEdit.
    super.onCreate(savedInstanceState);
    CommonUtil.switchLanguage(this);
    setContentView(R.layout.activity_claim_information);
    ButterKnife.bind(this);
    initIntentData();
    initView();
    setListener();
    statisticPage();
    setEditMode();
  }

  private void initIntentData() {
    mClaimTypeData = (TypeStateData) getIntent().getSerializableExtra("extra_claim_type");
    mClaimRespData = (ClaimRespData) getIntent().getSerializableExtra("extra_claim_resp");
    mContainerDataList = mClaimRespData.getContainers();
    // A null status leaves the claim editable.
    mForbidEdit =
        mClaimRespData.getStatus() != null && mClaimRespData.getStatus().getCode() == 3;
  }

  private void initView() {
    mCommonProgressDialog = new CommonProgressDialog(this, null, false);
    // For type code 3 the container image lists are built before the adapter is created, so each
    // row shows its converted process images.
    if (mClaimRespData.getType().getCode() == 3) {
      transImgAdp();
      containerContentLl.setVisibility(View.VISIBLE);
      LinearLayoutManager layoutManager = new LinearLayoutManager(this);
      layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
      containerRecyclerView.setLayoutManager(layoutManager);
      ClaimProcessContainerAdapter adapter = new ClaimProcessContainerAdapter(this, mContainerDataList, mForbidEdit);
      containerRecyclerView.setAdapter(adapter);
    } else {
      containerContentLl.setVisibility(View.GONE);
    }
    // Other images are laid out four to a row.
    GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
    otherInfoRecyclerView.setLayoutManager(layoutManager);
    // Fills the claim's other image list from its additional documents; the adapter below and the
    // upload on submit both read that same list.
    ClaimWeightActivity.transFileListToPublishItem(mClaimRespData.getAdditionalDocs(), mClaimRespData
        .getOtherImgs(), mForbidEdit);
    ClaimUploadImageAdapter otherImgAdp = new ClaimUploadImageAdapter(this, mClaimRespData.getOtherImgs(), mForbidEdit);
    otherImgAdp.setStatisticInfo("click_claim_info_add_image");
    otherInfoRecyclerView.setAdapter(otherImgAdp);
    otherInfoEdit.setText(mClaimRespData.getAdditionalInfo());
  }

  private void setListener() {
  }

  @OnClick({R.id.back_img, R.id.submit_tv})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.back_img:
        if (3 == mClaimRespData.getType().getCode()) {
          StatisticUtil.eventClick("click_claim_process_back");
        } else {
          StatisticUtil.eventClick("click_claim_info_back");
        }
        finish();
        break;

      case R.id.submit_tv:
        if (3 == mClaimRespData.getType().getCode()) {
          StatisticUtil.eventClick("click_claim_process_submit");
        } else {
          StatisticUtil.eventClick("click_claim_info_submit");
        }
        // If the file limit check fails, the method returns before the typed text is stored, so
        // the claim is left unchanged.
        if (!ClaimModuleUtil.fileLimitValid(mContainerDataList)) {
          return;
        }
        mClaimRespData.setAdditionalInfo(otherInfoEdit.getText().toString());
        // Gathers every image into one list. For example, 2 other images plus two containers with
        // 3 process images each give 8 items for a single upload.
        List<PublishItemBean> uploadList = new ArrayList<>();
        uploadList.addAll(mClaimRespData.getOtherImgs());
        for (ShippingContractData.ShippingBlData.ContainerData containerData : mContainerDataList) {
          uploadList.addAll(containerData.getProcessImgList());
        }
        ClaimImgUploadUtil.startUploadOtherImg(this, mCommonProgressDialog, uploadList, new ClaimImgUploadUtil.Callback() {
          @Override
          public void onError() {
            // On upload failure only the dialog is closed; the claim is neither updated nor
            // committed.
            mCommonProgressDialog.dismiss();
          }

          @Override
          public void onSuccess() {
            // Converts the items back into each container's received files and the claim's
            // additional documents, so the claim sent next carries the lists built from the
            // uploaded items.
            for (ShippingContractData.ShippingBlData.ContainerData containerData : mContainerDataList) {
              ClaimWeightActivity.transPublishItemToFileList(containerData.getProcessImgList(),
                  containerData.getReceiveFiles());
            }
            ClaimWeightActivity.transPublishItemToFileList(mClaimRespData.getOtherImgs(),
                mClaimRespData.getAdditionalDocs());
            RemoteTask.updateClaimInfo(ClaimInformationActivity.this, mClaimRespData)
                .subscribe(new CommonSubscriber<Object>() {
                  // The dialog stays open here; the commit request started in onNext dismisses it
                  // when that request completes or fails.
                  @Override
                  public void onCompleted() {
                  }

                  @Override
                  public void onError(Throwable e) {
                    super.onError(e);
                    mCommonProgressDialog.dismiss();
                  }

                  @Override
                  public void onNext(Object o) {
                    // Commit starts only after the update returns a result, so a failed update
                    // never leads to a commit.
                    RemoteTask.commitClaim(ClaimInformationActivity.this, mClaimRespData.getId())
                        .subscribe(new CommonSubscriber<Object>() {
                          @Override
                          public void onCompleted() {
                            mCommonProgressDialog.dismiss();
                          }

                          @Override
                          public void onError(Throwable e) {
                            super.onError(e);
                            mCommonProgressDialog.dismiss();
                          }

                          @Override
                          public void onNext(Object o) {
                            // On success, shows the confirmation dialog and posts ClaimFinishEvent
                            // and RefreshContractEvent on the default EventBus for any
                            // subscribers.
                            ClaimInformationActivity.this.showDialog();
                            EventBus.getDefault().post(new ClaimFinishEvent());
                            EventBus.getDefault().post(new RefreshContractEvent());
                          }
                        });
                  }
                });
          }
        });
        break;

      default:
        break;
    }
  }

  /**
   * Rebuilds each container's process image list from its received files and passes mForbidEdit
   * along.
   */
  private void transImgAdp() {
    for (ShippingContractData.ShippingBlData.ContainerData containerData : mContainerDataList) {
      ClaimWeightActivity.transFileListToPublishItem(containerData.getReceiveFiles(),
          containerData.getProcessImgList(), mForbidEdit);
    }
  }

  private void showDialog() {
    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
    alertDialogBuilder.setTitle(getString(R.string.claim_success_title));
    alertDialogBuilder.setMessage(getString(R.string.claim_success_content));
    alertDialogBuilder.setPositiveButton(getString(R.string.common_confirm), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        finish();
      }
    });

    // create alert dialog
    AlertDialog alertDialog = alertDialogBuilder.create();
    // Cancelling or touching outside closes only the dialog and leaves the activity open; only the
    // confirm button finishes it.
    alertDialog.setCanceledOnTouchOutside(true);
    alertDialog.setCancelable(true);

    // show it
    alertDialog.show();
  }

  private void statisticPage() {
    // Records a page-view event whose name depends on whether the type code is 3.
    if (3 == mClaimRespData.getType().getCode()) {
      StatisticUtil.eventClick("show_claim_process_page");
    } else {
      StatisticUtil.eventClick("show_claim_info_page");
    }
  }

  private void setEditMode() {
    // Read-only mode clears the hint and hides submit, so the submit branch of onClick cannot be
    // reached.
    if (mForbidEdit) {
      otherInfoEdit.setFocusable(false);
      otherInfoEdit.setEnabled(false);
      otherInfoEdit.setHint("");
      submitTv.setVisibility(View.GONE);
    }
  }
}
