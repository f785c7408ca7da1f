/*
 * Each setColorInfo call rebuilds the rows from scratch: one horizontal row per map entry, holding
 * a 16 dp square swatch and a label, in the map's iteration order.
 */
package com.ai.renbero.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

/**
 * The colours an inspection found on a picture: a swatch and what it shows, one row each.
 */
public class RecognitionColorView extends LinearLayout {

    public RecognitionColorView(Context context) {
        this(context, null);
    }

    public RecognitionColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * colorInfo: colour ("#rrggbb") -> what it shows; null or empty hides the view.
     */
    public void setColorInfo(Map<String, String> colorInfo) {
        // Cleared before the empty check, so a null or empty map also removes the rows of the
        // previous call.
        removeAllViews();
        if (colorInfo == null || colorInfo.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        int side = (int) (16 * getResources().getDisplayMetrics().density);
        for (Map.Entry<String, String> entry : colorInfo.entrySet()) {
            LinearLayout row = new LinearLayout(getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            View swatch = new View(getContext());
            // Color.parseColor throws IllegalArgumentException on a key it cannot read, e.g.
            // "#12"; that swatch turns grey instead of the whole list failing.
            try {
                swatch.setBackgroundColor(Color.parseColor(entry.getKey()));
            } catch (IllegalArgumentException e) {
                swatch.setBackgroundColor(Color.GRAY);
            }
            row.addView(swatch, new LayoutParams(side, side));
            TextView label = new TextView(getContext());
            // Left padding of half the swatch side, 8 dp, keeps the label apart from its swatch.
            label.setPadding(side / 2, 0, 0, 0);
            label.setText(entry.getValue());
            row.addView(label);
            addView(row);
        }
    }
}
