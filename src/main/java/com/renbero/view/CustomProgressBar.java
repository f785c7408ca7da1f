/*
 * Lays out a horizontal ProgressBar and a percentage label side by side in code, with no XML
 * layout. setProgress rounds the given percentage once for the bar and once more for the text.
 */
package com.renbero.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A horizontal bar with its percentage beside it (0 to 100).
 */
public class CustomProgressBar extends LinearLayout {
    private final ProgressBar mProgressBar;
    private final TextView mPercentTv;

    public CustomProgressBar(Context context) {
        this(context, null);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The horizontal style gives a determinate bar instead of the default spinner.
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(100);
        // Zero width with weight 1 lets the bar take all the width the label leaves.
        addView(mProgressBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mPercentTv = new TextView(context);
        // 12 px of space before the label, not scaled by density.
        mPercentTv.setPadding(12, 0, 0, 0);
        addView(mPercentTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setProgress(BigDecimal percent) {
        // A null percentage shows as 0.
        BigDecimal value = percent == null ? BigDecimal.ZERO : percent;
        // Rounded half up to a whole number; for example, 42.5 gives 43. Values outside 0 to 100
        // are clamped by the ProgressBar, but not by the label.
        mProgressBar.setProgress(value.setScale(0, RoundingMode.HALF_UP).intValue());
        // One decimal, trailing zeros removed: 42.46 gives "42.5%" and 42.0 gives "42%".
        // toPlainString keeps 100 from printing as "1E+2".
        mPercentTv.setText(value.setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "%");
    }
}
