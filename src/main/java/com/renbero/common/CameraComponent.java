package com.renbero.common;

import android.content.Context;

import com.renbero.R;

/**
 * Guide tip for the camera: shown above its target with a "got it" button.
 */
public class CameraComponent extends GuideTipComponent {

    public CameraComponent() {
        super(R.layout.layout_tip_know_top, false, 2, 16);
    }

    @Override
    protected CharSequence getTipText(Context context) {
        return context.getText(R.string.guide_camera_tab);
    }

    public interface FinishListener extends GuideTipComponent.FinishListener {
    }
}
