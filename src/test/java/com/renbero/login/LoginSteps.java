package com.renbero.login;


import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.activity.PhoneLoginActivity;
import com.renbero.base.MyApplication;
import com.renbero.util.DataUtil;
import com.renbero.util.EncodeUtil;
import com.renbero.util.SharedPreferencesUtil;


import stub.backend.Account;
import stub.backend.Store;

/**
 * Steps the login tests share.
 */
final class LoginSteps {

    private LoginSteps() {
    }

    /** The same as a click, for a view with the app's half-second single-click guard clicked just before. */
    static void clickAgain(Activity activity, int id) throws InterruptedException {
        Thread.sleep(550);
        AppTestBase.click(activity, id);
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
        PhoneLoginActivity login = AppTestBase.start(PhoneLoginActivity.class, new Intent());
        AppTestBase.click(login, R.id.next_tv);
        AppTestBase.assertToast(login.getString(R.string.sign_up_no_agreement_cb_toast));
        AppTestBase.click(login, R.id.login_agreement_cb);
        AppTestBase.type(login, R.id.phone_edit, email);
        return login;
    }

    /** An account with this email and password in the stand-in. */
    static void account(String email, String password) {
        Store store = TestBackend.store();
        synchronized (store) {
            Account a = store.newAccount();
            a.email = email;
            a.passwordEnc = EncodeUtil.encrypt(password);
        }
    }
}
