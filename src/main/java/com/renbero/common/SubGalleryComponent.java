package com.renbero.common;

import android.content.Context;
import android.view.View;

import com.renbero.R;

/**
 * Guide tip below one of the three count tabs of a list: the tip text and a "next" button.
 * index 0, 1, 2 is the tab from the left; the tip lines up with it (the guide points at the target).
 */
public class SubGalleryComponent extends GuideTipComponent {
    private final String mText;

    public SubGalleryComponent(String text, int index, View targetView) {
        super(R.layout.layout_tip_seller_quote_item, true, 4, index == 0 ? 16 : index == 1 ? 48 : 32);
        mText = text;
    }

    @Override
    protected CharSequence getTipText(Context context) {
        return mText;
    }

    public interface FinishListener extends GuideTipComponent.FinishListener {
    }
}
