/*
 * Walks the fragment tree from the activity's fragment manager and reports whether any visible
 * fragment consumed the back press, so the activity handles it only when this returns false.
 */
package com.renbero.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.renbero.other.FragmentBackHandler;

import java.util.List;

/**
 * Offers a back press to the visible fragments, children first, before the activity handles it.
 */
public class BackHandlerHelper {
    public static boolean handleBackPress(FragmentActivity activity) {
        return handleBackPress(activity.getSupportFragmentManager());
    }

    private static boolean handleBackPress(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        // Goes from the last entry of getFragments backwards; a visible fragment's children are
        // asked before its own onMyBackPressed, hidden fragments and their children are skipped,
        // and the first true ends the walk.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment.isVisible() && (handleBackPress(fragment.getChildFragmentManager())
                    || (fragment instanceof FragmentBackHandler && ((FragmentBackHandler) fragment).onMyBackPressed()))) {
                return true;
            }
        }
        return false;
    }
}
