/*
 * Binds the views of the fragment_add_category layout to final fields along the same
 * inflate-then-bind path: both inflate overloads end in bind. bind looks up ten children by id in
 * a fixed order and throws on the first one missing. One field, containerContent, is not looked up
 * at all; it is the root view cast to ConstraintLayout, so it and getRoot return the same object.
 * The root must therefore be a ConstraintLayout, or bind fails with ClassCastException partway
 * through its lookups.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

/**
 * Built only by bind through the private constructor. Holds the root twice, once as rootView and
 * again as containerContent, plus ten looked-up children.
 */
public final class FragmentAddCategoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button addButton;

    @NonNull
    public final TextView attentionTipTv;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final TextView changeAttentionTipTv;

    /**
     * Same object as rootView, not a separate child; anything done to it also happens to the view
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout containerContent;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tipTv;

    @NonNull
    public final TextView topAddTv;

    @NonNull
    public final TextView topTitleTv;

    @NonNull
    public final ListView wantedCategoryListView;

    @NonNull
    public final ConstraintLayout wantedTopLayout;

    /**
     * Receives the root twice, as rootView and containerContent, both pointing at the view bind
     * was given.
     */
    private FragmentAddCategoryBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button addButton,
            @NonNull TextView attentionTipTv,
            @NonNull ImageView backImg,
            @NonNull TextView changeAttentionTipTv,
            @NonNull ConstraintLayout containerContent,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull TextView tipTv,
            @NonNull TextView topAddTv,
            @NonNull TextView topTitleTv,
            @NonNull ListView wantedCategoryListView,
            @NonNull ConstraintLayout wantedTopLayout) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.attentionTipTv = attentionTipTv;
        this.backImg = backImg;
        this.changeAttentionTipTv = changeAttentionTipTv;
        this.containerContent = containerContent;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tipTv = tipTv;
        this.topAddTv = topAddTv;
        this.topTitleTv = topTitleTv;
        this.wantedCategoryListView = wantedCategoryListView;
        this.wantedTopLayout = wantedTopLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddCategoryBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated with attachToRoot false, so the call returns the layout's own
        // ConstraintLayout root, which bind needs, rather than parent.
        View root = inflater.inflate(R.layout.fragment_add_category, parent, false);
        // parent must be non-null here, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddCategoryBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error below.
        int id;
        // Same labelled-block scheme: id holds the current lookup so the throw after the block can
        // name it.
        missingId: {
            id = R.id.add_button;
            Button addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.attention_tip_tv;
            TextView attentionTipTv = ViewBindings.findChildViewById(rootView, id);
            if (attentionTipTv == null) {
                break missingId;
            }

            id = R.id.back_img;
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.change_attention_tip_tv;
            TextView changeAttentionTipTv = ViewBindings.findChildViewById(rootView, id);
            if (changeAttentionTipTv == null) {
                break missingId;
            }

            // Not a lookup: findChildViewById only searches below rootView, so the root is taken
            // by casting. This cast runs after the first four lookups, so a missing add_button is
            // reported as a missing view even if the root is also the wrong type.
            ConstraintLayout containerContent = (ConstraintLayout) rootView;

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tip_tv;
            TextView tipTv = ViewBindings.findChildViewById(rootView, id);
            if (tipTv == null) {
                break missingId;
            }

            id = R.id.top_add_tv;
            TextView topAddTv = ViewBindings.findChildViewById(rootView, id);
            if (topAddTv == null) {
                break missingId;
            }

            id = R.id.top_title_tv;
            TextView topTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (topTitleTv == null) {
                break missingId;
            }

            id = R.id.wanted_category_list_view;
            ListView wantedCategoryListView = ViewBindings.findChildViewById(rootView, id);
            if (wantedCategoryListView == null) {
                break missingId;
            }

            id = R.id.wanted_top_layout;
            ConstraintLayout wantedTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (wantedTopLayout == null) {
                break missingId;
            }

            // rootView is cast again here. It was already cast at the containerContent step, so
            // this cast cannot fail at this point.
            return new FragmentAddCategoryBinding((ConstraintLayout) rootView, addButton,
                    attentionTipTv, backImg, changeAttentionTipTv, containerContent,
                    swipeRefreshLayout, tipTv, topAddTv, topTitleTv, wantedCategoryListView,
                    wantedTopLayout);
        }
        // Reports the id held at the break, for example "com.renbero:id/wanted_top_layout".
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so it propagates out of both inflate overloads as well as
        // bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
