package com.renbero.common;

import android.content.Context;
import android.view.View;

import com.renbero.R;

/**
 * Guide tip with a "got it" button next to a target view. type 0 puts it above the target
 * (bottom tabs), any other type below it.
 */
public class KnowTopComponent extends GuideTipComponent {
    private final String mTipMessage;

    public KnowTopComponent(String tipMessage, int type, View targetView) {
        super(R.layout.layout_tip_know_top, false, type == 0 ? 2 : 4, 48);
        mTipMessage = tipMessage;
    }

    @Override
    protected CharSequence getTipText(Context context) {
        return mTipMessage;
    }

    public interface FinishListener extends GuideTipComponent.FinishListener {
    }
}
