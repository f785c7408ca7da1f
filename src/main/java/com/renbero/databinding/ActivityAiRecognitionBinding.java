/*
 * Gives typed access to seventeen views inside the activity_ai_recognition layout, whose root is a
 * ConstraintLayout. Among them are a RecyclerView, a DiscreteScrollView from an external library,
 * and several TextViews, ImageViews, LinearLayouts and RelativeLayouts. inflate builds the tree
 * from the layout resource and delegates to bind, so both entry points run the same lookups. bind
 * resolves every id in alphabetical order of the id names and constructs the binding only once all
 * have been found; the first absent one aborts with a NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class ActivityAiRecognitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView analyseTopTip;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout bottomContentLl;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final LinearLayout categoryLl;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final TextView categoryTv;

  @NonNull
  public final TextView correctSaveTv;

  @NonNull
  public final DiscreteScrollView galleryView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewShade;

  @NonNull
  public final TextView leftCorrectSaveTv;

  @NonNull
  public final TextView rightRetakeTv;

  @NonNull
  public final RelativeLayout similarInfoRl;

  @NonNull
  public final TextView similarRateTv;

  @NonNull
  public final TextView subcategoryTv;

  @NonNull
  public final TextView teachMeTv;

  /**
   * Only bind calls this, and only with non-null views, which is what the NonNull markers on the
   * public fields rely on.
   */
  private ActivityAiRecognitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView analyseTopTip, @NonNull ImageView backImg,
      @NonNull LinearLayout bottomContentLl, @NonNull RelativeLayout bottomRl,
      @NonNull LinearLayout categoryLl, @NonNull RecyclerView categoryRecyclerView,
      @NonNull TextView categoryTv, @NonNull TextView correctSaveTv,
      @NonNull DiscreteScrollView galleryView, @NonNull ImageView imageView,
      @NonNull ImageView imageViewShade, @NonNull TextView leftCorrectSaveTv,
      @NonNull TextView rightRetakeTv, @NonNull RelativeLayout similarInfoRl,
      @NonNull TextView similarRateTv, @NonNull TextView subcategoryTv,
      @NonNull TextView teachMeTv) {
    this.rootView = rootView;
    this.analyseTopTip = analyseTopTip;
    this.backImg = backImg;
    this.bottomContentLl = bottomContentLl;
    this.bottomRl = bottomRl;
    this.categoryLl = categoryLl;
    this.categoryRecyclerView = categoryRecyclerView;
    this.categoryTv = categoryTv;
    this.correctSaveTv = correctSaveTv;
    this.galleryView = galleryView;
    this.imageView = imageView;
    this.imageViewShade = imageViewShade;
    this.leftCorrectSaveTv = leftCorrectSaveTv;
    this.rightRetakeTv = rightRetakeTv;
    this.similarInfoRl = similarInfoRl;
    this.similarRateTv = similarRateTv;
    this.subcategoryTv = subcategoryTv;
    this.teachMeTv = teachMeTv;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers need
   * no cast to use layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the root's layout_
    // attributes in the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the root is added by hand afterwards when requested,
    // and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_ai_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiRecognitionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and lands on the throw below, with id still
    // holding the value set just before the lookup that failed.
    missingId: {
      id = R.id.analyse_top_tip;
      // findChildViewById searches rootView's descendants but not rootView itself, and yields null
      // when rootView is not a ViewGroup, so a bare View fails on this first id.
      TextView analyseTopTip = ViewBindings.findChildViewById(rootView, id);
      if (analyseTopTip == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_content_ll;
      LinearLayout bottomContentLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentLl == null) {
        break missingId;
      }

      id = R.id.bottom_rl;
      RelativeLayout bottomRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRl == null) {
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

      id = R.id.category_tv;
      TextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.correct_save_tv;
      TextView correctSaveTv = ViewBindings.findChildViewById(rootView, id);
      if (correctSaveTv == null) {
        break missingId;
      }

      id = R.id.gallery_view;
      // The declared type drives the cast: a view with this id that is not a DiscreteScrollView
      // throws ClassCastException here instead of being reported as missing.
      DiscreteScrollView galleryView = ViewBindings.findChildViewById(rootView, id);
      if (galleryView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_shade;
      ImageView imageViewShade = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShade == null) {
        break missingId;
      }

      id = R.id.left_correct_save_tv;
      TextView leftCorrectSaveTv = ViewBindings.findChildViewById(rootView, id);
      if (leftCorrectSaveTv == null) {
        break missingId;
      }

      id = R.id.right_retake_tv;
      TextView rightRetakeTv = ViewBindings.findChildViewById(rootView, id);
      if (rightRetakeTv == null) {
        break missingId;
      }

      id = R.id.similar_info_rl;
      RelativeLayout similarInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (similarInfoRl == null) {
        break missingId;
      }

      id = R.id.similar_rate_tv;
      TextView similarRateTv = ViewBindings.findChildViewById(rootView, id);
      if (similarRateTv == null) {
        break missingId;
      }

      id = R.id.subcategory_tv;
      TextView subcategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryTv == null) {
        break missingId;
      }

      id = R.id.teach_me_tv;
      TextView teachMeTv = ViewBindings.findChildViewById(rootView, id);
      if (teachMeTv == null) {
        break missingId;
      }

      // Views are passed in field order; the cast of rootView throws ClassCastException if the
      // layout root is not a ConstraintLayout, even after every child was found.
      return new ActivityAiRecognitionBinding((ConstraintLayout) rootView, analyseTopTip, backImg,
          bottomContentLl, bottomRl, categoryLl, categoryRecyclerView, categoryTv, correctSaveTv,
          galleryView, imageView, imageViewShade, leftCorrectSaveTv, rightRetakeTv, similarInfoRl,
          similarRateTv, subcategoryTv, teachMeTv);
    }
    // Example: if similar_rate_tv and teach_me_tv were both absent, id was last set to
    // R.id.similar_rate_tv and the block was left there, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException rather than a dedicated exception type, so a
    // caller wanting to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
