/*
 * Holds typed references to the views of the gallery image list layout, so callers reach them
 * without repeated lookups. A caller either inflates R.layout.fragment_gallery_image_list through
 * one of the inflate methods or passes an already inflated view to bind. Both paths end in bind.
 * It finds each required child by id, wraps the included empty-content view in its own binding,
 * and only then calls the private constructor. All references are final and set once construction
 * succeeds, and getRoot returns the RelativeLayout at the top of the layout.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.renbero.view.PullLoadMoreRecyclerView;

/**
 * The root passed to bind must be a RelativeLayout, and every child that bind checks must exist
 * under it; otherwise bind throws before an instance exists.
 */
public final class FragmentGalleryImageListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomActionMenuLl;

  /**
   * The bottom menu pairs each ImageView icon with a LinearLayout (delete, move-to, send, share),
   * and bind looks up each view of a pair separately, so both ids must be present.
   */
  @NonNull
  public final ImageView bottomMenuDelete;

  @NonNull
  public final LinearLayout bottomMenuDeleteLl;

  @NonNull
  public final ImageView bottomMenuMoveto;

  @NonNull
  public final LinearLayout bottomMenuMovetoLl;

  @NonNull
  public final ImageView bottomMenuSend;

  @NonNull
  public final LinearLayout bottomMenuSendLl;

  @NonNull
  public final ImageView bottomMenuShare;

  @NonNull
  public final LinearLayout bottomMenuShareLl;

  @NonNull
  public final LinearLayout customToolbar;

  /**
   * This is the binding built from the included empty-content view, not a raw view, so that
   * layout's children are reached through this object.
   */
  @NonNull
  public final ViewEmptyContentBinding emptyLayout;

  /**
   * Typed as PullLoadMoreRecyclerView, so the layout must put that class at this id; a plain
   * RecyclerView there fails the typed assignment in bind.
   */
  @NonNull
  public final PullLoadMoreRecyclerView pullLoadMoreRecyclerview;

  @NonNull
  public final ImageView talkPrices;

  @NonNull
  public final RelativeLayout toolbarBack;

  @NonNull
  public final RelativeLayout toolbarEdit;

  @NonNull
  public final RelativeLayout toolbarLeftEmpty;

  @NonNull
  public final RelativeLayout toolbarSelect;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RelativeLayout toolbarUpload;

  private FragmentGalleryImageListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomActionMenuLl, @NonNull ImageView bottomMenuDelete,
      @NonNull LinearLayout bottomMenuDeleteLl, @NonNull ImageView bottomMenuMoveto,
      @NonNull LinearLayout bottomMenuMovetoLl, @NonNull ImageView bottomMenuSend,
      @NonNull LinearLayout bottomMenuSendLl, @NonNull ImageView bottomMenuShare,
      @NonNull LinearLayout bottomMenuShareLl, @NonNull LinearLayout customToolbar,
      @NonNull ViewEmptyContentBinding emptyLayout,
      @NonNull PullLoadMoreRecyclerView pullLoadMoreRecyclerview, @NonNull ImageView talkPrices,
      @NonNull RelativeLayout toolbarBack, @NonNull RelativeLayout toolbarEdit,
      @NonNull RelativeLayout toolbarLeftEmpty, @NonNull RelativeLayout toolbarSelect,
      @NonNull TextView toolbarTitle, @NonNull RelativeLayout toolbarUpload) {
    this.rootView = rootView;
    this.bottomActionMenuLl = bottomActionMenuLl;
    this.bottomMenuDelete = bottomMenuDelete;
    this.bottomMenuDeleteLl = bottomMenuDeleteLl;
    this.bottomMenuMoveto = bottomMenuMoveto;
    this.bottomMenuMovetoLl = bottomMenuMovetoLl;
    this.bottomMenuSend = bottomMenuSend;
    this.bottomMenuSendLl = bottomMenuSendLl;
    this.bottomMenuShare = bottomMenuShare;
    this.bottomMenuShareLl = bottomMenuShareLl;
    this.customToolbar = customToolbar;
    this.emptyLayout = emptyLayout;
    this.pullLoadMoreRecyclerview = pullLoadMoreRecyclerview;
    this.talkPrices = talkPrices;
    this.toolbarBack = toolbarBack;
    this.toolbarEdit = toolbarEdit;
    this.toolbarLeftEmpty = toolbarLeftEmpty;
    this.toolbarSelect = toolbarSelect;
    this.toolbarTitle = toolbarTitle;
    this.toolbarUpload = toolbarUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true, so inflate returns the new root rather
    // than the parent; parent is still passed so the root's layout params are created for it.
    View root = inflater.inflate(R.layout.fragment_gallery_image_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryImageListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block lets any failed lookup jump to the error code below while id still holds
    // the id that failed; reaching the return inside means all nineteen lookups succeeded.
    missingId: {
      id = R.id.bottom_action_menu_ll;
      // Searches the views below rootView for the id. The result is cast to the local's type, so a
      // view of another class at this id throws ClassCastException instead of coming back as null.
      LinearLayout bottomActionMenuLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionMenuLl == null) {
        break missingId;
      }

      id = R.id.bottom_menu_delete;
      ImageView bottomMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuDelete == null) {
        break missingId;
      }

      id = R.id.bottom_menu_delete_ll;
      LinearLayout bottomMenuDeleteLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuDeleteLl == null) {
        break missingId;
      }

      id = R.id.bottom_menu_moveto;
      ImageView bottomMenuMoveto = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuMoveto == null) {
        break missingId;
      }

      id = R.id.bottom_menu_moveto_ll;
      LinearLayout bottomMenuMovetoLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuMovetoLl == null) {
        break missingId;
      }

      id = R.id.bottom_menu_send;
      ImageView bottomMenuSend = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuSend == null) {
        break missingId;
      }

      id = R.id.bottom_menu_send_ll;
      LinearLayout bottomMenuSendLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuSendLl == null) {
        break missingId;
      }

      id = R.id.bottom_menu_share;
      ImageView bottomMenuShare = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuShare == null) {
        break missingId;
      }

      id = R.id.bottom_menu_share_ll;
      LinearLayout bottomMenuShareLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuShareLl == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      LinearLayout customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      // Looked up as a plain View because it is an included layout. After the null check it goes
      // to ViewEmptyContentBinding.bind, so any exception from that call escapes before the
      // remaining ids are checked.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      ViewEmptyContentBinding binding_emptyLayout = ViewEmptyContentBinding.bind(emptyLayout);

      id = R.id.pull_load_more_recyclerview;
      PullLoadMoreRecyclerView pullLoadMoreRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (pullLoadMoreRecyclerview == null) {
        break missingId;
      }

      id = R.id.talk_prices;
      ImageView talkPrices = ViewBindings.findChildViewById(rootView, id);
      if (talkPrices == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      RelativeLayout toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_edit;
      RelativeLayout toolbarEdit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEdit == null) {
        break missingId;
      }

      id = R.id.toolbar_left_empty;
      RelativeLayout toolbarLeftEmpty = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftEmpty == null) {
        break missingId;
      }

      id = R.id.toolbar_select;
      RelativeLayout toolbarSelect = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSelect == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_upload;
      RelativeLayout toolbarUpload = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUpload == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException here even after every child was found.
      return new FragmentGalleryImageListBinding((RelativeLayout) rootView, bottomActionMenuLl,
          bottomMenuDelete, bottomMenuDeleteLl, bottomMenuMoveto, bottomMenuMovetoLl, bottomMenuSend,
          bottomMenuSendLl, bottomMenuShare, bottomMenuShareLl, customToolbar, binding_emptyLayout,
          pullLoadMoreRecyclerview, talkPrices, toolbarBack, toolbarEdit, toolbarLeftEmpty,
          toolbarSelect, toolbarTitle, toolbarUpload);
    }
    // getResourceName turns the numeric id into its full name; for example, a missing
    // toolbar_title is reported as "Missing required view with ID: <package>:id/toolbar_title".
    String missingId = rootView.getResources().getResourceName(id);
    // The lookup order decides which id is named when several are missing, because only the first
    // failure is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
