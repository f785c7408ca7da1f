/*
 * Shows a user's credit. The user id from the launch intent is handed to CreditView, which reports
 * back through a callback when it has nothing to show, and the insufficient-credit text is then
 * made visible. Statistics events are logged when the screen is created and when the back button
 * is used.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbero.R;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.util.CommonUtil;
import com.renbero.util.StatisticUtil;
import com.renbero.view.CreditView;

public class CreditInfoActivity extends BaseActivity {
    private CommonProgressDialog mCommonProgressDialog;


    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.credit_view)
    CreditView creditView;
    @BindView(R.id.credit_insufficient_tv)
    TextView creditInsufficientTv;


    /**
     * 0 when the extra is absent, and passed unchanged to the credit view.
     */
    private long mUserId;


    /**
     * The only launcher that supplies the user id read in initIntentData.
     */
    public static void newInstance(Context context, long uid) {
        Intent intent = new Intent(context, CreditInfoActivity.class);
        intent.putExtra("extra_user_id", uid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_credit);
        ButterKnife.bind(this);
        // initIntentData runs first so mUserId is set before initView passes it to the credit
        // view.
        initIntentData();
        initView();
        setListener();
        StatisticUtil.eventClick("show_claim_page");
    }

    private void initIntentData() {
        mUserId = getIntent().getLongExtra("extra_user_id", 0);
    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        // The callback only makes the insufficient-credit text visible; nothing here hides it
        // again.
        creditView.setUid(mUserId, true, new CreditView.Callback() {
            @Override
            public void showNoData() {
                creditInsufficientTv.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick(R.id.back_img)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                // The back-click event is logged before the screen finishes.
                StatisticUtil.eventClick("click_claim_back");
                finish();
                break;
        }
    }

    private void setListener() {
    }
}
