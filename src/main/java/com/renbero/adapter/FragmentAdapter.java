/*
 * Serves a fixed list of fragments to a ViewPager: page n is the fragment at index n, and the page
 * count is the list size.
 */
package com.renbero.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of a home ViewPager: one fragment per tab, in list order.
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    private final ArrayList<Fragment> mFragments;

    public FragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The same fragment instances are handed out every time this is called.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
