/*
 * Binds the five children of the fragment_ask layout, under a RelativeLayout root, to final
 * fields. Both inflate overloads inflate without attaching, add the root to parent only when
 * asked, and then call bind. bind looks up each child below the root in a fixed order and throws
 * with the resource name of the first id it cannot find. It builds the binding only after all five
 * were found, so no field is ever null.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class FragmentAskBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView askBackiconImg;

    @NonNull
    public final ListView askListview;

    @NonNull
    public final SwipeRefreshLayout askSwipeRefreshLayout;

    @NonNull
    public final ConstraintLayout askTopLayout;

    @NonNull
    public final TextView asklistTopTextView;

    /**
     * Parameter order matches the argument list in bind. Here every view has a distinct type, so a
     * swapped pair would fail to compile rather than bind the wrong views.
     */
    private FragmentAskBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView askBackiconImg,
            @NonNull ListView askListview,
            @NonNull SwipeRefreshLayout askSwipeRefreshLayout,
            @NonNull ConstraintLayout askTopLayout,
            @NonNull TextView asklistTopTextView) {
        this.rootView = rootView;
        this.askBackiconImg = askBackiconImg;
        this.askListview = askListview;
        this.askSwipeRefreshLayout = askSwipeRefreshLayout;
        this.askTopLayout = askTopLayout;
        this.asklistTopTextView = asklistTopTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAskBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root, not parent, so bind searches
        // this layout.
        View root = inflater.inflate(R.layout.fragment_ask, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAskBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            id = R.id.ask_backicon_img;
            ImageView askBackiconImg = ViewBindings.findChildViewById(rootView, id);
            if (askBackiconImg == null) {
                break missingId;
            }

            id = R.id.ask_listview;
            ListView askListview = ViewBindings.findChildViewById(rootView, id);
            if (askListview == null) {
                break missingId;
            }

            // This id and asklist_top_textView keep mixed case in the layout, so the R.id
            // references must be spelled exactly that way; the field names are camelCase forms of
            // them.
            id = R.id.ask_SwipeRefreshLayout;
            SwipeRefreshLayout askSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (askSwipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.ask_top_layout;
            ConstraintLayout askTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (askTopLayout == null) {
                break missingId;
            }

            id = R.id.asklist_top_textView;
            TextView asklistTopTextView = ViewBindings.findChildViewById(rootView, id);
            if (asklistTopTextView == null) {
                break missingId;
            }

            // The RelativeLayout cast runs last, after all five children were found, so a wrong
            // root type surfaces as ClassCastException rather than as the missing-view error.
            return new FragmentAskBinding((RelativeLayout) rootView, askBackiconImg, askListview,
                    askSwipeRefreshLayout, askTopLayout, asklistTopTextView);
        }
        // Names the id that was not found, for example "com.renbero:id/ask_listview".
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so it reaches the caller of either inflate overload without
        // any try block.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
