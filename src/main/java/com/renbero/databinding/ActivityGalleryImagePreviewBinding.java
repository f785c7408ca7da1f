/*
 * Binds the activity_gallery_image_preview layout: a RelativeLayout root holding a toolbar
 * container, the views with IDs toolbar_back and toolbar_title, and a MyViewPager. Either inflate
 * overload creates the tree and calls bind, which fetches those four children and stores them in
 * final fields.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.renbero.view.MyViewPager;

public final class ActivityGalleryImagePreviewBinding implements ViewBinding {
    public final RelativeLayout customToolbar;
    private final RelativeLayout rootView;
    public final RelativeLayout toolbarBack;
    public final TextView toolbarTitle;
    /**
     * Typed as the app's MyViewPager; findChildViewById takes its type from the assignment, so a
     * view with this ID of another class fails with a ClassCastException here.
     */
    public final MyViewPager viewpagerPreview;

    private ActivityGalleryImagePreviewBinding(RelativeLayout rootView, RelativeLayout customToolbar, RelativeLayout toolbarBack, TextView toolbarTitle, MyViewPager viewpagerPreview) {
        this.rootView = rootView;
        this.customToolbar = customToolbar;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
        this.viewpagerPreview = viewpagerPreview;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityGalleryImagePreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The one-argument overload passes a null parent with false, so only this form can attach, and
     * then parent must not be null.
     */
    public static ActivityGalleryImagePreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_gallery_image_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityGalleryImagePreviewBinding bind(View rootView) {
        // Checks go custom_toolbar, toolbar_back, toolbar_title, viewpager_preview; i tracks the
        // current ID for the message below.
        int i = R.id.custom_toolbar;
        RelativeLayout customToolbar = ViewBindings.findChildViewById(rootView, R.id.custom_toolbar);
        if (customToolbar != null) {
            i = R.id.toolbar_back;
            RelativeLayout toolbarBack = ViewBindings.findChildViewById(rootView, R.id.toolbar_back);
            if (toolbarBack != null) {
                i = R.id.toolbar_title;
                TextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
                if (toolbarTitle != null) {
                    i = R.id.viewpager_preview;
                    MyViewPager viewpagerPreview = ViewBindings.findChildViewById(rootView, R.id.viewpager_preview);
                    if (viewpagerPreview != null) {
                        // All four were found; the root cast needs a RelativeLayout.
                        return new ActivityGalleryImagePreviewBinding((RelativeLayout) rootView, customToolbar, toolbarBack, toolbarTitle, viewpagerPreview);
                    }
                }
            }
        }
        // For example, if toolbar_title is missing, the two earlier checks pass, i equals
        // R.id.toolbar_title, and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
