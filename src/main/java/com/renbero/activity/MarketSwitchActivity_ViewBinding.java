/*
 * Connects MarketSwitchActivity's annotated fields and click handler to views found under a source
 * view, which is the activity's decor view by default. The back image and the title text get
 * debouncing click listeners that forward to onViewClicked. Both switches are looked up and cast
 * to Switch, and a missing view fails through findRequiredView. unbind clears every field and
 * listener reference and nulls target, so a second unbind throws IllegalStateException.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class MarketSwitchActivity_ViewBinding implements Unbinder {
  private MarketSwitchActivity target;

  private View backImgView;

  private View titleTvView;

  @UiThread
  public MarketSwitchActivity_ViewBinding(MarketSwitchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketSwitchActivity_ViewBinding(final MarketSwitchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    // Kept so that unbind can detach the listener later.
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_tv, "field 'titleTv' and method 'onViewClicked'");
    target.titleTv = Utils.castView(view, R.id.title_tv, "field 'titleTv'", TextView.class);
    titleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.intlSwitch = Utils.findRequiredViewAsType(source, R.id.intl_switch, "field 'intlSwitch'", Switch.class);
    target.chinaSwitch = Utils.findRequiredViewAsType(source, R.id.china_switch, "field 'chinaSwitch'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketSwitchActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleTv = null;
    target.intlSwitch = null;
    target.chinaSwitch = null;

    backImgView.setOnClickListener(null);
    backImgView = null;
    titleTvView.setOnClickListener(null);
    titleTvView = null;
  }
}
