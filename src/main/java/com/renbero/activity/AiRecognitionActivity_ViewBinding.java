/*
 * Connects AiRecognitionActivity's annotated fields and click handler to views in its layout, and
 * undoes that connection in unbind. The constructor looks up each required view by id and casts it
 * to the field's type. The four clickable views also get a debouncing listener that forwards to
 * onViewClicked, and are kept in the bound fields. unbind clears the activity's view fields and
 * those listeners, and may run only once.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class AiRecognitionActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private AiRecognitionActivity target;

  /**
   * Held only so that unbind can remove the listener set on this view.
   */
  private View boundBackImgView;

  private View boundCorrectSaveView;

  private View boundLeftCorrectSaveView;

  private View boundRightRetakeView;

  public AiRecognitionActivity_ViewBinding(AiRecognitionActivity target) {
    // Uses the window's decor view as the search root, so it must run after setContentView has
    // installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  public AiRecognitionActivity_ViewBinding(final AiRecognitionActivity target, View source) {
    this.target = target;

    // Fails with the given description if the id is missing or the view has another type, rather
    // than leaving the field null.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    View view;
    // Clickable views are looked up untyped first, so one reference can be cast for the field,
    // stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    boundBackImgView = view;
    // Debouncing ignores further clicks until it re-enables itself, so a rapid double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.teachMeTv = Utils.findRequiredViewAsType(source, R.id.teach_me_tv, "field 'teachMeTv'", TextView.class);
    target.analyseTopTip = Utils.findRequiredViewAsType(source, R.id.analyse_top_tip, "field 'analyseTopTip'", TextView.class);
    target.categoryTv = Utils.findRequiredViewAsType(source, R.id.category_tv, "field 'categoryTv'", TextView.class);
    target.subcategoryTv = Utils.findRequiredViewAsType(source, R.id.subcategory_tv, "field 'subcategoryTv'", TextView.class);
    target.similarRateTv = Utils.findRequiredViewAsType(source, R.id.similar_rate_tv, "field 'similarRateTv'", TextView.class);
    target.categoryLl = Utils.findRequiredViewAsType(source, R.id.category_ll, "field 'categoryLl'", LinearLayout.class);
    target.galleryView = Utils.findRequiredViewAsType(source, R.id.gallery_view, "field 'galleryView'", DiscreteScrollView.class);
    view = Utils.findRequiredView(source, R.id.correct_save_tv, "field 'correctSaveTv' and method 'onViewClicked'");
    target.correctSaveTv = Utils.castView(view, R.id.correct_save_tv, "field 'correctSaveTv'", TextView.class);
    boundCorrectSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_correct_save_tv, "field 'leftCorrectSaveTv' and method 'onViewClicked'");
    target.leftCorrectSaveTv = Utils.castView(view, R.id.left_correct_save_tv, "field 'leftCorrectSaveTv'", TextView.class);
    boundLeftCorrectSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_retake_tv, "field 'rightRetakeTv' and method 'onViewClicked'");
    target.rightRetakeTv = Utils.castView(view, R.id.right_retake_tv, "field 'rightRetakeTv'", TextView.class);
    boundRightRetakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomContentLl = Utils.findRequiredViewAsType(source, R.id.bottom_content_ll, "field 'bottomContentLl'", LinearLayout.class);
    target.bottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottomRl'", RelativeLayout.class);
    target.askResultTv = Utils.findRequiredViewAsType(source, R.id.ask_result_tv, "field 'askResultTv'", TextView.class);
    target.askLeftTv = Utils.findRequiredViewAsType(source, R.id.ask_left_tv, "field 'askLeftTv'", TextView.class);
    target.askRightTv = Utils.findRequiredViewAsType(source, R.id.ask_right_tv, "field 'askRightTv'", TextView.class);
    target.askPriceResultLayout = Utils.findRequiredViewAsType(source, R.id.ask_price_result_layout, "field 'askPriceResultLayout'", LinearLayout.class);
    target.similarInfoRl = Utils.findRequiredViewAsType(source, R.id.similar_info_rl, "field 'similarInfoRl'", RelativeLayout.class);
    target.askPriceRlLayout = Utils.findRequiredViewAsType(source, R.id.ask_price_rl_layout, "field 'askPriceRlLayout'", RelativeLayout.class);
    target.categoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.category_recycler_view, "field 'categoryRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AiRecognitionActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.imageView = null;
    target.backImg = null;
    target.teachMeTv = null;
    target.analyseTopTip = null;
    target.categoryTv = null;
    target.subcategoryTv = null;
    target.similarRateTv = null;
    target.categoryLl = null;
    target.galleryView = null;
    target.correctSaveTv = null;
    target.leftCorrectSaveTv = null;
    target.rightRetakeTv = null;
    target.bottomContentLl = null;
    target.bottomRl = null;
    target.askResultTv = null;
    target.askLeftTv = null;
    target.askRightTv = null;
    target.askPriceResultLayout = null;
    target.similarInfoRl = null;
    target.askPriceRlLayout = null;
    target.categoryRecyclerView = null;

    // Removing the listeners means the views no longer hold the anonymous listeners that capture
    // the activity.
    boundBackImgView.setOnClickListener(null);
    boundBackImgView = null;
    boundCorrectSaveView.setOnClickListener(null);
    boundCorrectSaveView = null;
    boundLeftCorrectSaveView.setOnClickListener(null);
    boundLeftCorrectSaveView = null;
    boundRightRetakeView.setOnClickListener(null);
    boundRightRetakeView = null;
  }
}
