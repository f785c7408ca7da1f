package com.renbero.more;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.activity.HomeActivity;
import com.renbero.base.MyApplication;
import com.renbero.util.CommonUtil;

/**
 * The tabs of Home and the dialog steps the market, shop and account tests share.
 */
final class MoreTestSupport {

    private MoreTestSupport() {
    }

    /** Opens the tab of the menu item; returns the tab's fragment. */
    static Fragment tab(HomeActivity home, int menuId, int page) {
        home.getBottomNavigation().findViewById(menuId).performClick();
        ViewPager pager = home.findViewById(R.id.home_viewpager);
        TestBackend.idleUntil(() -> pager.getCurrentItem() == page);
        return (Fragment) pager.getAdapter().instantiateItem(pager, page);
    }

    /** The More tab: page 4 of the VIP menu, or the last page of the general menu (store review). */
    static Fragment more(HomeActivity home) {
        boolean general = !CommonUtil.isVipUser(true) && MyApplication.getApplication().isUnderCheck();
        return tab(home, R.id.menu_more, general ? 1 : 4);
    }

    static Fragment more() {
        return more(AppTestBase.startHome());
    }

    /** Presses a dialog button and lets the main looper run its handler. */
    static void press(Dialog dialog, int which) {
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps an item of a dialog's list (single or multiple choice). */
    static void choose(Dialog dialog, int position) {
        ListView list = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getListView()
                : ((android.app.AlertDialog) dialog).getListView();
        TestBackend.idleUntil(() -> list.getChildCount() > position);
        list.performItemClick(list.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
