/*
 * Connects a ShipmentDetailFragment to the views inside a given root view. The constructor looks
 * each view up by id, stores it in the fragment's fields, and wires nine clickable views to the
 * fragment's single onViewClicked handler, which receives the clicked view and can tell them apart
 * by id. The binder keeps its own reference to every clickable view so that unbind can later
 * detach the listeners and clear the fragment's fields. Construction runs on the UI thread, and
 * unbind may run at most once per instance.
 */
package com.renbero.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class ShipmentDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled. Unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private ShipmentDetailFragment target;

  /**
   * Each of these private view fields keeps a clickable view only so that unbind can remove its
   * listener. The last four have no matching field on the fragment.
   */
  private View selectTvView;

  private View loadingTabTvView;

  private View unloadingTabTvView;

  private View myContentLlView;

  private View backImgView;

  private View addPhotoLlView;

  private View submitLlView;

  private View bottomMenuShareView;

  private View bottomMenuDeleteView;

  @UiThread
  public ShipmentDetailFragment_ViewBinding(ShipmentDetailFragment target, View source) {
    this.target = target;

    View view;
    // These lookups are required: the ButterKnife helper throws an IllegalStateException naming
    // the field when the id is absent from the root or the view has a different type. A layout
    // change therefore fails here instead of leaving a null field.
    target.contractNumbTv = Utils.findRequiredViewAsType(source, R.id.contract_numb_tv, "field 'contractNumbTv'", TextView.class);
    target.shippingNumbTv = Utils.findRequiredViewAsType(source, R.id.shipping_numb_tv, "field 'shippingNumbTv'", TextView.class);
    // Each clickable view is fetched once as a plain view, cast into the fragment field,
    // remembered locally, and given a debouncing listener. After one click, that listener ignores
    // clicks on every such listener until a re-enable posted to the main thread has run, so two
    // taps in the same frame reach the handler once.
    view = Utils.findRequiredView(source, R.id.select_tv, "field 'selectTv' and method 'onViewClicked'");
    target.selectTv = Utils.castView(view, R.id.select_tv, "field 'selectTv'", TextView.class);
    selectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loading_tab_tv, "field 'loadingTabTv' and method 'onViewClicked'");
    target.loadingTabTv = Utils.castView(view, R.id.loading_tab_tv, "field 'loadingTabTv'", TextView.class);
    loadingTabTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unloading_tab_tv, "field 'unloadingTabTv' and method 'onViewClicked'");
    target.unloadingTabTv = Utils.castView(view, R.id.unloading_tab_tv, "field 'unloadingTabTv'", TextView.class);
    unloadingTabTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.my_content_ll, "field 'myContentLl' and method 'onViewClicked'");
    target.myContentLl = Utils.castView(view, R.id.my_content_ll, "field 'myContentLl'", LinearLayout.class);
    myContentLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", RelativeLayout.class);
    // From here on only the listener is bound. The fragment keeps no field for these four views,
    // so this binder's reference is the only way to remove their listeners later.
    view = Utils.findRequiredView(source, R.id.add_photo_ll, "method 'onViewClicked'");
    addPhotoLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_ll, "method 'onViewClicked'");
    submitLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_menu_share, "method 'onViewClicked'");
    bottomMenuShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_menu_delete, "method 'onViewClicked'");
    bottomMenuDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipmentDetailFragment target = this.target;
    // Release happens in a fixed order. The target is read and nulled first, so a repeated call
    // throws "Bindings already cleared."; then the fragment's view fields are cleared; then each
    // listener is removed and its local reference dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contractNumbTv = null;
    target.shippingNumbTv = null;
    target.selectTv = null;
    target.loadingTabTv = null;
    target.unloadingTabTv = null;
    target.viewPager = null;
    target.myContentLl = null;
    target.backImg = null;
    target.loadingView = null;

    // Detaching the listeners means these views, if they outlive this binding, no longer call back
    // into the fragment.
    selectTvView.setOnClickListener(null);
    selectTvView = null;
    loadingTabTvView.setOnClickListener(null);
    loadingTabTvView = null;
    unloadingTabTvView.setOnClickListener(null);
    unloadingTabTvView = null;
    myContentLlView.setOnClickListener(null);
    myContentLlView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    addPhotoLlView.setOnClickListener(null);
    addPhotoLlView = null;
    submitLlView.setOnClickListener(null);
    submitLlView = null;
    bottomMenuShareView.setOnClickListener(null);
    bottomMenuShareView = null;
    bottomMenuDeleteView.setOnClickListener(null);
    bottomMenuDeleteView = null;
  }
}
