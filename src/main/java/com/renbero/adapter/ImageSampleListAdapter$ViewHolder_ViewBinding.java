/*
 * Binds the three view fields of an ImageSampleListAdapter row holder by id, failing through Utils
 * when a required view is absent. unbind clears them again.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class ImageSampleListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImageSampleListAdapter.ViewHolder target;

  @UiThread
  public ImageSampleListAdapter$ViewHolder_ViewBinding(ImageSampleListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.smallImg = Utils.findRequiredViewAsType(source, R.id.small_img, "field 'smallImg'", ImageView.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
    target.videoPlayImg = Utils.findRequiredViewAsType(source, R.id.video_play_img, "field 'videoPlayImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageSampleListAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first one nulls the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smallImg = null;
    target.contentRl = null;
    target.videoPlayImg = null;
  }
}
