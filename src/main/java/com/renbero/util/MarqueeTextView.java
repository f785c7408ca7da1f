/*
 * Extends TextView so it always reports being focused, which lets marquee scrolling run without
 * the view really holding focus.
 */
package com.renbero.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

// 跑马灯效果
public class MarqueeTextView extends TextView {

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context) {
        super(context);
    }

    @Override
    public boolean isFocused() {
        return true;
    }

}
