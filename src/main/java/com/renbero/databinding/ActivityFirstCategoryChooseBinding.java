/*
 * Gives typed access to seven child views of the activity_first_category_choose layout plus its
 * RelativeLayout root. Either inflate overload creates the tree with the given inflater and passes
 * it to bind. bind resolves the children in a fixed order, returns a binding only when every one
 * is found, and otherwise throws naming the first one absent.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityFirstCategoryChooseBinding implements ViewBinding {
    public final ImageView backImg;
    public final RecyclerView categoryRecyclerView;
    public final CheckBox chooseAllCb;
    public final LinearLayout chooseAllLl;
    public final TextView confirmNextTv;
    /**
     * Root of the tree; bind casts the given view to RelativeLayout, so this layout's top element
     * must be one.
     */
    private final RelativeLayout rootView;
    public final TextView tipTv;
    public final RelativeLayout titleRl;

    private ActivityFirstCategoryChooseBinding(RelativeLayout rootView, ImageView backImg, RecyclerView categoryRecyclerView, CheckBox chooseAllCb, LinearLayout chooseAllLl, TextView confirmNextTv, TextView tipTv, RelativeLayout titleRl) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.categoryRecyclerView = categoryRecyclerView;
        this.chooseAllCb = chooseAllCb;
        this.chooseAllLl = chooseAllLl;
        this.confirmNextTv = confirmNextTv;
        this.tipTv = tipTv;
        this.titleRl = titleRl;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityFirstCategoryChooseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFirstCategoryChooseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind receives the layout's own root; when attachToParent
        // is true the root is added to parent afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_first_category_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFirstCategoryChooseBinding bind(View rootView) {
        // Lookups run in field order starting with back_img; i is reassigned before each one so it
        // names the view whose check fails.
        int i = R.id.back_img;
        ImageView backImg = ViewBindings.findChildViewById(rootView, R.id.back_img);
        if (backImg != null) {
            i = R.id.category_recycler_view;
            RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, R.id.category_recycler_view);
            if (categoryRecyclerView != null) {
                i = R.id.choose_all_cb;
                CheckBox chooseAllCb = ViewBindings.findChildViewById(rootView, R.id.choose_all_cb);
                if (chooseAllCb != null) {
                    i = R.id.choose_all_ll;
                    LinearLayout chooseAllLl = ViewBindings.findChildViewById(rootView, R.id.choose_all_ll);
                    if (chooseAllLl != null) {
                        i = R.id.confirm_next_tv;
                        TextView confirmNextTv = ViewBindings.findChildViewById(rootView, R.id.confirm_next_tv);
                        if (confirmNextTv != null) {
                            i = R.id.tip_tv;
                            TextView tipTv = ViewBindings.findChildViewById(rootView, R.id.tip_tv);
                            if (tipTv != null) {
                                i = R.id.title_rl;
                                RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, R.id.title_rl);
                                if (titleRl != null) {
                                    // All seven children were found; the nesting makes this the
                                    // only path that returns a binding.
                                    return new ActivityFirstCategoryChooseBinding((RelativeLayout) rootView, backImg, categoryRecyclerView, chooseAllCb, chooseAllLl, confirmNextTv, tipTv, titleRl);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the first missing view by its full resource name, so a layout edit that drops or
        // renames, say, tip_tv fails here at bind time rather than later at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
