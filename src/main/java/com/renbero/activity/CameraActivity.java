/*
 * Hosts a camera screen: newInstance starts it, and onCreate sets the layout and adds a
 * CameraTabFragment built with argument 1 into my_content.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renbero.R;
import com.renbero.fragment.CameraTabFragment;

public class CameraActivity extends BaseActivity {

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, CameraActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        // On recreation the fragment manager restores the fragment added before, so adding it
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            CameraTabFragment cameraFragment = CameraTabFragment.newInstance(1);
            getSupportFragmentManager().beginTransaction().add(R.id.my_content, cameraFragment).commit();
        }
    }
}
