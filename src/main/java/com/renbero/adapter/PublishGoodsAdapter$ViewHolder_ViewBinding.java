/*
 * Binds the row views of PublishGoodsAdapter.ViewHolder to its fields by resource id, and later
 * clears them. The constructor looks up every id in the inflated row view and assigns the typed
 * view to the matching field of the target holder. unbind reverses this by setting the same fields
 * to null. The two halves must stay in step: a field added to the holder needs a lookup here and a
 * matching null in unbind. Construction must run on the UI thread, and unbind may run only once
 * per binding.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;
import com.renbero.view.EditElementView;

public class PublishGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private PublishGoodsAdapter.ViewHolder target;

  @UiThread
  public PublishGoodsAdapter$ViewHolder_ViewBinding(PublishGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted string names the field in that message. A row layout that lacks any one of
    // these ids therefore cannot be bound at all.
    target.itemFl = Utils.findRequiredViewAsType(source, R.id.item_fl, "field 'itemFl'", FrameLayout.class);
    target.imgRecyclerView = Utils.findRequiredViewAsType(source, R.id.img_recycler_view, "field 'imgRecyclerView'", RecyclerView.class);
    target.productNameEdt = Utils.findRequiredViewAsType(source, R.id.product_name_edt, "field 'productNameEdt'", EditText.class);
    target.productNameLl = Utils.findRequiredViewAsType(source, R.id.product_name_ll, "field 'productNameLl'", LinearLayout.class);
    target.categoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.category_recycler_view, "field 'categoryRecyclerView'", RecyclerView.class);
    target.categoryLl = Utils.findRequiredViewAsType(source, R.id.category_ll, "field 'categoryLl'", LinearLayout.class);
    target.weightEdt = Utils.findRequiredViewAsType(source, R.id.weight_edt, "field 'weightEdt'", EditText.class);
    target.publishUnitTv = Utils.findRequiredViewAsType(source, R.id.publish_unit_tv, "field 'publishUnitTv'", TextView.class);
    target.weightLl = Utils.findRequiredViewAsType(source, R.id.weight_ll, "field 'weightLl'", LinearLayout.class);
    target.descriptionEdt = Utils.findRequiredViewAsType(source, R.id.description_edt, "field 'descriptionEdt'", EditText.class);
    target.infoContentLl = Utils.findRequiredViewAsType(source, R.id.info_content_ll, "field 'infoContentLl'", LinearLayout.class);
    target.myContentLl = Utils.findRequiredViewAsType(source, R.id.my_content_ll, "field 'myContentLl'", LinearLayout.class);
    target.deleteImg = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'deleteImg'", ImageView.class);
    target.autoDetectingTv = Utils.findRequiredViewAsType(source, R.id.auto_detecting_tv, "field 'autoDetectingTv'", TextView.class);
    target.packageRl = Utils.findRequiredViewAsType(source, R.id.package_rl, "field 'packageRl'", RelativeLayout.class);
    target.goodsContentInfoRl = Utils.findRequiredViewAsType(source, R.id.goods_content_info_rl, "field 'goodsContentInfoRl'", RelativeLayout.class);
    target.packageTv = Utils.findRequiredViewAsType(source, R.id.package_tv, "field 'packageTv'", TextView.class);
    target.goodsContentInfoYesDot = Utils.findRequiredViewAsType(source, R.id.goods_content_info_yes_dot, "field 'goodsContentInfoYesDot'", ImageView.class);
    target.goodsContentInfoYesTv = Utils.findRequiredViewAsType(source, R.id.goods_content_info_yes_tv, "field 'goodsContentInfoYesTv'", TextView.class);
    target.goodsContentInfoNoDot = Utils.findRequiredViewAsType(source, R.id.goods_content_info_no_dot, "field 'goodsContentInfoNoDot'", ImageView.class);
    target.goodsContentInfoNoTv = Utils.findRequiredViewAsType(source, R.id.goods_content_info_no_tv, "field 'goodsContentInfoNoTv'", TextView.class);
    target.goodsContentInfoNoLl = Utils.findRequiredViewAsType(source, R.id.goods_content_info_no_ll, "field 'goodsContentInfoNoLl'", LinearLayout.class);
    target.goodsContentInfoYesLl = Utils.findRequiredViewAsType(source, R.id.goods_content_info_yes_ll, "field 'goodsContentInfoYesLl'", LinearLayout.class);
    target.editElementView = Utils.findRequiredViewAsType(source, R.id.edit_element_view, "field 'editElementView'", EditElementView.class);
  }

  /**
   * Clears the bindings. A second call throws IllegalStateException because target is already
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    PublishGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared through the local copy, so the
    // binding keeps no link to the holder afterwards.
    this.target = null;

    // From here on the holder's view fields are null, so any later access without a null check
    // fails until a new binding is made.
    target.itemFl = null;
    target.imgRecyclerView = null;
    target.productNameEdt = null;
    target.productNameLl = null;
    target.categoryRecyclerView = null;
    target.categoryLl = null;
    target.weightEdt = null;
    target.publishUnitTv = null;
    target.weightLl = null;
    target.descriptionEdt = null;
    target.infoContentLl = null;
    target.myContentLl = null;
    target.deleteImg = null;
    target.autoDetectingTv = null;
    target.packageRl = null;
    target.goodsContentInfoRl = null;
    target.packageTv = null;
    target.goodsContentInfoYesDot = null;
    target.goodsContentInfoYesTv = null;
    target.goodsContentInfoNoDot = null;
    target.goodsContentInfoNoTv = null;
    target.goodsContentInfoNoLl = null;
    target.goodsContentInfoYesLl = null;
    target.editElementView = null;
  }
}
