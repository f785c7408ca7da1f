package com.renbero.common;

import android.content.Context;
import android.view.View;

import com.renbero.R;

/**
 * Guide tip for the second bottom tab: shown above the tab with a "got it" button.
 */
public class GalleryComponent extends GuideTipComponent {

    public GalleryComponent(View targetView) {
        super(R.layout.layout_tip_know_top, false, 2, 48);
    }

    @Override
    protected CharSequence getTipText(Context context) {
        return context.getText(R.string.guide_gallery_tab);
    }

    public interface FinishListener extends GuideTipComponent.FinishListener {
    }
}
