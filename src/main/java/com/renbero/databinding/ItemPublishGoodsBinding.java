/*
 * Holds typed references to the views of the item_publish_goods layout, whose root is a
 * FrameLayout. inflate inflates that layout, attaches it to a parent only when asked, and passes
 * the result to bind. bind can also be called directly on a view inflated elsewhere. bind looks up
 * each required child by id in a fixed order and either returns a binding with every field set or
 * throws NullPointerException naming the first id it could not find. The root is exposed twice:
 * through getRoot and through itemFl, which bind takes from the root by cast instead of by lookup.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.renbero.view.EditElementView;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the inflated tree
 * through getRoot.
 */
public final class ItemPublishGoodsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it receives, so a root that is not a
   * FrameLayout fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView autoDetectingTv;

  @NonNull
  public final LinearLayout categoryLl;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final EditText descriptionEdt;

  /**
   * A project view class, found by id like the platform widgets. If the layout placed a different
   * class under edit_element_view, the assignment in bind would throw ClassCastException rather
   * than take the missing-view path.
   */
  @NonNull
  public final EditElementView editElementView;

  @NonNull
  public final TextView goodsContentFixTv;

  /**
   * The yes and no dot, layout and text views come as separate references. Nothing here links them
   * or marks one as chosen, so any toggle between the two must be kept by the caller.
   */
  @NonNull
  public final ImageView goodsContentInfoNoDot;

  @NonNull
  public final LinearLayout goodsContentInfoNoLl;

  @NonNull
  public final TextView goodsContentInfoNoTv;

  @NonNull
  public final RelativeLayout goodsContentInfoRl;

  @NonNull
  public final ImageView goodsContentInfoYesDot;

  @NonNull
  public final LinearLayout goodsContentInfoYesLl;

  @NonNull
  public final TextView goodsContentInfoYesTv;

  /**
   * imgRecyclerView and categoryRecyclerView are bound without an adapter or layout manager. The
   * caller has to supply these before either list can show items.
   */
  @NonNull
  public final RecyclerView imgRecyclerView;

  @NonNull
  public final LinearLayout infoContentLl;

  /**
   * Holds the very object that rootView holds, not a child. Changing its visibility or size
   * changes the whole item.
   */
  @NonNull
  public final FrameLayout itemFl;

  @NonNull
  public final LinearLayout myContentLl;

  @NonNull
  public final TextView packageFixTv;

  @NonNull
  public final RelativeLayout packageRl;

  @NonNull
  public final TextView packageTv;

  @NonNull
  public final EditText productNameEdt;

  @NonNull
  public final LinearLayout productNameLl;

  @NonNull
  public final TextView publishUnitTv;

  @NonNull
  public final EditText weightEdt;

  @NonNull
  public final LinearLayout weightLl;

  /**
   * Private, so only bind builds instances, after its null checks. Arguments are matched by
   * position and many neighbours share a type, so reordering them in bind would still compile yet
   * wire views to the wrong fields.
   */
  private ItemPublishGoodsBinding(@NonNull FrameLayout rootView, @NonNull TextView autoDetectingTv,
      @NonNull LinearLayout categoryLl, @NonNull RecyclerView categoryRecyclerView,
      @NonNull ImageView deleteImg, @NonNull EditText descriptionEdt,
      @NonNull EditElementView editElementView, @NonNull TextView goodsContentFixTv,
      @NonNull ImageView goodsContentInfoNoDot, @NonNull LinearLayout goodsContentInfoNoLl,
      @NonNull TextView goodsContentInfoNoTv, @NonNull RelativeLayout goodsContentInfoRl,
      @NonNull ImageView goodsContentInfoYesDot, @NonNull LinearLayout goodsContentInfoYesLl,
      @NonNull TextView goodsContentInfoYesTv, @NonNull RecyclerView imgRecyclerView,
      @NonNull LinearLayout infoContentLl, @NonNull FrameLayout itemFl,
      @NonNull LinearLayout myContentLl, @NonNull TextView packageFixTv,
      @NonNull RelativeLayout packageRl, @NonNull TextView packageTv,
      @NonNull EditText productNameEdt, @NonNull LinearLayout productNameLl,
      @NonNull TextView publishUnitTv, @NonNull EditText weightEdt, @NonNull LinearLayout weightLl) {
    this.rootView = rootView;
    this.autoDetectingTv = autoDetectingTv;
    this.categoryLl = categoryLl;
    this.categoryRecyclerView = categoryRecyclerView;
    this.deleteImg = deleteImg;
    this.descriptionEdt = descriptionEdt;
    this.editElementView = editElementView;
    this.goodsContentFixTv = goodsContentFixTv;
    this.goodsContentInfoNoDot = goodsContentInfoNoDot;
    this.goodsContentInfoNoLl = goodsContentInfoNoLl;
    this.goodsContentInfoNoTv = goodsContentInfoNoTv;
    this.goodsContentInfoRl = goodsContentInfoRl;
    this.goodsContentInfoYesDot = goodsContentInfoYesDot;
    this.goodsContentInfoYesLl = goodsContentInfoYesLl;
    this.goodsContentInfoYesTv = goodsContentInfoYesTv;
    this.imgRecyclerView = imgRecyclerView;
    this.infoContentLl = infoContentLl;
    this.itemFl = itemFl;
    this.myContentLl = myContentLl;
    this.packageFixTv = packageFixTv;
    this.packageRl = packageRl;
    this.packageTv = packageTv;
    this.productNameEdt = productNameEdt;
    this.productNameLl = productNameLl;
    this.publishUnitTv = publishUnitTv;
    this.weightEdt = weightEdt;
    this.weightLl = weightLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view that was passed to bind and stored in itemFl, typed as FrameLayout.
    return rootView;
  }

  @NonNull
  public static ItemPublishGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root receive layout parameters suited to
    // parent. It also keeps root equal to the layout's own FrameLayout rather than the parent.
    View root = inflater.inflate(R.layout.item_publish_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so after a break it holds the id that failed. For example, if
    // every view up to delete_img is found and description_edt is not, id equals
    // R.id.description_edt when the block exits.
    missingId: {
      id = R.id.auto_detecting_tv;
      TextView autoDetectingTv = ViewBindings.findChildViewById(rootView, id);
      if (autoDetectingTv == null) {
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

      id = R.id.edit_element_view;
      EditElementView editElementView = ViewBindings.findChildViewById(rootView, id);
      if (editElementView == null) {
        break missingId;
      }

      id = R.id.goods_content_fix_tv;
      TextView goodsContentFixTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsContentFixTv == null) {
        break missingId;
      }

      id = R.id.goods_content_info_no_dot;
      ImageView goodsContentInfoNoDot = ViewBindings.findChildViewById(rootView, id);
      if (goodsContentInfoNoDot == null) {
        break missingId;
      }

      id = R.id.goods_content_info_no_ll;
      LinearLayout goodsContentInfoNoLl = ViewBindings.findChildViewById(rootView, id);
      if (goodsContentInfoNoLl == null) {
        break missingId;
      }

      id = R.id.goods_content_info_no_tv;
      TextView goodsContentInfoNoTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsContentInfoNoTv == null) {
        break missingId;
      }

      id = R.id.goods_content_info_rl;
      RelativeLayout goodsContentInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (goodsContentInfoRl == null) {
        break missingId;
      }

      id = R.id.goods_content_info_yes_dot;
      ImageView goodsContentInfoYesDot = ViewBindings.findChildViewById(rootView, id);
      if (goodsContentInfoYesDot == null) {
        break missingId;
      }

      id = R.id.goods_content_info_yes_ll;
      LinearLayout goodsContentInfoYesLl = ViewBindings.findChildViewById(rootView, id);
      if (goodsContentInfoYesLl == null) {
        break missingId;
      }

      id = R.id.goods_content_info_yes_tv;
      TextView goodsContentInfoYesTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsContentInfoYesTv == null) {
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

      // ViewBindings.findChildViewById searches only below rootView and skips rootView itself, so
      // itemFl is taken by a direct cast. This cast throws ClassCastException if the root is not a
      // FrameLayout, before the remaining ids are checked.
      FrameLayout itemFl = (FrameLayout) rootView;

      id = R.id.my_content_ll;
      LinearLayout myContentLl = ViewBindings.findChildViewById(rootView, id);
      if (myContentLl == null) {
        break missingId;
      }

      id = R.id.package_fix_tv;
      TextView packageFixTv = ViewBindings.findChildViewById(rootView, id);
      if (packageFixTv == null) {
        break missingId;
      }

      id = R.id.package_rl;
      RelativeLayout packageRl = ViewBindings.findChildViewById(rootView, id);
      if (packageRl == null) {
        break missingId;
      }

      id = R.id.package_tv;
      TextView packageTv = ViewBindings.findChildViewById(rootView, id);
      if (packageTv == null) {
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

      id = R.id.publish_unit_tv;
      TextView publishUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (publishUnitTv == null) {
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

      // Reached only when every lookup succeeded. rootView is cast again here, and that cast
      // already succeeded for itemFl, so both references are the same FrameLayout.
      return new ItemPublishGoodsBinding((FrameLayout) rootView, autoDetectingTv, categoryLl,
          categoryRecyclerView, deleteImg, descriptionEdt, editElementView, goodsContentFixTv,
          goodsContentInfoNoDot, goodsContentInfoNoLl, goodsContentInfoNoTv, goodsContentInfoRl,
          goodsContentInfoYesDot, goodsContentInfoYesLl, goodsContentInfoYesTv, imgRecyclerView,
          infoContentLl, itemFl, myContentLl, packageFixTv, packageRl, packageTv, productNameEdt,
          productNameLl, publishUnitTv, weightEdt, weightLl);
    }
    // Reports the missing view by its full resource name, such as com.renbero:id/weight_ll,
    // and throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding escapes. A missing view always ends bind with this exception instead of a
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
