/*
 * Starts CameraActivity under Robolectric after granting permissions on the application's shadow,
 * then checks the camera screen. One test grants camera and storage and counts the rows of the
 * mode and type lists. The other grants only the camera and checks that pressing the shutter asks
 * for storage.
 */
package com.renbero.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.renbero.AppTestBase;
import com.renbero.cameralib.CameraActivity;
import com.renbero.cameralib.R;

import org.junit.Test;

/**
 * The CameraX library demo: its camera screen shows the shooting modes and picture types
 * over the preview.
 */
public class CameraDemoTest extends AppTestBase {

    @Test
    public void demoCameraShowsModesAndTypes() {
        Application app = ApplicationProvider.getApplicationContext();
        // Camera and storage are both granted here; the second test grants the camera alone so the
        // shutter's storage request can be compared.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CameraActivity activity = start(CameraActivity.class, new Intent());

        RecyclerView modes = activity.findViewById(R.id.rvMode);
        RecyclerView types = activity.findViewById(R.id.rvType);
        // The adapters must hold exactly four shooting modes and three picture types, so changing
        // either list breaks these counts.
        assertEquals(4, modes.getAdapter().getItemCount());
        assertEquals(3, types.getAdapter().getItemCount());
        // Nothing is asserted after this click; it only shows that the shutter handles a press
        // without throwing.
        activity.findViewById(R.id.iv_take_photo).performClick();
    }

    @Test
    public void shutterWithoutStoragePermissionAsksForIt() {
        Application app = ApplicationProvider.getApplicationContext();
        // Only the camera is granted, so storage is still missing when the shutter is pressed.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CameraActivity activity = start(CameraActivity.class, new Intent());

        activity.findViewById(R.id.iv_take_photo).performClick();
        // The last request must name storage alone, so a request that also asked again for the
        // granted camera would fail here.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }
}
