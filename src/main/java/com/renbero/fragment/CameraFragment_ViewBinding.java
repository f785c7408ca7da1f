/*
 * Binds CameraFragment's view fields to the views of its layout and releases them again. The
 * constructor looks up each id inside source with the Butterknife Utils.findRequiredViewAsType
 * helper, casts the view to the field's type and assigns it. A lookup that finds no view fails
 * with an exception whose message uses the given field description. unbind drops the stored
 * fragment first, then nulls every field it set, so a binding can be released only once. Adding a
 * view field means adding both a lookup in the constructor and a matching null assignment in
 * unbind.
 */
package com.renbero.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.camera.view.PreviewView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;
import com.renbero.view.FocusImageView;

public class CameraFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Being null is how unbind tells that the bindings were
   * already cleared.
   */
  private CameraFragment target;

  /**
   * source must be the root of a layout that contains every id below, because each lookup is
   * required rather than optional.
   */
  public CameraFragment_ViewBinding(CameraFragment target, View source) {
    this.target = target;

    // The quoted text only names the field in the error message if the lookup fails; it has no
    // effect on a successful bind.
    target.viewFinder = Utils.findRequiredViewAsType(source, R.id.view_finder, "field 'viewFinder'", PreviewView.class);
    target.btnCameraHdr = Utils.findRequiredViewAsType(source, R.id.btn_camera_hdr, "field 'btnCameraHdr'", AppCompatButton.class);
    target.btnCameraSelector = Utils.findRequiredViewAsType(source, R.id.btn_camera_selector, "field 'btnCameraSelector'", AppCompatButton.class);
    target.btnAspect = Utils.findRequiredViewAsType(source, R.id.btn_aspect, "field 'btnAspect'", AppCompatButton.class);
    target.btnLight = Utils.findRequiredViewAsType(source, R.id.btn_light, "field 'btnLight'", AppCompatButton.class);
    target.focusView = Utils.findRequiredViewAsType(source, R.id.focus_view, "field 'focusView'", FocusImageView.class);
    target.captureImg = Utils.findRequiredViewAsType(source, R.id.capture_img, "field 'captureImg'", ImageView.class);
    target.selfGalleryImg = Utils.findRequiredViewAsType(source, R.id.self_gallery_img, "field 'selfGalleryImg'", ImageView.class);
    target.systemGalleryImg = Utils.findRequiredViewAsType(source, R.id.system_gallery_img, "field 'systemGalleryImg'", ImageView.class);
    target.takePhotoTv = Utils.findRequiredViewAsType(source, R.id.take_photo_tv, "field 'takePhotoTv'", TextView.class);
    target.takePhotoAiTv = Utils.findRequiredViewAsType(source, R.id.take_photo_ai_tv, "field 'takePhotoAiTv'", TextView.class);
    target.takePhotoManualTv = Utils.findRequiredViewAsType(source, R.id.take_photo_manual_tv, "field 'takePhotoManualTv'", TextView.class);
    target.takePhotoInspectTv = Utils.findRequiredViewAsType(source, R.id.take_photo_inspect_tv, "field 'takePhotoInspectTv'", TextView.class);
    target.captureShadeImg = Utils.findRequiredViewAsType(source, R.id.capture_shade_img, "field 'captureShadeImg'", ImageView.class);
    target.questionImg = Utils.findRequiredViewAsType(source, R.id.question_img, "field 'questionImg'", ImageView.class);
    target.helpTv = Utils.findRequiredViewAsType(source, R.id.help_tv, "field 'helpTv'", TextView.class);
    target.myCameraGuideRl = Utils.findRequiredViewAsType(source, R.id.my_camera_guide_rl, "field 'myCameraGuideRl'", RelativeLayout.class);
    target.cameraUseTipImg = Utils.findRequiredViewAsType(source, R.id.camera_use_tip_img, "field 'cameraUseTipImg'", ImageView.class);
    target.shipmentCheckTv = Utils.findRequiredViewAsType(source, R.id.shipment_check_tv, "field 'shipmentCheckTv'", TextView.class);
    target.shipmentSubmitTv = Utils.findRequiredViewAsType(source, R.id.shipment_submit_tv, "field 'shipmentSubmitTv'", TextView.class);
    target.takePhotoShipmentTv = Utils.findRequiredViewAsType(source, R.id.take_photo_shipment_tv, "field 'takePhotoShipmentTv'", TextView.class);
    target.flashImg = Utils.findRequiredViewAsType(source, R.id.flash_img, "field 'flashImg'", ImageView.class);
    target.cameraUseTip = Utils.findRequiredViewAsType(source, R.id.camera_use_tip, "field 'cameraUseTip'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the fragment's fields are nulled
    // through the copy.
    CameraFragment target = this.target;
    // A second unbind call lands here and throws, because the first call left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference lets the released view hierarchy be collected even while the
    // fragment object itself lives on.
    target.viewFinder = null;
    target.btnCameraHdr = null;
    target.btnCameraSelector = null;
    target.btnAspect = null;
    target.btnLight = null;
    target.focusView = null;
    target.captureImg = null;
    target.selfGalleryImg = null;
    target.systemGalleryImg = null;
    target.takePhotoTv = null;
    target.takePhotoAiTv = null;
    target.takePhotoManualTv = null;
    target.takePhotoInspectTv = null;
    target.captureShadeImg = null;
    target.questionImg = null;
    target.helpTv = null;
    target.myCameraGuideRl = null;
    target.cameraUseTipImg = null;
    target.shipmentCheckTv = null;
    target.shipmentSubmitTv = null;
    target.takePhotoShipmentTv = null;
    target.flashImg = null;
    target.cameraUseTip = null;
    target.backImg = null;
  }
}
