// Stand-in for BottomNavigationViewEx (com.ittianyu.bottomnavigationviewex) in this build, written for this project.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * A material BottomNavigationView addressed by item index. Once linked to a ViewPager, selecting
 * an item shows its page (before the app's listener runs, so the listener has the last word) and
 * a page change selects the item at the page's index.
 */
public class BottomNavigationViewEx extends BottomNavigationView {

    private OnNavigationItemSelectedListener userListener;
    private ViewPager viewPager;
    private boolean smoothScroll;
    private boolean selectingFromNavigation;

    public BottomNavigationViewEx(@NonNull Context context) {
        super(context);
        init();
    }

    public BottomNavigationViewEx(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomNavigationViewEx(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                selectingFromNavigation = true;
                try {
                    int index = indexOf(item);
                    if (viewPager != null && index >= 0 && index != viewPager.getCurrentItem()) {
                        viewPager.setCurrentItem(index, smoothScroll);
                    }
                    return userListener == null || userListener.onNavigationItemSelected(item);
                } finally {
                    selectingFromNavigation = false;
                }
            }
        });
    }

    @Override
    public void setOnNavigationItemSelectedListener(@Nullable OnNavigationItemSelectedListener listener) {
        userListener = listener;
    }

    /** The item view at the given index of the menu. */
    public BottomNavigationItemView getBottomNavigationItemView(int index) {
        ViewGroup menuView = (ViewGroup) getMenuView();
        return (BottomNavigationItemView) menuView.getChildAt(index);
    }

    /** Selects the menu item at the given index, as a tap would. */
    public void setCurrentItem(int index) {
        Menu menu = getMenu();
        if (index >= 0 && index < menu.size()) {
            setSelectedItemId(menu.getItem(index).getItemId());
        }
    }

    public void setupWithViewPager(ViewPager pager, boolean smoothScroll) {
        this.viewPager = pager;
        this.smoothScroll = smoothScroll;
        if (pager == null) {
            return;
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (!selectingFromNavigation && viewPager != null) {
                    setCurrentItem(position);
                }
            }
        });
    }

    private int indexOf(MenuItem item) {
        Menu menu = getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i) == item) {
                return i;
            }
        }
        return -1;
    }
}
