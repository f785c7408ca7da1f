package com.ai.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ai.renbero.R;
import com.ai.renbero.fragment.AiCameraFragment;
import com.ai.renbero.util.MyPermissionUtil;

/**
 * The AI camera screen: hosts AiCameraFragment (with its back button) in the given camera mode
 * (0 all photo modes, see AiCameraFragment). The host fills AiProperty before opening it.
 */
public class AiCameraActivity extends AiBaseActivity {
    private static final String EXTRA_CAMERA_MODE = "camera_mode";

    public static void newInstance(Context context, int cameraMode) {
        Intent intent = new Intent(context, AiCameraActivity.class);
        intent.putExtra(EXTRA_CAMERA_MODE, cameraMode);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.my_content, AiCameraFragment.newInstance(1, getIntent().getIntExtra(EXTRA_CAMERA_MODE, 0)))
                    .commit();
        }
    }

    /**
     * The camera permission is asked through this activity; its answer goes to MyPermissionUtil.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MyPermissionUtil.getInstance().handlePermissionResult(requestCode, permissions, grantResults, this);
    }
}
