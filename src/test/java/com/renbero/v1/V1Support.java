package com.renbero.v1;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.renbero.AppTestBase;
import com.renbero.MainApplication;
import com.renbero.TestBackend;

import org.robolectric.RuntimeEnvironment;

import stub.backend.Account;

/**
 * The old (v1) session and lists for the tests of the v1 screens.
 */
final class V1Support {

    private V1Support() {
    }

    /**
     * A new account of the type, logged in both ways: the current session (as CommonUtil.loginSuccess
     * stores it) and the old one (the account id in the "data" preferences, which the v1 screens read).
     */
    static Account loginV1(String userType) throws Exception {
        Account a = TestBackend.login(userType);
        RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE).edit()
                .putInt("accountId", a.id).commit();
        MainApplication.accountId = a.id;
        return a;
    }

    /** The position of the first row of the list (once it has an adapter) showing the text, or -1. */
    static int rowOf(ListView list, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (AppTestBase.find(row, TextView.class, v -> v.getText().toString().contains(text)) != null) {
                return i;
            }
        }
        return -1;
    }
}
