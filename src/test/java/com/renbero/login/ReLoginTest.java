package com.renbero.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.activity.EmailPasswordActivity;
import com.renbero.activity.HomeActivity;
import com.renbero.activity.PhoneLoginActivity;
import com.renbero.base.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.Store;

/**
 * Job 10: a session the server no longer knows makes Home's requests answer 401; the app posts
 * ReLoginEvent, Home drops the session and opens the login screen, and the user logs in again.
 */
@RunWith(RobolectricTestRunner.class)
public class ReLoginTest {

    private static Intent logIn(String email, String password) throws Exception {
        PhoneLoginActivity login = Screens.enterEmail(email);
        Screens.clickAgain(login, R.id.next_tv);
        EmailPasswordActivity passwordScreen = Screens.next(EmailPasswordActivity.class);
        Screens.type(passwordScreen, R.id.password_edit, password);
        Screens.click(passwordScreen, R.id.login_tv);
        return Screens.started(HomeActivity.class);
    }

    @Test
    public void expiredSession_opensLogin_andTheUserLogsInAgain() throws Exception {
        Screens.account("dora@example.com", "secret4");
        Intent home = logIn("dora@example.com", "secret4");
        Store store = TestBackend.server().store();
        synchronized (store) {
            store.sessions.remove(MyApplication.getApplication().getAppBaseInfo().getToken());
        }

        HomeActivity homeScreen = Screens.start(HomeActivity.class, home);
        Screens.awaitStarted(PhoneLoginActivity.class);
        assertTrue(homeScreen.isFinishing());
        assertFalse(Screens.sessionStored());

        logIn("dora@example.com", "secret4");
        assertTrue(Screens.sessionStored());
    }
}
