/*
 * Drives an ask-price panel: a tap on the ask layout hides it, picks category and subcategory ids
 * and calls one of two RemoteTask requests, then shows the answer in the result layout. The
 * setters hold the shared state that a tap reads, so setCanCalculate, setDisCount, setHistoryMode,
 * setCustomCategory, selectItem and setSelectSimilarPicInfo must be called before the user taps.
 * historyMode picks between a computed price and the two most recent market prices. The left and
 * right result views return the panel to the ask entry, and the right one also notifies
 * ActionCallback.
 */
package com.ai.renbero.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.renbero.R;
import com.ai.renbero.activity.AiManualChooseActivity;
import com.ai.renbero.activity.AiPhotoCommonSaveActivity;
import com.ai.renbero.activity.AiRecognitionActivity;
import com.ai.renbero.base.AiProperty;
import com.ai.renbero.bean.AiRecognitionRespDataDirect;
import com.ai.renbero.bean.AskPriceRespData;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.bean.ManualAnalyzeRespData;
import com.ai.renbero.bean.RecentTwoRespData;
import com.ai.renbero.dialog.CommonProgressDialog;
import com.ai.renbero.task.CommonSubscriber;
import com.ai.renbero.task.HttpServerError;
import com.ai.renbero.task.RemoteTask;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 价格计算工具类
 */
public class CalculateAndSaveUtil {
    /**
     * Optional listener; when it is null, the publish tap only resets the views.
     */
    private ActionCallback mActionCallback;
    private CommonProgressDialog mCommonProgressDialog;
    private LinearLayout askPriceResultLayout;
    private TextView askResultTv;
    private TextView askLeftTv;
    private TextView askRightTv;
    private RelativeLayout askPriceRlLayout;
    /**
     * Shared with the caller: index 0 is the fallback category, index 1 the fallback subcategory,
     * and entries of category type 2 are sent as selected tags.
     */
    private List<CategoryInfo> mCategoryTagList;
    /**
     * False by default, so taps on the ask layout do nothing until setCanCalculate(true).
     */
    private boolean mCanCalculate = false;
    private Context mContext;
    private String mDisCount;
    /**
     * Text built while handling a history response; it is restarted with a header on every
     * response that has rows.
     */
    private String mHistoryPriceInfo = "";
    private boolean historyMode;
    private CategoryInfo mCustomCategoryInfo;
    private CategoryInfo mCustomSubCategoryInfo;

    /**
     * Only its edit mode is read, and only to decide whether the custom categories apply.
     */
    private AiRecognitionRespDataDirect.ResultDTO mSelectItemData;

    /**
     * When non-null, its category and subcategory override every other source of ids.
     */
    private ManualAnalyzeRespData.SimilarityPictureResponseListBean mSelectSimilarPicInfo;

    public ManualAnalyzeRespData.SimilarityPictureResponseListBean getSelectSimilarPicInfo() {
        return mSelectSimilarPicInfo;
    }

    public void setSelectSimilarPicInfo(ManualAnalyzeRespData.SimilarityPictureResponseListBean mSelectSimilarPicInfo) {
        this.mSelectSimilarPicInfo = mSelectSimilarPicInfo;
    }

    /**
     * askPublishTv is kept as askRightTv; every view must be non-null because initAskView attaches
     * listeners immediately.
     */
    public CalculateAndSaveUtil(Context context, CommonProgressDialog commonProgressDialog, List<CategoryInfo> categoryTagList,
                                LinearLayout askPriceResultLayout, TextView askResultTv, TextView askLeftTv, RelativeLayout askRlLayout, TextView askPublishTv) {
        mContext = context;
        mCommonProgressDialog = commonProgressDialog;
        mCategoryTagList = categoryTagList;
        this.askPriceResultLayout = askPriceResultLayout;
        this.askResultTv = askResultTv;
        this.askLeftTv = askLeftTv;
        this.askRightTv = askPublishTv;
        this.askPriceRlLayout = askRlLayout;
        CommonUtil.setCsMove(context, askRlLayout);
        initAskView();
    }

    private void initAskView() {
        askPriceRlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mContext instanceof AiRecognitionActivity) {
                } else if (mContext instanceof AiManualChooseActivity) {
                } else if (mContext instanceof AiPhotoCommonSaveActivity) {
                }
                if (!mCanCalculate) {
                    return;
                }
                // The ask entry stays hidden until an error that is not an HttpServerError occurs
                // or the user taps the left or right result view.
                askPriceRlLayout.setVisibility(View.GONE);
                calculatePrice();
            }
        });
        askLeftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Brings back the ask entry so the user can request again.
                askPriceRlLayout.setVisibility(View.VISIBLE);
                askPriceResultLayout.setVisibility(View.GONE);
            }
        });
        // The right view is made visible here regardless of its layout state.
        askRightTv.setVisibility(View.VISIBLE);
        askRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                askPriceRlLayout.setVisibility(View.VISIBLE);
                askPriceResultLayout.setVisibility(View.GONE);
                if (mActionCallback != null) {
                    mActionCallback.onPublishAsk();
                }
            }
        });
    }

    private void calculatePrice() {
        if (!mCanCalculate) {
            return;
        }
        // Both onNext and onError of each request dismiss this dialog; onCompleted does not.
        mCommonProgressDialog.show();
        int categoryId = 0;
        int subCategoryId = 0;
        // Ids are chosen in this order: the similar picture first, then the custom categories when
        // the selected item is in edit mode, then the tag list positions, and 0 when none applies.
        // For example, with no picture, no edit mode and a single tag of id 5, categoryId is 5 and
        // subCategoryId is 0.
        if (mSelectSimilarPicInfo == null) {
            if (mSelectItemData != null && mSelectItemData.isEditMode() && mCustomCategoryInfo != null) {
                categoryId = mCustomCategoryInfo.categoryId;
            } else {
                categoryId = mCategoryTagList.size() > 0 ? mCategoryTagList.get(0).categoryId : 0;
            }
            if (mSelectItemData != null && mSelectItemData.isEditMode() && mCustomSubCategoryInfo != null) {
                subCategoryId = mCustomSubCategoryInfo.categoryId;
            } else {
                subCategoryId = mCategoryTagList.size() > 1 ? mCategoryTagList.get(1).categoryId : 0;
            }
        } else {
            // A missing category or subcategory on the picture leaves that id at 0.
            if (mSelectSimilarPicInfo.getCategoryInfo() != null) {
                categoryId = mSelectSimilarPicInfo.getCategoryInfo().categoryId;
            }
            if (mSelectSimilarPicInfo.getSubCategoryInfo() != null) {
                subCategoryId = mSelectSimilarPicInfo.getSubCategoryInfo().categoryId;
            }
        }

        // Only the price calculation request uses these type-2 tags; the history request sends the
        // subcategory id alone.
        List<CategoryInfo> selectCategoryTagList = new ArrayList<>();
        for (CategoryInfo categoryInfo : mCategoryTagList) {
            if (categoryInfo.getCategoryType() == 2) {
                selectCategoryTagList.add(categoryInfo);
            }
        }
        if (!historyMode) {
            // The third argument is fixed at 0.0f, and mDisCount is passed as set, possibly null.
            RemoteTask.calculatePrice(mContext, categoryId, subCategoryId, 0.0f, mDisCount, selectCategoryTagList)
                    .subscribe(new CommonSubscriber<AskPriceRespData>() {

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mCommonProgressDialog.dismiss();
                            // Errors other than HttpServerError dismiss the dialog, leave the
                            // result hidden and show the ask entry again. A server error with an
                            // empty message shows the layout with whatever text it already held.
                            if (e instanceof HttpServerError) {
                                // An empty server message shows the result layout with whatever
                                // text it already held.
                                HttpServerError httpServerError = (HttpServerError) e;
                                askPriceResultLayout.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(httpServerError.getMessage())) {
                                    askResultTv.setText(httpServerError.getMessage());
                                }
                            } else {
                                askPriceRlLayout.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onNext(AskPriceRespData userInfoData) {
                            mCommonProgressDialog.dismiss();
                            // A null response dismisses the dialog but leaves both the result
                            // layout and the ask entry hidden.
                            if (userInfoData != null) {
                                askPriceResultLayout.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(userInfoData.getCalculateResultHint())) {
                                    // A fixed English retry sentence is removed from the hint
                                    // before display; an empty hint keeps the previous text.
                                    String calculateResultHint = userInfoData.getCalculateResultHint().replace("Seems not right? Correct the category, subcategory, and try again!", "");
                                    askResultTv.setText(calculateResultHint);
                                }
                            }
                        }
                    });
        } else {
            RemoteTask.getRecentlyTwoPrices(mContext, subCategoryId)
                    .subscribe(new CommonSubscriber<RecentTwoRespData>() {

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            mCommonProgressDialog.dismiss();
                            if (e instanceof HttpServerError) {
                                HttpServerError httpServerError = (HttpServerError) e;
                                askPriceResultLayout.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(httpServerError.getMessage())) {
                                    askResultTv.setText(httpServerError.getMessage());
                                }
                            } else {
                                askPriceRlLayout.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onNext(RecentTwoRespData userInfoData) {
                            mCommonProgressDialog.dismiss();
                            if (userInfoData != null) {
                                askPriceResultLayout.setVisibility(View.VISIBLE);
                                // Only the first two rows are shown. For rows with contents "A"
                                // and "B", the text is the market-price header, a newline, "A", a
                                // newline, then "B".
                                if (userInfoData.getRows() != null && userInfoData.getRows().size() > 0) {
                                    mHistoryPriceInfo = mContext.getString(R.string.ai_market_price) + "\n";
                                    dealHistoryPriceInfo(userInfoData.getRows().get(0), true);
                                    if (userInfoData.getRows().size() > 1) {
                                        dealHistoryPriceInfo(userInfoData.getRows().get(1), false);
                                    }
                                    askResultTv.setText(mHistoryPriceInfo);
                                } else {
                                    // No rows shows the no-recent-price string instead of stale
                                    // history text.
                                    askResultTv.setText(R.string.ai_no_recent_price);
                                }
                            }
                        }
                    });
        }
    }

    public boolean isCanCalculate() {
        return mCanCalculate;
    }

    /**
     * Read on each tap, so disabling it stops later taps but not a request already sent.
     */
    public void setCanCalculate(boolean mCanCalculate) {
        this.mCanCalculate = mCanCalculate;
    }

    public String getDisCount() {
        return mDisCount;
    }

    /**
     * Sent verbatim as the discount argument of the price calculation; the history mode ignores
     * it.
     */
    public void setDisCount(String mDisCount) {
        this.mDisCount = mDisCount;
    }

    public void setActionCallback(ActionCallback mActionCallback) {
        this.mActionCallback = mActionCallback;
    }

    private String setPurchasePrice(RecentTwoRespData.RowsDTO rowsDTO) {
        String package_info;
        if ("LME".equals(rowsDTO.getPriceType())) {
            if (rowsDTO.getPrice().contains("LME")) {
                package_info = "" + rowsDTO.getPrice();
            } else {
                String formatted = String.format("%.2f", Double.parseDouble(rowsDTO.getPrice()));
                package_info = formatted + "% LME";
            }
        } else if ("CMX".equals(rowsDTO.getPriceType())) {
            if (rowsDTO.getPrice().contains("CMX")) {
                package_info = "" + rowsDTO.getPrice();
            } else {
                String formatted = String.format("%.2f", Double.parseDouble(rowsDTO.getPrice()));
                package_info = "CMX-" + formatted;
            }
        } else {
            boolean isMeasureMt = false;
            if ("MT".equals(AiProperty.getInstance().getSelectUnit())) {
                isMeasureMt = true;
            }
            if (isMeasureMt) {
                try {
                    // price per pound converted to price per metric ton
                    String formatted = String.format("%.3f", new BigDecimal(rowsDTO.getPrice()).multiply(new BigDecimal("2204.62")).doubleValue());
                    package_info = formatted + " /MT";
                } catch (Exception e) {
                    package_info = rowsDTO.getPrice() + " /MT";
                }
            } else {
                package_info = rowsDTO.getPrice() + " /LBS";
            }
        }
        return package_info;
    }

    /**
     * Appends one row's content, with a newline before every row except the first; the caller must
     * have reset mHistoryPriceInfo first.
     */
    private void dealHistoryPriceInfo(RecentTwoRespData.RowsDTO rowsDTO, boolean first) {
        if (!first) {
            mHistoryPriceInfo += "\n";
        }
        mHistoryPriceInfo += rowsDTO.getContent();
    }

    public boolean isHistoryMode() {
        return historyMode;
    }

    /**
     * Chooses the request made on the next tap: true fetches recent prices, false computes a
     * price.
     */
    public void setHistoryMode(boolean historyMode) {
        this.historyMode = historyMode;
    }

    /**
     * These are used only when no similar picture is set and the selected item is in edit mode;
     * each one is checked for null on its own.
     */
    public void setCustomCategory(CategoryInfo customCategory, CategoryInfo customSubCategoryInfo) {
        this.mCustomCategoryInfo = customCategory;
        this.mCustomSubCategoryInfo = customSubCategoryInfo;
    }

    /**
     * Used by calculatePrice only to check edit mode; null makes the tag list positions apply.
     */
    public void selectItem(AiRecognitionRespDataDirect.ResultDTO item) {
        mSelectItemData = item;
    }

    /**
     * Called after the right result view resets the panel to the ask entry.
     */
    public interface ActionCallback {
        void onPublishAsk();
    }

}
