package com.renbero.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

/**
 * The focus mark of the camera preview: a square drawn around the touched point, white while
 * focusing, green on success and red on failure; it disappears a moment after the result.
 */
public class FocusImageView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mHalfSide;
    private Point mPoint;
    private final Runnable mHide = new Runnable() {
        @Override
        public void run() {
            mPoint = null;
            invalidate();
        }
    };

    public FocusImageView(Context context) {
        this(context, null);
    }

    public FocusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mHalfSide = 36 * density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * density);
    }

    public void startFocus(Point point) {
        removeCallbacks(mHide);
        mPoint = point;
        mPaint.setColor(Color.WHITE);
        invalidate();
    }

    public void onFocusSuccess() {
        showResult(Color.GREEN);
    }

    public void onFocusFailed() {
        showResult(Color.RED);
    }

    private void showResult(int color) {
        mPaint.setColor(color);
        invalidate();
        postDelayed(mHide, 800);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPoint != null) {
            int[] own = new int[2];
            getLocationInWindow(own);
            float x = mPoint.x - own[0];
            float y = mPoint.y - own[1];
            canvas.drawRect(x - mHalfSide, y - mHalfSide, x + mHalfSide, y + mHalfSide, mPaint);
        }
    }
}
