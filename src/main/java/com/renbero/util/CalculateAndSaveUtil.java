/*
 * Connects a price-query panel to a remote pricing request. The constructor takes the host
 * screen's views and category list and binds their click handlers. Tapping the ask area reports
 * which screen it came from, then calls RemoteTask.calculatePrice with the category ids, discount
 * and content tags, but only once enabled. The reply hint or server error text is shown in a
 * result panel. The left button hides that panel; for VIP users a right button also hides it and
 * fires ActionCallback.onPublishAsk.
 */
package com.renbero.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renbero.activity.AiRecognitionActivity;
import com.renbero.activity.ManualChooseActivity;
import com.renbero.activity.PhotoCommonSaveActivity;
import com.renbero.bean.AskPriceRespData;
import com.renbero.bean.CategoryInfo;
import com.renbero.bean.ManualAnalyzeRespData;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.task.HttpServerError;
import com.renbero.task.RemoteTask;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class CalculateAndSaveUtil {

    private Context mContext;

    /**
     * Starts false, so taps on the ask area do nothing until setCanCalculate(true) is called.
     */
    private boolean mCanCalculate = false;

    private CommonProgressDialog mCommonProgressDialog;

    /**
     * Held by reference, not copied, so the caller's later edits reach the next request. Entry 0
     * supplies the first-level id and entry 1 the second-level id.
     */
    private List<CategoryInfo> mCategoryTagList;

    /**
     * Read at request time and sent unchanged; stays null if setDisCount is never called.
     */
    private String mDisCount;

    private LinearLayout askPriceResultLayout;

    private TextView askResultTv;
    private TextView askLeftTv;
    private TextView askRightTv;

    private RelativeLayout askPriceRlLayout;

    private ActionCallback mActionCallback;

    /**
     * When non-null, its own categories replace the ids taken from the list's first two entries.
     */
    private ManualAnalyzeRespData.SimilarityPictureResponseListBean mSelectSimilarPicInfo;

    public CalculateAndSaveUtil(Context context,
                                CommonProgressDialog commonProgressDialog,
                                List<CategoryInfo> categoryTagList,
                                LinearLayout askPriceResultLayout,
                                TextView askResultTv,
                                TextView askLeftTv,
                                RelativeLayout askPriceRlLayout,
                                TextView askRightTv
                                ){
        mContext = context;
        mCommonProgressDialog = commonProgressDialog;
        mCategoryTagList = categoryTagList;
        this.askPriceResultLayout = askPriceResultLayout;
        this.askResultTv = askResultTv;
        this.askLeftTv = askLeftTv;
        this.askRightTv = askRightTv;
        this.askPriceRlLayout = askPriceRlLayout;
        // Must run after the fields above are assigned, because the listeners and the VIP check
        // read them.
        initAskView();
    }

    private void initAskView(){
        askPriceRlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // report which screen the price request came from
                if (mContext instanceof AiRecognitionActivity){
                    // Codes 1 to 3 mark the three known screens; any other context reports 0.
                    StatisticUtil.clickAskPrice("1");
                } else if (mContext instanceof ManualChooseActivity){
                    StatisticUtil.clickAskPrice("2");
                } else if (mContext instanceof PhotoCommonSaveActivity){
                    StatisticUtil.clickAskPrice("3");
                } else {
                    StatisticUtil.clickAskPrice("0");
                }
                calculatePrice();
            }
        });
        askLeftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askPriceResultLayout.setVisibility(View.GONE);
            }
        });
        // VIP status is checked once, at construction, so a later change is not seen. For non-VIP
        // users the right button keeps its layout visibility and gets no listener.
        if (CommonUtil.isVipUser()) {
            askRightTv.setVisibility(View.VISIBLE);
            askRightTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    askPriceResultLayout.setVisibility(View.GONE);
                    if (mActionCallback != null) {
                        mActionCallback.onPublishAsk();
                    }
                }
            });
        }
    }

    private void calculatePrice() {
        // Returns silently, before the progress dialog is shown.
        if (!mCanCalculate) {
            return;
        }
        // Closed again in onNext or onError, whichever the request delivers.
        mCommonProgressDialog.show();
        // A list with one entry whose id is 5 gives ids 5 and 0; an empty list gives 0 and 0.
        int firstDictId = (mCategoryTagList.size() > 0 ? mCategoryTagList.get(0).dictDataId : 0);
        int secondDictId = (mCategoryTagList.size() > 1 ? mCategoryTagList.get(1).dictDataId : 0);
        // A selected similar picture's tag list holds only contents: its own categories supply the ids.
        if (mSelectSimilarPicInfo != null) {
            // A missing category gives 0 here, not the id from the list.
            firstDictId = mSelectSimilarPicInfo.getCategoryInfo() == null ? 0 : mSelectSimilarPicInfo.getCategoryInfo().dictDataId;
            secondDictId = mSelectSimilarPicInfo.getSubCategoryInfo() == null ? 0 : mSelectSimilarPicInfo.getSubCategoryInfo().dictDataId;
        }
        // Sent as 0 on every request.
        float price = 0;

        // Only entries of category type 2 are sent as tags; a list of types 1, 1, 2 sends one tag.
        List<CategoryInfo> tagInfoList = new ArrayList<>();
        for (CategoryInfo categoryInfo:mCategoryTagList) {
            if (categoryInfo.getCategoryType() == 2){
                tagInfoList.add(categoryInfo);
            }
        }

        RemoteTask.calculatePrice(mContext,
                firstDictId,
                secondDictId,
                price,
                mDisCount,
                tagInfoList).subscribe(new Subscriber<AskPriceRespData>() {
            // The dialog is dismissed in onNext and onError, so nothing is left to do here.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mCommonProgressDialog.dismiss();
                // Errors of any other type only close the dialog and leave the panel as it was.
                if (e instanceof HttpServerError) {
                    HttpServerError httpServerError = (HttpServerError) e;
                    askPriceResultLayout.setVisibility(View.VISIBLE);
                    // An empty message still shows the panel, but with whatever text it held
                    // before.
                    if (!TextUtils.isEmpty(httpServerError.getMessage())) {
                        askResultTv.setText(httpServerError.getMessage());
                    }
                }
            }

            @Override
            public void onNext(AskPriceRespData askPriceRespData) {
                mCommonProgressDialog.dismiss();
                // A null reply only closes the dialog and leaves the panel unchanged.
                if (askPriceRespData != null) {
                    askPriceResultLayout.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(askPriceRespData.getCalculateResultHint())) {
                        askResultTv.setText(askPriceRespData.getCalculateResultHint());
                    }
                }
            }
        });
    }

    public boolean isCanCalculate() {
        return mCanCalculate;
    }

    public void setCanCalculate(boolean canCalculate) {
        mCanCalculate = canCalculate;
    }

    public String getDisCount() {
        return mDisCount;
    }

    public void setDisCount(String disCount) {
        mDisCount = disCount;
    }

    /**
     * Passing null removes the override, so the list's ids are used again.
     */
    public void setSelectSimilarPicInfo(ManualAnalyzeRespData.SimilarityPictureResponseListBean selectSimilarPicInfo) {
        mSelectSimilarPicInfo = selectSimilarPicInfo;
    }

    public void setActionCallback(ActionCallback actionCallback) {
        mActionCallback = actionCallback;
    }

    /**
     * Invoked only from the right button, which gets a listener only for VIP users.
     */
    public interface ActionCallback {

        void onPublishAsk();
    }
}
