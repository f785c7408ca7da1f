/*
 * Binds CameraFragment's view fields from a source view and clears them again. The constructor
 * looks up all seven fields by id and keeps the target, and unbind nulls those fields and drops
 * the target so the fragment stops holding its views.
 */
package com.renbero.cameralib;

import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * CameraFragment_ViewBinding
 */
public class CameraFragment_ViewBinding implements Unbinder {

    private CameraFragment target;


    /**
     * Each lookup requires the id to exist and to match the given type; otherwise it fails, using
     * the quoted field name to say which one.
     */
    public CameraFragment_ViewBinding(CameraFragment target, View source) {
        this.target = target;
        target.previewView = Utils.findRequiredViewAsType(source, R.id.view_camera, "field 'previewView'", PreviewView.class);
        target.imgTakePhoto = Utils.findRequiredViewAsType(source, R.id.iv_take_photo, "field 'imgTakePhoto'", ImageView.class);
        target.imgPreview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'imgPreview'", ImageView.class);
        target.imgFlash = Utils.findRequiredViewAsType(source, R.id.iv_flash, "field 'imgFlash'", ImageView.class);
        target.rvMode = Utils.findRequiredViewAsType(source, R.id.rvMode, "field 'rvMode'", RecyclerView.class);
        target.rvType = Utils.findRequiredViewAsType(source, R.id.rvType, "field 'rvType'", RecyclerView.class);
        target.focusImage = Utils.findRequiredViewAsType(source, R.id.focusImage, "field 'focusImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        CameraFragment target = this.target;
        // A second unbind finds target already null and throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that any later unbind call hits the check above.
        this.target = null;

        target.previewView = null;
        target.imgTakePhoto = null;
        target.imgPreview = null;
        target.imgFlash = null;
        target.rvMode = null;
        target.rvType = null;
        target.focusImage = null;
    }
}
