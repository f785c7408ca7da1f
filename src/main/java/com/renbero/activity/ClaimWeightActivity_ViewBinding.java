/*
 * Finds each view of ClaimWeightActivity by id, checks its type and stores it in the activity's
 * matching field. It also routes back_img and submit_tv clicks to onClick. unbind clears those
 * fields and listeners once, and a second call throws.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class ClaimWeightActivity_ViewBinding implements Unbinder {
    private ClaimWeightActivity target;

    /**
     * Kept so unbind can remove the click listeners from these two views.
     */
    private View backImgClickView;
    private View submitTvClickView;

    /**
     * Uses the window's decor view as the root, so it must run after setContentView, as
     * ClaimWeightActivity.onCreate does.
     */
    public ClaimWeightActivity_ViewBinding(ClaimWeightActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ClaimWeightActivity_ViewBinding(final ClaimWeightActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent. The description string names the field and
        // method that need it, for the error message.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
        target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
        backImgClickView = view;
        // The debouncing listener drops a quick repeat click, so onClick is not run twice for one
        // tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
        target.contractNoTv = Utils.findRequiredViewAsType(source, R.id.contract_no_tv, "field 'contractNoTv'", TextView.class);
        target.claimTypeTv = Utils.findRequiredViewAsType(source, R.id.claim_type_tv, "field 'claimTypeTv'", TextView.class);
        target.involveContainerRecyclerView = Utils.findRequiredViewAsType(source, R.id.involve_container_recycler_view, "field 'involveContainerRecyclerView'", RecyclerView.class);
        target.shortWeightLl = Utils.findRequiredViewAsType(source, R.id.short_weight_ll, "field 'shortWeightLl'", LinearLayout.class);
        target.shortWeightEdit = Utils.findRequiredViewAsType(source, R.id.short_weight_edit, "field 'shortWeightEdit'", EditText.class);
        target.totalAmountClaimedTv = Utils.findRequiredViewAsType(source, R.id.total_amount_claimed_tv, "field 'totalAmountClaimedTv'", TextView.class);
        target.totalAmountClaimedEdit = Utils.findRequiredViewAsType(source, R.id.total_amount_claimed_edit, "field 'totalAmountClaimedEdit'", EditText.class);
        target.reasonEdit = Utils.findRequiredViewAsType(source, R.id.reason_edit, "field 'reasonEdit'", EditText.class);
        target.weighingRecyclerView = Utils.findRequiredViewAsType(source, R.id.weighing_recycler_view, "field 'weighingRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onClick'");
        target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
        submitTvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ClaimWeightActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backImg = null;
        target.titleRl = null;
        target.contractNoTv = null;
        target.claimTypeTv = null;
        target.involveContainerRecyclerView = null;
        target.shortWeightLl = null;
        target.shortWeightEdit = null;
        target.totalAmountClaimedTv = null;
        target.totalAmountClaimedEdit = null;
        target.reasonEdit = null;
        target.weighingRecyclerView = null;
        target.submitTv = null;

        // Removing the listeners leaves the views with no reference back to the activity's
        // onClick.
        backImgClickView.setOnClickListener(null);
        backImgClickView = null;
        submitTvClickView.setOnClickListener(null);
        submitTvClickView = null;
    }
}
