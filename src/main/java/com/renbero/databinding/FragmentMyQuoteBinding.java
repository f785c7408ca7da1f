/*
 * Wraps the view tree of the my-quote fragment layout, under a RelativeLayout root. It exposes
 * four TextViews, a CustomerServerNoticeView, a ViewPager2 and a ConstraintLayout top section.
 * Both inflate overloads inflate the layout and pass its root to bind. bind resolves the seven
 * children by id in a set order and throws for the first one that is absent. Because the
 * constructor is private, a binding exists only after every lookup has succeeded.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renbero.R;
import com.renbero.view.CustomerServerNoticeView;

public final class FragmentMyQuoteBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so any other root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buyerAttentionTitleTv;

  @NonNull
  public final TextView buyerTitleTv;

  @NonNull
  public final CustomerServerNoticeView csNoticeView;

  @NonNull
  public final ViewPager2 myViewPager;

  @NonNull
  public final ConstraintLayout quoteTopLayout;

  @NonNull
  public final TextView sellerHelpTv;

  @NonNull
  public final TextView shopTitleTv;

  /**
   * Assigns only, because bind has already checked each argument for null.
   */
  private FragmentMyQuoteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buyerAttentionTitleTv, @NonNull TextView buyerTitleTv,
      @NonNull CustomerServerNoticeView csNoticeView, @NonNull ViewPager2 myViewPager,
      @NonNull ConstraintLayout quoteTopLayout, @NonNull TextView sellerHelpTv,
      @NonNull TextView shopTitleTv) {
    this.rootView = rootView;
    this.buyerAttentionTitleTv = buyerAttentionTitleTv;
    this.buyerTitleTv = buyerTitleTv;
    this.csNoticeView = csNoticeView;
    this.myViewPager = myViewPager;
    this.quoteTopLayout = quoteTopLayout;
    this.sellerHelpTv = sellerHelpTv;
    this.shopTitleTv = shopTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, with the parent used only for layout params, and is
   * added afterwards when attachToParent is true. A null parent with attachToParent true throws at
   * addView.
   */
  @NonNull
  public static FragmentMyQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyQuoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block on the first null keeps id pointing at that view and skips the
    // remaining lookups.
    missingId: {
      id = R.id.buyer_attention_title_tv;
      TextView buyerAttentionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (buyerAttentionTitleTv == null) {
        break missingId;
      }

      id = R.id.buyer_title_tv;
      TextView buyerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (buyerTitleTv == null) {
        break missingId;
      }

      id = R.id.cs_notice_view;
      // The generic lookup casts on assignment, so a view with this id of another class throws
      // ClassCastException rather than being reported as missing.
      CustomerServerNoticeView csNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (csNoticeView == null) {
        break missingId;
      }

      id = R.id.my_view_pager;
      // This is the ViewPager2 class, not the older ViewPager, so the view with this id must be a
      // ViewPager2.
      ViewPager2 myViewPager = ViewBindings.findChildViewById(rootView, id);
      if (myViewPager == null) {
        break missingId;
      }

      id = R.id.quote_top_layout;
      ConstraintLayout quoteTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (quoteTopLayout == null) {
        break missingId;
      }

      id = R.id.seller_help_tv;
      TextView sellerHelpTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerHelpTv == null) {
        break missingId;
      }

      id = R.id.shop_title_tv;
      TextView shopTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shopTitleTv == null) {
        break missingId;
      }

      // Reached only when all seven views were found.
      return new FragmentMyQuoteBinding((RelativeLayout) rootView, buyerAttentionTitleTv,
          buyerTitleTv, csNoticeView, myViewPager, quoteTopLayout, sellerHelpTv, shopTitleTv);
    }
    // getResourceName gives the package:type/entry form, so a missing seller help label is
    // reported as id/seller_help_tv rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
