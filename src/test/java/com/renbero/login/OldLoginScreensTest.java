package com.renbero.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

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
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Account;
import stub.backend.Store;

/**
 * Jobs 52 to 55, the old login screens nothing opens any more, each started with its own intent.
 */
@RunWith(RobolectricTestRunner.class)
public class OldLoginScreensTest {

    private final Store store = TestBackend.server().store();

    private static Intent intent(Class<?> screen) {
        return new Intent(ApplicationProvider.getApplicationContext(), screen);
    }

    /** A logged-in account, with the session stored as the app stores it. */
    private Account loggedIn(String firstName) {
        synchronized (store) {
            Account a = store.newAccount();
            a.firstName = firstName;
            MyApplication.getApplication().getAppBaseInfo().setToken(store.newSession(a));
            DataUtil.getInstance().setAccountId(a.id);
            return a;
        }
    }

    @Test
    public void oldLogin_forgotPasswordOpensTheCodeScreen() {
        Screens.account("old@example.com", "secret5");
        LoginActivity login = Screens.start(LoginActivity.class, intent(LoginActivity.class));
        Screens.click(login, R.id.forget_password_tv);
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("old@example.com");
        Screens.click(dialog, android.R.id.button1);
        Intent forget = Screens.started(ForgetPasswordActivity.class);
        assertEquals("old@example.com", forget.getStringExtra("email_address"));
        assertNotNull(TestBackend.server().lastCode("old@example.com"));
    }

    /** Opens a chooser of the sign-up form once its list has loaded and returns the dialog. */
    private static AlertDialog chooser(RegisterActivity register, int row) {
        Dialog before = ShadowDialog.getLatestDialog();
        TestBackend.idleUntil(() -> {
            Screens.click(register, row);
            return ShadowDialog.getLatestDialog() != before;
        });
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void register_signsUpAGeneralAccount() {
        RegisterActivity register = Screens.start(RegisterActivity.class, intent(RegisterActivity.class));
        Screens.click(chooser(register, R.id.country_info_rl), android.R.id.button1);
        AlertDialog types = chooser(register, R.id.company_type_info_rl);
        shadowOf(types.getListView()).performItemClick(0);
        Screens.click(types, android.R.id.button1);
        Screens.type(register, R.id.first_name_edit, "Fay");
        Screens.type(register, R.id.last_name_edit, "Lin");
        Screens.type(register, R.id.company_name_edit, "Fay Metals");
        Screens.type(register, R.id.company_email_edit, "fay@example.com");
        Screens.type(register, R.id.register_phone_edit, "5550100");
        Screens.type(register, R.id.password_edit, "secret6");
        Screens.type(register, R.id.password_verify_edit, "secret6");
        Screens.click(register, R.id.register_tv);
        TestBackend.idleUntil(() -> store.accountByEmail("fay@example.com") != null);
        assertEquals(EncodeUtil.encrypt("secret6"), store.accountByEmail("fay@example.com").passwordEnc);
    }

    @Test
    public void chooseUserType_buyerWithInvitationCodeJoinsTheCompany() {
        Account me = loggedIn("Gus");
        Intent intent = intent(ChooseUserTypeActivity.class);
        intent.putExtra("temp_account_id", me.id);
        intent.putExtra("need_invite", true);
        ChooseUserTypeActivity choose = Screens.start(ChooseUserTypeActivity.class, intent);
        Screens.click(choose, R.id.buyer_tv);
        Screens.type(choose, R.id.invite_edit, "BUY2024");
        Screens.click(choose, R.id.choose_next_tv);
        Screens.started(HomeActivity.class);
        assertEquals(Account.BUYER, me.userType);
    }

    @Test
    public void delegateService_switchesToTheChosenUser() {
        Account target;
        synchronized (store) {
            target = store.newAccount();
            target.lastName = "Delegated";
        }
        loggedIn("Agent");
        SearchDelegateServiceActivity search = Screens.start(SearchDelegateServiceActivity.class,
                intent(SearchDelegateServiceActivity.class));
        Screens.type(search, R.id.search_edit, "Delegated");
        RecyclerView list = search.findViewById(R.id.recycler_view);
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.dic_content_rl).performClick();
        Screens.started(HomeActivity.class);
        assertEquals(target.id, DataUtil.getInstance().getAccountId());
    }
}
