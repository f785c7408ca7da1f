/*
 * Shows how many whole days remain in an account's deletion period and lets the user go back,
 * acknowledge the request, or cancel it. onCreate reads the stored DeleteAccountInfo from the
 * DataUtil singleton once and writes the remaining days into the countdown label, so the label
 * does not update while the screen stays open. Clicks on the three bound views all arrive in
 * onViewClicked, and only the right button changes stored state.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbero.R;
import com.renbero.bean.AppMarketResp;
import com.renbero.bean.DeleteAccountInfo;
import com.renbero.task.RemoteTask;
import com.renbero.util.DataUtil;

import rx.Subscriber;

public class DeleteAccountActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.agreement_title_tv)
    TextView agreementTitleTv;
    @BindView(R.id.top_bar_rl)
    RelativeLayout topBarRl;
    @BindView(R.id.delete_account_tv)
    TextView deleteAccountTv;
    @BindView(R.id.delete_account_left_time_tv)
    TextView deleteAccountLeftTimeTv;
    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.bottom_content_ll)
    LinearLayout bottomContentLl;

    /**
     * Starts the screen with no extras, because everything it displays is read from DataUtil.
     */
    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, DeleteAccountActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_account);
        // Must follow setContentView, because the binding looks up required views in the inflated
        // window and throws if any of them is missing.
        ButterKnife.bind(this);

        // Read once per creation. A deletion cancelled elsewhere only shows here after the
        // activity is recreated.
        DeleteAccountInfo accountInfo = DataUtil.getInstance().getAccountInfo();
        // days left of the 7-day deletion period
        long l = Math.max(0, 7 - (System.currentTimeMillis() - accountInfo.getDeleteStartTime()) / 1000 / 3600 / 24);
        // Integer division drops partial days. For example, a deletion started 2.5 days ago gives
        // 7 - 2 = 5. The value is clamped at zero, so after seven days it shows zero.
        deleteAccountLeftTimeTv.setText("当前剩余时间为" + l + "天");

    }


    /**
     * DeleteAccountActivity_ViewBinding attaches a listener to each of these three ids, and each
     * listener calls this method with the tapped view.
     */
    @OnClick({R.id.back_img, R.id.left_tv, R.id.right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            // Only shows a toast. Stored account info is left untouched and the screen stays open.
            case R.id.left_tv:
                Toast.makeText(this, "处理中，请耐心等待", Toast.LENGTH_SHORT).show();
                break;
            // Replaces the stored info with a fresh DeleteAccountInfo before finishing, so
            // anything that later reads DataUtil sees the replacement rather than the pending
            // deletion.
            case R.id.right_tv:
                Toast.makeText(this, "取消成功", Toast.LENGTH_SHORT).show();
                DataUtil.getInstance().setAccountInfo(new DeleteAccountInfo());
                finish();
                break;
            default:
                break;
        }
    }

    private void setCheckingV(String channel) {
        AppMarketResp info = new AppMarketResp();
        info.setCheckVersion("1.9.9");
        RemoteTask.setContent(this, info, channel).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {
                Log.e("dev", "huawei--up--" + channel);
            }
        });
    }

    private void test() {
    }
}
