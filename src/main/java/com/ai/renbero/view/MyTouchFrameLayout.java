package com.ai.renbero.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A FrameLayout that shows every touch to a callback first; the callback returns true to keep the
 * touch from its children.
 */
public class MyTouchFrameLayout extends FrameLayout {
    private TouchCallback mTouchCallback;

    public interface TouchCallback {
        boolean onCallback(MotionEvent motionEvent);
    }

    public MyTouchFrameLayout(Context context) {
        super(context);
    }

    public MyTouchFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchCallback(TouchCallback touchCallback) {
        mTouchCallback = touchCallback;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mTouchCallback != null && mTouchCallback.onCallback(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
