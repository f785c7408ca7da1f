package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renbero.R;

import java.util.List;

/**
 * Pages of the old (v1) tab screens: one fragment per tab, with a custom tab view (icon above the
 * title) that the screens' tab listeners recolour. The tab at currentItem starts pressed.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<String> mTitles;
    private final Context mContext;
    private final List<Fragment> mFragments;
    private final int[] mImgs;
    private final int[] mPressImgs;
    private final int mCurrentItem;

    public MyFragmentPagerAdapter(FragmentManager fm, List<String> titles, Context context, List<Fragment> fragments,
                                  int[] imgs, int[] pressImgs, int currentItem) {
        super(fm);
        mTitles = titles;
        mContext = context;
        mFragments = fragments;
        mImgs = imgs;
        mPressImgs = pressImgs;
        mCurrentItem = currentItem;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    /** The custom view of tab position: its icon (pressed when it is the current tab) and title. */
    public View getTabView(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_v1_tab, null);
        TextView text = view.findViewById(R.id.tv_tab_text);
        ImageView icon = view.findViewById(R.id.iv_tab_icon);
        boolean pressed = position == mCurrentItem;
        text.setText(mTitles.get(position));
        text.setTextColor(ContextCompat.getColor(mContext, pressed ? R.color.colorPrimaryDark : R.color.white));
        icon.setImageResource(pressed ? mPressImgs[position] : mImgs[position]);
        return view;
    }
}
