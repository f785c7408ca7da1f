package com.renbero.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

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
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 6 to 8: email login, registration of a new email with the mailed code, and a forgotten
 * password replaced through the mailed code, then used to log in.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailLoginTest {

    @Test
    public void registeredEmail_logsInWithPassword_wrongPasswordShowsMessage() throws Exception {
        Screens.account("anna@example.com", "secret1");
        PhoneLoginActivity login = Screens.enterEmail("");
        Screens.clickAgain(login, R.id.next_tv);
        assertEquals(login.getString(R.string.login_no_email_toast), Screens.toast());
        Screens.type(login, R.id.phone_edit, "anna");
        Screens.clickAgain(login, R.id.next_tv);
        assertEquals(login.getString(R.string.login_correct_email_toast), Screens.toast());
        Screens.type(login, R.id.phone_edit, "anna@example.com");
        Screens.clickAgain(login, R.id.next_tv);
        EmailPasswordActivity password = Screens.next(EmailPasswordActivity.class);

        Screens.type(password, R.id.password_edit, "wrong-one");
        Screens.click(password, R.id.login_tv);
        TestBackend.idleUntil(() -> "Wrong email or password".equals(Screens.toast()));

        Screens.type(password, R.id.password_edit, "secret1");
        Screens.click(password, R.id.login_tv);
        Screens.started(HomeActivity.class);
        assertTrue(Screens.sessionStored());
    }

    @Test
    public void newEmail_registersWithTheMailedCode() throws Exception {
        TestBackend.server();
        PhoneLoginActivity login = Screens.enterEmail("ben@example.com");
        Screens.clickAgain(login, R.id.next_tv);
        EmailVerifyActivity verify = Screens.next(EmailVerifyActivity.class);
        Screens.click(verify, R.id.send_tv);
        TestBackend.idleUntil(() -> verify.getString(R.string.action_successfully).equals(Screens.toast()));
        String code = TestBackend.server().lastCode("ben@example.com");

        Screens.type(verify, R.id.password_edit, "secret2");
        Screens.type(verify, R.id.password_confirm_edit, "secret3");
        Screens.click(verify, R.id.confirm_tv);
        assertEquals(verify.getString(R.string.sign_up_password_not_same_toast), Screens.toast());

        Screens.type(verify, R.id.password_confirm_edit, "secret2");
        Screens.type(verify, R.id.email_verify_code_edit, code.equals("000000") ? "111111" : "000000");
        Screens.click(verify, R.id.confirm_tv);
        TestBackend.idleUntil(() -> Screens.toast().contains("code is wrong"));
        assertFalse(Screens.sessionStored());

        Screens.type(verify, R.id.email_verify_code_edit, code);
        Screens.click(verify, R.id.confirm_tv);
        Screens.started(HomeActivity.class);
        assertTrue(Screens.sessionStored());
        assertEquals(EncodeUtil.encrypt("secret2"), TestBackend.server().store().accountByEmail("ben@example.com").passwordEnc);
    }

    @Test
    public void forgottenPassword_isReplacedWithTheMailedCode_thenLogsIn() throws Exception {
        Screens.account("cara@example.com", "old-secret");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EmailPasswordActivity.class);
        intent.putExtra("email", "cara@example.com");
        EmailPasswordActivity password = Screens.start(EmailPasswordActivity.class, intent);
        Screens.click(password, R.id.forget_password_tv);
        ForgetPasswordActivity forget = Screens.next(ForgetPasswordActivity.class);
        String code = TestBackend.server().lastCode("cara@example.com");

        Screens.type(forget, R.id.verify_code_edit, "123");
        Screens.click(forget, R.id.submit_tv);
        assertEquals(forget.getString(R.string.code_incorrect), Screens.toast());
        Screens.type(forget, R.id.verify_code_edit, code);
        Screens.click(forget, R.id.submit_tv);
        ModifyPasswordActivity modify = Screens.next(ModifyPasswordActivity.class);

        Screens.type(modify, R.id.password_edit, "new-secret");
        Screens.type(modify, R.id.password_verify_edit, "new-secret");
        Screens.click(modify, R.id.submit_tv);
        TestBackend.idleUntil(modify::isFinishing);
        assertTrue(forget.isFinishing());

        Screens.type(password, R.id.password_edit, "old-secret");
        Screens.click(password, R.id.login_tv);
        TestBackend.idleUntil(() -> "Wrong email or password".equals(Screens.toast()));
        Screens.type(password, R.id.password_edit, "new-secret");
        Screens.click(password, R.id.login_tv);
        Screens.started(HomeActivity.class);
        assertTrue(Screens.sessionStored());
    }
}
