package com.renbero.v1;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.renbero.AppTestBase;

/**
 * The old (v1) lists for the tests of the v1 screens.
 */
final class V1Support {

    private V1Support() {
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

    /** The screen's page of the type. */
    static <T extends Fragment> T page(FragmentActivity home, Class<T> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
