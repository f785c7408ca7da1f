/*
 * Binds the camera screen layout into one object whose public fields hold its required child
 * views, each already typed. Instances come only from bind, which inflate calls after inflating
 * R.layout.fragment_camera and optionally attaching it to a parent. bind resolves twenty-eight
 * child ids in a fixed order and fails on the first one it cannot find, so every field of a
 * constructed object is non-null and, being final, fixed for its lifetime. The root view must be a
 * FrameLayout, since bind casts it.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.renbero.view.FocusImageView;
import com.renbero.view.MyShadeView;

public final class FragmentCameraBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and handed out through getRoot with its concrete
   * FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final AppCompatButton btnAspect;

  @NonNull
  public final AppCompatButton btnCameraHdr;

  @NonNull
  public final AppCompatButton btnCameraSelector;

  @NonNull
  public final AppCompatButton btnLight;

  @NonNull
  public final TextView cameraUseTip;

  @NonNull
  public final ImageView cameraUseTipImg;

  @NonNull
  public final ImageView captureImg;

  @NonNull
  public final ImageView captureShadeImg;

  /**
   * Custom view type; bind requires the view under cross_shade_view to be this class or a
   * subclass.
   */
  @NonNull
  public final MyShadeView crossShadeView;

  @NonNull
  public final ImageView flashImg;

  /**
   * Custom view type; bind requires the view under focus_view to be this class or a subclass.
   */
  @NonNull
  public final FocusImageView focusView;

  @NonNull
  public final TextView guideAnchorView;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final RelativeLayout myCameraGuideRl;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final TextView openCameraTv;

  @NonNull
  public final ImageView questionImg;

  @NonNull
  public final ImageView selfGalleryImg;

  @NonNull
  public final TextView shipmentCheckTv;

  @NonNull
  public final TextView shipmentSubmitTv;

  @NonNull
  public final ImageView systemGalleryImg;

  @NonNull
  public final TextView takePhotoAiTv;

  @NonNull
  public final TextView takePhotoInspectTv;

  @NonNull
  public final TextView takePhotoManualTv;

  @NonNull
  public final TextView takePhotoShipmentTv;

  @NonNull
  public final TextView takePhotoTv;

  /**
   * Typed as the CameraX PreviewView, so the view under view_finder must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final PreviewView viewFinder;

  /**
   * Private so the only way to get an instance is bind, which passes only views it has already
   * checked for null; the parameter order must match the argument order of the call in bind.
   */
  private FragmentCameraBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImg,
      @NonNull AppCompatButton btnAspect, @NonNull AppCompatButton btnCameraHdr,
      @NonNull AppCompatButton btnCameraSelector, @NonNull AppCompatButton btnLight,
      @NonNull TextView cameraUseTip, @NonNull ImageView cameraUseTipImg,
      @NonNull ImageView captureImg, @NonNull ImageView captureShadeImg,
      @NonNull MyShadeView crossShadeView, @NonNull ImageView flashImg,
      @NonNull FocusImageView focusView, @NonNull TextView guideAnchorView,
      @NonNull TextView helpTv, @NonNull RelativeLayout myCameraGuideRl, @NonNull TextView nextTv,
      @NonNull TextView openCameraTv, @NonNull ImageView questionImg,
      @NonNull ImageView selfGalleryImg, @NonNull TextView shipmentCheckTv,
      @NonNull TextView shipmentSubmitTv, @NonNull ImageView systemGalleryImg,
      @NonNull TextView takePhotoAiTv, @NonNull TextView takePhotoInspectTv,
      @NonNull TextView takePhotoManualTv, @NonNull TextView takePhotoShipmentTv,
      @NonNull TextView takePhotoTv, @NonNull PreviewView viewFinder) {
    // The object only holds references to views owned by the inflated tree; it copies nothing and,
    // with every field final, never swaps a view for another.
    this.rootView = rootView;
    this.backImg = backImg;
    this.btnAspect = btnAspect;
    this.btnCameraHdr = btnCameraHdr;
    this.btnCameraSelector = btnCameraSelector;
    this.btnLight = btnLight;
    this.cameraUseTip = cameraUseTip;
    this.cameraUseTipImg = cameraUseTipImg;
    this.captureImg = captureImg;
    this.captureShadeImg = captureShadeImg;
    this.crossShadeView = crossShadeView;
    this.flashImg = flashImg;
    this.focusView = focusView;
    this.guideAnchorView = guideAnchorView;
    this.helpTv = helpTv;
    this.myCameraGuideRl = myCameraGuideRl;
    this.nextTv = nextTv;
    this.openCameraTv = openCameraTv;
    this.questionImg = questionImg;
    this.selfGalleryImg = selfGalleryImg;
    this.shipmentCheckTv = shipmentCheckTv;
    this.shipmentSubmitTv = shipmentSubmitTv;
    this.systemGalleryImg = systemGalleryImg;
    this.takePhotoAiTv = takePhotoAiTv;
    this.takePhotoInspectTv = takePhotoInspectTv;
    this.takePhotoManualTv = takePhotoManualTv;
    this.takePhotoShipmentTv = takePhotoShipmentTv;
    this.takePhotoTv = takePhotoTv;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any failed lookup breaks to the error code below the block, while the success path returns
    // from inside it. Because id is set before every lookup, it is definitely assigned after the
    // block. Example: if both btn_aspect and view_finder are absent, the walk stops at the second
    // lookup and the error names only btn_aspect.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.btn_aspect;
      AppCompatButton btnAspect = ViewBindings.findChildViewById(rootView, id);
      if (btnAspect == null) {
        break missingId;
      }

      id = R.id.btn_camera_hdr;
      AppCompatButton btnCameraHdr = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraHdr == null) {
        break missingId;
      }

      id = R.id.btn_camera_selector;
      AppCompatButton btnCameraSelector = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraSelector == null) {
        break missingId;
      }

      id = R.id.btn_light;
      AppCompatButton btnLight = ViewBindings.findChildViewById(rootView, id);
      if (btnLight == null) {
        break missingId;
      }

      id = R.id.camera_use_tip;
      TextView cameraUseTip = ViewBindings.findChildViewById(rootView, id);
      if (cameraUseTip == null) {
        break missingId;
      }

      id = R.id.camera_use_tip_img;
      ImageView cameraUseTipImg = ViewBindings.findChildViewById(rootView, id);
      if (cameraUseTipImg == null) {
        break missingId;
      }

      id = R.id.capture_img;
      ImageView captureImg = ViewBindings.findChildViewById(rootView, id);
      if (captureImg == null) {
        break missingId;
      }

      id = R.id.capture_shade_img;
      ImageView captureShadeImg = ViewBindings.findChildViewById(rootView, id);
      if (captureShadeImg == null) {
        break missingId;
      }

      id = R.id.cross_shade_view;
      // The found view is cast to MyShadeView at this assignment, so a view of another class under
      // cross_shade_view throws ClassCastException here rather than being reported as missing.
      MyShadeView crossShadeView = ViewBindings.findChildViewById(rootView, id);
      if (crossShadeView == null) {
        break missingId;
      }

      id = R.id.flash_img;
      ImageView flashImg = ViewBindings.findChildViewById(rootView, id);
      if (flashImg == null) {
        break missingId;
      }

      id = R.id.focus_view;
      FocusImageView focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.guide_anchor_view;
      TextView guideAnchorView = ViewBindings.findChildViewById(rootView, id);
      if (guideAnchorView == null) {
        break missingId;
      }

      id = R.id.help_tv;
      TextView helpTv = ViewBindings.findChildViewById(rootView, id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.my_camera_guide_rl;
      RelativeLayout myCameraGuideRl = ViewBindings.findChildViewById(rootView, id);
      if (myCameraGuideRl == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.open_camera_tv;
      TextView openCameraTv = ViewBindings.findChildViewById(rootView, id);
      if (openCameraTv == null) {
        break missingId;
      }

      id = R.id.question_img;
      ImageView questionImg = ViewBindings.findChildViewById(rootView, id);
      if (questionImg == null) {
        break missingId;
      }

      id = R.id.self_gallery_img;
      ImageView selfGalleryImg = ViewBindings.findChildViewById(rootView, id);
      if (selfGalleryImg == null) {
        break missingId;
      }

      id = R.id.shipment_check_tv;
      TextView shipmentCheckTv = ViewBindings.findChildViewById(rootView, id);
      if (shipmentCheckTv == null) {
        break missingId;
      }

      id = R.id.shipment_submit_tv;
      TextView shipmentSubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (shipmentSubmitTv == null) {
        break missingId;
      }

      id = R.id.system_gallery_img;
      ImageView systemGalleryImg = ViewBindings.findChildViewById(rootView, id);
      if (systemGalleryImg == null) {
        break missingId;
      }

      id = R.id.take_photo_ai_tv;
      TextView takePhotoAiTv = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoAiTv == null) {
        break missingId;
      }

      id = R.id.take_photo_inspect_tv;
      TextView takePhotoInspectTv = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoInspectTv == null) {
        break missingId;
      }

      id = R.id.take_photo_manual_tv;
      TextView takePhotoManualTv = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoManualTv == null) {
        break missingId;
      }

      id = R.id.take_photo_shipment_tv;
      TextView takePhotoShipmentTv = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoShipmentTv == null) {
        break missingId;
      }

      id = R.id.take_photo_tv;
      TextView takePhotoTv = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoTv == null) {
        break missingId;
      }

      id = R.id.view_finder;
      // Last required lookup; getting past it means all twenty-eight ids resolved.
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup, so a root of the wrong class is reported
      // only once all the ids have been found.
      return new FragmentCameraBinding((FrameLayout) rootView, backImg, btnAspect, btnCameraHdr,
          btnCameraSelector, btnLight, cameraUseTip, cameraUseTipImg, captureImg, captureShadeImg,
          crossShadeView, flashImg, focusView, guideAnchorView, helpTv, myCameraGuideRl, nextTv,
          openCameraTv, questionImg, selfGalleryImg, shipmentCheckTv, shipmentSubmitTv,
          systemGalleryImg, takePhotoAiTv, takePhotoInspectTv, takePhotoManualTv,
          takePhotoShipmentTv, takePhotoTv, viewFinder);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull result of bind and inflate true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
