/*
 * Looks up five views of an ImageDetailActivity, including its ViewPagerFixed pager, and writes
 * them into the activity's fields; unbind reverses this. Binding through the one-argument
 * constructor searches the window's decor view, so the content view must be set first.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;
import com.renbero.view.ViewPagerFixed;

/**
 * ButterKnife binder of ImageDetailActivity (found by name, as the annotation processor would
 * generate it): it fills the @BindView fields, and unbind clears them again.
 */
public class ImageDetailActivity_ViewBinding implements Unbinder {
  private ImageDetailActivity target;

  public ImageDetailActivity_ViewBinding(ImageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImageDetailActivity_ViewBinding(ImageDetailActivity target, View source) {
    this.target = target;

    // The view at view_pager must be a ViewPagerFixed or a subclass, or this typed lookup throws.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPagerFixed.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.deleteImg = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'deleteImg'", ImageView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ImageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind call throw at the check above.
    this.target = null;

    target.viewPager = null;
    target.backImg = null;
    target.titleTv = null;
    target.deleteImg = null;
    target.titleRl = null;
  }
}
