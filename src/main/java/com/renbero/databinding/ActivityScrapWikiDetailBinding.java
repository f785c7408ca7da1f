/*
 * Binds the activity_scrap_wiki_detail layout: a LinearLayout root holding twelve required child
 * views, of which four are RecyclerViews, six TextViews, one an ImageView and one a
 * RelativeLayout. inflate produces the view tree and passes it to bind. bind resolves the ids in a
 * fixed order and either builds the binding with every reference filled or throws, naming the
 * first id it could not find. The binding only holds the views and sets nothing on them, so
 * RecyclerView adapters and layout managers are left to the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityScrapWikiDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView feedbackEmptyTv;

  @NonNull
  public final RecyclerView feedbackRecyclerView;

  @NonNull
  public final TextView recentPriceEmptyTv;

  @NonNull
  public final RecyclerView recentPriceRecyclerView;

  @NonNull
  public final TextView referencePriceEmptyTv;

  @NonNull
  public final RecyclerView referencePriceRecyclerView;

  @NonNull
  public final RecyclerView sampleImgRecyclerView;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView wikiCategoryContent;

  @NonNull
  public final TextView wikiCategorySubTitle;

  @NonNull
  public final TextView wikiCategoryTitle;

  /**
   * Three TextView and RecyclerView pairs alternate in this list, and the last three parameters
   * are all TextView. bind must pass the views in exactly the declared order, since a swap between
   * same-typed neighbours would still compile.
   */
  private ActivityScrapWikiDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView feedbackEmptyTv,
      @NonNull RecyclerView feedbackRecyclerView, @NonNull TextView recentPriceEmptyTv,
      @NonNull RecyclerView recentPriceRecyclerView, @NonNull TextView referencePriceEmptyTv,
      @NonNull RecyclerView referencePriceRecyclerView,
      @NonNull RecyclerView sampleImgRecyclerView, @NonNull RelativeLayout titleRl,
      @NonNull TextView wikiCategoryContent, @NonNull TextView wikiCategorySubTitle,
      @NonNull TextView wikiCategoryTitle) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.feedbackEmptyTv = feedbackEmptyTv;
    this.feedbackRecyclerView = feedbackRecyclerView;
    this.recentPriceEmptyTv = recentPriceEmptyTv;
    this.recentPriceRecyclerView = recentPriceRecyclerView;
    this.referencePriceEmptyTv = referencePriceEmptyTv;
    this.referencePriceRecyclerView = referencePriceRecyclerView;
    this.sampleImgRecyclerView = sampleImgRecyclerView;
    this.titleRl = titleRl;
    this.wikiCategoryContent = wikiCategoryContent;
    this.wikiCategorySubTitle = wikiCategorySubTitle;
    this.wikiCategoryTitle = wikiCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScrapWikiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attach, which leaves the root without a parent and
    // without layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScrapWikiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for the inflater's attach flag keeps attaching in one place, the addView
    // below, while a non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_scrap_wiki_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScrapWikiDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The block always ends in a return, so leaving it without returning means a lookup failed and
    // control reaches the throw.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.feedback_empty_tv;
      TextView feedbackEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEmptyTv == null) {
        break missingId;
      }

      id = R.id.feedback_recycler_view;
      RecyclerView feedbackRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRecyclerView == null) {
        break missingId;
      }

      id = R.id.recent_price_empty_tv;
      TextView recentPriceEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (recentPriceEmptyTv == null) {
        break missingId;
      }

      id = R.id.recent_price_recycler_view;
      RecyclerView recentPriceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recentPriceRecyclerView == null) {
        break missingId;
      }

      id = R.id.reference_price_empty_tv;
      TextView referencePriceEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (referencePriceEmptyTv == null) {
        break missingId;
      }

      id = R.id.reference_price_recycler_view;
      RecyclerView referencePriceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (referencePriceRecyclerView == null) {
        break missingId;
      }

      // The generic lookup checks the RecyclerView type only on assignment, so a view of another
      // class with this id throws a ClassCastException here instead of reaching the error message.
      id = R.id.sample_img_recycler_view;
      RecyclerView sampleImgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sampleImgRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.wiki_category_content;
      TextView wikiCategoryContent = ViewBindings.findChildViewById(rootView, id);
      if (wikiCategoryContent == null) {
        break missingId;
      }

      id = R.id.wiki_category_sub_title;
      TextView wikiCategorySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (wikiCategorySubTitle == null) {
        break missingId;
      }

      id = R.id.wiki_category_title;
      TextView wikiCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (wikiCategoryTitle == null) {
        break missingId;
      }

      // The cast is the only check that the layout's top view is a LinearLayout.
      return new ActivityScrapWikiDetailBinding((LinearLayout) rootView, backImg, feedbackEmptyTv,
          feedbackRecyclerView, recentPriceEmptyTv, recentPriceRecyclerView, referencePriceEmptyTv,
          referencePriceRecyclerView, sampleImgRecyclerView, titleRl, wikiCategoryContent,
          wikiCategorySubTitle, wikiCategoryTitle);
    }
    // For example, if feedback_empty_tv is the first absent id, id was set to it before its lookup
    // failed, and the remaining ten lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
