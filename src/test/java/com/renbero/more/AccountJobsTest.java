/*
 * Walks a logged-in user through the account sub-page of the More tab and the upgrade form that
 * its action button opens. After each step it checks both the widgets and the server-side Account
 * record. accountPage opens the sub-page inside the More fragment's child container, and each test
 * logs in before MoreTestSupport builds Home. The fixed screen qualifier gives every test the same
 * screen size, and the size checks on the action button depend on it.
 */
package com.renbero.more;

import static com.renbero.TestBackend.account;
import static com.renbero.TestBackend.idleUntil;
import static com.renbero.TestBackend.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.activity.DeleteAccountActivity;
import com.renbero.activity.SearchDictDataActivity;
import com.renbero.activity.UploadCertificateActivity;
import com.renbero.base.MyApplication;
import com.renbero.fragment.AccountFragment;
import com.renbero.util.DataUtil;
import com.renbero.util.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Account;

/**
 * The account page of the More tab: company info and upgrade, WeChat binding,
 * account deletion.
 */
@Config(qualifiers = "w360dp-h900dp")
public class AccountJobsTest extends AppTestBase {

    /** Opens the account page over the More tab. */
    private static View accountPage(Fragment more) {
        click(more.getView(), R.id.account_rl);
        // The fragment swap is posted, so the loop waits until the child container holds an
        // AccountFragment before reading its view.
        idleUntil(() -> more.getChildFragmentManager().findFragmentById(R.id.sub_content_fl) instanceof AccountFragment);
        return more.getChildFragmentManager().findFragmentById(R.id.sub_content_fl).getView();
    }

    @Test
    public void newUserFillsInCompanyInfoAndSeesItOnTheAccountPage() throws Exception {
        // A new general user sees the general menu while the app store reviews the app.
        MyApplication.getApplication().setUnderCheck(true, 1);
        Account user = login(Account.GENERAL);
        Fragment more = MoreTestSupport.more();
        TextView action = more.getView().findViewById(R.id.action_tv);
        // In review mode a general user's action button offers the upgrade. It must be shown and
        // have a measured size, not merely exist, for the click below to mean something.
        assertEquals(more.getString(R.string.update_user_type), action.getText().toString());
        assertTrue(action.isShown() && action.getWidth() > 0 && action.getHeight() > 0);

        action.performClick();
        // The form is a dialog, so its fields are reached through the latest dialog's decor view;
        // the same view is read again after the country screen returns.
        View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(form, R.id.country_info_rl);
        SearchDictDataActivity countries = next(SearchDictDataActivity.class);
        ((EditText) countries.findViewById(R.id.search_edit)).setText("Mex");
        RecyclerView found = countries.findViewById(R.id.recycler_view);
        // Typing the search text filters the list asynchronously; waiting for exactly one row
        // makes the tap below hit that match.
        idleUntil(() -> found.getChildCount() == 1);
        click(found.getChildAt(0), R.id.dic_content_rl);
        assertEquals("Mexico", ((TextView) form.findViewById(R.id.country_tv)).getText().toString());
        click(form, R.id.company_type_info_rl);
        Dialog types = ShadowDialog.getLatestDialog();
        // Item 1 of the company-type list is chosen and confirmed; the server record later reads
        // Trader.
        MoreTestSupport.choose(types, 1);
        MoreTestSupport.press(types, DialogInterface.BUTTON_POSITIVE);
        click(form, R.id.confirm_tv);

        UploadCertificateActivity upload = next(UploadCertificateActivity.class);
        click(upload, R.id.submit_tv);
        // Submitting without a company name is refused with a toast.
        assertToast(upload.getString(R.string.sign_up_no_company_toast));
        ((EditText) upload.findViewById(R.id.company_name_edit)).setText("Lin Metals");
        click(upload, R.id.submit_tv);
        // A successful submit shows an AlertDialog, so the test waits for it before reading the
        // server record.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Trader", user.businessType);
        assertEquals(Integer.valueOf(27), user.countryId);
        // The pending upgrade on the record matches the checking label that the action button
        // shows at the end.
        assertTrue(user.upgradePending);

        View page = accountPage(more);
        // The account page loads its data after it opens; the company name appearing is the sign
        // that loading is done.
        idleUntil(() -> findText(page, "Lin Metals") != null);
        assertEquals("Mexico", ((TextView) page.findViewById(R.id.country_tv)).getText().toString());
        assertEquals(more.getString(R.string.update_user_info_checking), action.getText().toString());
    }

    @Test
    public void weChatIsUnboundAndBindingReportsWeChatMissing() throws Exception {
        // The record is made with account() and changed before login(), so the session starts
        // already bound to WeChat.
        Account user = account(Account.BUYER);
        user.wxUnionId = "wx-union-1";
        login(user);
        View page = accountPage(MoreTestSupport.more());
        Switch bound = page.findViewById(R.id.wx_bind_switch);
        // The switch shows the bound state only after the account info has loaded.
        idleUntil(bound::isChecked);

        click(page, R.id.wx_bind_rl);
        // Confirming the unbind dialog clears the union id on the server; the switch unchecks once
        // the answer arrives.
        MoreTestSupport.press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        idleUntil(() -> !bound.isChecked());
        assertNull(user.wxUnionId);

        // A second tap now tries to bind, which needs the WeChat client; with none installed,
        // neither the switch nor the record changes.
        click(page, R.id.wx_bind_rl);
        assertToast(page.getContext().getString(R.string.wx_not_install));
        assertFalse(bound.isChecked());
        assertNull(user.wxUnionId);
    }

    @Test
    public void deletionIsRequestedAndCancelled() throws Exception {
        // A manual language choice of zh is stored before any screen opens, so the delete flow
        // below runs under that language.
        SharedPreferencesUtil.putString("manual_change_language", "zh");
        login(Account.SUPPLIER);
        View page = accountPage(MoreTestSupport.more());
        TextView state = page.findViewById(R.id.delete_account_state_tv);
        // No deletion has been requested yet, so the state label is hidden.
        assertEquals(View.INVISIBLE, state.getVisibility());

        click(page, R.id.delete_account_rl);
        // This confirmation is the platform AlertDialog that ShadowAlertDialog tracks; press
        // accepts both dialog kinds.
        MoreTestSupport.press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, state.getVisibility());
        // Delete state 1 marks a pending request, both on the label and in the cached account
        // info.
        assertEquals(1, DataUtil.getInstance().getAccountInfo().getDeleteState());

        click(page, R.id.delete_account_rl);
        // With a request pending, the same row opens the pending screen instead of the dialog.
        DeleteAccountActivity pending = next(DeleteAccountActivity.class);
        // The remaining-time text is only checked to contain 7, so its wording can change without
        // breaking the test.
        assertTrue(((TextView) pending.findViewById(R.id.delete_account_left_time_tv)).getText().toString().contains("7"));
        // The right-hand button cancels the request: it closes the screen and sets the cached
        // delete state back to 0.
        click(pending, R.id.right_tv);
        assertTrue(pending.isFinishing());
        assertEquals(0, DataUtil.getInstance().getAccountInfo().getDeleteState());
    }
}
