/*
 * Binds the views of a PublishAskActivity and sends clicks on three of them, back, publish and
 * delete, to the activity's onViewClicked. Each of those three is found once, then cast into its
 * field and given a listener, and is kept in its own view field so unbind can detach that
 * listener. The other eleven views are fields only. unbind nulls all fourteen fields and then
 * removes the three listeners.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * Binds PublishAskActivity's views by id (the class ButterKnife.bind looks up).
 */
public class PublishAskActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a second unbind throws once it is null.
   */
  private PublishAskActivity target;

  /**
   * Kept only so unbind can clear the back button's listener; viewpublishtv and viewdeleteimg do
   * the same for their views.
   */
  private View viewbackimg;

  private View viewpublishtv;

  private View viewdeleteimg;

  public PublishAskActivity_ViewBinding(PublishAskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublishAskActivity_ViewBinding(final PublishAskActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing back_img fails with an
    // error that mentions both uses.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    // castView checks the view already found against ImageView instead of searching the layout
    // again.
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    viewbackimg = view;
    // All three listeners call the same onViewClicked, which has to tell them apart by the view it
    // is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.productNameEdt = Utils.findRequiredViewAsType(source, R.id.product_name_edt, "field 'productNameEdt'", EditText.class);
    target.productNameLl = Utils.findRequiredViewAsType(source, R.id.product_name_ll, "field 'productNameLl'", LinearLayout.class);
    target.imgRecyclerView = Utils.findRequiredViewAsType(source, R.id.img_recycler_view, "field 'imgRecyclerView'", RecyclerView.class);
    target.categoryLl = Utils.findRequiredViewAsType(source, R.id.category_ll, "field 'categoryLl'", LinearLayout.class);
    target.categoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.category_recycler_view, "field 'categoryRecyclerView'", RecyclerView.class);
    target.weightLl = Utils.findRequiredViewAsType(source, R.id.weight_ll, "field 'weightLl'", LinearLayout.class);
    target.weightEdt = Utils.findRequiredViewAsType(source, R.id.weight_edt, "field 'weightEdt'", EditText.class);
    target.publishUnitTv = Utils.findRequiredViewAsType(source, R.id.publish_unit_tv, "field 'publishUnitTv'", TextView.class);
    target.infoContentLl = Utils.findRequiredViewAsType(source, R.id.info_content_ll, "field 'infoContentLl'", LinearLayout.class);
    target.descriptionEdt = Utils.findRequiredViewAsType(source, R.id.description_edt, "field 'descriptionEdt'", EditText.class);
    // One lookup serves both the publishTv field and the publish click target.
    view = Utils.findRequiredView(source, R.id.publish_tv, "field 'publishTv' and method 'onViewClicked'");
    target.publishTv = Utils.castView(view, R.id.publish_tv, "field 'publishTv'", TextView.class);
    viewpublishtv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Same pattern as back and publish: one lookup, a typed cast into deleteImg, then the click
    // listener.
    view = Utils.findRequiredView(source, R.id.delete_img, "field 'deleteImg' and method 'onViewClicked'");
    target.deleteImg = Utils.castView(view, R.id.delete_img, "field 'deleteImg'", ImageView.class);
    viewdeleteimg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishAskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.productNameEdt = null;
    target.productNameLl = null;
    target.imgRecyclerView = null;
    target.categoryLl = null;
    target.categoryRecyclerView = null;
    target.weightLl = null;
    target.weightEdt = null;
    target.publishUnitTv = null;
    target.infoContentLl = null;
    target.descriptionEdt = null;
    target.publishTv = null;
    target.titleTv = null;
    target.deleteImg = null;
    // The saved view references are used here, because the activity's fields were already nulled
    // above.
    viewbackimg.setOnClickListener(null);
    viewbackimg = null;
    viewpublishtv.setOnClickListener(null);
    viewpublishtv = null;
    viewdeleteimg.setOnClickListener(null);
    viewdeleteimg = null;
  }
}
