/*
 * Connects EmailVerifyActivity's annotated fields to views inside a root view and forwards clicks
 * on six of them to target.onViewClicked. Each lookup throws an exception naming the field when
 * the id is missing or the view has the wrong type. The clickable views are also kept in their own
 * fields so that unbind can later remove their listeners. unbind clears every field and may be
 * called only once, because a second call finds target null and throws.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class EmailVerifyActivity_ViewBinding implements Unbinder {
    private EmailVerifyActivity target;

    private View view7f0a0153;
    private View view7f0a0936;
    private View view7f0a03a6;
    private View view7f0a06c8;
    private View view7f0a06c6;
    private View view7f0a0295;

    /**
     * Uses the window's decor view as root, so every id must be findable somewhere in the
     * activity's content.
     */
    public EmailVerifyActivity_ViewBinding(EmailVerifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A view that is both a field and a click target is looked up with findRequiredView, stored,
     * cast and given a listener; field-only views go through findRequiredViewAsType.
     */
    public EmailVerifyActivity_ViewBinding(final EmailVerifyActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the exception message if back_img is absent.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
        target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
        view7f0a0153 = view;
        // DebouncingOnClickListener passes a click on to doClick only while its shared enabled
        // flag is set, so a rapid second click on any of these views can be dropped before
        // onViewClicked sees it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.receiveEmailTv = Utils.findRequiredViewAsType(source, R.id.receive_email_tv, "field 'receiveEmailTv'", TextView.class);
        target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
        target.emailVerifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.email_verify_code_edit, "field 'emailVerifyCodeEdit'", EditText.class);
        // The send button is both a field and a click target, so it is also kept in view7f0a0936
        // for unbind.
        view = Utils.findRequiredView(source, R.id.send_tv, "field 'sendTv' and method 'onViewClicked'");
        target.sendTv = Utils.castView(view, R.id.send_tv, "field 'sendTv'", TextView.class);
        view7f0a0936 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.verifyCodeRl = Utils.findRequiredViewAsType(source, R.id.verify_code_rl, "field 'verifyCodeRl'", RelativeLayout.class);
        target.emailCheckTipTv = Utils.findRequiredViewAsType(source, R.id.email_check_tip_tv, "field 'emailCheckTipTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.email_can_not_receive_tv, "field 'emailCanNotReceiveTv' and method 'onViewClicked'");
        target.emailCanNotReceiveTv = Utils.castView(view, R.id.email_can_not_receive_tv, "field 'emailCanNotReceiveTv'", TextView.class);
        view7f0a03a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'passwordEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.password_state_img, "field 'passwordStateImg' and method 'onViewClicked'");
        target.passwordStateImg = Utils.castView(view, R.id.password_state_img, "field 'passwordStateImg'", ImageView.class);
        view7f0a06c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.passwordConfirmEdit = Utils.findRequiredViewAsType(source, R.id.password_confirm_edit, "field 'passwordConfirmEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.password_confirm_state_img, "field 'passwordConfirmStateImg' and method 'onViewClicked'");
        target.passwordConfirmStateImg = Utils.castView(view, R.id.password_confirm_state_img, "field 'passwordConfirmStateImg'", ImageView.class);
        view7f0a06c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // An id added to the activity's @OnClick list needs a matching listener block like this
        // one, or that view's clicks never reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
        target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
        view7f0a0295 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The scroll view is bound as a field only and gets no click listener.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        EmailVerifyActivity target = this.target;
        // Guards against a second call, which would otherwise work on references that are already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so any later unbind call throws.
        this.target = null;


        // Releases the activity's view references; after this those fields are null and must not
        // be used.
        target.backImg = null;
        target.titleTv = null;
        target.receiveEmailTv = null;
        target.emailTv = null;
        target.emailVerifyCodeEdit = null;
        target.sendTv = null;
        target.verifyCodeRl = null;
        target.emailCheckTipTv = null;
        target.emailCanNotReceiveTv = null;
        target.passwordEdit = null;
        target.passwordStateImg = null;
        target.passwordConfirmEdit = null;
        target.passwordConfirmStateImg = null;
        target.confirmTv = null;
        target.scrollView = null;

        // Each stored click target loses its listener and is then dropped from this binding.
        view7f0a0153.setOnClickListener(null);
        view7f0a0153 = null;
        view7f0a0936.setOnClickListener(null);
        view7f0a0936 = null;
        view7f0a03a6.setOnClickListener(null);
        view7f0a03a6 = null;
        view7f0a06c8.setOnClickListener(null);
        view7f0a06c8 = null;
        view7f0a06c6.setOnClickListener(null);
        view7f0a06c6 = null;
        view7f0a0295.setOnClickListener(null);
        view7f0a0295 = null;

    }
}
