/*
 * Exposes the views of the JavaScript web view screen, among them back and delete images, a reload
 * button, a progress bar, title views and a BridgeWebView from the jsbridge library. inflate
 * builds the tree from R.layout.fragment_js_webview and always ends in bind. bind checks eight
 * child ids in order and constructs the binding only if all of them are found.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public final class FragmentJsWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView changeCargoNumbTv;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final Button loadRefreshBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as BridgeWebView, so the layout must place that class at wv_web_view; a plain WebView
   * there fails the cast in bind.
   */
  @NonNull
  public final BridgeWebView wvWebView;

  /**
   * Private and reached only through bind, so every field is set from a view that was found.
   */
  private FragmentJsWebviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView changeCargoNumbTv, @NonNull ImageView deleteImg,
      @NonNull Button loadRefreshBtn, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout titleRl, @NonNull TextView titleTv,
      @NonNull BridgeWebView wvWebView) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.changeCargoNumbTv = changeCargoNumbTv;
    this.deleteImg = deleteImg;
    this.loadRefreshBtn = loadRefreshBtn;
    this.progressBar = progressBar;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
    this.wvWebView = wvWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps the return value as the inflated root,
    // even when the caller wants it attached.
    View root = inflater.inflate(R.layout.fragment_js_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJsWebviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // The lookup order matters only for the message; if both title_tv and wv_web_view are missing,
    // title_tv is reported because it is checked first.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.change_cargo_numb_tv;
      TextView changeCargoNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (changeCargoNumbTv == null) {
        break missingId;
      }

      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.load_refresh_btn;
      // The view at load_refresh_btn must be a Button or a subclass of Button; any other type
      // causes ClassCastException instead of the missing-view error.
      Button loadRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (loadRefreshBtn == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.wv_web_view;
      BridgeWebView wvWebView = ViewBindings.findChildViewById(rootView, id);
      if (wvWebView == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root is the last check; it throws ClassCastException if the
      // layout's top element is another class.
      return new FragmentJsWebviewBinding((RelativeLayout) rootView, backImg, changeCargoNumbTv,
          deleteImg, loadRefreshBtn, progressBar, titleRl, titleTv, wvWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
