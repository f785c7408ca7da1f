package com.renbero.common;

import android.content.Context;
import android.view.View;

import com.renbero.R;

/**
 * Guide tip with a "got it" button next to a target view. type 0 puts it below the target (tabs
 * and entries at the top of a screen), any other type above it.
 */
public class KnowComponent extends GuideTipComponent {
    private final String mTipMessage;

    public KnowComponent(String tipMessage, int type, View targetView) {
        super(R.layout.layout_tip_know_top, false, type == 0 ? 4 : 2, 48);
        mTipMessage = tipMessage;
    }

    @Override
    protected CharSequence getTipText(Context context) {
        return mTipMessage;
    }

    public interface FinishListener extends GuideTipComponent.FinishListener {
    }
}
