package com.renbero.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.activity.HomeActivity;
import com.renbero.activity.IdentifyLoginActivity;
import com.renbero.activity.PhoneLoginActivity;
import com.renbero.base.MyApplication;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.util.VerifyCodeLoginUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 3 and 4: phone number and SMS code (the code comes from the stand-in), and carrier
 * one-click login, which is unavailable here, so the screen falls back to typed input.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

    private static Intent login() {
        return new Intent(ApplicationProvider.getApplicationContext(), PhoneLoginActivity.class);
    }

    @Test
    public void smsCodeFromServer_logsIn_wrongCodeShowsMessage() throws Exception {
        TestBackend.server();
        Screens.chinese();
        PhoneLoginActivity login = Screens.start(PhoneLoginActivity.class, login());
        Screens.click(ShadowDialog.getLatestDialog(), R.id.agree_tv);
        // One-click login is unavailable: the screen offers typed input; switch to phone numbers.
        Screens.click(login, R.id.login_by_password_tv);
        Screens.type(login, R.id.phone_edit, "13800000002");
        Screens.click(login, R.id.login_agreement_cb);
        Screens.click(login, R.id.next_tv);
        IdentifyLoginActivity identify = Screens.next(IdentifyLoginActivity.class);

        Screens.click(identify, R.id.sms_next_tv);
        String noCode = identify.getString(R.string.login_no_identify_code_toast);
        assertEquals(noCode, Screens.toast());

        String code = TestBackend.server().lastCode("13800000002");
        Screens.type(identify, R.id.identify_code_edit, code.equals("000000") ? "111111" : "000000");
        Screens.clickAgain(identify, R.id.sms_next_tv);
        TestBackend.idleUntil(() -> !noCode.equals(Screens.toast()));
        assertTrue(Screens.toast().contains("code is wrong"));
        assertFalse(Screens.sessionStored());

        Screens.type(identify, R.id.identify_code_edit, code);
        Screens.clickAgain(identify, R.id.sms_next_tv);
        Screens.started(HomeActivity.class);
        assertTrue(identify.isFinishing());
        assertTrue(Screens.sessionStored());
        assertNotNull(TestBackend.server().store().accountByPhone("86", "13800000002"));
    }

    @Test
    public void oneClickUnavailable_fallsBackToTypedInput_andTheServerRefusesIt() {
        TestBackend.server();
        PhoneLoginActivity login = Screens.start(PhoneLoginActivity.class, login());
        assertFalse(MyApplication.getApplication().isQuickLoginInitSuccess());
        assertEquals(login.getString(R.string.email_address),
                ((android.widget.EditText) login.findViewById(R.id.phone_edit)).getHint().toString());

        CommonProgressDialog dialog = new CommonProgressDialog(login, null, false);
        VerifyCodeLoginUtil.mobilePhoneQuickLogin(login, dialog, "operator", "carrier-token", "", false);
        TestBackend.idleUntil(() -> !dialog.isShowing());
        assertTrue(Screens.toast().contains("One-click login is not available"));
        assertFalse(Screens.sessionStored());
    }
}
