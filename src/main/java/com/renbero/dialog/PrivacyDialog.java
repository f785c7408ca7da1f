/*
 * Shows a privacy consent dialog with two paragraphs containing tappable links to the user
 * agreement and privacy policy, plus agree and refuse buttons. The choice is reported through
 * PrivacyCallback. show() only acts when CommonUtil.isChineseLanguage() is true. Agree dismisses
 * the dialog and calls onAgree. Refuse dismisses it and opens PrivacyNotAgreeDialog, whose
 * onRefuse and onAgree are forwarded to this dialog's callback. Back and outside taps are
 * disabled, so the two buttons are the only way out.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.activity.AgreementActivity;
import com.renbero.util.CommonUtil;

public class PrivacyDialog {

    private Dialog mDialog;
    private PrivacyCallback mPrivacyCallback;

    /**
     * Stays false here, so show() makes the dialog ignore the back key and outside touches.
     */
    private boolean canCancel = false;

    private Context mContext;


    public PrivacyDialog(Context context){
        mContext = context;
    }

    public void show(){
        if(CommonUtil.isChineseLanguage()) {

            mDialog = new Dialog(mContext, R.style.Dialog_loading);
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_privacy, null);
            mDialog.setContentView(view);
            ViewHolder viewHolder = new ViewHolder(view);

            // LinkMovementMethod is required for the ClickableSpan links to receive taps. The
            // transparent highlight stops a tapped link from being drawn with a coloured selection
            // background.
            viewHolder.tvContent1.setMovementMethod(LinkMovementMethod.getInstance());
            viewHolder.tvContent1.setText(getContent1());
            viewHolder.tvContent1.setHighlightColor(ContextCompat.getColor(mContext, R.color.transparent));

            viewHolder.tvContent2.setMovementMethod(LinkMovementMethod.getInstance());
            viewHolder.tvContent2.setText(getContent2());
            viewHolder.tvContent2.setHighlightColor(ContextCompat.getColor(mContext, R.color.transparent));

            viewHolder.agreeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed first, so the callback runs with it already closed.
                    // A null callback just closes the dialog.
                    mDialog.dismiss();
                    if (mPrivacyCallback != null) {
                        mPrivacyCallback.onAgree();
                    }
                }
            });

            viewHolder.refuseTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    // Refusing does not call onRefuse directly. The final outcome comes from the
                    // second dialog, and each of its results is forwarded to mPrivacyCallback,
                    // which is read and null-checked at that moment.
                    PrivacyNotAgreeDialog privacyNotAgreeDialog = new PrivacyNotAgreeDialog(mContext);
                    privacyNotAgreeDialog.show();
                    privacyNotAgreeDialog.setPrivacyCallback(new PrivacyNotAgreeDialog.PrivacyCallback(){
                        @Override
                        public void onRefuse() {
                            if(mPrivacyCallback != null){
                                mPrivacyCallback.onRefuse();
                            }
                        }

                        @Override
                        public void onAgree() {
                            if(mPrivacyCallback != null){
                                mPrivacyCallback.onAgree();
                            }
                        }
                    });
                }
            });

            mDialog.setCancelable(canCancel);
            mDialog.setCanceledOnTouchOutside(canCancel);
            mDialog.show();
        }
    }

    /**
     * Builds the first paragraph as plain text, then the linked 《用户协议》 (AgreementActivity with 1),
     * then 和, then the linked 《隐私政策》 (AgreementActivity with 0), then closing text. Each link
     * carries a ClickableSpan and a blue ForegroundColorSpan over its whole length.
     */
    private SpannableStringBuilder getContent1(){

        SpannableStringBuilder spanableInfo = new SpannableStringBuilder();
        SpannableString sp = new SpannableString("感谢您信任并使用再生博士的产品和服务,我们依据最新的法律法规、监管政策要求,制定了独立的");
        spanableInfo.append(sp);

        SpannableString spa = new SpannableString("《用户协议》");
        spa.setSpan(new ClickableSpan(){

            @Override
            public void onClick(View widget) {
                AgreementActivity.newInstance(mContext, 1);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, spa.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spa.setSpan(new ForegroundColorSpan(Color.parseColor("#037BFF")), 0, spa.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanableInfo.append(spa);

        // spa is reused for plain text with no spans, so 和 between the two links is neither
        // coloured nor tappable.
        spa = new SpannableString("和");
        spanableInfo.append(spa);

        sp = new SpannableString("《隐私政策》");
        sp.setSpan(new ClickableSpan(){

            @Override
            public void onClick(View widget) {
                AgreementActivity.newInstance(mContext, 0);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, sp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#037BFF")), 0, sp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanableInfo.append(sp);

        sp = new SpannableString(",特向您推送本提示。请您仔细阅读并充分理解相关条款。\n您点击\"同意”,即表示您已阅读并同意上述协议条款,我们将尽全力保障您的合法权益并继续为您提供优质的产品和服务。\n如您点击\"不同意\",将可能导致无法继续使用我们的产品和服务。\n");
        spanableInfo.append(sp);

        return spanableInfo;
    }


    /**
     * Builds the second paragraph with the same two links and targets as getContent1, only wrapped
     * in different lead-in and closing text.
     */
    private SpannableStringBuilder getContent2(){

        SpannableStringBuilder spanableInfo = new SpannableStringBuilder();
        SpannableString sp = new SpannableString("您可点击蓝色文字阅读完整版");
        spanableInfo.append(sp);

        SpannableString spa = new SpannableString("《用户协议》");
        spa.setSpan(new ClickableSpan(){

            @Override
            public void onClick(View widget) {
                AgreementActivity.newInstance(mContext, 1);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, spa.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spa.setSpan(new ForegroundColorSpan(Color.parseColor("#037BFF")), 0, spa.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.append(spa);

        spa = new SpannableString("和");
        spanableInfo.append(spa);
        sp = new SpannableString("《隐私政策》");
        sp.setSpan(new ClickableSpan(){

            @Override
            public void onClick(View widget) {
                AgreementActivity.newInstance(mContext, 0);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#037BFF")), 0, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.append(sp);
        sp = new SpannableString("了解详尽的条款内容。");
        spanableInfo.append(sp);

        return spanableInfo;
    }


    /**
     * Only dismisses a dialog that is currently showing. Before show(), or outside a Chinese
     * locale, it does nothing.
     */
    public void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * May be set before or after show(), because the click handlers read mPrivacyCallback at click
     * time.
     */
    public void setPrivacyCallback(PrivacyCallback privacyCallback){
        mPrivacyCallback = privacyCallback;
    }


    /**
     * onAgree can come from this dialog's agree button or from PrivacyNotAgreeDialog. onRefuse
     * comes only from PrivacyNotAgreeDialog.
     */
    public interface PrivacyCallback{
        void onRefuse();

        void onAgree();
    }


    /**
     * Binding requires all five ids to exist in dialog_privacy, or ButterKnife.bind fails when
     * show() runs.
     */
    static class ViewHolder {
        @BindView(R.id.tv_content1)
        TextView tvContent1;
        @BindView(R.id.tv_content2)
        TextView tvContent2;
        @BindView(R.id.agree_tv)
        TextView agreeTv;
        @BindView(R.id.refuse_tv)
        TextView refuseTv;
        @BindView(R.id.ll_share_content)
        RelativeLayout llShareContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
