package com.renbero.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.activity.PhoneLoginActivity;
import com.renbero.base.MyApplication;
import com.renbero.util.DataUtil;
import com.renbero.util.EncodeUtil;
import com.renbero.util.SharedPreferencesUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Account;
import stub.backend.Store;

/**
 * Small steps the login tests share: start screens, follow the screen the app starts, type, click.
 */
final class Screens {

    private Screens() {
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the app to start a screen, which must be of this type; returns its intent. */
    static Intent started(Class<? extends Activity> type) {
        TestBackend.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Waits until the app starts a screen of this type; screens it starts before are passed over. */
    static Intent awaitStarted(Class<? extends Activity> type) {
        final Intent[] found = new Intent[1];
        TestBackend.idleUntil(() -> {
            Intent intent;
            while (found[0] == null && (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (type.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Follows the app to the screen it started, which must be of this type. */
    static <T extends Activity> T next(Class<T> type) {
        return start(type, started(type));
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks and lets the main looper run (ButterKnife's click debounce resets there). */
    static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    static void click(Dialog dialog, int id) {
        click(dialog.getWindow().getDecorView(), id);
    }

    /** The same, for a view with the app's half-second single-click guard clicked just before. */
    static void clickAgain(Activity activity, int id) throws InterruptedException {
        Thread.sleep(550);
        click(activity, id);
    }

    static void clickSpan(TextView view, String text) {
        Spanned spanned = (Spanned) view.getText();
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            if (text.contentEquals(spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)))) {
                span.onClick(view);
                return;
            }
        }
        throw new AssertionError("no link " + text + " in " + view.getText());
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The language the user chose in the settings: Chinese. */
    static void chinese() {
        SharedPreferencesUtil.putString("manual_change_language", "zh");
    }

    /** Account id and token stored: what LoadingActivity calls logged in. */
    static boolean sessionStored() {
        return DataUtil.getInstance().getAccountId() != 0
                && !TextUtils.isEmpty(MyApplication.getApplication().getAppBaseInfo().getToken());
    }

    /** The email step of the login screen (English users start in email mode). */
    static PhoneLoginActivity enterEmail(String email) {
        PhoneLoginActivity login = start(PhoneLoginActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), PhoneLoginActivity.class));
        click(login, R.id.next_tv);
        assertEquals(login.getString(R.string.sign_up_no_agreement_cb_toast), toast());
        click(login, R.id.login_agreement_cb);
        type(login, R.id.phone_edit, email);
        return login;
    }

    /** An account with this email and password in the stand-in. */
    static void account(String email, String password) {
        Store store = TestBackend.server().store();
        synchronized (store) {
            Account a = store.newAccount();
            a.email = email;
            a.passwordEnc = EncodeUtil.encrypt(password);
        }
    }
}
