/*
 * Shows a user's credit profile, either the buyer or the seller side, in a layout inflated into
 * this frame. A caller runs setUid, which records the side and a callback, starts a remote credit
 * request and keeps a request counter; the subscriber drops stale replies, picks the Chinese or
 * English record by app language and hands it to setData. setData either hides the content and
 * asks the callback for a no-data state, or fills the shared text fields, progress bars and
 * business-type list for the chosen side. The holder, the current record and the side flag are
 * state shared between the request callbacks and the rendering methods.
 */
package com.renbero.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.adapter.BusinessTypeAdapter;
import com.renbero.bean.CreditData;
import com.renbero.bean.CreditRespData;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscriber;

/**
 * Layout-backed widget; every view it touches comes from the holder built in init, so init must
 * finish before setUid or any rendering method runs.
 */
public class CreditView extends FrameLayout {
    private Context mContext;

    private View mView;

    private ViewHolder mViewHolder;

    /**
     * Notified when there is nothing to show; it may be null, and every use checks for that.
     */
    private Callback mCallback;

    /**
     * The last record applied; it is never cleared when a new request starts, so it can still hold
     * an earlier profile until a newer response replaces it.
     */
    private CreditData mCreditRespData;

    /**
     * true selects the buyer fields and layout in setData, false the seller ones.
     */
    private boolean mBuyerTag=false;

    /**
     * Incremented by each setUid call; only the response of the latest request is applied.
     */
    private int mRequestId=0;

    public CreditView(@NonNull Context context) {
        super(context);
        mContext=context;
        init(null);
    }

    public CreditView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        init(attrs);
    }

    public CreditView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Inflates with this view as parent, so the returned view is this frame itself and the
        // holder's lookups search the inflated children.
        mView= inflate(getContext(), R.layout.layout_credit_view,this);
        mViewHolder=new ViewHolder(mView);
        initView();
    }


    /**
     * Renders mCreditRespData for the side chosen by mBuyerTag; it is only reached from the
     * request subscriber, so it assumes the holder is bound.
     */
    private void setData(){
        // With no record the whole content block is hidden and the callback decides what empty
        // state to show.
        if (mCreditRespData==null){
            if (mCallback!=null)mCallback.showNoData();
            mViewHolder.creditContentView.setVisibility(View.GONE);
            return;
        }
        // Re-shown here because an earlier empty result may have hidden it.
        mViewHolder.creditContentView.setVisibility(View.VISIBLE);
        setBusinessType();
        mContext.getString(R.string.credit_insufficient_information);
        // The buyer side hides the timeout, fulfillment and claim rows and shows only counts, two
        // timeliness values and the optional feedback bars.
        if (mBuyerTag){//买家信息
            mViewHolder.timeoutRateLl.setVisibility(View.GONE);
            String totalOrders=mCreditRespData.getBuyerDealNumber();
            mViewHolder.totalOrdersTv.setText(totalOrders);
            String buyerDealWeight=mCreditRespData.getBuyerDealWeight();
            mViewHolder.totalWeightTv.setText(buyerDealWeight);
            String buyerDealAmount=mCreditRespData.getBuyerDealAmount();
            mViewHolder.totalAmountTv.setText(buyerDealAmount);
            String depositTimeliness=mCreditRespData.getBuyerDepositTimeliness();
            mViewHolder.depositTimelinessTv.setText(depositTimeliness);
            String balanceTimeliness=mCreditRespData.getBuyerBalanceTimeliness();
            mViewHolder.balanceTimelinessTv.setText(balanceTimeliness);
            mViewHolder.fulfillmentRateLl.setVisibility(View.GONE);
            mViewHolder.claimContentLl.setVisibility(View.GONE);
            mViewHolder.rateTitle.setText(R.string.buyer_feedback);
            // When the switch is off, the bars are hidden and their empty-state texts are shown
            // instead, so stale progress values never stay visible.
            if (mCreditRespData.isBuyerEvaluateSwitch()){
                showEvaluationBars(true);
                mViewHolder.exceededExpectationsBar.setProgress(mCreditRespData.getBuyerExceedExpectations());
                mViewHolder.metExpectationsBar.setProgress(mCreditRespData.getBuyerMeetExpectations());
                mViewHolder.somewhatDissatisfiedBar.setProgress(mCreditRespData.getBuyerSomewhatDissatisfied());
                mViewHolder.notSatisfiedBar.setProgress(mCreditRespData.getBuyerNotSatisfied());
            }else {
                showEvaluationBars(false);
            }
        }else {//卖家
            // The seller side reuses the two timeliness rows, relabelling them as shipping and
            // release timeliness, and shows the timeout, fulfillment and claim rows.
            mViewHolder.timeoutRateLl.setVisibility(View.VISIBLE);
            String totalOrders=mCreditRespData.getSellerDealNumber();
            mViewHolder.totalOrdersTv.setText(totalOrders);
            String sellerDealWeight=mCreditRespData.getSellerDealWeight();
            mViewHolder.totalWeightTv.setText(sellerDealWeight);
            String sellerDealVolume=mCreditRespData.getSellerDealAmount();
            mViewHolder.totalAmountTv.setText(sellerDealVolume);
            String sellerDeliveryTimeliness=mCreditRespData.getSellerDeliveryTimeliness();
            mViewHolder.depositFixTv.setText(R.string.shipping_timeliness);
            mViewHolder.balanceFixTv.setText(R.string.release_timeliness);
            mViewHolder.fulfillmentRateLl.setVisibility(View.VISIBLE);
            mViewHolder.depositTimelinessTv.setText(sellerDeliveryTimeliness);

            String overdueDeliveryRate=mCreditRespData.getSellerOverdueDeliveryRate();
            mViewHolder.timeoutRateTv.setText(overdueDeliveryRate);

            String sellerReleaseTimeliness=mCreditRespData.getSellerReleaseTimeliness();
            mViewHolder.balanceTimelinessTv.setText(sellerReleaseTimeliness);
            // Null parts are replaced by empty strings in the record itself, because Java string
            // concatenation would otherwise print the word null.
            if (mCreditRespData.getSellerContractPerformanceDegree()==null)mCreditRespData.setSellerContractPerformanceDegree("");
            if (mCreditRespData.getSellerContractPerforming()==null)mCreditRespData.setSellerContractPerforming("");
            // The two parts are joined with no separator; for example a degree of "A" and a null
            // performing value become "A".
            String fulfillmentRateStr=mCreditRespData.getSellerContractPerformanceDegree()+mCreditRespData.getSellerContractPerforming();
            mViewHolder.fulfillmentRateTv.setText(fulfillmentRateStr);
            mViewHolder.claimContentLl.setVisibility(View.VISIBLE);
            String deliveryWeightClaim=mCreditRespData.getSellerQualityClaimRate();
            mViewHolder.qualityClaimRateTv.setText(deliveryWeightClaim);
            String otherClaims=mCreditRespData.getSellerShortageWeight();
            mViewHolder.shortageWeightTv.setText(otherClaims);

            // Same null-to-empty rule as the fulfillment parts, applied before joining the
            // settlement and claim counts into one text.
            if (mCreditRespData.getSellerClaimsSettlementNumber()==null)mCreditRespData.setSellerClaimsSettlementNumber("");
            if (mCreditRespData.getSellerClaimNumber()==null)mCreditRespData.setSellerClaimNumber("");
            String claimsSettlementNumber=mCreditRespData.getSellerClaimsSettlementNumber()+ mCreditRespData.getSellerClaimNumber();
            mViewHolder.claimSettlementRateTv.setText(claimsSettlementNumber);
            if (mCreditRespData.isSellerEvaluateSwitch()){
                showEvaluationBars(true);
                mViewHolder.exceededExpectationsBar.setProgress(mCreditRespData.getSellerExceedExpectations());
                mViewHolder.metExpectationsBar.setProgress(mCreditRespData.getSellerMeetExpectations());
                mViewHolder.somewhatDissatisfiedBar.setProgress(mCreditRespData.getSellerSomewhatDissatisfied());
                mViewHolder.notSatisfiedBar.setProgress(mCreditRespData.getSellerNotSatisfied());
            }else {
                showEvaluationBars(false);
            }
        }
    }

    /**
     * Rebuilds the business-type chip list from the record's comma-separated string and sets a
     * fresh layout manager and adapter each time it runs.
     */
    private void setBusinessType() {
        List<String> businessString=new ArrayList<>();
        // An empty or null string leaves the list empty; otherwise String.split drops trailing
        // empty parts, so "A,B," becomes [A, B], while "A,,B" keeps an empty middle entry.
        if (!TextUtils.isEmpty(mCreditRespData.getBusinessType())){
            businessString.addAll(Arrays.asList(mCreditRespData.getBusinessType().split(",")));
        }
        // Flexbox in row direction wraps chips onto new lines, starting at the left edge.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        // 方向 上下左右

        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        // 多个轴对齐方式
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mViewHolder.businessRecyclerView.setLayoutManager(flexboxLayoutManager);
        BusinessTypeAdapter adapter=new BusinessTypeAdapter(mContext,businessString);
        // The decoration is added only once, because setData can run on every response and each
        // added decoration would add its offsets again.
        if (mViewHolder.businessRecyclerView.getItemDecorationCount()==0){
            // One dp in pixels; if it is 3 px, each chip gets 36 px below and 18 px on each side.
            int dp1=CommonUtil.getDimensionPx(mContext,R.dimen.cm_dp_1);
            mViewHolder.businessRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.bottom=dp1*12;
                    outRect.left=dp1*6;
                    outRect.right=dp1*6;
                }
            });
        }
        // A new adapter replaces the old one on each call, so the list always matches the current
        // record.
        mViewHolder.businessRecyclerView.setAdapter(adapter);
    }

    /**
     * Shows the four evaluation bars and hides their empty-state texts, or the other way round.
     */
    private void showEvaluationBars(boolean shown) {
        // The two visibilities are always opposite, so for each rating level exactly one of bar
        // and empty text is shown.
        int bar = shown ? View.VISIBLE : View.GONE;
        int empty = shown ? View.GONE : View.VISIBLE;
        mViewHolder.exceededExpectationsBar.setVisibility(bar);
        mViewHolder.exceededEmptyTv.setVisibility(empty);
        mViewHolder.metExpectationsBar.setVisibility(bar);
        mViewHolder.metEmptyTv.setVisibility(empty);
        mViewHolder.somewhatDissatisfiedBar.setVisibility(bar);
        mViewHolder.someWhatEmptyTv.setVisibility(empty);
        mViewHolder.notSatisfiedBar.setVisibility(bar);
        mViewHolder.notSatisfiedEmptyTv.setVisibility(empty);
    }

    /**
     * mBuyerTag must be set before the request, because onNext calls setData, which reads it. Each
     * call starts a new request, and only the response of the latest request is applied.
     */
    public void setUid(long creditUid, boolean buyerTag, Callback callback){
        mCallback=callback;
        mBuyerTag=buyerTag;
        // Only the seller view shows the seller credit title.
        if (buyerTag)mViewHolder.sellerCreditTitleTv.setVisibility(View.GONE);
        else mViewHolder.sellerCreditTitleTv.setVisibility(View.VISIBLE);
        // Example: two quick calls give ids 1 and 2; if the reply for id 1 arrives late it sees 1
        // differs from 2 and is dropped.
        final int requestId=++mRequestId;
        // The subscriber captures this view, and its callbacks change the view's widgets directly.
        RemoteTask.getUserCredit(mContext,creditUid).subscribe(new Subscriber<CreditRespData>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.e("hjm","getUserCredit==error=="+e.getMessage());
                // A failure from an outdated request is ignored so it cannot blank a newer result.
                if (requestId!=mRequestId)return;
                // If a record is already shown it stays, so an error only produces the empty state
                // when nothing was ever loaded.
                if (mCreditRespData==null){
                    mViewHolder.creditContentView.setVisibility(View.GONE);
                    if (mCallback!=null)mCallback.showNoData();
                }
            }

            @Override
            public void onNext(CreditRespData data) {
                Log.e("hjm","onNext===");
                if (requestId!=mRequestId)return;
                // A null response leaves the previous record in place; setData then shows that
                // record, or the empty state if there is none.
                if (data!=null){
                    // The language check picks which of the two localized records is shown, read
                    // at response time rather than at request time.
                    if (CommonUtil.isChineseLanguage())  mCreditRespData=data.getUserCreditCn();
                    else mCreditRespData=data.getUserCreditEn();
                }
                setData();
            }
        });
    }

    private void initView() {

    }



    /**
     * Holds the layout's views; its fields are filled by ButterKnife.bind and read by setData,
     * setBusinessType, showEvaluationBars and setUid.
     */
    static class ViewHolder{
        @BindView(R.id.seller_credit_title_tv)
        TextView sellerCreditTitleTv;
        @BindView(R.id.business_recycler_view)
        RecyclerView businessRecyclerView;
        @BindView(R.id.total_orders_tv)
        TextView totalOrdersTv;
        @BindView(R.id.total_weight_tv)
        TextView totalWeightTv;
        @BindView(R.id.total_amount_tv)
        TextView totalAmountTv;
        @BindView(R.id.deposit_timeliness_tv)
        TextView depositTimelinessTv;
        @BindView(R.id.balance_timeliness_tv)
        TextView balanceTimelinessTv;
        @BindView(R.id.fulfillment_rate_tv)
        TextView fulfillmentRateTv;
        @BindView(R.id.fulfillment_rate_ll)
        LinearLayout fulfillmentRateLl;
        @BindView(R.id.quality_claim_rate_tv)
        TextView qualityClaimRateTv;
        @BindView(R.id.shortage_weight_tv)
        TextView shortageWeightTv;
        @BindView(R.id.claim_settlement_rate_tv)
        TextView claimSettlementRateTv;
        @BindView(R.id.exceeded_expectations_bar)
        CustomProgressBar exceededExpectationsBar;
        @BindView(R.id.met_expectations_bar)
        CustomProgressBar metExpectationsBar;
        @BindView(R.id.somewhat_dissatisfied_bar)
        CustomProgressBar somewhatDissatisfiedBar;
        @BindView(R.id.not_satisfied_bar)
        CustomProgressBar notSatisfiedBar;
        @BindView(R.id.deposit_fix_tv)
        TextView depositFixTv;
        @BindView(R.id.balance_fix_tv)
        TextView balanceFixTv;
        @BindView(R.id.exceeded_empty_tv)
        TextView exceededEmptyTv;
        @BindView(R.id.met_empty_tv)
        TextView metEmptyTv;
        @BindView(R.id.some_what_empty_tv)
        TextView someWhatEmptyTv;
        @BindView(R.id.not_satisfied_empty_tv)
        TextView notSatisfiedEmptyTv;
        @BindView(R.id.balance_ll)
        LinearLayout balanceLl;
        @BindView(R.id.rate_title)
        TextView rateTitle;
        @BindView(R.id.claim_content_ll)
        LinearLayout claimContentLl;
        @BindView(R.id.credit_content_view)
        LinearLayout creditContentView;
        @BindView(R.id.timeout_rate_ll)
        LinearLayout timeoutRateLl;
        @BindView(R.id.timeout_rate_tv)
        TextView timeoutRateTv;

        /**
         * Binding throws if any annotated id is missing from the view, so the layout and these
         * fields must change together.
         */
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Implemented by the host to show its own no-data state when setData has no record to show.
     */
    public interface Callback{
        void showNoData();
    }
}
