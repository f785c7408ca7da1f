/*
 * Exercises the email paths of the login flow against TestBackend's server and store.
 * LoginSteps.enterEmail accepts the agreement and types an address; next_tv then takes a known
 * email to the password screen and an unknown one to the verify screen. Mailed codes are read back
 * with server().lastCode. Success is judged by sessionStored and, after registration, by the
 * encrypted password saved in the store. Second taps on next_tv go through clickAgain because of
 * the screen's half-second click guard.
 */
package com.renbero.login;

import static com.renbero.login.LoginSteps.clickAgain;
import static com.renbero.login.LoginSteps.enterEmail;
import static com.renbero.login.LoginSteps.sessionStored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.activity.EmailPasswordActivity;
import com.renbero.activity.EmailVerifyActivity;
import com.renbero.activity.ForgetPasswordActivity;
import com.renbero.activity.HomeActivity;
import com.renbero.activity.ModifyPasswordActivity;
import com.renbero.activity.PhoneLoginActivity;
import com.renbero.util.EncodeUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Email login, registration of a new email with the mailed code, and a forgotten
 * password replaced through the mailed code, then used to log in.
 */
public class EmailLoginTest extends AppTestBase {

    @Test
    public void registeredEmail_logsInWithPassword_wrongPasswordShowsMessage() throws Exception {
        // The account must exist before next_tv is tapped, so the email counts as registered and
        // leads to the password screen.
        LoginSteps.account("anna@example.com", "secret1");
        // An empty address comes first, so the empty-email toast is checked before the format
        // check.
        PhoneLoginActivity login = enterEmail("");
        clickAgain(login, R.id.next_tv);
        assertToast(login.getString(R.string.login_no_email_toast));
        // A value with no domain part fails the format check and shows a different toast.
        type(login, R.id.phone_edit, "anna");
        clickAgain(login, R.id.next_tv);
        assertToast(login.getString(R.string.login_correct_email_toast));
        type(login, R.id.phone_edit, "anna@example.com");
        clickAgain(login, R.id.next_tv);
        EmailPasswordActivity password = next(EmailPasswordActivity.class);

        type(password, R.id.password_edit, "wrong-one");
        click(password, R.id.login_tv);
        // The wrong-password message comes from the server's answer, so the looper is idled until
        // that toast appears.
        TestBackend.idleUntil(() -> ShadowToast.showedToast("Wrong email or password"));

        type(password, R.id.password_edit, "secret1");
        click(password, R.id.login_tv);
        started(HomeActivity.class);
        assertTrue(sessionStored());
    }

    @Test
    public void newEmail_registersWithTheMailedCode() throws Exception {
        PhoneLoginActivity login = enterEmail("ben@example.com");
        clickAgain(login, R.id.next_tv);
        EmailVerifyActivity verify = next(EmailVerifyActivity.class);
        click(verify, R.id.send_tv);
        // The send request is asynchronous, and the code is recorded on the server only once the
        // success toast has shown.
        TestBackend.idleUntil(() -> ShadowToast.showedToast(verify.getString(R.string.action_successfully)));
        String code = TestBackend.server().lastCode("ben@example.com");

        type(verify, R.id.password_edit, "secret2");
        // Mismatched passwords are refused with a toast checked at once, before any code is
        // checked.
        type(verify, R.id.password_confirm_edit, "secret3");
        click(verify, R.id.confirm_tv);
        assertToast(verify.getString(R.string.sign_up_password_not_same_toast));

        type(verify, R.id.password_confirm_edit, "secret2");
        // Picks a six-digit code certain to differ from the mailed one: if the real code is 000000
        // it types 111111, otherwise 000000.
        type(verify, R.id.email_verify_code_edit, code.equals("000000") ? "111111" : "000000");
        click(verify, R.id.confirm_tv);
        TestBackend.idleUntil(() -> toast().contains("code is wrong"));
        // A refused code must not leave a session behind.
        assertFalse(sessionStored());

        type(verify, R.id.email_verify_code_edit, code);
        click(verify, R.id.confirm_tv);
        started(HomeActivity.class);
        assertTrue(sessionStored());
        // The store keeps the password in EncodeUtil's encrypted form, so the expected value is
        // computed the same way.
        assertEquals(EncodeUtil.encrypt("secret2"), TestBackend.store().accountByEmail("ben@example.com").passwordEnc);
    }

    @Test
    public void mailedCode_canBeRequestedAgainAfterTheCountdown() throws Exception {
        PhoneLoginActivity login = enterEmail("dora@example.com");
        clickAgain(login, R.id.next_tv);
        EmailVerifyActivity verify = next(EmailVerifyActivity.class);
        TextView send = verify.findViewById(R.id.send_tv);
        click(verify, R.id.send_tv);
        TestBackend.idleUntil(() -> ShadowToast.showedToast(verify.getString(R.string.action_successfully)));
        // After a send, the button stays visible but is disabled while its countdown runs.
        assertTrue(send.isShown());
        assertFalse(send.isEnabled());

        // Advancing the main looper's clock by 61 seconds runs the countdown out, after which the
        // button is enabled again with the resend label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(send.isEnabled());
        assertEquals(verify.getString(R.string.sms_resent_tv), send.getText().toString());
        // Counting the toasts first lets the wait tell the new success toast from the one already
        // shown.
        int toasts = ShadowToast.shownToastCount();
        click(verify, R.id.send_tv);
        TestBackend.idleUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(verify.getString(R.string.action_successfully), toast());
    }

    @Test
    public void forgottenPassword_isReplacedWithTheMailedCode_thenLogsIn() throws Exception {
        LoginSteps.account("cara@example.com", "old-secret");
        // Starts the password screen directly with the email extra, skipping the email step.
        EmailPasswordActivity password = start(EmailPasswordActivity.class, new Intent().putExtra("email", "cara@example.com"));
        click(password, R.id.forget_password_tv);
        ForgetPasswordActivity forget = next(ForgetPasswordActivity.class);
        // Opening the forgot-password screen has already produced a code for this address, so it
        // is read without any send click.
        String code = TestBackend.server().lastCode("cara@example.com");

        // A three-digit code is refused with code_incorrect, checked without waiting on the
        // server.
        type(forget, R.id.verify_code_edit, "123");
        click(forget, R.id.submit_tv);
        assertToast(forget.getString(R.string.code_incorrect));
        type(forget, R.id.verify_code_edit, code);
        click(forget, R.id.submit_tv);
        ModifyPasswordActivity modify = next(ModifyPasswordActivity.class);

        type(modify, R.id.password_edit, "new-secret");
        type(modify, R.id.password_verify_edit, "new-secret");
        click(modify, R.id.submit_tv);
        // Saving the new password finishes the modify screen, and the forget screen with it,
        // leaving the password screen that was opened first.
        TestBackend.idleUntil(modify::isFinishing);
        assertTrue(forget.isFinishing());

        // The old password must now fail and the new one succeed.
        type(password, R.id.password_edit, "old-secret");
        click(password, R.id.login_tv);
        TestBackend.idleUntil(() -> ShadowToast.showedToast("Wrong email or password"));
        type(password, R.id.password_edit, "new-secret");
        click(password, R.id.login_tv);
        started(HomeActivity.class);
        assertTrue(sessionStored());
    }
}
