/*
 * Gives typed access to the views of the activity_publish_ask layout, so callers do not repeat id
 * lookups. Either inflate overload inflates the layout and passes its root to bind. bind finds all
 * eighteen child views by id and hands them, with the root, to the private constructor. If any id
 * is absent, bind throws instead of returning, so every public field of a returned binding is
 * non-null. An instance holds nothing but these final view references, fixed at construction.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityPublishAskBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root to RelativeLayout before
   * storing it, so getRoot can return it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addMoreGoodsTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout bottomActionLl;

  @NonNull
  public final LinearLayout categoryLl;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final EditText descriptionEdt;

  @NonNull
  public final RecyclerView imgRecyclerView;

  @NonNull
  public final LinearLayout infoContentLl;

  @NonNull
  public final EditText productNameEdt;

  @NonNull
  public final LinearLayout productNameLl;

  @NonNull
  public final RecyclerView publishRecyclerView;

  @NonNull
  public final TextView publishTv;

  @NonNull
  public final TextView publishUnitTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final EditText weightEdt;

  @NonNull
  public final LinearLayout weightLl;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   * The fields are final and never reassigned after this point.
   */
  private ActivityPublishAskBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addMoreGoodsTv, @NonNull ImageView backImg,
      @NonNull LinearLayout bottomActionLl, @NonNull LinearLayout categoryLl,
      @NonNull RecyclerView categoryRecyclerView, @NonNull ImageView deleteImg,
      @NonNull EditText descriptionEdt, @NonNull RecyclerView imgRecyclerView,
      @NonNull LinearLayout infoContentLl, @NonNull EditText productNameEdt,
      @NonNull LinearLayout productNameLl, @NonNull RecyclerView publishRecyclerView,
      @NonNull TextView publishTv, @NonNull TextView publishUnitTv, @NonNull TextView titleTv,
      @NonNull RelativeLayout topRl, @NonNull EditText weightEdt, @NonNull LinearLayout weightLl) {
    this.rootView = rootView;
    this.addMoreGoodsTv = addMoreGoodsTv;
    this.backImg = backImg;
    this.bottomActionLl = bottomActionLl;
    this.categoryLl = categoryLl;
    this.categoryRecyclerView = categoryRecyclerView;
    this.deleteImg = deleteImg;
    this.descriptionEdt = descriptionEdt;
    this.imgRecyclerView = imgRecyclerView;
    this.infoContentLl = infoContentLl;
    this.productNameEdt = productNameEdt;
    this.productNameLl = productNameLl;
    this.publishRecyclerView = publishRecyclerView;
    this.publishTv = publishTv;
    this.publishUnitTv = publishUnitTv;
    this.titleTv = titleTv;
    this.topRl = topRl;
    this.weightEdt = weightEdt;
    this.weightLl = weightLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater ignores the root
   * element's layout_* attributes, so the root's layout params must come from whoever later adds
   * it to a container.
   */
  @NonNull
  public static ActivityPublishAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only lets LayoutInflater build fitting layout params for the root.
   * attachToRoot is passed as false here, so the inflater returns the layout's own root rather
   * than the parent, and that root is what bind needs.
   */
  @NonNull
  public static ActivityPublishAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_publish_ask, parent, false);
    // Attaching is done by hand after inflation. Passing attachToParent as true with a null parent
    // throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also serves roots inflated elsewhere from activity_publish_ask. The root must be a
   * RelativeLayout, or the cast in the final constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityPublishAskBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one id is ever reported.
    // For example, if both delete_img and weight_ll are absent, the message names delete_img,
    // which is checked sixth; weight_ll is checked last.
    missingId: {
      id = R.id.add_more_goods_tv;
      TextView addMoreGoodsTv = ViewBindings.findChildViewById(rootView, id);
      if (addMoreGoodsTv == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_action_ll;
      LinearLayout bottomActionLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionLl == null) {
        break missingId;
      }

      id = R.id.category_ll;
      LinearLayout categoryLl = ViewBindings.findChildViewById(rootView, id);
      if (categoryLl == null) {
        break missingId;
      }

      id = R.id.category_recycler_view;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.description_edt;
      EditText descriptionEdt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEdt == null) {
        break missingId;
      }

      id = R.id.img_recycler_view;
      RecyclerView imgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imgRecyclerView == null) {
        break missingId;
      }

      id = R.id.info_content_ll;
      LinearLayout infoContentLl = ViewBindings.findChildViewById(rootView, id);
      if (infoContentLl == null) {
        break missingId;
      }

      id = R.id.product_name_edt;
      EditText productNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (productNameEdt == null) {
        break missingId;
      }

      id = R.id.product_name_ll;
      LinearLayout productNameLl = ViewBindings.findChildViewById(rootView, id);
      if (productNameLl == null) {
        break missingId;
      }

      id = R.id.publish_recycler_view;
      RecyclerView publishRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (publishRecyclerView == null) {
        break missingId;
      }

      id = R.id.publish_tv;
      TextView publishTv = ViewBindings.findChildViewById(rootView, id);
      if (publishTv == null) {
        break missingId;
      }

      id = R.id.publish_unit_tv;
      TextView publishUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (publishUnitTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.weight_edt;
      EditText weightEdt = ViewBindings.findChildViewById(rootView, id);
      if (weightEdt == null) {
        break missingId;
      }

      id = R.id.weight_ll;
      LinearLayout weightLl = ViewBindings.findChildViewById(rootView, id);
      if (weightLl == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views.
      return new ActivityPublishAskBinding((RelativeLayout) rootView, addMoreGoodsTv, backImg,
          bottomActionLl, categoryLl, categoryRecyclerView, deleteImg, descriptionEdt,
          imgRecyclerView, infoContentLl, productNameEdt, productNameLl, publishRecyclerView,
          publishTv, publishUnitTv, titleTv, topRl, weightEdt, weightLl);
    }
    // id still holds the value assigned just before the failing lookup. getResourceName renders it
    // as package:type/entry, so a missing weight_ll gives a message ending in id/weight_ll. If the
    // id is unknown to these resources, Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
