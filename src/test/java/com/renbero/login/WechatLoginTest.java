/*
 * Checks the WeChat entry of the phone-login screen in two cases. Normally a tap first demands the
 * agreement box, then reports that WeChat is missing and starts no screen. When the screen is
 * opened with a union id extra, it hides the agreement row, and a phone-plus-SMS login reaches
 * Home and attaches that union id to the phone's account in the server's store.
 */
package com.renbero.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.activity.HomeActivity;
import com.renbero.activity.IdentifyLoginActivity;
import com.renbero.activity.PhoneLoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;

/**
 * WeChat login. There is no WeChat client here, so the screen says so; the bind mode (the
 * screen the app opens for an unbound WeChat account) logs in by phone and binds the WeChat id.
 */
public class WechatLoginTest extends AppTestBase {

    @Test
    public void wechatNotInstalled_staysOnLogin() {
        PhoneLoginActivity login = start(PhoneLoginActivity.class, new Intent());
        // The first tap is refused because the agreement box is still unticked; only after ticking
        // it does the check for the WeChat client run.
        click(login, R.id.wx_ll);
        assertToast(login.getString(R.string.sign_up_no_agreement_cb_toast));
        click(login, R.id.login_agreement_cb);
        click(login, R.id.wx_ll);
        assertToast(login.getString(R.string.wx_not_install));
        // Neither tap started an activity, so the user stays on the login screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void bindMode_phoneLoginBindsTheWechatAccount() throws Exception {
        LoginSteps.chinese();
        // The union id extra puts the screen in bind mode, which is why the agreement row is gone.
        PhoneLoginActivity login = start(PhoneLoginActivity.class, new Intent().putExtra("extra_union_id", "wx-union-1"));
        assertEquals(View.GONE, login.findViewById(R.id.agreement_ll).getVisibility());
        type(login, R.id.phone_edit, "13800000003");
        click(login, R.id.next_tv);
        IdentifyLoginActivity identify = next(IdentifyLoginActivity.class);
        // The code is read back from the server's record of the last SMS sent to this number, so
        // no real message is needed.
        type(identify, R.id.identify_code_edit, TestBackend.server().lastCode("13800000003"));
        click(identify, R.id.sms_next_tv);
        started(HomeActivity.class);
        // The bind toast may come after Home has opened, so the test idles until it shows instead
        // of asserting at once.
        TestBackend.idleUntil(() -> ShadowToast.showedToast(login.getString(R.string.bind_success)));
        assertTrue(LoginSteps.sessionStored());
        // The binding is checked on the stored account itself, looked up by country code and
        // number.
        assertEquals("wx-union-1", TestBackend.store().accountByPhone("86", "13800000003").wxUnionId);
    }
}
