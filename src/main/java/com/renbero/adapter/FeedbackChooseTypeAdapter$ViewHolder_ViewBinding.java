/*
 * Connects a FeedbackChooseTypeAdapter.ViewHolder to its row's text, container and check icon. The
 * constructor looks each one up by id, and unbind clears all three fields plus the target.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class FeedbackChooseTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeedbackChooseTypeAdapter.ViewHolder target;

  @UiThread
  public FeedbackChooseTypeAdapter$ViewHolder_ViewBinding(FeedbackChooseTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing or the view has a
    // different type.
    target.typeInfoTv = Utils.findRequiredViewAsType(source, R.id.type_info_tv, "field 'typeInfoTv'", TextView.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
    target.chooseImg = Utils.findRequiredViewAsType(source, R.id.choose_img, "field 'chooseImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackChooseTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails at the null check.
    this.target = null;

    target.typeInfoTv = null;
    target.contentRl = null;
    target.chooseImg = null;
  }
}
