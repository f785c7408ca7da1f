/*
 * Connects a ShipmentImageFragment to its inflated layout. Seven required views are stored in the
 * fragment's fields, and four clickable ones are routed to its onViewClicked, which switches on
 * the view id. ButterKnife.bind, called by the fragment in onCreateView, constructs this class.
 * The fragment's onDestroyView calls unbind, which detaches the listeners, clears the fields and
 * refuses a second call.
 */
package com.renbero.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class ShipmentImageFragment_ViewBinding implements Unbinder {
  private ShipmentImageFragment target;

  /**
   * These are kept only so that unbind can detach their listeners. add_photo_ll and submit_ll have
   * no field on the fragment, so this is their only reference here.
   */
  private View bottomMenuShareView;

  private View bottomMenuDeleteView;

  private View addPhotoLlView;

  private View submitLlView;

  @UiThread
  public ShipmentImageFragment_ViewBinding(ShipmentImageFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the field if the id is missing from the
    // layout or the view has another type.
    target.loadingRecyclerView = Utils.findRequiredViewAsType(source, R.id.loading_recycler_view, "field 'loadingRecyclerView'", RecyclerView.class);
    target.bottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottomRl'", RelativeLayout.class);
    target.bottomActionMenu = Utils.findRequiredViewAsType(source, R.id.bottom_action_menu, "field 'bottomActionMenu'", RelativeLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bottom_menu_share, "field 'bottomMenuShare' and method 'onViewClicked'");
    target.bottomMenuShare = Utils.castView(view, R.id.bottom_menu_share, "field 'bottomMenuShare'", ImageView.class);
    bottomMenuShareView = view;
    // After one click, the debouncing listener ignores clicks on all such listeners until a
    // re-enable posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_menu_delete, "field 'bottomMenuDelete' and method 'onViewClicked'");
    target.bottomMenuDelete = Utils.castView(view, R.id.bottom_menu_delete, "field 'bottomMenuDelete'", ImageView.class);
    bottomMenuDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipmentImageFragment target = this.target;
    // A null target means unbind already ran. Nulling it before anything else makes any repeated
    // call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingRecyclerView = null;
    target.bottomRl = null;
    target.bottomActionMenu = null;
    target.loadingView = null;
    target.bottomMenuShare = null;
    target.bottomMenuDelete = null;
    target.bottomLl = null;

    // Removing the listeners stops these views from calling onViewClicked on a fragment whose view
    // has been destroyed.
    bottomMenuShareView.setOnClickListener(null);
    bottomMenuShareView = null;
    bottomMenuDeleteView.setOnClickListener(null);
    bottomMenuDeleteView = null;
    addPhotoLlView.setOnClickListener(null);
    addPhotoLlView = null;
    submitLlView.setOnClickListener(null);
    submitLlView = null;
  }
}
