package com.renbero.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The column of action buttons (favourite, share, move, delete) floating over a picture; the
 * buttons are its children in the layout.
 */
public class FloatingExtendMenu extends LinearLayout {

    public FloatingExtendMenu(Context context) {
        this(context, null);
    }

    public FloatingExtendMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
