/*
 * Robolectric tests of the v1 account screens, each driving one screen against the backend from
 * TestBackend and checking what the backend stores: feedback entries, new accounts, password
 * hashes and reset marks. Screens are started one at a time with start. A screen's next step is
 * read from its started intent and launched by hand, as in the password test, which goes from the
 * code to the new password, then the success screen, then login. Dialog choices go through
 * confirm, which reads ShadowDialog's latest dialog and idles the main looper so the choice is
 * applied before the next step.
 */
package com.renbero.v1;

import static com.renbero.TestBackend.account;
import static com.renbero.TestBackend.call;
import static com.renbero.TestBackend.idleUntil;
import static com.renbero.TestBackend.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.activity.HomeActivity;
import com.renbero.activity.LoginActivity;
import com.renbero.ui.homepage.FeedbackActivity;
import com.renbero.ui.homepage.HomepageActivity;
import com.renbero.ui.login.AgreementActivity;
import com.renbero.ui.login.ForgotActivity;
import com.renbero.ui.login.ModifiNewPasAcitivty;
import com.renbero.ui.login.ModifiSuccAcitivty;
import com.renbero.ui.login.SignupActivity;
import com.renbero.util.DataUtil;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Account;
import stub.backend.Store;

/**
 * The old account screens (v1): feedback, sign-up, and the forgotten password (code, new password,
 * done, then the old login), against the accounts of the current API.
 */
public class V1AccountTest extends AppTestBase {

    /**
     * Taps the item at position choice, counted from 0, in the latest list dialog, or taps nothing
     * when choice is negative, then presses the positive button. For example, confirm(2) taps the
     * third item. The looper pass lets the dialog's listeners update the screen before the caller
     * goes on.
     */
    private static void confirm(int choice) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (choice >= 0) {
            ListView list = dialog.getListView();
            // The item view is built from the adapter only to pass to performItemClick; the
            // position and the id are both the choice.
            list.performItemClick(list.getAdapter().getView(choice, null, list), choice, choice);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void feedbackNeedsASubjectAndIsSentWithTheAccount() throws Exception {
        Account me = TestBackend.login(Account.BUYER);
        // The count of feedback entries before sending is the index where the new entry lands.
        int before = store().legacyFeedback.size();
        FeedbackActivity screen = start(FeedbackActivity.class, new Intent());
        // The send button is pressed with the subject still empty, and must be refused with the
        // subject toast.
        screen.findViewById(R.id.feedback_send_btn).performClick();
        assertToast(screen.getString(R.string.feedback_subject_notnull));

        ((EditText) screen.findViewById(R.id.feedback_subject_EditText)).setText("Old app");
        ((EditText) screen.findViewById(R.id.feedback_message_EditText)).setText("Prices load slowly");
        screen.findViewById(R.id.feedback_send_btn).performClick();
        idleUntil(() -> screen.isFinishing());
        JsonObject sent = store().legacyFeedback.get(before);
        assertEquals("Prices load slowly", sent.get("messageInfo").getAsString());
        // The entry carries the logged-in account's id, although the form only has subject and
        // message fields.
        assertEquals(me.id, sent.get("accountId").getAsInt());
        started(HomepageActivity.class);
    }

    /** Types Ann Lee and the invitation code BUY2024, waits for its company, and picks the second country. */
    private void fillNamesInvitationAndCountry(SignupActivity screen) {
        ((EditText) screen.findViewById(R.id.sign_up_et)).setText("Ann");
        ((EditText) screen.findViewById(R.id.sign_up_et2)).setText("Lee");
        EditText invite = screen.findViewById(R.id.sign_up_et3);
        invite.setText("BUY2024");
        // setText fires no focus listener, so the focus-loss call is made by hand. The screen
        // reacts to the code then, and the wait below is for the company field it fills.
        invite.getOnFocusChangeListener().onFocusChange(invite, false);
        TextView company = screen.findViewById(R.id.sign_up_et4);
        idleUntil(() -> company.getText().length() > 0);
        // The country field opens a list dialog, and its third entry is chosen.
        screen.findViewById(R.id.sign_up_et5).performClick();
        confirm(2);
    }

    @Test
    public void signUpRefusesAnEmptyFieldThenRegistersWithAnInvitationCode() {
        SignupActivity screen = start(SignupActivity.class, new Intent());
        // All fields are empty, so the first-name check is the first to refuse.
        screen.findViewById(R.id.sign_up_signup_button).performClick();
        assertToast(screen.getString(R.string.sign_up_no_firstName_toast));

        fillNamesInvitationAndCountry(screen);
        // The business type is the second entry of its dialog, stored as Trader below.
        screen.findViewById(R.id.sign_up_et6).performClick();
        confirm(1);
        ((EditText) screen.findViewById(R.id.sign_up_et7)).setText("ann.v1@example.com");
        ((EditText) screen.findViewById(R.id.sign_up_et8)).setText("5550101");
        ((EditText) screen.findViewById(R.id.sign_up_et9)).setText("secret1");
        ((EditText) screen.findViewById(R.id.sign_up_et10)).setText("secret1");
        // The port dialog is confirmed without tapping an entry.
        screen.findViewById(R.id.sign_destination_PORT_tv).performClick();
        confirm(-1);
        ((CheckBox) screen.findViewById(R.id.sign_up_aggree_cb)).setChecked(true);
        screen.findViewById(R.id.sign_up_signup_button).performClick();

        // Registration is sent in the background, so the test waits for the account to appear in
        // the store under its email.
        idleUntil(() -> store().accountByEmail("ann.v1@example.com") != null);
        Account a = store().accountByEmail("ann.v1@example.com");
        assertEquals(Account.BUYER, a.userType);
        assertEquals(Integer.valueOf(5001), a.companyId);
        assertEquals(Integer.valueOf(6), a.countryId);
        assertEquals(Integer.valueOf(401), a.destinationId);
        assertEquals("Trader", a.businessType);
        // The stored password is the SHA-256 hex of the typed one, the same value Store.sha256hex
        // gives.
        assertEquals(Store.sha256hex("secret1"), a.passwordEnc);
    }

    @Test
    public void signUpRefusesABusinessTypeConfirmedWithNothingTicked() {
        SignupActivity screen = start(SignupActivity.class, new Intent());
        fillNamesInvitationAndCountry(screen);
        screen.findViewById(R.id.sign_up_et6).performClick();
        // Confirming the business-type dialog with nothing ticked leaves the field unset, and
        // sign-up must refuse it.
        confirm(-1);
        screen.findViewById(R.id.sign_up_signup_button).performClick();
        assertToast(screen.getString(R.string.sign_up_no_Businiss_toast));
    }

    @Test
    public void signUpAgreementShowsTheDisclaimer() throws Exception {
        SignupActivity screen = start(SignupActivity.class, new Intent());
        screen.findViewById(R.id.sign_up_agreement_tv_green).performClick();
        AgreementActivity agreement = next(AgreementActivity.class);
        // Robolectric's WebView shadow records the last URL loaded. It is an asset URL, so
        // stripping the asset prefix gives a path that AssetManager can open, and the page is then
        // searched for the disclaimer heading.
        String url = shadowOf((WebView) agreement.findViewById(R.id.useragreement_webview)).getLastLoadedUrl();
        try (InputStream page = agreement.getAssets().open(url.replace("file:///android_asset/", ""))) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<h2>Disclaimer</h2>"));
        }
    }

    @Test
    public void forgottenPasswordIsChangedWithTheMailedCodeThenLogsIn() throws Exception {
        Account a = account(Account.BUYER);
        // An address built from the account id keeps this account apart from others. checkEmail
        // then has the backend mail a reset code, which lastCode returns.
        a.email = "v1.reset." + a.id + "@example.com";
        call("POST", "/api/account/checkEmail", null, "{\"email\":\"" + a.email + "\"}");

        ForgotActivity forgot = start(ForgotActivity.class, new Intent().putExtra("email", a.email).putExtra("accountID", a.id));
        ((EditText) forgot.findViewById(R.id.forgot_edt)).setText(TestBackend.server().lastCode(a.email));
        forgot.findViewById(R.id.forget_btn).performClick();
        // Robolectric only records started activities, so the intent is taken from that record and
        // launched afterwards with start.
        Intent next = started(ModifiNewPasAcitivty.class);
        assertEquals(a.id, next.getIntExtra("accountId", 0));

        ModifiNewPasAcitivty change = start(ModifiNewPasAcitivty.class, next);
        ((EditText) change.findViewById(R.id.modifi_edt1)).setText("newpass1");
        ((EditText) change.findViewById(R.id.modifi_edt2)).setText("newpass2");
        // The two differing passwords must be refused with the not-same toast.
        change.findViewById(R.id.modifi_new_btn).performClick();
        assertToast(change.getString(R.string.creat_toast_notsame));
        ((EditText) change.findViewById(R.id.modifi_edt2)).setText("newpass1");
        change.findViewById(R.id.modifi_new_btn).performClick();
        // The change is sent in the background. Once the new hash is stored, the account must no
        // longer be in resetVerified.
        idleUntil(() -> Store.sha256hex("newpass1").equals(a.passwordEnc));
        assertFalse(store().resetVerified.contains(a.id));

        ModifiSuccAcitivty done = start(ModifiSuccAcitivty.class, new Intent());
        done.findViewById(R.id.modifi_succ_btn).performClick();

        // The old login then logs in with the changed password.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        LoginActivity login = next(LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.login_agreement_cb)).setChecked(true);
        // A wrong password must first give the error toast; the right one then starts HomeActivity
        // and leaves the account id in DataUtil.
        type(login, R.id.email_edit, a.email);
        type(login, R.id.password_edit, "newpass2");
        click(login, R.id.login_tv);
        idleUntil(() -> ShadowToast.showedToast("Wrong email or password"));
        Thread.sleep(550);
        type(login, R.id.password_edit, "newpass1");
        click(login, R.id.login_tv);
        awaitStarted(HomeActivity.class);
        assertEquals(a.id, DataUtil.getInstance().getAccountId());
    }
}
