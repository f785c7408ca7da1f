/*
 * Connects a ShopDetailActivity's fields to the views in its layout, sends clicks on five of those
 * views to the activity's onClick, and undoes all of it in unbind. The constructor finds each view
 * by id in the source tree and casts it to the field's type, failing if the view is missing or has
 * the wrong type. The five clickable views are also kept in this object's own fields. That way
 * unbind can still detach their listeners after it has cleared the activity's fields. Each binding
 * can be unbound only once.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. Null afterwards, which marks the binding as cleared.
   */
  private ShopDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener, since unbind clears the activity's
   * field for the same view before it reaches the listeners.
   */
  private View view7f0a0938;

  private View view7f0a0258;

  private View view7f0a0135;

  private View view7f0a09f5;

  private View view7f0a09f2;

  /**
   * With only the activity given, views are searched in the whole window's decor view tree, so the
   * content view must already be set when this runs.
   */
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string ends up in the error raised when the id is absent, naming both the
    // field and the method that depend on the view.
    view = Utils.findRequiredView(source, R.id.share_img, "field 'shareImg' and method 'onClick'");
    target.shareImg = Utils.castView(view, R.id.share_img, "field 'shareImg'", ImageView.class);
    view7f0a0938 = view;
    // DebouncingOnClickListener lets a click through only when no earlier click from any such
    // listener is still pending, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this one handler, so the activity must tell them apart by
        // the view it is passed.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_img, "field 'closeImg' and method 'onClick'");
    target.closeImg = Utils.castView(view, R.id.close_img, "field 'closeImg'", ImageView.class);
    view7f0a0258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that need no listener are looked up and cast in a single call, and no extra reference
    // is kept.
    target.shopDetailTopActionLl = Utils.findRequiredViewAsType(source, R.id.shop_detail_top_action_ll, "field 'shopDetailTopActionLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.attention_tv, "field 'attentionTv' and method 'onClick'");
    target.attentionTv = Utils.castView(view, R.id.attention_tv, "field 'attentionTv'", TextView.class);
    view7f0a0135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.countryTv = Utils.findRequiredViewAsType(source, R.id.country_tv, "field 'countryTv'", TextView.class);
    target.countryLl = Utils.findRequiredViewAsType(source, R.id.country_ll, "field 'countryLl'", LinearLayout.class);
    target.tabShopTv = Utils.findRequiredViewAsType(source, R.id.tab_shop_tv, "field 'tabShopTv'", TextView.class);
    // Bound as a plain View, so there is no cast and any view type with this id is accepted.
    target.shopLine = Utils.findRequiredView(source, R.id.shop_line, "field 'shopLine'");
    view = Utils.findRequiredView(source, R.id.tab_shop_rl, "field 'tabShopRl' and method 'onClick'");
    target.tabShopRl = Utils.castView(view, R.id.tab_shop_rl, "field 'tabShopRl'", RelativeLayout.class);
    view7f0a09f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabProfileTv = Utils.findRequiredViewAsType(source, R.id.tab_profile_tv, "field 'tabProfileTv'", TextView.class);
    target.profileLine = Utils.findRequiredView(source, R.id.profile_line, "field 'profileLine'");
    view = Utils.findRequiredView(source, R.id.tab_profile_rl, "field 'tabProfileRl' and method 'onClick'");
    target.tabProfileRl = Utils.castView(view, R.id.tab_profile_rl, "field 'tabProfileRl'", RelativeLayout.class);
    view7f0a09f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    target.shopBgImg = Utils.findRequiredViewAsType(source, R.id.shop_bg_img, "field 'shopBgImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopDetailActivity target = this.target;
    // A repeated unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second call always reaches the check above.
    this.target = null;

    // Dropping the activity's references lets the view tree be released independently of the
    // activity object.
    target.shareImg = null;
    target.closeImg = null;
    target.shopDetailTopActionLl = null;
    target.attentionTv = null;
    target.companyNameTv = null;
    target.countryTv = null;
    target.countryLl = null;
    target.tabShopTv = null;
    target.shopLine = null;
    target.tabShopRl = null;
    target.tabProfileTv = null;
    target.profileLine = null;
    target.tabProfileRl = null;
    target.viewPager = null;
    target.shopBgImg = null;

    // Each listener is an anonymous class holding the activity, so clearing it removes the view's
    // path back to the activity.
    view7f0a0938.setOnClickListener(null);
    view7f0a0938 = null;
    view7f0a0258.setOnClickListener(null);
    view7f0a0258 = null;
    view7f0a0135.setOnClickListener(null);
    view7f0a0135 = null;
    view7f0a09f5.setOnClickListener(null);
    view7f0a09f5 = null;
    view7f0a09f2.setOnClickListener(null);
    view7f0a09f2 = null;
  }
}
