package com.renbero.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ViewPager of the shop pictures: a multi-touch event that makes ViewPager throw
 * "pointerIndex out of range" is dropped instead (as in ViewPagerFixed).
 */
public class CustomViewPagerFixed extends ViewPagerFixed {

    public CustomViewPagerFixed(Context context) {
        super(context);
    }

    public CustomViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
