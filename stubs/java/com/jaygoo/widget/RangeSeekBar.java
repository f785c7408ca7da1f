// Stand-in for the Jay-Goo RangeSeekBar library (com.jaygoo.widget) in this build, written for this project.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar with two thumbs (left and right value) between a minimum and a maximum. The bar runs
 * along the view's longer side; when the view is taller than wide, the minimum is at the bottom.
 * A drag moves the nearer thumb and reports to the OnRangeChangedListener.
 */
public class RangeSeekBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float minValue = 0f;
    private float maxValue = 100f;
    private float leftValue = 0f;
    private float rightValue = 100f;
    private boolean draggingLeft;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        // Layout attributes go only to View; this stub reads no range, values or colors from XML,
        // unlike the library, which reads its own attributes.
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(2 * density);
        rangePaint.setColor(0xFF4CAF50);
        rangePaint.setStrokeWidth(2 * density);
        thumbPaint.setColor(Color.WHITE);
    }

    public void setRange(float min, float max) {
        minValue = min;
        maxValue = Math.max(min, max);
        setProgress(leftValue, rightValue);
    }

    public void setProgress(float left, float right) {
        leftValue = clamp(Math.min(left, right));
        rightValue = clamp(Math.max(left, right));
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, false);
        }
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    private float clamp(float v) {
        return Math.max(minValue, Math.min(maxValue, v));
    }

    private boolean vertical() {
        return getHeight() > getWidth();
    }

    private float thumbRadius() {
        return 10 * density;
    }

    /** Position of a value along the bar, in pixels from the start of the view's long side. */
    private float toPixel(float value) {
        float r = thumbRadius();
        float length = (vertical() ? getHeight() : getWidth()) - 2 * r;
        float fraction = maxValue == minValue ? 0f : (value - minValue) / (maxValue - minValue);
        return vertical() ? getHeight() - r - fraction * length : r + fraction * length;
    }

    private float toValue(float pixel) {
        float r = thumbRadius();
        float length = (vertical() ? getHeight() : getWidth()) - 2 * r;
        if (length <= 0) {
            return minValue;
        }
        float fraction = vertical() ? (getHeight() - r - pixel) / length : (pixel - r) / length;
        return clamp(minValue + fraction * (maxValue - minValue));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (200 * density), widthMeasureSpec),
                resolveSize((int) (32 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = thumbRadius();
        float l = toPixel(leftValue);
        float h = toPixel(rightValue);
        if (vertical()) {
            float x = getWidth() / 2f;
            canvas.drawLine(x, r, x, getHeight() - r, trackPaint);
            canvas.drawLine(x, l, x, h, rangePaint);
            canvas.drawCircle(x, l, r, thumbPaint);
            canvas.drawCircle(x, h, r, thumbPaint);
        } else {
            float y = getHeight() / 2f;
            canvas.drawLine(r, y, getWidth() - r, y, trackPaint);
            canvas.drawLine(l, y, h, y, rangePaint);
            canvas.drawCircle(l, y, r, thumbPaint);
            canvas.drawCircle(h, y, r, thumbPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float pixel = vertical() ? event.getY() : event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingLeft = Math.abs(pixel - toPixel(leftValue)) <= Math.abs(pixel - toPixel(rightValue));
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this, draggingLeft);
                }
                moveThumb(pixel);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(pixel);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveThumb(pixel);
                if (listener != null) {
                    listener.onStopTrackingTouch(this, draggingLeft);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float pixel) {
        float value = toValue(pixel);
        if (draggingLeft) {
            leftValue = Math.min(value, rightValue);
        } else {
            rightValue = Math.max(value, leftValue);
        }
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, true);
        }
    }
}
