/*
 * Starts legacy screens directly, each with the extras it reads, and checks their effects in
 * TestBackend's store and server. The screens covered are the old login's forgot-password dialog,
 * registration through two chooser dialogs, invite-code entry, user-type choice, and switching to
 * a delegated account. loggedIn creates an account and stores its token and id the way the app
 * does, so screens that need a session find one. chooser waits for the form's lists to load by
 * clicking a row until a new dialog appears.
 */
package com.renbero.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.activity.ChooseUserTypeActivity;
import com.renbero.activity.ForgetPasswordActivity;
import com.renbero.activity.HomeActivity;
import com.renbero.activity.LoginActivity;
import com.renbero.activity.RegisterActivity;
import com.renbero.activity.SearchDelegateServiceActivity;
import com.renbero.base.MyApplication;
import com.renbero.util.DataUtil;
import com.renbero.util.EncodeUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Account;
import stub.backend.Store;

/**
 * The old login screens nothing opens any more, each started with its own intent.
 */
public class OldLoginScreensTest extends AppTestBase {

    /**
     * The backend's store; several related changes to it below are made while holding its monitor,
     * as LoginSteps.account does.
     */
    private final Store store = TestBackend.store();

    /** A logged-in account, with the session stored as the app stores it. */
    private Account loggedIn(String firstName) {
        // The account, its session and the stored token are set up together under the store's
        // lock.
        synchronized (store) {
            Account a = store.newAccount();
            a.firstName = firstName;
            // Both the token from newSession and the account id are stored, which are the two
            // things sessionStored checks.
            MyApplication.getApplication().getAppBaseInfo().setToken(store.newSession(a));
            DataUtil.getInstance().setAccountId(a.id);
            return a;
        }
    }

    @Test
    public void oldLogin_forgotPasswordOpensTheCodeScreen() {
        LoginSteps.account("old@example.com", "secret5");
        LoginActivity login = start(LoginActivity.class, new Intent());
        click(login, R.id.forget_password_tv);
        // The forgot-password prompt is an alert dialog whose view is the email field; button1 is
        // its positive button.
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("old@example.com");
        click(dialog, android.R.id.button1);
        Intent forget = started(ForgetPasswordActivity.class);
        assertEquals("old@example.com", forget.getStringExtra("email_address"));
        // Confirming sends a code to the typed address, so the server has one recorded for it.
        assertNotNull(TestBackend.server().lastCode("old@example.com"));
    }

    /** Opens a chooser of the sign-up form once its list has loaded and returns the dialog. */
    private static AlertDialog chooser(RegisterActivity register, int row) {
        // Remembers the latest dialog before clicking, so a newly opened one can be recognised.
        Dialog before = ShadowDialog.getLatestDialog();
        // The row opens its dialog only once its list has loaded, so the click is repeated each
        // time idleUntil evaluates the condition, until a different latest dialog shows.
        TestBackend.idleUntil(() -> {
            click(register, row);
            return ShadowDialog.getLatestDialog() != before;
        });
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void register_signsUpAGeneralAccount() {
        RegisterActivity register = start(RegisterActivity.class, new Intent());
        // The country chooser is confirmed with its preselected entry.
        click(chooser(register, R.id.country_info_rl), android.R.id.button1);
        AlertDialog types = chooser(register, R.id.company_type_info_rl);
        // Selects the first company type before confirming.
        shadowOf(types.getListView()).performItemClick(0);
        click(types, android.R.id.button1);
        type(register, R.id.first_name_edit, "Fay");
        type(register, R.id.last_name_edit, "Lin");
        type(register, R.id.company_name_edit, "Fay Metals");
        type(register, R.id.company_email_edit, "fay@example.com");
        type(register, R.id.register_phone_edit, "5550100");
        type(register, R.id.password_edit, "secret6");
        type(register, R.id.password_verify_edit, "secret6");
        click(register, R.id.register_tv);
        // Registration is asynchronous, so the test waits until the store holds the account, then
        // compares its stored password with the encrypted form.
        TestBackend.idleUntil(() -> store.accountByEmail("fay@example.com") != null);
        assertEquals(EncodeUtil.encrypt("secret6"), store.accountByEmail("fay@example.com").passwordEnc);
    }

    @Test
    public void register_startingAnInviteCodeKeepsTheTypedCompanyName() {
        RegisterActivity register = start(RegisterActivity.class, new Intent());
        type(register, R.id.company_name_edit, "Fay Metals");
        // Typing an invite code must not clear the company name typed before it.
        type(register, R.id.invite_edit, "BU");
        assertEquals("Fay Metals", ((EditText) register.findViewById(R.id.company_name_edit)).getText().toString());
    }

    @Test
    public void chooseUserType_buyerWithInvitationCodeJoinsTheCompany() {
        Account me = loggedIn("Gus");
        ChooseUserTypeActivity choose = start(ChooseUserTypeActivity.class,
                new Intent().putExtra("temp_account_id", me.id).putExtra("need_invite", true));
        click(choose, R.id.buyer_tv);
        type(choose, R.id.invite_edit, "BUY2024");
        click(choose, R.id.choose_next_tv);
        started(HomeActivity.class);
        // The store's account object is updated by the backend, so its userType shows the choice
        // made on screen.
        assertEquals(Account.BUYER, me.userType);
    }

    @Test
    public void delegateService_switchesToTheChosenUser() {
        // The target is created before the agent logs in, and its last name is the only match for
        // the search.
        Account target;
        synchronized (store) {
            target = store.newAccount();
            target.lastName = "Delegated";
        }
        loggedIn("Agent");
        SearchDelegateServiceActivity search = start(SearchDelegateServiceActivity.class, new Intent());
        type(search, R.id.search_edit, "Delegated");
        RecyclerView list = search.findViewById(R.id.recycler_view);
        // Search results load asynchronously, so the test waits until both the adapter and the
        // laid-out list hold exactly one row before clicking it.
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.dic_content_rl).performClick();
        started(HomeActivity.class);
        // Switching replaces the stored account id with the target's id.
        assertEquals(target.id, DataUtil.getInstance().getAccountId());
    }
}
