/*
 * Hosts the camera screen by showing its layout and adding the camera fragment into it.
 */
package com.renbero.cameralib;

import android.os.Bundle;

import com.renbero.baselib.base.BaseActivity;

/**
 * CameraX 使用入口
 */
public class CameraActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cameralib_activity_camera);
        // Adds the fragment only on first launch, because after recreation the fragment manager
        // restores the existing one.
        if (savedInstanceState == null) {
            CameraFragment.start(getSupportFragmentManager());
        }
    }

}
