/*
 * Binds the item_seller_market_table layout: a RelativeLayout root with one ImageView and three
 * TextViews. The inflate overloads create the view tree and defer to bind. bind resolves the four
 * children in order and builds the holder once all are present. If a child is absent, bind throws
 * a NullPointerException naming the first missing id.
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

public final class ItemSellerMarketTableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only ImageView here. The other three children are TextViews, so this id must resolve to an
   * ImageView or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView chooseStateImg;

  @NonNull
  public final TextView itemChangeTv;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final TextView itemNewestTv;

  private ItemSellerMarketTableBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chooseStateImg, @NonNull TextView itemChangeTv,
      @NonNull TextView itemNameTv, @NonNull TextView itemNewestTv) {
    this.rootView = rootView;
    this.chooseStateImg = chooseStateImg;
    this.itemChangeTv = itemChangeTv;
    this.itemNameTv = itemNameTv;
    this.itemNewestTv = itemNewestTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellerMarketTableBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller decides where the root goes and which
    // layout params it gets.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellerMarketTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent affects only the generated layout params. Attachment happens solely
    // through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_seller_market_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellerMarketTableBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so at any break it names exactly the view that
      // was not found.
      id = R.id.choose_state_img;
      ImageView chooseStateImg = ViewBindings.findChildViewById(rootView, id);
      if (chooseStateImg == null) {
        break missingId;
      }

      id = R.id.item_change_tv;
      TextView itemChangeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemChangeTv == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.item_newest_tv;
      TextView itemNewestTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNewestTv == null) {
        break missingId;
      }

      // The root cast is unchecked and throws ClassCastException for any non-RelativeLayout root,
      // even after all four lookups pass.
      return new ItemSellerMarketTableBinding((RelativeLayout) rootView, chooseStateImg,
          itemChangeTv, itemNameTv, itemNewestTv);
    }
    // Only one id is reported per failure. For example, if item_change_tv and item_newest_tv are
    // both absent, the message names item_change_tv and the later absence shows up only after that
    // one is added.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
