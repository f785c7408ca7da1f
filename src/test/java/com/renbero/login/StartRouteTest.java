/*
 * Drives the launcher screen through three stored-session states and checks where it hands over.
 * With nothing stored it finishes, turns review mode on and opens phone login; that screen then
 * stores a review version fetched from the server, which turns review mode off. With both an
 * account id and a token it opens Home. A token without an account id is wiped and treated as
 * logged out.
 */
package com.renbero.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.renbero.AppTestBase;
import com.renbero.TestBackend;
import com.renbero.activity.HomeActivity;
import com.renbero.activity.LoadingActivity;
import com.renbero.activity.PhoneLoginActivity;
import com.renbero.base.MyApplication;
import com.renbero.util.DataUtil;
import com.renbero.util.SharedPreferencesUtil;

import org.junit.Test;

/**
 * The launcher routes by the stored session and sets the review flag, which the
 * login screen then refreshes from the server.
 */
public class StartRouteTest extends AppTestBase {

    @Test
    public void loggedOut_opensPhoneLogin_whichRefreshesTheReviewFlag() {
        // isFinishing shows the launcher closes itself once it has routed, rather than staying
        // under the next screen.
        assertTrue(start(LoadingActivity.class, new Intent()).isFinishing());
        // No review version stored yet: review mode.
        assertTrue(MyApplication.getApplication().isUnderCheck());

        next(PhoneLoginActivity.class);
        // The review version arrives asynchronously, so the test idles until the preference is
        // non-empty; checking right after the screen opens would still see the empty default.
        TestBackend.idleUntil(() -> !SharedPreferencesUtil.getString("under_check_version", "").isEmpty());
        assertEquals("1.0.0", SharedPreferencesUtil.getString("under_check_version", ""));
        assertFalse(MyApplication.getApplication().isUnderCheck());
    }

    @Test
    public void loggedIn_opensHome() {
        DataUtil.getInstance().setAccountId(7);
        MyApplication.getApplication().getAppBaseInfo().setToken("a-token");
        assertTrue(start(LoadingActivity.class, new Intent()).isFinishing());
        started(HomeActivity.class);
    }

    @Test
    public void tokenWithoutAccountId_countsAsLoggedOut() {
        // Only the token is written here; the account id keeps its default, so the session counts
        // as incomplete.
        MyApplication.getApplication().getAppBaseInfo().setToken("a-token");
        start(LoadingActivity.class, new Intent());
        started(PhoneLoginActivity.class);
        // Routing to login also clears the half session, leaving an empty token behind.
        assertEquals("", MyApplication.getApplication().getAppBaseInfo().getToken());
    }
}
