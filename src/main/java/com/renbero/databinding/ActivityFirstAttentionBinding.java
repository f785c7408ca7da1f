/*
 * Holds typed references to the views of the activity_first_attention layout, so callers reach
 * them through final fields instead of repeated lookups. Either inflate overload builds the view
 * tree and hands it to bind, and a caller that already has the tree can call bind directly. bind
 * looks up each required child in a fixed order and fails on the first one absent. The finished
 * object only holds these references, and getRoot returns the same RelativeLayout every time.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityFirstAttentionBinding implements ViewBinding {
    public final TextView attentionTipTv;
    public final ImageView backImg;
    public final TextView changeAttentionTipTv;
    public final TextView clearTv;
    public final TextView confirmNextTv;
    public final RecyclerView recyclerView;
    /**
     * Private because callers reach it through getRoot; it is the very view passed to bind, cast
     * there to RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final RelativeLayout titleRl;
    public final TextView titleTv;

    private ActivityFirstAttentionBinding(RelativeLayout rootView, TextView attentionTipTv, ImageView backImg, TextView changeAttentionTipTv, TextView clearTv, TextView confirmNextTv, RecyclerView recyclerView, RelativeLayout titleRl, TextView titleTv) {
        this.rootView = rootView;
        this.attentionTipTv = attentionTipTv;
        this.backImg = backImg;
        this.changeAttentionTipTv = changeAttentionTipTv;
        this.clearTv = clearTv;
        this.confirmNextTv = confirmNextTv;
        this.recyclerView = recyclerView;
        this.titleRl = titleRl;
        this.titleTv = titleTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent, so the returned root is detached and gets no layout params from a parent;
     * the caller must attach it, for example with setContentView(binding.getRoot()).
     */
    public static ActivityFirstAttentionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFirstAttentionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root rather than parent,
        // which is what bind needs; parent still supplies layout params, and attaching happens in
        // the next step.
        View root = inflater.inflate(R.layout.activity_first_attention, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFirstAttentionBinding bind(View rootView) {
        // i always holds the ID being looked up, so when a check fails the throw at the end names
        // that exact view; the lookups stop at the first missing one.
        int i = R.id.attention_tip_tv;
        TextView attentionTipTv = ViewBindings.findChildViewById(rootView, R.id.attention_tip_tv);
        if (attentionTipTv != null) {
            i = R.id.back_img;
            ImageView backImg = ViewBindings.findChildViewById(rootView, R.id.back_img);
            if (backImg != null) {
                i = R.id.change_attention_tip_tv;
                TextView changeAttentionTipTv = ViewBindings.findChildViewById(rootView, R.id.change_attention_tip_tv);
                if (changeAttentionTipTv != null) {
                    i = R.id.clear_tv;
                    TextView clearTv = ViewBindings.findChildViewById(rootView, R.id.clear_tv);
                    if (clearTv != null) {
                        i = R.id.confirm_next_tv;
                        TextView confirmNextTv = ViewBindings.findChildViewById(rootView, R.id.confirm_next_tv);
                        if (confirmNextTv != null) {
                            i = R.id.recycler_view;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                            if (recyclerView != null) {
                                i = R.id.title_rl;
                                RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, R.id.title_rl);
                                if (titleRl != null) {
                                    i = R.id.title_tv;
                                    TextView titleTv = ViewBindings.findChildViewById(rootView, R.id.title_tv);
                                    if (titleTv != null) {
                                        // Reached only when all eight lookups succeed; the cast
                                        // throws ClassCastException if the given root is not a
                                        // RelativeLayout.
                                        return new ActivityFirstAttentionBinding((RelativeLayout) rootView, attentionTipTv, backImg, changeAttentionTipTv, clearTv, confirmNextTv, recyclerView, titleRl, titleTv);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here; for example, if back_img is absent, i was last
        // set to R.id.back_img and the message ends with that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
