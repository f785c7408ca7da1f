package com.renbero.camera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.renbero.cameralib.CameraActivity;
import com.renbero.cameralib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 61, the CameraX library demo: its camera screen shows the shooting modes and picture types
 * over the preview.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraDemoTest {

    @Test
    public void demoCameraShowsModesAndTypes() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();

        RecyclerView modes = activity.findViewById(R.id.rvMode);
        RecyclerView types = activity.findViewById(R.id.rvType);
        assertEquals(4, modes.getAdapter().getItemCount());
        assertEquals(3, types.getAdapter().getItemCount());
        activity.findViewById(R.id.iv_take_photo).performClick();
    }
}
