/*
 * Holds typed references to every view in the dialog_seller_input_price layout, so the seller
 * price dialog's text views, check boxes, edit fields and containers can be reached without
 * repeated ID lookups. The inflate methods build the hierarchy from that layout and pass its root
 * to bind. bind looks up each required child by ID and builds the binding only when every one is
 * found; otherwise it throws NullPointerException naming the first absent ID. The root must be a
 * LinearLayout, and it is exposed both through getRoot and as dialogContentLl. All references are
 * final, so a binding never points at a different view after it is built.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

/**
 * Instances come only from bind, directly or through inflate, so every field is known to be
 * non-null when a caller first sees it.
 */
public final class DialogSellerInputPriceBinding implements ViewBinding {
    /**
     * The top of the inflated hierarchy, returned by getRoot. It is the same object as
     * dialogContentLl.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The child views below are fixed at construction. Their declared types must match the widget
     * types in the layout, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final TextView buyerPortDyTv;

    @NonNull
    public final TextView buyerPortTv;

    @NonNull
    public final TextView buyerTermsDyTv;

    @NonNull
    public final TextView buyerTermsTv;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final LinearLayout cnfTermsDyRl;

    @NonNull
    public final LinearLayout cnfTermsRl;

    @NonNull
    public final TextView confirmTv;

    /**
     * Not looked up by ID: bind assigns the root view itself here, so changes made through this
     * field and through getRoot affect the same layout.
     */
    @NonNull
    public final LinearLayout dialogContentLl;

    @NonNull
    public final TextView divedLine;

    /**
     * Paired with dynamicPriceEdit, as fixPriceCheckBox is paired with fixPriceEdit. This class
     * only exposes both pairs and sets no state on either.
     */
    @NonNull
    public final CheckBox dynamicPriceCheckBox;

    @NonNull
    public final EditText dynamicPriceEdit;

    @NonNull
    public final RelativeLayout dynamicPriceRl;

    @NonNull
    public final TextView endStrTv;

    @NonNull
    public final CheckBox fixPriceCheckBox;

    @NonNull
    public final EditText fixPriceEdit;

    @NonNull
    public final LinearLayout fixPriceLl;

    @NonNull
    public final TextView inputPriceTv;

    @NonNull
    public final TextView portFixDyTv;

    @NonNull
    public final TextView portFixTv;

    @NonNull
    public final TextView preStrTv;

    @NonNull
    public final TextView termsFixDyTv;

    @NonNull
    public final TextView termsFixTv;

    /**
     * Private, so construction always goes through bind. That is where the non-null checks happen,
     * so this constructor only stores its arguments.
     */
    private DialogSellerInputPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView buyerPortDyTv,
            @NonNull TextView buyerPortTv, @NonNull TextView buyerTermsDyTv, @NonNull TextView buyerTermsTv,
            @NonNull TextView cancelTv, @NonNull LinearLayout cnfTermsDyRl, @NonNull LinearLayout cnfTermsRl,
            @NonNull TextView confirmTv, @NonNull LinearLayout dialogContentLl, @NonNull TextView divedLine,
            @NonNull CheckBox dynamicPriceCheckBox, @NonNull EditText dynamicPriceEdit,
            @NonNull RelativeLayout dynamicPriceRl, @NonNull TextView endStrTv,
            @NonNull CheckBox fixPriceCheckBox, @NonNull EditText fixPriceEdit,
            @NonNull LinearLayout fixPriceLl, @NonNull TextView inputPriceTv, @NonNull TextView portFixDyTv,
            @NonNull TextView portFixTv, @NonNull TextView preStrTv, @NonNull TextView termsFixDyTv,
            @NonNull TextView termsFixTv) {
        this.rootView = rootView;
        this.buyerPortDyTv = buyerPortDyTv;
        this.buyerPortTv = buyerPortTv;
        this.buyerTermsDyTv = buyerTermsDyTv;
        this.buyerTermsTv = buyerTermsTv;
        this.cancelTv = cancelTv;
        this.cnfTermsDyRl = cnfTermsDyRl;
        this.cnfTermsRl = cnfTermsRl;
        this.confirmTv = confirmTv;
        this.dialogContentLl = dialogContentLl;
        this.divedLine = divedLine;
        this.dynamicPriceCheckBox = dynamicPriceCheckBox;
        this.dynamicPriceEdit = dynamicPriceEdit;
        this.dynamicPriceRl = dynamicPriceRl;
        this.endStrTv = endStrTv;
        this.fixPriceCheckBox = fixPriceCheckBox;
        this.fixPriceEdit = fixPriceEdit;
        this.fixPriceLl = fixPriceLl;
        this.inputPriceTv = inputPriceTv;
        this.portFixDyTv = portFixDyTv;
        this.portFixTv = portFixTv;
        this.preStrTv = preStrTv;
        this.termsFixDyTv = termsFixDyTv;
        this.termsFixTv = termsFixTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSellerInputPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSellerInputPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here even when attaching lets parent supply layout parameters without the
        // inflater adding the view. The explicit addView below then does the attaching. That keeps
        // root as the layout's own root rather than the parent, which bind needs in order to cast
        // it to LinearLayout.
        View root = inflater.inflate(R.layout.dialog_seller_input_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookup runs after any attach, so a missing child still throws after the view has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static DialogSellerInputPriceBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out so its ID can be reported.
        int id;
        missingId: {
            // Lookups run in this fixed order, and only the first absent view is reported. For
            // example, if buyer_port_dy_tv is found but buyer_port_tv is not, id still holds
            // R.id.buyer_port_tv when the break fires. Later IDs are never searched.
            id = R.id.buyer_port_dy_tv;
            TextView buyerPortDyTv = ViewBindings.findChildViewById(rootView, id);
            if (buyerPortDyTv == null) {
                break missingId;
            }

            id = R.id.buyer_port_tv;
            TextView buyerPortTv = ViewBindings.findChildViewById(rootView, id);
            if (buyerPortTv == null) {
                break missingId;
            }

            id = R.id.buyer_terms_dy_tv;
            TextView buyerTermsDyTv = ViewBindings.findChildViewById(rootView, id);
            if (buyerTermsDyTv == null) {
                break missingId;
            }

            id = R.id.buyer_terms_tv;
            TextView buyerTermsTv = ViewBindings.findChildViewById(rootView, id);
            if (buyerTermsTv == null) {
                break missingId;
            }

            id = R.id.cancel_tv;
            TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.cnf_terms_dy_rl;
            LinearLayout cnfTermsDyRl = ViewBindings.findChildViewById(rootView, id);
            if (cnfTermsDyRl == null) {
                break missingId;
            }

            id = R.id.cnf_terms_rl;
            LinearLayout cnfTermsRl = ViewBindings.findChildViewById(rootView, id);
            if (cnfTermsRl == null) {
                break missingId;
            }

            id = R.id.confirm_tv;
            TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
            if (confirmTv == null) {
                break missingId;
            }

            // No lookup is needed here because this view is the root. The cast throws
            // ClassCastException, not the missing-view error, if the layout's root is another
            // type.
            LinearLayout dialogContentLl = (LinearLayout) rootView;

            id = R.id.dived_line;
            TextView divedLine = ViewBindings.findChildViewById(rootView, id);
            if (divedLine == null) {
                break missingId;
            }

            id = R.id.dynamic_price_check_box;
            CheckBox dynamicPriceCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (dynamicPriceCheckBox == null) {
                break missingId;
            }

            id = R.id.dynamic_price_edit;
            EditText dynamicPriceEdit = ViewBindings.findChildViewById(rootView, id);
            if (dynamicPriceEdit == null) {
                break missingId;
            }

            id = R.id.dynamic_price_rl;
            RelativeLayout dynamicPriceRl = ViewBindings.findChildViewById(rootView, id);
            if (dynamicPriceRl == null) {
                break missingId;
            }

            id = R.id.end_str_tv;
            TextView endStrTv = ViewBindings.findChildViewById(rootView, id);
            if (endStrTv == null) {
                break missingId;
            }

            id = R.id.fix_price_check_box;
            CheckBox fixPriceCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (fixPriceCheckBox == null) {
                break missingId;
            }

            id = R.id.fix_price_edit;
            EditText fixPriceEdit = ViewBindings.findChildViewById(rootView, id);
            if (fixPriceEdit == null) {
                break missingId;
            }

            id = R.id.fix_price_ll;
            LinearLayout fixPriceLl = ViewBindings.findChildViewById(rootView, id);
            if (fixPriceLl == null) {
                break missingId;
            }

            id = R.id.input_price_tv;
            TextView inputPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (inputPriceTv == null) {
                break missingId;
            }

            id = R.id.port_fix_dy_tv;
            TextView portFixDyTv = ViewBindings.findChildViewById(rootView, id);
            if (portFixDyTv == null) {
                break missingId;
            }

            id = R.id.port_fix_tv;
            TextView portFixTv = ViewBindings.findChildViewById(rootView, id);
            if (portFixTv == null) {
                break missingId;
            }

            id = R.id.pre_str_tv;
            TextView preStrTv = ViewBindings.findChildViewById(rootView, id);
            if (preStrTv == null) {
                break missingId;
            }

            id = R.id.terms_fix_dy_tv;
            TextView termsFixDyTv = ViewBindings.findChildViewById(rootView, id);
            if (termsFixDyTv == null) {
                break missingId;
            }

            id = R.id.terms_fix_tv;
            TextView termsFixTv = ViewBindings.findChildViewById(rootView, id);
            if (termsFixTv == null) {
                break missingId;
            }

            // Reached only when all 23 lookups succeeded. Falling out of the labeled block
            // therefore always means a view was missing.
            return new DialogSellerInputPriceBinding((LinearLayout) rootView, buyerPortDyTv, buyerPortTv,
                    buyerTermsDyTv, buyerTermsTv, cancelTv, cnfTermsDyRl, cnfTermsRl, confirmTv,
                    dialogContentLl, divedLine, dynamicPriceCheckBox, dynamicPriceEdit, dynamicPriceRl,
                    endStrTv, fixPriceCheckBox, fixPriceEdit, fixPriceLl, inputPriceTv, portFixDyTv,
                    portFixTv, preStrTv, termsFixDyTv, termsFixTv);
        }
        // Turns the numeric ID into its resource name, such as one ending in id/buyer_port_tv, so
        // the message points to the layout entry rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Uses NullPointerException so that a missing view fails at bind time, instead of leaving
        // a null field to fail later at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
