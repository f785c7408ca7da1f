/*
 * Connects CreditInfoActivity to its layout. The constructor looks up each required view into the
 * activity's fields and routes the back image's clicks to onClick through a debouncing listener.
 * It keeps that view so unbind can remove the listener. unbind nulls the fields and the listener,
 * and a second call throws.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;
import com.renbero.view.CreditView;

public class CreditInfoActivity_ViewBinding implements Unbinder {
  private CreditInfoActivity target;

  private View view7f0a0153;

  public CreditInfoActivity_ViewBinding(CreditInfoActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public CreditInfoActivity_ViewBinding(final CreditInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view7f0a0153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.creditView = Utils.findRequiredViewAsType(source, R.id.credit_view, "field 'creditView'", CreditView.class);
    target.creditInsufficientTv = Utils.findRequiredViewAsType(source, R.id.credit_insufficient_tv, "field 'creditInsufficientTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditInfoActivity target = this.target;
    // A null target means unbind already ran, so this binder cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleRl = null;
    target.creditView = null;
    target.creditInsufficientTv = null;

    view7f0a0153.setOnClickListener(null);
    view7f0a0153 = null;
  }
}
