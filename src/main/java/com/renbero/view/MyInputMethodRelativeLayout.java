package com.renbero.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The root of the invite-code screen, a plain RelativeLayout.
 */
public class MyInputMethodRelativeLayout extends RelativeLayout {
    public MyInputMethodRelativeLayout(Context context) {
        super(context);
    }

    public MyInputMethodRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
