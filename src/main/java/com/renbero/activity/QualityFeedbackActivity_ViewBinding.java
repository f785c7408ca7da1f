/*
 * Looks up the views of QualityFeedbackActivity's feedback form by resource id and assigns each to
 * a field of the activity, throwing at the first id that is missing or has the wrong widget type.
 * Three of them, back_img, product_feedback_rl and submit_tv, also get a debounced listener that
 * calls the activity's single onClick(View), and each is kept in a binder field. unbind() nulls
 * the activity's fields, then removes those three listeners, and throws if called a second time.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * Binds the views of QualityFeedbackActivity and sends taps on back, the feedback type row and
 * submit to its onClick (ButterKnife finds this class by name).
 */
public class QualityFeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Nulled at the start of unbind(); a null value is what makes a repeated unbind() throw.
   */
  private QualityFeedbackActivity target;

  private View view_back_img;

  private View view_product_feedback_rl;

  private View view_submit_tv;

  public QualityFeedbackActivity_ViewBinding(QualityFeedbackActivity target) {
    // Searches the window's whole decor view, so it must run after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public QualityFeedbackActivity_ViewBinding(final QualityFeedbackActivity target, View source) {
    this.target = target;

    View view;
    // All three handled views call the same onClick with the tapped view, so onClick must branch
    // on it, for example on getId() being R.id.submit_tv.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view_back_img = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.shippingBlTv = Utils.findRequiredViewAsType(source, R.id.shipping_bl_tv, "field 'shippingBlTv'", TextView.class);
    target.shippingEtaTv = Utils.findRequiredViewAsType(source, R.id.shipping_eta_tv, "field 'shippingEtaTv'", TextView.class);
    target.tipInfoTv = Utils.findRequiredViewAsType(source, R.id.tip_info_tv, "field 'tipInfoTv'", TextView.class);
    target.productFeedbackTv = Utils.findRequiredViewAsType(source, R.id.product_feedback_tv, "field 'productFeedbackTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.product_feedback_rl, "field 'productFeedbackRl' and method 'onClick'");
    target.productFeedbackRl = Utils.castView(view, R.id.product_feedback_rl, "field 'productFeedbackRl'", RelativeLayout.class);
    view_product_feedback_rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views from here to submit_tv are plain fields. The text/edit pairs for water yield, main
    // substance content, impurity and feedback instruction have no listeners here.
    target.productFeedbackStateTv = Utils.findRequiredViewAsType(source, R.id.product_feedback_state_tv, "field 'productFeedbackStateTv'", TextView.class);
    target.waterYieldTv = Utils.findRequiredViewAsType(source, R.id.water_yield_tv, "field 'waterYieldTv'", TextView.class);
    target.waterYieldEdt = Utils.findRequiredViewAsType(source, R.id.water_yield_edt, "field 'waterYieldEdt'", EditText.class);
    target.mainSubstanceContentTv = Utils.findRequiredViewAsType(source, R.id.main_substance_content_tv, "field 'mainSubstanceContentTv'", TextView.class);
    target.mainSubstanceContentEdt = Utils.findRequiredViewAsType(source, R.id.main_substance_content_edt, "field 'mainSubstanceContentEdt'", EditText.class);
    target.impurityTv = Utils.findRequiredViewAsType(source, R.id.impurity_tv, "field 'impurityTv'", TextView.class);
    target.impurityEdt = Utils.findRequiredViewAsType(source, R.id.impurity_edt, "field 'impurityEdt'", EditText.class);
    target.feedbackInstructionTv = Utils.findRequiredViewAsType(source, R.id.feedback_instruction_tv, "field 'feedbackInstructionTv'", TextView.class);
    target.feedbackInstructionEdt = Utils.findRequiredViewAsType(source, R.id.feedback_instruction_edt, "field 'feedbackInstructionEdt'", EditText.class);
    target.pictureUnloadTv = Utils.findRequiredViewAsType(source, R.id.picture_unload_tv, "field 'pictureUnloadTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onClick'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    view_submit_tv = view;
    // The debounced listener keeps a fast double tap on submit from calling onClick twice before
    // the main thread runs the re-enable step the listener posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.uploadPictureVideoTv = Utils.findRequiredViewAsType(source, R.id.upload_picture_video_tv, "field 'uploadPictureVideoTv'", TextView.class);
    // The three RecyclerViews are bound only as views; adapters and layout managers are not set
    // here.
    target.imgRecyclerView = Utils.findRequiredViewAsType(source, R.id.img_recycler_view, "field 'imgRecyclerView'", RecyclerView.class);
    target.selectContainerInfoLl = Utils.findRequiredViewAsType(source, R.id.select_container_info_ll, "field 'selectContainerInfoLl'", LinearLayout.class);
    target.needFeedbackRecyclerView = Utils.findRequiredViewAsType(source, R.id.need_feedback_recycler_view, "field 'needFeedbackRecyclerView'", RecyclerView.class);
    target.alreadyFeedbackRecyclerView = Utils.findRequiredViewAsType(source, R.id.already_feedback_recycler_view, "field 'alreadyFeedbackRecyclerView'", RecyclerView.class);
    target.alreadyFeedbackTitle = Utils.findRequiredViewAsType(source, R.id.already_feedback_title, "field 'alreadyFeedbackTitle'", TextView.class);
    // Bound as plain View, so any widget type at already_feedback_line passes the cast.
    target.alreadyFeedbackLine = Utils.findRequiredViewAsType(source, R.id.already_feedback_line, "field 'alreadyFeedbackLine'", View.class);
  }

  @Override
  public void unbind() {
    QualityFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind() fails at the check above.
    this.target = null;

    target.backImg = null;
    target.titleRl = null;
    target.shippingBlTv = null;
    target.shippingEtaTv = null;
    target.tipInfoTv = null;
    target.productFeedbackTv = null;
    target.productFeedbackRl = null;
    target.productFeedbackStateTv = null;
    target.waterYieldTv = null;
    target.waterYieldEdt = null;
    target.mainSubstanceContentTv = null;
    target.mainSubstanceContentEdt = null;
    target.impurityTv = null;
    target.impurityEdt = null;
    target.feedbackInstructionTv = null;
    target.feedbackInstructionEdt = null;
    target.pictureUnloadTv = null;
    target.submitTv = null;
    target.uploadPictureVideoTv = null;
    target.imgRecyclerView = null;
    target.selectContainerInfoLl = null;
    target.needFeedbackRecyclerView = null;
    target.alreadyFeedbackRecyclerView = null;
    target.alreadyFeedbackTitle = null;
    target.alreadyFeedbackLine = null;

    // Listeners are removed after the fields are nulled, so no later tap can reach onClick on an
    // activity whose view fields are null.
    view_back_img.setOnClickListener(null);
    view_back_img = null;
    view_product_feedback_rl.setOnClickListener(null);
    view_product_feedback_rl = null;
    view_submit_tv.setOnClickListener(null);
    view_submit_tv = null;
  }
}
