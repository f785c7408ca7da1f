/*
 * Adds a flag that gates both touch entry points of the ViewPager. setCurrentItem is not affected,
 * so pages can still change from code.
 */
package com.renbero.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping between pages can be switched off; pages still change in code.
 */
public class MyViewPager extends ViewPager {

    /**
     * Swiping is on by default.
     */
    private boolean mEnableHorizontalScroll = true;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableHorizontalScroll(boolean enable) {
        mEnableHorizontalScroll = enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When swiping is off, super is not called, so the pager never takes the gesture and child
        // views keep it.
        return mEnableHorizontalScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When swiping is off, the event is not consumed and is not passed to ViewPager's drag
        // handling.
        return mEnableHorizontalScroll && super.onTouchEvent(ev);
    }
}
