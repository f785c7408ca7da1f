/*
 * Binds the item_filter_category layout. inflate creates the tree, and bind looks up its two
 * required children, a text view and an image view, and pairs them with the RelativeLayout root. A
 * missing child stops binding with a NullPointerException naming the missing id.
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

public final class ItemFilterCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attentionNameTv;

  @NonNull
  public final ImageView deleteImg;

  private ItemFilterCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attentionNameTv, @NonNull ImageView deleteImg) {
    this.rootView = rootView;
    this.attentionNameTv = attentionNameTv;
    this.deleteImg = deleteImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens below, only when
    // requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // attention_name_tv is checked before delete_img, so if both are absent the error names
      // attention_name_tv.
      id = R.id.attention_name_tv;
      TextView attentionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionNameTv == null) {
        break missingId;
      }

      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemFilterCategoryBinding((RelativeLayout) rootView, attentionNameTv, deleteImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
