package com.renbero.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The focus mark of the camera preview: the AI module's {@link com.ai.renbero.view.FocusImageView}.
 */
public class FocusImageView extends com.ai.renbero.view.FocusImageView {
    public FocusImageView(Context context) {
        super(context);
    }

    public FocusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
