package com.renbero.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The shade around the manual mode's square: the AI module's {@link com.ai.renbero.view.MyShadeView}.
 */
public class MyShadeView extends com.ai.renbero.view.MyShadeView {
    public MyShadeView(Context context) {
        super(context);
    }

    public MyShadeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
