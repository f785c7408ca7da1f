/*
 * Gives typed access to the single TextView of the item_search_tip layout and its RelativeLayout
 * root. inflate creates the tree and delegates to bind. bind either finds expire_tip_tv and builds
 * the holder, or throws a NullPointerException naming that id.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemSearchTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView expireTipTv;

  private ItemSearchTipBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView expireTipTv) {
    this.rootView = rootView;
    this.expireTipTv = expireTipTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller places getRoot() into a hierarchy and its
    // layout params come from there.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself. A true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_search_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.expire_tip_tv;
      TextView expireTipTv = ViewBindings.findChildViewById(rootView, id);
      if (expireTipTv == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root, and any other root throws ClassCastException.
      return new ItemSearchTipBinding((RelativeLayout) rootView, expireTipTv);
    }
    // Only expire_tip_tv can be named here, since it is the sole looked-up view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
