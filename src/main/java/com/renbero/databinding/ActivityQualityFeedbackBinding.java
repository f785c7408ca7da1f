/*
 * Gives typed access to the views of the activity_quality_feedback layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout, optionally add it to a parent, and
 * delegate to bind. bind looks up twenty-five child views by id in a fixed order and builds the
 * binding only when all of them are found. Otherwise it throws NullPointerException naming the
 * first missing id, so callers never receive a binding with a null field. The instance is a holder
 * of final references and does no work after construction.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityQualityFeedbackBinding implements ViewBinding {
  /**
   * Stored after bind casts the root to LinearLayout, which is the type getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so the lookup for already_feedback_line accepts any view type in the
   * layout; the other fields require the specific widget type they are declared with.
   */
  @NonNull
  public final View alreadyFeedbackLine;

  @NonNull
  public final RecyclerView alreadyFeedbackRecyclerView;

  @NonNull
  public final TextView alreadyFeedbackTitle;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final EditText feedbackInstructionEdt;

  @NonNull
  public final TextView feedbackInstructionTv;

  @NonNull
  public final RecyclerView imgRecyclerView;

  @NonNull
  public final EditText impurityEdt;

  @NonNull
  public final TextView impurityTv;

  @NonNull
  public final EditText mainSubstanceContentEdt;

  @NonNull
  public final TextView mainSubstanceContentTv;

  @NonNull
  public final RecyclerView needFeedbackRecyclerView;

  @NonNull
  public final TextView pictureUnloadTv;

  @NonNull
  public final RelativeLayout productFeedbackRl;

  @NonNull
  public final TextView productFeedbackStateTv;

  @NonNull
  public final TextView productFeedbackTv;

  @NonNull
  public final LinearLayout selectContainerInfoLl;

  @NonNull
  public final TextView shippingBlTv;

  @NonNull
  public final TextView shippingEtaTv;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView tipInfoTv;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView uploadPictureVideoTv;

  @NonNull
  public final EditText waterYieldEdt;

  @NonNull
  public final TextView waterYieldTv;

  /**
   * Private, so bind is the only way to build an instance. bind calls it only once every argument
   * is known to be non-null.
   */
  private ActivityQualityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull View alreadyFeedbackLine, @NonNull RecyclerView alreadyFeedbackRecyclerView,
      @NonNull TextView alreadyFeedbackTitle, @NonNull ImageView backImg,
      @NonNull EditText feedbackInstructionEdt, @NonNull TextView feedbackInstructionTv,
      @NonNull RecyclerView imgRecyclerView, @NonNull EditText impurityEdt,
      @NonNull TextView impurityTv, @NonNull EditText mainSubstanceContentEdt,
      @NonNull TextView mainSubstanceContentTv, @NonNull RecyclerView needFeedbackRecyclerView,
      @NonNull TextView pictureUnloadTv, @NonNull RelativeLayout productFeedbackRl,
      @NonNull TextView productFeedbackStateTv, @NonNull TextView productFeedbackTv,
      @NonNull LinearLayout selectContainerInfoLl, @NonNull TextView shippingBlTv,
      @NonNull TextView shippingEtaTv, @NonNull TextView submitTv, @NonNull TextView tipInfoTv,
      @NonNull RelativeLayout titleRl, @NonNull TextView uploadPictureVideoTv,
      @NonNull EditText waterYieldEdt, @NonNull TextView waterYieldTv) {
    this.rootView = rootView;
    this.alreadyFeedbackLine = alreadyFeedbackLine;
    this.alreadyFeedbackRecyclerView = alreadyFeedbackRecyclerView;
    this.alreadyFeedbackTitle = alreadyFeedbackTitle;
    this.backImg = backImg;
    this.feedbackInstructionEdt = feedbackInstructionEdt;
    this.feedbackInstructionTv = feedbackInstructionTv;
    this.imgRecyclerView = imgRecyclerView;
    this.impurityEdt = impurityEdt;
    this.impurityTv = impurityTv;
    this.mainSubstanceContentEdt = mainSubstanceContentEdt;
    this.mainSubstanceContentTv = mainSubstanceContentTv;
    this.needFeedbackRecyclerView = needFeedbackRecyclerView;
    this.pictureUnloadTv = pictureUnloadTv;
    this.productFeedbackRl = productFeedbackRl;
    this.productFeedbackStateTv = productFeedbackStateTv;
    this.productFeedbackTv = productFeedbackTv;
    this.selectContainerInfoLl = selectContainerInfoLl;
    this.shippingBlTv = shippingBlTv;
    this.shippingEtaTv = shippingEtaTv;
    this.submitTv = submitTv;
    this.tipInfoTv = tipInfoTv;
    this.titleRl = titleRl;
    this.uploadPictureVideoTv = uploadPictureVideoTv;
    this.waterYieldEdt = waterYieldEdt;
    this.waterYieldTv = waterYieldTv;
  }

  /**
   * Returns the same LinearLayout on every call. An activity would typically pass this to
   * setContentView after inflating.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so LayoutInflater drops the root's layout_* attributes. Use the
   * three-argument overload when a parent is at hand and its layout params matter.
   */
  @NonNull
  public static ActivityQualityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false. With true, parent.addView is
   * called on null and throws NullPointerException.
   */
  @NonNull
  public static ActivityQualityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent. bind relies on getting that root.
    View root = inflater.inflate(R.layout.activity_quality_feedback, parent, false);
    // Adding the view here, not inside LayoutInflater, keeps the returned view as the layout root
    // in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root inflated from activity_quality_feedback. A root that is not a LinearLayout
   * passes every lookup but then fails the cast with ClassCastException.
   */
  @NonNull
  public static ActivityQualityFeedbackBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Only the first missing id is reported, because the block is left at the first null. For
    // example, if impurity_tv and submit_tv are both gone, the message names impurity_tv, which is
    // looked up ninth; submit_tv is twentieth.
    missingId: {
      // Lookups search rootView's descendants by id. Reordering these steps changes which id is
      // named when several are missing, but not whether bind succeeds.
      id = R.id.already_feedback_line;
      View alreadyFeedbackLine = ViewBindings.findChildViewById(rootView, id);
      if (alreadyFeedbackLine == null) {
        break missingId;
      }

      id = R.id.already_feedback_recycler_view;
      RecyclerView alreadyFeedbackRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (alreadyFeedbackRecyclerView == null) {
        break missingId;
      }

      id = R.id.already_feedback_title;
      TextView alreadyFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (alreadyFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.feedback_instruction_edt;
      EditText feedbackInstructionEdt = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInstructionEdt == null) {
        break missingId;
      }

      id = R.id.feedback_instruction_tv;
      TextView feedbackInstructionTv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInstructionTv == null) {
        break missingId;
      }

      id = R.id.img_recycler_view;
      RecyclerView imgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imgRecyclerView == null) {
        break missingId;
      }

      id = R.id.impurity_edt;
      EditText impurityEdt = ViewBindings.findChildViewById(rootView, id);
      if (impurityEdt == null) {
        break missingId;
      }

      id = R.id.impurity_tv;
      TextView impurityTv = ViewBindings.findChildViewById(rootView, id);
      if (impurityTv == null) {
        break missingId;
      }

      id = R.id.main_substance_content_edt;
      EditText mainSubstanceContentEdt = ViewBindings.findChildViewById(rootView, id);
      if (mainSubstanceContentEdt == null) {
        break missingId;
      }

      id = R.id.main_substance_content_tv;
      TextView mainSubstanceContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mainSubstanceContentTv == null) {
        break missingId;
      }

      id = R.id.need_feedback_recycler_view;
      RecyclerView needFeedbackRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (needFeedbackRecyclerView == null) {
        break missingId;
      }

      id = R.id.picture_unload_tv;
      TextView pictureUnloadTv = ViewBindings.findChildViewById(rootView, id);
      if (pictureUnloadTv == null) {
        break missingId;
      }

      id = R.id.product_feedback_rl;
      RelativeLayout productFeedbackRl = ViewBindings.findChildViewById(rootView, id);
      if (productFeedbackRl == null) {
        break missingId;
      }

      id = R.id.product_feedback_state_tv;
      TextView productFeedbackStateTv = ViewBindings.findChildViewById(rootView, id);
      if (productFeedbackStateTv == null) {
        break missingId;
      }

      id = R.id.product_feedback_tv;
      TextView productFeedbackTv = ViewBindings.findChildViewById(rootView, id);
      if (productFeedbackTv == null) {
        break missingId;
      }

      id = R.id.select_container_info_ll;
      LinearLayout selectContainerInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (selectContainerInfoLl == null) {
        break missingId;
      }

      id = R.id.shipping_bl_tv;
      TextView shippingBlTv = ViewBindings.findChildViewById(rootView, id);
      if (shippingBlTv == null) {
        break missingId;
      }

      id = R.id.shipping_eta_tv;
      TextView shippingEtaTv = ViewBindings.findChildViewById(rootView, id);
      if (shippingEtaTv == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.tip_info_tv;
      TextView tipInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (tipInfoTv == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.upload_picture_video_tv;
      TextView uploadPictureVideoTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadPictureVideoTv == null) {
        break missingId;
      }

      id = R.id.water_yield_edt;
      EditText waterYieldEdt = ViewBindings.findChildViewById(rootView, id);
      if (waterYieldEdt == null) {
        break missingId;
      }

      // This is the last of the twenty-five lookups. Passing it means every required view is
      // present.
      id = R.id.water_yield_tv;
      TextView waterYieldTv = ViewBindings.findChildViewById(rootView, id);
      if (waterYieldTv == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several neighbouring
      // parameters share a type, such as the TextView run from productFeedbackStateTv to
      // tipInfoTv, so a swap there would still compile.
      return new ActivityQualityFeedbackBinding((LinearLayout) rootView, alreadyFeedbackLine,
          alreadyFeedbackRecyclerView, alreadyFeedbackTitle, backImg, feedbackInstructionEdt,
          feedbackInstructionTv, imgRecyclerView, impurityEdt, impurityTv, mainSubstanceContentEdt,
          mainSubstanceContentTv, needFeedbackRecyclerView, pictureUnloadTv, productFeedbackRl,
          productFeedbackStateTv, productFeedbackTv, selectContainerInfoLl, shippingBlTv,
          shippingEtaTv, submitTv, tipInfoTv, titleRl, uploadPictureVideoTv, waterYieldEdt,
          waterYieldTv);
    }
    // id names the view whose lookup just failed. getResourceName gives the package:id/entry form,
    // for example a name ending in id/water_yield_tv when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resolved name appended to the fixed prefix, so the
    // message shows which id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
