/*
 * Shows recommended asks in a horizontal list with a content area that opens the full
 * recommendation screen. init inflates the layout into this frame and binds the ViewHolder, then
 * initView wires the adapter and both click handlers. setRecommendData sets the ask id and market
 * those handlers read and refills the list the adapter was built with. A static helper reformats
 * date strings from yyyy-MM-dd to yyyy/MM/dd.
 */
package com.renbero.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.activity.MultiBuyerQuoteDetailActivity;
import com.renbero.activity.RecommendGoodsActivity;
import com.renbero.adapter.RecommendGoodsAdapter;
import com.renbero.bean.BuyerDetailRespData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.util.StatisticUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class RecommendGoodsView extends FrameLayout {
    /**
     * The adapter gets this instance when it is built; setRecommendData clears and refills it in
     * place, and the field is never reassigned.
     */
    private List<BuyerDetailRespData.RecommendAsksDTO> mDataList = new ArrayList<>();

    private View mView;
    private ViewHolder mViewHolder;
    private Context mContext;
    private RecommendGoodsAdapter mAdapter;
    /**
     * mAskId stays 0 and mMarket stays null until setRecommendData is first called.
     */
    private long mAskId;
    private String mMarket;


    public RecommendGoodsView(@NonNull Context context) {
        super(context);
        mContext = context;
        init(null);
    }

    public RecommendGoodsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs);
    }

    public RecommendGoodsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        // With this view as root, inflate attaches the layout's views as children of this frame
        // and returns this frame.
        mView = inflate(getContext(), R.layout.layout_recommond_goods_view, this);
        // Binding must happen here, before initView, because initView uses the bound RecyclerView
        // and RelativeLayout.
        mViewHolder = new ViewHolder(mView);

        initView();
    }


    private void initView() {
        mDataList.clear();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewHolder.recommendRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RecommendGoodsAdapter(mContext, mDataList);
        mAdapter.setClickListener(new BaseRecyclerViewCallback() {
            @Override
            public void onItemClick(int position) {
                // The click event is recorded before the detail screen opens; position indexes the
                // same list the adapter was given, and mMarket is the value from the latest
                // setRecommendData.
                StatisticUtil.eventClick("click_rec_img");
                //去报价详情页面
                MultiBuyerQuoteDetailActivity.newInstance(mContext, mDataList.get(position).getAskId(), mMarket,false);
            }
        });
        mViewHolder.recommendRecyclerView.setAdapter(mAdapter);

        // A tap anywhere on the content area opens the recommendation screen for mAskId.
        mViewHolder.recommendGoodsContentRl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //查看更多
                StatisticUtil.eventClick("click_ask_recommend");
                RecommendGoodsActivity.newInstance(mContext,mAskId);
            }
        });

    }

    /**
     * A null list leaves the view with no items, and the adapter is notified in every case.
     */
    public void setRecommendData(List<BuyerDetailRespData.RecommendAsksDTO> list, long askId, String market){
        this.mMarket = market;
        mAskId = askId;
        mDataList.clear();
        if(null != list){
            mDataList.addAll(list);
        }

        mAdapter.notifyDataSetChanged();
    }





    /**
     * Parses the date as midnight UTC and formats it in UTC, so the calendar day is kept in every
     * zone. Null or empty input gives "". Unparseable input is returned unchanged.
     */
    public static String formatLocalTime(String utcTime) {
        if (TextUtils.isEmpty(utcTime)) {
            return "";
        }
        // The formatters are created on each call, so callers on different threads share no
        // formatter state; parse reads only a leading date, so text after yyyy-MM-dd is ignored.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = inputFormat.parse(utcTime);
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy/MM/dd");
            outputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return utcTime;
        }
    }


    /**
     * The fields are package-visible so the binding class can assign and clear them.
     */
    static class ViewHolder{
        @BindView(R.id.recommend_title_tv)
        TextView recommendTitleTv;
        @BindView(R.id.recommend_recycler_view)
        RecyclerView recommendRecyclerView;
        @BindView(R.id.recommend_more_tv)
        TextView recommendMoreTv;
        @BindView(R.id.recommend_goods_content_rl)
        RelativeLayout recommendGoodsContentRl;

        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }




}
