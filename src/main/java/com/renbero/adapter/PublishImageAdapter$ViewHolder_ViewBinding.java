/*
 * Connects a PublishImageAdapter.ViewHolder to its item layout. The constructor looks up the four
 * image views by id in the source view and stores them in the holder's fields. unbind later sets
 * those same fields to null so the holder no longer refers to the views.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class PublishImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PublishImageAdapter.ViewHolder target;

  @UiThread
  public PublishImageAdapter$ViewHolder_ViewBinding(PublishImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view is not an ImageView, so the
    // item layout must contain all four ids.
    target.chooseImg = Utils.findRequiredViewAsType(source, R.id.choose_img, "field 'chooseImg'", ImageView.class);
    target.addIconImg = Utils.findRequiredViewAsType(source, R.id.add_icon_img, "field 'addIconImg'", ImageView.class);
    target.deleteImg = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'deleteImg'", ImageView.class);
    target.videoPlayImg = Utils.findRequiredViewAsType(source, R.id.video_play_img, "field 'videoPlayImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishImageAdapter.ViewHolder target = this.target;
    // A second unbind finds target already cleared and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseImg = null;
    target.addIconImg = null;
    target.deleteImg = null;
    target.videoPlayImg = null;
  }
}
