/*
 * getSize reports the drawable's width and widens the line's font metrics so a tall image fits.
 * draw then places the image around the same centre line as the text.
 */
package com.renbero.common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image span drawn centred on the text line (used for the badge pictures inside the guide
 * texts). The drawable must have its bounds set.
 */
public class AlignImageSpan extends ImageSpan {

    public AlignImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        android.graphics.Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int fontHeight = pfm.descent - pfm.ascent;
            int drHeight = rect.bottom - rect.top;
            int centerY = pfm.ascent + fontHeight / 2;
            // This extends ascent and descent only when the image is taller than the text. For
            // example, with ascent −30, descent 10 and a 60-high drawable, centreY is −10, so
            // ascent becomes −40 and descent becomes 20.
            fm.ascent = Math.min(pfm.ascent, centerY - drHeight / 2);
            fm.top = fm.ascent;
            fm.descent = Math.max(pfm.descent, centerY + drHeight / 2);
            fm.bottom = fm.descent;
        }
        // The width is taken from rect.right, which equals the drawable width only when its bounds
        // start at left 0.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        Drawable d = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Baseline y plus the midpoint of ascent and descent gives the text centre, and
        // subtracting half the drawable height puts the image's top there. For example, y=100,
        // ascent −30, descent 10 and height 60 give 100 − 10 − 30 = 60.
        int transY = y + (fm.descent + fm.ascent) / 2 - (d.getBounds().bottom - d.getBounds().top) / 2;
        // save and restore undo the translate, so later drawing on this canvas keeps its own
        // position.
        canvas.save();
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }
}
