/*
 * Binds the item_image_detail layout, whose RelativeLayout root holds a zoomable PhotoView, a
 * group of video views and a remark text view. inflate creates the tree and calls bind, which
 * looks up the five required children in a fixed order. The first one absent ends binding with a
 * NullPointerException naming its id, and the rest are not checked.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ItemImageDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the photoview library's PhotoView, so the zoom features of that class are available
   * without a cast.
   */
  @NonNull
  public final PhotoView showImg;

  @NonNull
  public final ImageView videoCoverImg;

  @NonNull
  public final RelativeLayout videoInfoRl;

  @NonNull
  public final ImageView videoPlayImg;

  @NonNull
  public final TextView wikiRemarkTv;

  private ItemImageDetailBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView showImg,
      @NonNull ImageView videoCoverImg, @NonNull RelativeLayout videoInfoRl,
      @NonNull ImageView videoPlayImg, @NonNull TextView wikiRemarkTv) {
    this.rootView = rootView;
    this.showImg = showImg;
    this.videoCoverImg = videoCoverImg;
    this.videoInfoRl = videoInfoRl;
    this.videoPlayImg = videoPlayImg;
    this.wikiRemarkTv = wikiRemarkTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only gives the root its layout params. Attaching is done by the addView below
    // when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Order matters for the error message. For example, if video_info_rl and wiki_remark_tv are
      // both missing, bind reports video_info_rl, since it stops there.
      id = R.id.show_img;
      PhotoView showImg = ViewBindings.findChildViewById(rootView, id);
      if (showImg == null) {
        break missingId;
      }

      id = R.id.video_cover_img;
      ImageView videoCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (videoCoverImg == null) {
        break missingId;
      }

      id = R.id.video_info_rl;
      RelativeLayout videoInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoRl == null) {
        break missingId;
      }

      id = R.id.video_play_img;
      ImageView videoPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayImg == null) {
        break missingId;
      }

      id = R.id.wiki_remark_tv;
      TextView wikiRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (wikiRemarkTv == null) {
        break missingId;
      }

      // All five lookups have succeeded by this point. The cast still requires the root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new ItemImageDetailBinding((RelativeLayout) rootView, showImg, videoCoverImg,
          videoInfoRl, videoPlayImg, wikiRemarkTv);
    }
    // Converts the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
