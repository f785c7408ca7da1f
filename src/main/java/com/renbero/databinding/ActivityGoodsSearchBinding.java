/*
 * Binds the activity_goods_search layout, whose root is a DrawerLayout, into twenty-one public
 * fields: image, text, edit and layout views, two RecyclerViews, and a nested FilterContentBinding
 * built over the view with ID filter_content_cl. Either inflate overload creates the tree and
 * passes it to bind, which checks every required child in a fixed order and throws on the first
 * that is absent. Because the root itself becomes the drawerLayout field, getRoot and drawerLayout
 * refer to the same object. The nested binding is built partway through bind, before the remaining
 * lookups continue.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityGoodsSearchBinding implements ViewBinding {
    public final ImageView categoryArrowImg;
    public final TextView categoryTv;
    public final LinearLayout clearLl;
    public final ImageView clearSearchImg;
    public final ImageView divideArrow;
    /**
     * Same object as rootView: bind casts the root to DrawerLayout and stores it in both, so there
     * is no separate drawer child with its own ID.
     */
    public final DrawerLayout drawerLayout;
    /**
     * A whole binding rather than a view; it wraps the filter_content_cl subtree, and its own
     * fields come from FilterContentBinding.bind on that view.
     */
    public final FilterContentBinding filterContentCl;
    public final RecyclerView filterRecyclerVew;
    public final TextView filterTv;
    public final ImageView marketArrowImg;
    public final TextView marketTv;
    public final TextView noResultTv;
    public final RecyclerView resultListRecyclerView;
    public final EditText searchEdit;
    public final ImageView searchIconImg;
    public final ImageView searchImg;
    public final RelativeLayout searchInputRl;
    public final RelativeLayout searchRl;
    public final LinearLayout searchTypeLl;
    /**
     * Returned by getRoot; typed DrawerLayout so callers get the drawer API without a cast.
     */
    private final DrawerLayout rootView;
    public final ImageView topCloseImg;
    public final ConstraintLayout topFilterConstraintLayout;

    /**
     * Only bind calls this, and only with every reference non-null; the argument order must match
     * that single call, since several neighbouring parameters share a type and a swap would still
     * compile.
     */
    private ActivityGoodsSearchBinding(DrawerLayout rootView, ImageView categoryArrowImg, TextView categoryTv, LinearLayout clearLl, ImageView clearSearchImg, ImageView divideArrow, DrawerLayout drawerLayout, FilterContentBinding filterContentCl, RecyclerView filterRecyclerVew, TextView filterTv, ImageView marketArrowImg, TextView marketTv, TextView noResultTv, RecyclerView resultListRecyclerView, EditText searchEdit, ImageView searchIconImg, ImageView searchImg, RelativeLayout searchInputRl, RelativeLayout searchRl, LinearLayout searchTypeLl, ImageView topCloseImg, ConstraintLayout topFilterConstraintLayout) {
        this.rootView = rootView;
        this.categoryArrowImg = categoryArrowImg;
        this.categoryTv = categoryTv;
        this.clearLl = clearLl;
        this.clearSearchImg = clearSearchImg;
        this.divideArrow = divideArrow;
        this.drawerLayout = drawerLayout;
        this.filterContentCl = filterContentCl;
        this.filterRecyclerVew = filterRecyclerVew;
        this.filterTv = filterTv;
        this.marketArrowImg = marketArrowImg;
        this.marketTv = marketTv;
        this.noResultTv = noResultTv;
        this.resultListRecyclerView = resultListRecyclerView;
        this.searchEdit = searchEdit;
        this.searchIconImg = searchIconImg;
        this.searchImg = searchImg;
        this.searchInputRl = searchInputRl;
        this.searchRl = searchRl;
        this.searchTypeLl = searchTypeLl;
        this.topCloseImg = topCloseImg;
        this.topFilterConstraintLayout = topFilterConstraintLayout;
    }

    /**
     * Narrows the ViewBinding return type to DrawerLayout; returns the same object as
     * drawerLayout.
     */
    @Override // androidx.viewbinding.ViewBinding
    public DrawerLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent and no attachment; the caller sets the returned root as content itself.
     */
    public static ActivityGoodsSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityGoodsSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the DrawerLayout root rather than parent,
        // so bind's cast works; parent only supplies layout params here.
        View root = inflater.inflate(R.layout.activity_goods_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityGoodsSearchBinding bind(View rootView) {
        // Twenty lookups plus one cast follow in field order; i is set before each lookup so the
        // exception can name the one that failed.
        int i = R.id.category_arrow_img;
        ImageView categoryArrowImg = ViewBindings.findChildViewById(rootView, R.id.category_arrow_img);
        // Each success opens one more nested level, so falling out of any level skips every
        // remaining lookup and goes straight to the throw.
        if (categoryArrowImg != null) {
            i = R.id.category_tv;
            TextView categoryTv = ViewBindings.findChildViewById(rootView, R.id.category_tv);
            if (categoryTv != null) {
                i = R.id.clear_ll;
                LinearLayout clearLl = ViewBindings.findChildViewById(rootView, R.id.clear_ll);
                if (clearLl != null) {
                    i = R.id.clear_search_img;
                    ImageView clearSearchImg = ViewBindings.findChildViewById(rootView, R.id.clear_search_img);
                    if (clearSearchImg != null) {
                        i = R.id.divide_arrow;
                        ImageView divideArrow = ViewBindings.findChildViewById(rootView, R.id.divide_arrow);
                        if (divideArrow != null) {
                            // No lookup here because the drawer is the root, so i is not changed;
                            // a root that is not a DrawerLayout fails with ClassCastException at
                            // this point, after the first five checks have passed.
                            DrawerLayout drawerLayout = (DrawerLayout) rootView;
                            i = R.id.filter_content_cl;
                            // Fetched as a plain View and only checked for presence; its typed
                            // fields are resolved by the nested binding.
                            View filterContentView = ViewBindings.findChildViewById(rootView, R.id.filter_content_cl);
                            if (filterContentView != null) {
                                // Wraps the found subtree in its own binding; i moves on only
                                // after that call returns.
                                FilterContentBinding filterContentCl = FilterContentBinding.bind(filterContentView);
                                i = R.id.filter_recycler_vew;
                                RecyclerView filterRecyclerVew = ViewBindings.findChildViewById(rootView, R.id.filter_recycler_vew);
                                if (filterRecyclerVew != null) {
                                    i = R.id.filter_tv;
                                    TextView filterTv = ViewBindings.findChildViewById(rootView, R.id.filter_tv);
                                    if (filterTv != null) {
                                        i = R.id.market_arrow_img;
                                        ImageView marketArrowImg = ViewBindings.findChildViewById(rootView, R.id.market_arrow_img);
                                        if (marketArrowImg != null) {
                                            i = R.id.market_tv;
                                            TextView marketTv = ViewBindings.findChildViewById(rootView, R.id.market_tv);
                                            if (marketTv != null) {
                                                i = R.id.no_result_tv;
                                                TextView noResultTv = ViewBindings.findChildViewById(rootView, R.id.no_result_tv);
                                                if (noResultTv != null) {
                                                    i = R.id.result_list_recycler_view;
                                                    // Distinct from filterRecyclerVew; both
                                                    // RecyclerViews must exist under their own IDs.
                                                    RecyclerView resultListRecyclerView = ViewBindings.findChildViewById(rootView, R.id.result_list_recycler_view);
                                                    if (resultListRecyclerView != null) {
                                                        i = R.id.search_edit;
                                                        // Declared EditText; a view with this ID of any
                                                        // other class ends in a ClassCastException at this
                                                        // assignment rather than the NullPointerException
                                                        // below.
                                                        EditText searchEdit = ViewBindings.findChildViewById(rootView, R.id.search_edit);
                                                        if (searchEdit != null) {
                                                            i = R.id.search_icon_img;
                                                            ImageView searchIconImg = ViewBindings.findChildViewById(rootView, R.id.search_icon_img);
                                                            if (searchIconImg != null) {
                                                                i = R.id.search_img;
                                                                ImageView searchImg = ViewBindings.findChildViewById(rootView, R.id.search_img);
                                                                if (searchImg != null) {
                                                                    i = R.id.search_input_rl;
                                                                    RelativeLayout searchInputRl = ViewBindings.findChildViewById(rootView, R.id.search_input_rl);
                                                                    if (searchInputRl != null) {
                                                                        i = R.id.search_rl;
                                                                        RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, R.id.search_rl);
                                                                        if (searchRl != null) {
                                                                            i = R.id.search_type_ll;
                                                                            LinearLayout searchTypeLl = ViewBindings.findChildViewById(rootView, R.id.search_type_ll);
                                                                            if (searchTypeLl != null) {
                                                                                i = R.id.top_close_img;
                                                                                ImageView topCloseImg = ViewBindings.findChildViewById(rootView, R.id.top_close_img);
                                                                                if (topCloseImg != null) {
                                                                                    i = R.id.top_filter_constraint_layout;
                                                                                    // Final lookup; if it is missing, i equals
                                                                                    // R.id.top_filter_constraint_layout when the throw
                                                                                    // runs.
                                                                                    ConstraintLayout topFilterConstraintLayout = ViewBindings.findChildViewById(rootView, R.id.top_filter_constraint_layout);
                                                                                    if (topFilterConstraintLayout != null) {
                                                                                        // All twenty lookups succeeded; the root is passed
                                                                                        // twice, once cast again as rootView and once as the
                                                                                        // drawerLayout value cast earlier, and both refer to
                                                                                        // the same view.
                                                                                        return new ActivityGoodsSearchBinding((DrawerLayout) rootView, categoryArrowImg, categoryTv, clearLl, clearSearchImg, divideArrow, drawerLayout, filterContentCl, filterRecyclerVew, filterTv, marketArrowImg, marketTv, noResultTv, resultListRecyclerView, searchEdit, searchIconImg, searchImg, searchInputRl, searchRl, searchTypeLl, topCloseImg, topFilterConstraintLayout);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout without market_tv passes nine lookups and the cast, then i is
        // R.id.market_tv, so the message is the prefix followed by that ID's full resource name in
        // the form package:id/market_tv.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
