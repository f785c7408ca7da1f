/*
 * Logs in by email through the real screens, removes the session token from the store, then
 * restarts Home with the same intent so its requests answer 401. logIn returns the intent that
 * started Home, so Home can be rebuilt after the session is gone. The test then waits for the
 * login screen, checks that Home finished and the session was cleared, and logs in again.
 */
package com.renbero.login;

import static com.renbero.login.LoginSteps.sessionStored;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.activity.EmailPasswordActivity;
import com.renbero.activity.HomeActivity;
import com.renbero.activity.PhoneLoginActivity;
import com.renbero.base.MyApplication;

import org.junit.Test;

import stub.backend.Store;

/**
 * A session the server no longer knows makes Home's requests answer 401; the app posts
 * ReLoginEvent, Home drops the session and opens the login screen, and the user logs in again.
 */
public class ReLoginTest extends AppTestBase {

    private static Intent logIn(String email, String password) throws Exception {
        PhoneLoginActivity login = LoginSteps.enterEmail(email);
        LoginSteps.clickAgain(login, R.id.next_tv);
        EmailPasswordActivity passwordScreen = next(EmailPasswordActivity.class);
        type(passwordScreen, R.id.password_edit, password);
        click(passwordScreen, R.id.login_tv);
        return started(HomeActivity.class);
    }

    @Test
    public void expiredSession_opensLogin_andTheUserLogsInAgain() throws Exception {
        LoginSteps.account("dora@example.com", "secret4");
        Intent home = logIn("dora@example.com", "secret4");
        Store store = TestBackend.store();
        synchronized (store) {
            // Removing the token from the store's sessions makes the server reject it; the lock is
            // held as for other changes to the store.
            store.sessions.remove(MyApplication.getApplication().getAppBaseInfo().getToken());
        }

        HomeActivity homeScreen = start(HomeActivity.class, home);
        // The login screen opens asynchronously after the 401, so the test waits for it instead of
        // reading it at once.
        awaitStarted(PhoneLoginActivity.class);
        assertTrue(homeScreen.isFinishing());
        assertFalse(sessionStored());

        // Logging in again with the same credentials must store a new session.
        logIn("dora@example.com", "secret4");
        assertTrue(sessionStored());
    }
}
