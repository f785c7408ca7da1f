/*
 * Builds a line of text with two tappable, green, non-underlined links and puts it in a TextView:
 * one link opens the user agreement and the other the privacy policy, both through
 * AgreementActivity. Outside a Chinese locale it returns at once and leaves the view untouched.
 * Each link is a SpannableString with a ClickableSpan and a colour span, and the pieces are joined
 * in a SpannableStringBuilder.
 */
package com.renbero.util;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renbero.R;
import com.renbero.activity.AgreementActivity;

public class PrivacyUtil {

    /**
     * 隐私政策
     * 仅中文环境下设置用户协议与隐私政策的可点击链接
     */
    public static void setContractOrAgreement(final Context context, TextView view) {
        if (!CommonUtil.isChineseLanguage()) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString protocol = new SpannableString("《用户协议》");
        ClickableSpan c1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AgreementActivity.newInstance(context, 1);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Not calling super skips ClickableSpan's default styling, so the link gets
                // neither the link colour nor an underline; its colour comes only from the
                // ForegroundColorSpan.
                ds.setUnderlineText(false);//去除下划线
            }
        };
        //设置点击事件
        protocol.setSpan(c1, 0, protocol.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The exclusive end keeps text appended after a link, such as the joining word, out of
        // that link's click and colour spans.
        protocol.setSpan(new ForegroundColorSpan(Color.parseColor("#2F9244")), 0, protocol.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


        SpannableString privacy = new SpannableString("《隐私政策》");
        ClickableSpan c2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AgreementActivity.newInstance(context, 0);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);//去除下划线
            }

        };
        //设置点击事件
        privacy.setSpan(c2, 0, privacy.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //文本颜色设为绿色
        privacy.setSpan(new ForegroundColorSpan(Color.parseColor("#2F9244")), 0, privacy.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("已阅读并同意");
        builder.append(protocol);
        builder.append(new SpannableString("与"));
        builder.append(privacy);

        // Without LinkMovementMethod the ClickableSpans would never receive taps.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(builder);
        // A transparent highlight removes the coloured background the TextView would otherwise
        // draw over a link while it is pressed.
        view.setHighlightColor(ContextCompat.getColor(context, R.color.transparent));
    }

}
