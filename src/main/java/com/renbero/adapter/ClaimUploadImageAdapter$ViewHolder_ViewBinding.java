/*
 * Looks up each of the holder's five view fields in the row view by resource id and assigns them,
 * then clears them all again when unbound.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class ClaimUploadImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClaimUploadImageAdapter.ViewHolder target;

  /**
   * Each lookup fails if the id is absent or the view is not of the given type, and the quoted
   * field name identifies the field in that error.
   */
  public ClaimUploadImageAdapter$ViewHolder_ViewBinding(ClaimUploadImageAdapter.ViewHolder target,
                                                        View source) {
    this.target = target;

    target.chooseImg = Utils.findRequiredViewAsType(source, R.id.choose_img, "field 'chooseImg'", ImageView.class);
    target.addIconImg = Utils.findRequiredViewAsType(source, R.id.add_icon_img, "field 'addIconImg'", ImageView.class);
    target.deleteImg = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'deleteImg'", ImageView.class);
    target.videoPlayImg = Utils.findRequiredViewAsType(source, R.id.video_play_img, "field 'videoPlayImg'", ImageView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.content_cl, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ClaimUploadImageAdapter.ViewHolder target = this.target;
    // Target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseImg = null;
    target.addIconImg = null;
    target.deleteImg = null;
    target.videoPlayImg = null;
    target.constraintLayout = null;
  }
}
