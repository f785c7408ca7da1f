/*
 * Covers phone login under the Chinese language setting, where a privacy dialog comes first and
 * one-click carrier login is unavailable in this environment. The first test goes from the login
 * screen to the SMS screen and reads the sent code from the server. It then checks the empty-code
 * toast, a wrong code, and the right code creating an account under country code 86. The second
 * test calls VerifyCodeLoginUtil.mobilePhoneQuickLogin directly with a carrier token and checks
 * that the server's refusal leaves no session.
 */
package com.renbero.login;

import static com.renbero.login.LoginSteps.sessionStored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.activity.HomeActivity;
import com.renbero.activity.IdentifyLoginActivity;
import com.renbero.activity.PhoneLoginActivity;
import com.renbero.base.MyApplication;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.util.VerifyCodeLoginUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Phone number and SMS code (the code comes from the stand-in), and carrier
 * one-click login, which is unavailable here, so the screen falls back to typed input.
 */
public class PhoneLoginTest extends AppTestBase {

    @Test
    public void smsCodeFromServer_logsIn_wrongCodeShowsMessage() throws Exception {
        // The Chinese setting makes the screen open with the privacy dialog, which has to be
        // agreed to before the form can be used.
        LoginSteps.chinese();
        PhoneLoginActivity login = start(PhoneLoginActivity.class, new Intent());
        click(ShadowDialog.getLatestDialog(), R.id.agree_tv);
        // One-click login is unavailable: the screen offers typed input; switch to phone numbers.
        click(login, R.id.login_by_password_tv);
        type(login, R.id.phone_edit, "13800000002");
        click(login, R.id.login_agreement_cb);
        click(login, R.id.next_tv);
        IdentifyLoginActivity identify = next(IdentifyLoginActivity.class);

        // With no code typed, the screen refuses at once with a toast.
        click(identify, R.id.sms_next_tv);
        String noCode = identify.getString(R.string.login_no_identify_code_toast);
        assertToast(noCode);

        String code = TestBackend.server().lastCode("13800000002");
        // A code certain to differ from the real one: 111111 if the sent code is 000000, otherwise
        // 000000.
        type(identify, R.id.identify_code_edit, code.equals("000000") ? "111111" : "000000");
        // clickAgain waits out the click guard that follows the earlier tap on the same button.
        LoginSteps.clickAgain(identify, R.id.sms_next_tv);
        // The wrong-code answer comes from the server, so the wait is for the toast to change from
        // the empty-code one.
        TestBackend.idleUntil(() -> !noCode.equals(toast()));
        assertTrue(toast().contains("code is wrong"));
        assertFalse(sessionStored());

        type(identify, R.id.identify_code_edit, code);
        LoginSteps.clickAgain(identify, R.id.sms_next_tv);
        started(HomeActivity.class);
        assertTrue(identify.isFinishing());
        assertTrue(sessionStored());
        // Logging in with an unknown number creates an account under country code 86.
        assertNotNull(TestBackend.store().accountByPhone("86", "13800000002"));
    }

    @Test
    public void oneClickUnavailable_fallsBackToTypedInput_andTheServerRefusesIt() {
        PhoneLoginActivity login = start(PhoneLoginActivity.class, new Intent());
        // Quick login did not initialise, so the phone field is in email mode, as its hint shows.
        assertFalse(MyApplication.getApplication().isQuickLoginInitSuccess());
        assertEquals(login.getString(R.string.email_address), ((EditText) login.findViewById(R.id.phone_edit)).getHint().toString());

        // The progress dialog is passed in so its closing marks the end of the request.
        CommonProgressDialog dialog = new CommonProgressDialog(login, null, false);
        VerifyCodeLoginUtil.mobilePhoneQuickLogin(login, dialog, "operator", "carrier-token", "", false);
        TestBackend.idleUntil(() -> !dialog.isShowing());
        assertTrue(toast().contains("One-click login is not available"));
        assertFalse(sessionStored());
    }
}
