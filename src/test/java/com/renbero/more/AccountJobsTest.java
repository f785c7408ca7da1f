package com.renbero.more;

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

import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.activity.DeleteAccountActivity;
import com.renbero.activity.SearchDictDataActivity;
import com.renbero.activity.UploadCertificateActivity;
import com.renbero.base.MyApplication;
import com.renbero.fragment.AccountFragment;
import com.renbero.util.DataUtil;
import com.renbero.util.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Account;

/**
 * Jobs 43-45 on the account page of the More tab: company info and upgrade, WeChat binding,
 * account deletion.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class AccountJobsTest {

    /** Opens the account page over the More tab. */
    private static View accountPage(Fragment more) {
        MoreTestSupport.click(more.getView(), R.id.account_rl);
        TestBackend.idleUntil(() -> more.getChildFragmentManager().findFragmentById(R.id.sub_content_fl) instanceof AccountFragment);
        return more.getChildFragmentManager().findFragmentById(R.id.sub_content_fl).getView();
    }

    @Test
    public void newUserFillsInCompanyInfoAndSeesItOnTheAccountPage() throws Exception {
        // A new general user sees the general menu while the app store reviews the app.
        MyApplication.getApplication().setUnderCheck(true, 1);
        Account user = MoreTestSupport.login(Account.GENERAL);
        Fragment more = MoreTestSupport.more();
        TextView action = more.getView().findViewById(R.id.action_tv);
        assertEquals(more.getString(R.string.update_user_type), action.getText().toString());

        action.performClick();
        View form = MoreTestSupport.root(MoreTestSupport.latestDialog());
        MoreTestSupport.click(form, R.id.country_info_rl);
        SearchDictDataActivity countries = MoreTestSupport.next(SearchDictDataActivity.class);
        ((EditText) countries.findViewById(R.id.search_edit)).setText("Mex");
        RecyclerView found = countries.findViewById(R.id.recycler_view);
        TestBackend.idleUntil(() -> found.getChildCount() == 1);
        MoreTestSupport.click(found.getChildAt(0), R.id.dic_content_rl);
        assertEquals("Mexico", ((TextView) form.findViewById(R.id.country_tv)).getText().toString());
        MoreTestSupport.click(form, R.id.company_type_info_rl);
        Dialog types = MoreTestSupport.latestDialog();
        MoreTestSupport.choose(types, 1);
        MoreTestSupport.press(types, DialogInterface.BUTTON_POSITIVE);
        MoreTestSupport.click(form, R.id.confirm_tv);

        UploadCertificateActivity upload = MoreTestSupport.next(UploadCertificateActivity.class);
        MoreTestSupport.click(upload, R.id.submit_tv);
        assertEquals(upload.getString(R.string.sign_up_no_company_toast), ShadowToast.getTextOfLatestToast());
        ((EditText) upload.findViewById(R.id.company_name_edit)).setText("Lin Metals");
        MoreTestSupport.click(upload, R.id.submit_tv);
        TestBackend.idleUntil(() -> MoreTestSupport.latestDialog() instanceof AlertDialog
                && MoreTestSupport.latestDialog().isShowing());
        assertEquals("Trader", user.businessType);
        assertEquals(Integer.valueOf(27), user.countryId);
        assertTrue(user.upgradePending);

        View page = accountPage(more);
        TestBackend.idleUntil(() -> MoreTestSupport.findText(page, "Lin Metals") != null);
        assertEquals("Mexico", ((TextView) page.findViewById(R.id.country_tv)).getText().toString());
        assertEquals(more.getString(R.string.update_user_info_checking), action.getText().toString());
    }

    @Test
    public void weChatIsUnboundAndBindingReportsWeChatMissing() throws Exception {
        Account user = MoreTestSupport.account(Account.BUYER);
        user.wxUnionId = "wx-union-1";
        MoreTestSupport.login(user);
        View page = accountPage(MoreTestSupport.more());
        Switch bound = page.findViewById(R.id.wx_bind_switch);
        TestBackend.idleUntil(bound::isChecked);

        MoreTestSupport.click(page, R.id.wx_bind_rl);
        MoreTestSupport.press(MoreTestSupport.latestDialog(), DialogInterface.BUTTON_POSITIVE);
        TestBackend.idleUntil(() -> !bound.isChecked());
        assertNull(user.wxUnionId);

        MoreTestSupport.click(page, R.id.wx_bind_rl);
        assertEquals(page.getContext().getString(R.string.wx_not_install), ShadowToast.getTextOfLatestToast());
        assertFalse(bound.isChecked());
        assertNull(user.wxUnionId);
    }

    @Test
    public void deletionIsRequestedAndCancelled() throws Exception {
        SharedPreferencesUtil.putString("manual_change_language", "zh");
        MoreTestSupport.login(Account.SUPPLIER);
        View page = accountPage(MoreTestSupport.more());
        TextView state = page.findViewById(R.id.delete_account_state_tv);
        assertEquals(View.INVISIBLE, state.getVisibility());

        MoreTestSupport.click(page, R.id.delete_account_rl);
        MoreTestSupport.press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, state.getVisibility());
        assertEquals(1, DataUtil.getInstance().getAccountInfo().getDeleteState());

        MoreTestSupport.click(page, R.id.delete_account_rl);
        DeleteAccountActivity pending = MoreTestSupport.next(DeleteAccountActivity.class);
        assertTrue(((TextView) pending.findViewById(R.id.delete_account_left_time_tv)).getText().toString().contains("7"));
        MoreTestSupport.click(pending, R.id.right_tv);
        assertTrue(pending.isFinishing());
        assertEquals(0, DataUtil.getInstance().getAccountInfo().getDeleteState());
    }
}
