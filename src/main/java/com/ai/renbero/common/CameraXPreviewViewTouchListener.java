/*
 * Sends every touch on the preview to a ScaleGestureDetector first, and sends it to a
 * GestureDetector only while no pinch is in progress, so a pinch does not also fire taps or a long
 * press. Recognised gestures go to the one CustomTouchListener set with setCustomTouchListener.
 * When no listener is set, the gestures are still consumed but nothing is reported.
 */
package com.ai.renbero.common;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Turns touches on the camera preview into zoom (pinch), click, long click and double click.
 */
public class CameraXPreviewViewTouchListener implements View.OnTouchListener {
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleGestureDetector;
    /**
     * This may be null; each callback checks it, so the listener can be set or replaced at any
     * time after construction.
     */
    private CustomTouchListener mCustomTouchListener;

    public interface CustomTouchListener {
        /**
         * delta: the factor the pinch changed the span by.
         */
        void zoom(float delta);

        void click(float x, float y);

        void longClick(float x, float y);

        void doubleClick(float x, float y);
    }

    public CameraXPreviewViewTouchListener(Context context) {
        // onSingleTapConfirmed fires only after the double-tap timeout has passed without a second
        // tap, so a double tap reports doubleClick alone and never an extra click.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mCustomTouchListener != null) {
                    mCustomTouchListener.click(e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mCustomTouchListener != null) {
                    mCustomTouchListener.doubleClick(e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (mCustomTouchListener != null) {
                    mCustomTouchListener.longClick(e.getX(), e.getY());
                }
            }
        });
        mScaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (mCustomTouchListener != null) {
                    // The scale factor is the current span divided by the span at the previous
                    // event. For example, going from 200 px to 220 px gives 1.1, so zoom receives
                    // a step change rather than a total.
                    mCustomTouchListener.zoom(detector.getScaleFactor());
                }
                // Returning true makes the detector take the current span as the new baseline;
                // without it, each factor would grow against the span at the start of the pinch.
                return true;
            }
        });
    }

    public void setCustomTouchListener(CustomTouchListener customTouchListener) {
        mCustomTouchListener = customTouchListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        mScaleGestureDetector.onTouchEvent(event);
        // While a pinch runs, the tap detector gets no events, so lifting the fingers after a
        // pinch is not taken as a click.
        if (!mScaleGestureDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
        // The listener always consumes the event, because the view only receives the later MOVE
        // and UP events of a gesture if it consumed the DOWN.
        return true;
    }
}
