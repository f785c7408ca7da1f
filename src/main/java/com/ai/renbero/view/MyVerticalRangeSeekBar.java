/*
 * Sets one value by giving RangeSeekBar the same number for both ends of its range, and asks for a
 * size of 32 × 200 dp, which the parent's measure specs can override.
 */
package com.ai.renbero.view;

import android.content.Context;
import android.util.AttributeSet;

import com.jaygoo.widget.RangeSeekBar;

/**
 * The zoom bar of the camera: a vertical seek bar with one value.
 */
public class MyVerticalRangeSeekBar extends RangeSeekBar {

    public MyVerticalRangeSeekBar(Context context) {
        super(context);
    }

    public MyVerticalRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValue(float value) {
        setProgress(value, value);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps the wanted size under UNSPECIFIED, caps it at the spec's size under
        // AT_MOST and takes the spec's size under EXACTLY.
        setMeasuredDimension(resolveSize((int) (32 * density), widthMeasureSpec),
                resolveSize((int) (200 * density), heightMeasureSpec));
    }
}
