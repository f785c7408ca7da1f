/*
 * Shows a compact price summary for one scrap category inside a FrameLayout. Construction inflates
 * the layout and wires a click handler; initData stores the category and ask identifiers and
 * requests the summary; the response then fills three text rows from the first entry of each
 * returned list. The click handler reads the stored identifiers at click time, so a click before
 * initData sees a zero subcategory and only shows a toast. Dates in the reference price row pass
 * through formatLocalTime.
 */
package com.renbero.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.activity.MyJsWebViewActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.QuestionData;
import com.renbero.bean.WikiSimplifyRespData;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.renbero.util.StatisticUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import rx.Subscriber;

public class ScrapWikiView extends FrameLayout {

    /**
     * Holds the layout's views. ButterKnife.bind fills the annotated fields through the matching
     * binding class, and every listed id must exist in the inflated layout.
     */
    static
    class ViewHolder {
        @BindView(R.id.scrap_wiki_title_tv)
        TextView scrapWikiTitleTv;
        @BindView(R.id.reference_price_tv)
        TextView referencePriceTv;
        @BindView(R.id.recent_price_tv)
        TextView recentPriceTv;
        @BindView(R.id.transaction_feedback_tv)
        TextView transactionFeedbackTv;
        @BindView(R.id.scrap_wiki_content_ll)
        LinearLayout scrapWikiContentLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private ViewHolder mViewHolder;
    private List<QuestionData> mDataList = new ArrayList<>();
    /**
     * Holds the last response received; it is assigned in onNext even when that response is null.
     */
    private WikiSimplifyRespData mWikiSimplifyRespData;
    private int mMasterCategory;
    private int mSubCategory;
    private int mAskId;
    /**
     * Unlike the other identifiers this one may be null, and it is passed to the request
     * unchanged.
     */
    private Integer mOriginCountry;
    private View mView;
    private Context mContext;
    public ScrapWikiView(Context context) {
        super(context);
        mContext = context;
        init(null);
    }

    public ScrapWikiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs);
    }

    public ScrapWikiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(attrs);
    }

    private void init(AttributeSet attrs){
        // With this view as root, the layout is attached as a child and inflate returns this view,
        // so the holder searches the whole frame.
        mView = inflate(getContext(), R.layout.view_detail_scrap_wiki, this);
        mViewHolder = new ViewHolder(mView);
        initView();
    }

    /**
     * Each call overwrites the identifiers and issues a new request, whose result arrives through
     * the subscriber in loadWikiData.
     */
    public void initData(int masterCategory, int subCategory, int askId, Integer originCountry){
        mMasterCategory = masterCategory;
        mSubCategory = subCategory;
        mAskId = askId;
        mOriginCountry = originCountry;
        loadWikiData();
    }

    private void initView() {
        mViewHolder.scrapWikiContentLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticUtil.eventClick("click_ask_wiki");
                // Zero is the field's default and means no subcategory was supplied, so no page is
                // opened.
                if (mSubCategory != 0){
                    String url = SharedPreferencesUtil.getString("scrap_wiki_url_1.3.5", "");
                    // An empty stored value falls back to the built-in address.
                    if (TextUtils.isEmpty(url)){
                        url = "https://h5.wiki.example/wiki-app";
                    }
                    String language = CommonUtil.isChineseLanguage() ? "zh" : "en";
                    // For subcategory 12 and ask 34 the query ends with categoryId=12&askId=34,
                    // and the current-millis t value makes each built address differ.
                    url = url+"?accountId="+ DataUtil.getInstance().getAccountId()+"&language="+language+"&weightType="+MyApplication.getApplication().getSelectUnit()+"&t="+System.currentTimeMillis()+"&categoryId="+mSubCategory+"&askId="+mAskId;
                    MyJsWebViewActivity.newInstance(getContext(), url, true, "web_view_type_wiki");
                }else {
                    Toast.makeText(mContext, R.string.scrap_wiki_no_relevant_data, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void loadWikiData() {
        // The row is shown before the response arrives, so the layout's default texts stay visible
        // until onNext runs. If the request fails they stay for good, since onError does nothing.
        mViewHolder.scrapWikiContentLl.setVisibility(VISIBLE);
        RemoteTask.getCategoryWikiSimplify(getContext(), mSubCategory, mAskId, mOriginCountry).subscribe(new Subscriber<WikiSimplifyRespData>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(WikiSimplifyRespData wikiSimplifyRespData) {
                mWikiSimplifyRespData = wikiSimplifyRespData;
                mViewHolder.scrapWikiContentLl.setVisibility(VISIBLE);
                // Labels are reset first, so a null response or empty lists leave plain labels
                // instead of values from an earlier call.
                mViewHolder.referencePriceTv.setText(R.string.reference_price_colons);
                mViewHolder.recentPriceTv.setText(R.string.recent_price_colons);
                mViewHolder.transactionFeedbackTv.setText(R.string.historical_transaction_feedback_colons);
                if (wikiSimplifyRespData != null) {
                    if (!CommonUtil.isListEmpty(wikiSimplifyRespData.getReferencePrices())){
                        // Only the first reference price is shown, and its date string is
                        // reformatted before it goes into the template.
                        WikiSimplifyRespData.PricesDTO pricesDTO = wikiSimplifyRespData.getReferencePrices().get(0);
                        String date = formatLocalTime(pricesDTO.getDate());
                        String referencePriceContent = mContext.getString(R.string.detail_reference_price_holder, date, pricesDTO.getPortNameByLanguage(), pricesDTO.getPrice());
                        mViewHolder.referencePriceTv.setText(referencePriceContent);
                    }

                    if (!CommonUtil.isListEmpty(wikiSimplifyRespData.getRecentPrices())){
                        WikiSimplifyRespData.PricesDTO pricesDTO = wikiSimplifyRespData.getRecentPrices().get(0);
                        // The recent row fills its template with origin country and ask name
                        // instead of a date and port.
                        String recentPriceContent = mContext.getString(R.string.detail_recent_price_holder, pricesDTO.getOriginCountryNameByLa(),pricesDTO.getAskNameByLanguage(), pricesDTO.getPrice());
                        mViewHolder.recentPriceTv.setText(recentPriceContent);
                    }

                    // Unlike the price lists, this null and size test is written inline, and only
                    // the first experience's text is shown.
                    if (wikiSimplifyRespData.getExperiences() != null && wikiSimplifyRespData.getExperiences().size() > 0) {
                        String content = mContext.getString(R.string.detail_historical_transaction_holder, wikiSimplifyRespData.getExperiences().get(0).getDetailInfoByLanguage());
                        mViewHolder.transactionFeedbackTv.setText(content);
                    }
                }
            }
        });
    }

    /**
     * Reads a date as midnight UTC and prints it in UTC, so the calendar day is kept in every
     * zone. Empty or null input gives "", and unparseable input is
     * returned unchanged.
     */
    public static String formatLocalTime(String utcTime) {
        if (TextUtils.isEmpty(utcTime)){
            return "";
        }
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd");
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // parse reads from the start of the string, so text after the date, such as a time
            // part, is ignored rather than rejected.
            Date date = utcFormat.parse(utcTime);
            SimpleDateFormat localFormat = new SimpleDateFormat("yyyy/MM/dd");
            localFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return localFormat.format(date);
        } catch (ParseException e) {
            // The stack trace goes to standard error and control falls through to the final
            // return.
            e.printStackTrace();
        }
        return utcTime;
    }
}
