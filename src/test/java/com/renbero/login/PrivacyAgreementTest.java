package com.renbero.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.renbero.R;
import com.renbero.activity.AgreementActivity;
import com.renbero.activity.PhoneLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 9: the privacy consent on the login screen and the agreement pages its links open.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyAgreementTest {

    @Test
    public void refusingAsksAgain_linksOpenTheAgreements() {
        Screens.chinese();
        PhoneLoginActivity login = Screens.start(PhoneLoginActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), PhoneLoginActivity.class));
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());

        Screens.click(privacy, R.id.refuse_tv);
        assertFalse(privacy.isShowing());
        Dialog notAgree = ShadowDialog.getLatestDialog();
        assertTrue(notAgree.isShowing());
        Screens.click(notAgree, android.R.id.button1);
        assertFalse(notAgree.isShowing());
        // Agreed after all: one-click login is tried, is unavailable, and email input is offered.
        assertEquals(login.getString(R.string.email_address), ((TextView) login.findViewById(R.id.phone_edit)).getHint().toString());

        Screens.clickSpan(privacy.findViewById(R.id.tv_content1), "《用户协议》");
        AgreementActivity agreement = Screens.next(AgreementActivity.class);
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.agreement_title_tv)).getText().toString());
        WebView web = agreement.findViewById(R.id.agreement_web_view);
        assertEquals("https://www.vendor.example/user_policy_zh.html", shadowOf(web).getLastLoadedUrl());

        Screens.clickSpan(login.findViewById(R.id.agreement_tv), "《隐私政策》");
        agreement = Screens.next(AgreementActivity.class);
        assertEquals("https://www.vendor.example/privacy_policy_zh.html",
                shadowOf((WebView) agreement.findViewById(R.id.agreement_web_view)).getLastLoadedUrl());
    }
}
