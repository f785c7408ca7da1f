/*
 * append adds a piece to the one growing builder, then marks that piece's range with a pixel size
 * and a colour, both looked up from resources. build hands back that same builder, so later
 * appends also change text already returned.
 */
package com.renbero.common;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

/**
 * Builds a text from pieces, each with its own text size and colour resource.
 */
public class SpannableBuilder {
    private final Context context;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    private SpannableBuilder(Context context) {
        this.context = context;
    }

    public static SpannableBuilder create(Context context) {
        return new SpannableBuilder(context);
    }

    public SpannableBuilder append(String text, int sizeRes, int colorRes) {
        // start and end are the lengths before and after the append: appending "ab" to "xyz" spans
        // positions 3 to 5.
        int start = builder.length();
        builder.append(text);
        int end = builder.length();
        // EXCLUSIVE_EXCLUSIVE keeps text appended later out of this piece's size and colour.
        builder.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(sizeRes)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public Spannable build() {
        return builder;
    }
}
