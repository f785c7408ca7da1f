/*
 * Binds the video detail layout's views to typed fields. Either inflate overload builds the layout
 * and passes its root to bind. bind finds the back image, the player and the title container by
 * id, and throws a NullPointerException naming the first id it cannot find. The root
 * RelativeLayout is held twice, as the private root and as scrollView.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityVideoDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final StandardGSYVideoPlayer detailPlayer;

  @NonNull
  public final RelativeLayout scrollView;

  @NonNull
  public final RelativeLayout titleRl;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityVideoDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull StandardGSYVideoPlayer detailPlayer, @NonNull RelativeLayout scrollView,
      @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.detailPlayer = detailPlayer;
    this.scrollView = scrollView;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself rather than the parent.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    // id is set before each lookup, so after a break it holds the id that failed. For example, if
    // back_img is found but detail_player is not, the error names detail_player.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.detail_player;
      StandardGSYVideoPlayer detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      // The root itself is cast here, so scrollView and getRoot() are the same object. A root that
      // is not a RelativeLayout throws ClassCastException.
      RelativeLayout scrollView = (RelativeLayout) rootView;

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      return new ActivityVideoDetailBinding((RelativeLayout) rootView, backImg, detailPlayer,
          scrollView, titleRl);
    }
    // Only reached after a break; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
