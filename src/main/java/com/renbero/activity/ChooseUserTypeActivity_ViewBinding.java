/*
 * Connects ChooseUserTypeActivity's view fields to the views in its layout and sends clicks on the
 * seller, buyer, trial and Next views to onViewClicked. unbind reverses this by clearing the
 * fields and detaching the click listeners, and may run only once per binding.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class ChooseUserTypeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind finds it null and throws.
     */
    private ChooseUserTypeActivity target;

    /**
     * The four clickable views are kept here so unbind can remove their listeners after the
     * activity's own fields have been cleared.
     */
    private View view2131363347;
    private View view2131362119;
    private View view2131363557;
    private View view2131362186;

    public ChooseUserTypeActivity_ViewBinding(ChooseUserTypeActivity activity) {
        // Uses the window's decor view as the root for every lookup.
        this(activity, activity.getWindow().getDecorView());
    }

    public ChooseUserTypeActivity_ViewBinding(final ChooseUserTypeActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is absent or the view has another type, rather than
        // leaving a field null.
        target.appNameTv = Utils.findRequiredViewAsType(source, R.id.app_name_tv, "field 'appNameTv'", TextView.class);
        target.loginIconImg = Utils.findRequiredViewAsType(source, R.id.login_icon_img, "field 'loginIconImg'", ImageView.class);
        // Clickable views are found once, cast for the field, saved for unbind and given a
        // DebouncingOnClickListener, which suppresses rapid repeat clicks before calling
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.seller_tv, "field 'sellerTv' and method 'onViewClicked'");
        target.sellerTv = Utils.castView(view, R.id.seller_tv, "field 'sellerTv'", TextView.class);
        view2131363347 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.buyer_tv, "field 'buyerTv' and method 'onViewClicked'");
        target.buyerTv = Utils.castView(view, R.id.buyer_tv, "field 'buyerTv'", TextView.class);
        view2131362119 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.trial_tv, "field 'trialTv' and method 'onViewClicked'");
        target.trialTv = Utils.castView(view, R.id.trial_tv, "field 'trialTv'", TextView.class);
        view2131363557 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.chooseLl = Utils.findRequiredViewAsType(source, R.id.choose_ll, "field 'chooseLl'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.choose_next_tv, "field 'chooseNextTv' and method 'onViewClicked'");
        target.chooseNextTv = Utils.castView(view, R.id.choose_next_tv, "field 'chooseNextTv'", TextView.class);
        view2131362186 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.inviteEdit = Utils.findRequiredViewAsType(source, R.id.invite_edit, "field 'inviteEdit'", EditText.class);
    }

    @Override
    public void unbind() {
        ChooseUserTypeActivity target = this.target;
        // Guards against clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appNameTv = null;
        target.loginIconImg = null;
        target.sellerTv = null;
        target.buyerTv = null;
        target.trialTv = null;
        target.chooseLl = null;
        target.scrollView = null;
        target.chooseNextTv = null;
        target.inviteEdit = null;

        // Each listener is removed through the saved reference, then that reference is dropped.
        view2131363347.setOnClickListener(null);
        view2131363347 = null;
        view2131362119.setOnClickListener(null);
        view2131362119 = null;
        view2131363557.setOnClickListener(null);
        view2131363557 = null;
        view2131362186.setOnClickListener(null);
        view2131362186 = null;
    }
}
