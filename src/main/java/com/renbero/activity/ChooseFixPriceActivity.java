/*
 * Lets the user pick shipments to submit for pricing under one ask id. The shipment list arrives
 * as a Serializable extra; initIntentData splits it into items still to be priced and items
 * already priced, and each group fills its own vertical list. Submit sends the shipment ids of the
 * chosen items from the first group through RemoteTask.commitPricing while a progress dialog
 * shows, then closes the screen on success. When no shipments are passed, the screen shows a
 * no-bill tip and submit sends an empty id list.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbero.R;
import com.renbero.adapter.FixPriceBlAdapter;
import com.renbero.bean.FixPriceRespData;
import com.renbero.common.DensityUtil;
import com.renbero.common.DividerItemDecoration;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.StatisticUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseFixPriceActivity extends BaseActivity {

    /**
     * Key shared by newInstance and initIntentData for the shipment list extra.
     */
    private static final String EXTRA_SHIPPING_BL = "extra_shipping_bl";


    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.top_tip_tv)
    TextView topTipTv;
    @BindView(R.id.need_select_recycler_view)
    RecyclerView needSelectRecyclerView;
    @BindView(R.id.already_tip_tv)
    TextView alreadyTipTv;
    @BindView(R.id.already_select_recycler_view)
    RecyclerView alreadySelectRecyclerView;
    @BindView(R.id.submit_tv)
    TextView submitTv;

    private FixPriceBlAdapter mNeedChooseAdapter;
    private FixPriceBlAdapter mAlreadyChooseAdapter;

    /**
     * Filled by initIntentData and then handed to the two adapters in setRecyclerView; submit
     * reads the choose tags from the items of the first list.
     */
    private List<FixPriceRespData> mNeedChooseListData = new ArrayList<>();
    private List<FixPriceRespData> mAlreadyChooseListData = new ArrayList<>();
    /**
     * Reads as 0 when the extra is missing.
     */
    private long mAskId;
    /**
     * True when no shipments were passed; it switches the tip texts and lets submit proceed with
     * no ids.
     */
    private boolean mEmptyMode;
    private CommonProgressDialog mCommonProgressDialog;

    public static void newInstance(Context context, List<FixPriceRespData> shippingBlList, long askId) {
        Intent intent = new Intent(context, ChooseFixPriceActivity.class);
        // The cast needs a Serializable list such as ArrayList, and each FixPriceRespData must be
        // serializable for the extra to be written.
        intent.putExtra(EXTRA_SHIPPING_BL, (Serializable) shippingBlList);
        intent.putExtra("extra_ask_id", askId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_choose_fix_price);
        ButterKnife.bind(this);
        // initIntentData must run first, because initView builds the adapters on the split lists
        // and reads mEmptyMode.
        initIntentData();
        initView();
        StatisticUtil.eventClick("show_fixprice_page");
    }

    private void initIntentData() {
        List<FixPriceRespData> shippingBlList = (List<FixPriceRespData>) getIntent().getSerializableExtra(EXTRA_SHIPPING_BL);
        mAskId = getIntent().getLongExtra("extra_ask_id", 0);
        // A null or empty extra leaves both lists empty, so both recycler views show nothing.
        if (shippingBlList == null || CommonUtil.isListEmpty(shippingBlList)) {
            mEmptyMode = true;
            return;
        }
        mEmptyMode = false;
        // Example: items A (done), B (not done) and C (done) give an already list of [A, C] and a
        // need list of [B], each keeping the input order.
        for (FixPriceRespData fixPriceRespData : shippingBlList) {
            if (fixPriceRespData.isDonePricing()) {
                mAlreadyChooseListData.add(fixPriceRespData);
            } else {
                mNeedChooseListData.add(fixPriceRespData);
            }
        }
    }

    private void initView() {
        // Created once here and reused by every submit.
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        if (!mEmptyMode) {
            topTipTv.setText(R.string.fix_price_select_tip);
            alreadyTipTv.setVisibility(View.VISIBLE);
        } else {
            topTipTv.setText(R.string.fix_price_no_bl_tip);
            alreadyTipTv.setVisibility(View.GONE);
        }
        // Both recycler views get an adapter even in empty mode, backed by empty lists.
        setRecyclerView(needSelectRecyclerView, true);
        setRecyclerView(alreadySelectRecyclerView, false);
    }

    private void setRecyclerView(RecyclerView recyclerView, boolean need) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        FixPriceBlAdapter fixPriceBlAdapter;
        if (need) {
            fixPriceBlAdapter = new FixPriceBlAdapter(this, mNeedChooseListData, true);
            mNeedChooseAdapter = fixPriceBlAdapter;
        } else {
            fixPriceBlAdapter = new FixPriceBlAdapter(this, mAlreadyChooseListData, false);
            mAlreadyChooseAdapter = fixPriceBlAdapter;
        }


        // The guard stops a repeat call on the same view from stacking a second divider; the
        // divider is 1 dp thick in the divider colour.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(this,
                    RecyclerView.HORIZONTAL,
                    DensityUtil.dp2px(this, 1),
                    ContextCompat.getColor(this, R.color.divider_color)));
        }
        recyclerView.setAdapter(fixPriceBlAdapter);
    }

    @OnClick({R.id.back_img, R.id.submit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                StatisticUtil.eventClick("click_fixprice_back");
                finish();
                break;
            case R.id.submit_tv:
                // Only chosen items from the need list are collected; already-priced items are
                // never sent.
                List<String> stringList = new ArrayList<>();
                for (FixPriceRespData data : mNeedChooseListData) {
                    if (data.isChooseTag()) {
                        stringList.add(data.getShipmentId());
                    }
                }
                // With shipments present but none chosen, for example three items and no tags, the
                // tap does nothing; in empty mode the empty list is still sent.
                if (!mEmptyMode && stringList.size() == 0) {
                    return;
                }

                if(!mEmptyMode){
                    StatisticUtil.eventClick("click_fixprice_submit");
                }else{
                    StatisticUtil.eventClick("click_fixprice_start");
                }
                // Shown before the request and dismissed in either onError or onNext.
                mCommonProgressDialog.show();
                RemoteTask.commitPricing(this, stringList, mAskId)
                        .subscribe(new CommonSubscriber<Object>() {
                            @Override
                            public void onError(Throwable e) {
                                // The base error handling runs first; the dialog is then dismissed
                                // and the screen stays open for another try.
                                super.onError(e);
                                mCommonProgressDialog.dismiss();
                            }

                            @Override
                            public void onNext(Object o) {
                                mCommonProgressDialog.dismiss();
                                Toast.makeText(ChooseFixPriceActivity.this,
                                        R.string.fix_price_success, Toast.LENGTH_SHORT).show();
                                // Success shows a toast and closes the screen.
                                finish();
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });

                break;
        }
    }


}
