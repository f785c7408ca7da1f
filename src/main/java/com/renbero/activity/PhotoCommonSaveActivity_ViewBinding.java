/*
 * Connects PhotoCommonSaveActivity to its layout: the constructor finds every annotated view under
 * the given root, checks its type and stores it in the matching activity field. Five views (photo,
 * cancel, save, share and switch) also receive a debouncing click listener that forwards to
 * onViewClicked. unbind clears every field and listener and can run only once.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;
import com.kyleduo.switchbutton.SwitchButton;

public class PhotoCommonSaveActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a second call.
   */
  private PhotoCommonSaveActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners even after the activity
   * fields are nulled.
   */
  private View photoViewView;

  private View cancelImgView;

  private View saveImgView;

  private View shareImgView;

  private View switchBtnView;

  @UiThread
  public PhotoCommonSaveActivity_ViewBinding(PhotoCommonSaveActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoCommonSaveActivity_ViewBinding(final PhotoCommonSaveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method if the id is absent, so
    // a layout without this view cannot bind.
    view = Utils.findRequiredView(source, R.id.photo_view, "field 'photoView' and method 'onViewClicked'");
    target.photoView = Utils.castView(view, R.id.photo_view, "field 'photoView'", ImageView.class);
    photoViewView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not, for example,
    // call saveImg twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call, and are not stored
    // here.
    target.categoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.category_recycler_view, "field 'categoryRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel_img, "field 'cancelImg' and method 'onViewClicked'");
    target.cancelImg = Utils.castView(view, R.id.cancel_img, "field 'cancelImg'", ImageView.class);
    cancelImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_img, "field 'saveImg' and method 'onViewClicked'");
    target.saveImg = Utils.castView(view, R.id.save_img, "field 'saveImg'", ImageView.class);
    saveImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_img, "field 'shareImg' and method 'onViewClicked'");
    target.shareImg = Utils.castView(view, R.id.share_img, "field 'shareImg'", ImageView.class);
    shareImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomActionLl = Utils.findRequiredViewAsType(source, R.id.bottom_action_ll, "field 'bottomActionLl'", LinearLayout.class);
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.scoreImg = Utils.findRequiredViewAsType(source, R.id.score_img, "field 'scoreImg'", ImageView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
    target.impurityImg = Utils.findRequiredViewAsType(source, R.id.impurity_img, "field 'impurityImg'", ImageView.class);
    target.impurityTv = Utils.findRequiredViewAsType(source, R.id.impurity_tv, "field 'impurityTv'", TextView.class);
    target.discountImg = Utils.findRequiredViewAsType(source, R.id.discount_img, "field 'discountImg'", ImageView.class);
    target.discountTv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'discountTv'", TextView.class);
    target.targetInfoLl = Utils.findRequiredViewAsType(source, R.id.target_info_ll, "field 'targetInfoLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.switch_btn, "field 'switchBtn' and method 'onViewClicked'");
    target.switchBtn = Utils.castView(view, R.id.switch_btn, "field 'switchBtn'", SwitchButton.class);
    switchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.askPriceRlLayout = Utils.findRequiredViewAsType(source, R.id.ask_price_rl_layout, "field 'askPriceRlLayout'", RelativeLayout.class);
    target.askResultTv = Utils.findRequiredViewAsType(source, R.id.ask_result_tv, "field 'askResultTv'", TextView.class);
    target.askLeftTv = Utils.findRequiredViewAsType(source, R.id.ask_left_tv, "field 'askLeftTv'", TextView.class);
    target.askRightTv = Utils.findRequiredViewAsType(source, R.id.ask_right_tv, "field 'askRightTv'", TextView.class);
    target.askPriceResultLayout = Utils.findRequiredViewAsType(source, R.id.ask_price_result_layout, "field 'askPriceResultLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoCommonSaveActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no view references after unbinding.
    target.photoView = null;
    target.categoryRecyclerView = null;
    target.cancelImg = null;
    target.saveImg = null;
    target.shareImg = null;
    target.bottomActionLl = null;
    target.bottomLl = null;
    target.scoreImg = null;
    target.scoreTv = null;
    target.impurityImg = null;
    target.impurityTv = null;
    target.discountImg = null;
    target.discountTv = null;
    target.targetInfoLl = null;
    target.switchBtn = null;
    target.askPriceRlLayout = null;
    target.askResultTv = null;
    target.askLeftTv = null;
    target.askRightTv = null;
    target.askPriceResultLayout = null;

    // Each anonymous listener holds the activity, so clearing them removes the views' references
    // to it.
    photoViewView.setOnClickListener(null);
    photoViewView = null;
    cancelImgView.setOnClickListener(null);
    cancelImgView = null;
    saveImgView.setOnClickListener(null);
    saveImgView = null;
    shareImgView.setOnClickListener(null);
    shareImgView = null;
    switchBtnView.setOnClickListener(null);
    switchBtnView = null;
  }
}
