package com.renbero.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shades the camera preview around a centred square whose side is crossBorderRate of the view's
 * width: the part of the picture the manual mode looks at.
 */
public class MyShadeView extends View {
    private final Paint mShadePaint = new Paint();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private double mCrossBorderRate = 0.5d;

    public MyShadeView(Context context) {
        this(context, null);
    }

    public MyShadeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShadePaint.setColor(0x99000000);
        mBorderPaint.setColor(0xFFFFFFFF);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setCrossBorderRate(double crossBorderRate) {
        mCrossBorderRate = crossBorderRate;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float side = (float) (getWidth() * mCrossBorderRate);
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        mPath.reset();
        mPath.setFillType(Path.FillType.EVEN_ODD);
        mPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mPath.addRect(left, top, left + side, top + side, Path.Direction.CW);
        canvas.drawPath(mPath, mShadePaint);
        canvas.drawRect(left, top, left + side, top + side, mBorderPaint);
    }
}
