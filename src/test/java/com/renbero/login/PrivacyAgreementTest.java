/*
 * Checks the privacy consent flow of the login screen under the Chinese setting: the dialog shown
 * on start, a second dialog after refusing, and what each of its buttons does. clickSpan finds a
 * ClickableSpan by its exact text inside a TextView and invokes it. Links in both the dialog and
 * the login screen are followed this way, and each opens AgreementActivity, whose web view's last
 * loaded URL is checked.
 */
package com.renbero.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.activity.AgreementActivity;
import com.renbero.activity.PhoneLoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The privacy consent on the login screen and the agreement pages its links open.
 */
public class PrivacyAgreementTest extends AppTestBase {

    /**
     * Clicks only the first span whose text matches exactly, and fails the test if no span covers
     * that text.
     */
    private static void clickSpan(TextView view, String text) {
        Spanned spanned = (Spanned) view.getText();
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            // contentEquals compares characters, because the subsequence is a Spanned rather than
            // a String.
            if (text.contentEquals(spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)))) {
                span.onClick(view);
                return;
            }
        }
        throw new AssertionError("no link " + text + " in " + view.getText());
    }

    @Test
    public void refusingAsksAgain_linksOpenTheAgreements() {
        LoginSteps.chinese();
        PhoneLoginActivity login = start(PhoneLoginActivity.class, new Intent());
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());

        // Refusing closes the first dialog and opens a second one.
        click(privacy, R.id.refuse_tv);
        assertFalse(privacy.isShowing());
        Dialog notAgree = ShadowDialog.getLatestDialog();
        assertTrue(notAgree.isShowing());
        // button1 on the second dialog means agreeing after all.
        click(notAgree, android.R.id.button1);
        assertFalse(notAgree.isShowing());
        // Agreed after all: one-click login is tried, is unavailable, and email input is offered.
        assertEquals(login.getString(R.string.email_address), ((TextView) login.findViewById(R.id.phone_edit)).getHint().toString());

        // The first dialog is dismissed but its view is still reachable, so its link can be
        // followed.
        clickSpan(privacy.findViewById(R.id.tv_content1), "《用户协议》");
        AgreementActivity agreement = next(AgreementActivity.class);
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.agreement_title_tv)).getText().toString());
        WebView web = agreement.findViewById(R.id.agreement_web_view);
        // The agreement screen loads the Chinese version of the page in its web view.
        assertEquals("https://www.vendor.example/user_policy_zh.html", shadowOf(web).getLastLoadedUrl());

        // The login screen's own agreement text carries a second link that opens the privacy page.
        clickSpan(login.findViewById(R.id.agreement_tv), "《隐私政策》");
        agreement = next(AgreementActivity.class);
        assertEquals("https://www.vendor.example/privacy_policy_zh.html",
                shadowOf((WebView) agreement.findViewById(R.id.agreement_web_view)).getLastLoadedUrl());
    }

    @Test
    public void refusingForGoodQuitsTheLoginScreen() {
        LoginSteps.chinese();
        PhoneLoginActivity login = start(PhoneLoginActivity.class, new Intent());
        click(ShadowDialog.getLatestDialog(), R.id.refuse_tv);
        Dialog notAgree = ShadowDialog.getLatestDialog();
        // button2 is the refuse-and-quit choice, and its label is checked before it is clicked.
        assertEquals("不同意并退出", ((TextView) notAgree.findViewById(android.R.id.button2)).getText().toString());
        click(notAgree, android.R.id.button2);
        // Refusing for good finishes the login screen.
        assertTrue(login.isFinishing());
    }
}
