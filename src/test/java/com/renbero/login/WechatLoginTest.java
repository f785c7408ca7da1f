package com.renbero.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.activity.HomeActivity;
import com.renbero.activity.IdentifyLoginActivity;
import com.renbero.activity.PhoneLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 5: WeChat login. There is no WeChat client here, so the screen says so; the bind mode (the
 * screen the app opens for an unbound WeChat account) logs in by phone and binds the WeChat id.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatLoginTest {

    @Test
    public void wechatNotInstalled_staysOnLogin() {
        PhoneLoginActivity login = Screens.start(PhoneLoginActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), PhoneLoginActivity.class));
        Screens.click(login, R.id.wx_ll);
        assertEquals(login.getString(R.string.sign_up_no_agreement_cb_toast), Screens.toast());
        Screens.click(login, R.id.login_agreement_cb);
        Screens.click(login, R.id.wx_ll);
        assertEquals(login.getString(R.string.wx_not_install), Screens.toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void bindMode_phoneLoginBindsTheWechatAccount() throws Exception {
        TestBackend.server();
        Screens.chinese();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PhoneLoginActivity.class);
        intent.putExtra("extra_union_id", "wx-union-1");
        PhoneLoginActivity login = Screens.start(PhoneLoginActivity.class, intent);
        assertEquals(View.GONE, login.findViewById(R.id.agreement_ll).getVisibility());
        Screens.type(login, R.id.phone_edit, "13800000003");
        Screens.click(login, R.id.next_tv);
        IdentifyLoginActivity identify = Screens.next(IdentifyLoginActivity.class);
        Screens.type(identify, R.id.identify_code_edit, TestBackend.server().lastCode("13800000003"));
        Screens.click(identify, R.id.sms_next_tv);
        Screens.started(HomeActivity.class);
        TestBackend.idleUntil(() -> login.getString(R.string.bind_success).equals(Screens.toast()));
        assertTrue(Screens.sessionStored());
        stub.backend.Account account = TestBackend.server().store().accountByPhone("86", "13800000003");
        assertEquals("wx-union-1", account.wxUnionId);
    }
}
