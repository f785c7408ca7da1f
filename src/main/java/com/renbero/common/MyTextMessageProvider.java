/*
 * Extends the Rong IM kit's text bubble provider so that, after the library binds a text message,
 * one known hint phrase inside the shown text is recolored with click_contact_color. The checks
 * run in a fixed order: first the Chinese INDEX_TV_CN2 constant, then a literal English sentence,
 * then the six constants through haveBlueText. Only the first branch that matches is applied. Text
 * with no known phrase is left exactly as the superclass rendered it.
 */
package com.renbero.common;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renbero.R;

import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

public class MyTextMessageProvider extends TextMessageItemProvider {

    private static final String INDEX_TV_CN = "点击去【订单详情页】，开始点价。";
    private static final String INDEX_TV_EN = "Click to 【Order Details page】to fix the price.";

    private static final String INDEX_TV_CN1 = "点击去【好货详情页】，开始点价。";
    private static final String INDEX_TV_EN1 = "Click to 【Ask Details page】to fix the price.";

    private static final String INDEX_TV_CN2 = "点击可查看详情~";
    private static final String INDEX_TV_EN2 = "Click for more details.";

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, TextMessage message, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // The superclass must run first, because the spans are built from the text it has just put
        // into rc_msg.
        super.bindMessageContentViewHolder(holder, parentHolder, message, uiMessage, position, list, listener);

        TextView messageTv = holder.getView(R.id.rc_msg);

        String messageContentStr = messageTv.getText().toString();
        if (messageContentStr.indexOf(INDEX_TV_CN2) >= 0){//点击可查看
            // Wrapping the TextView's current CharSequence keeps any spans it already carries and
            // adds the color on top.
            SpannableString ss = new SpannableString(messageTv.getText());

            ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(messageTv.getContext(), R.color.click_contact_color));
            int current_i = messageTv.getText().toString().indexOf(INDEX_TV_CN2);
            // Only the first occurrence is colored; INDEX_TV_CN2 has 8 characters, so a match at
            // index 10 colors indices 10 to 17.
            ss.setSpan(span, current_i, current_i + INDEX_TV_CN2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            messageTv.setText(ss);
        }else if (messageContentStr.indexOf("Please click for more details.") >= 0){//点击可查看
            SpannableString ss = new SpannableString(messageTv.getText());

            ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(messageTv.getContext(), R.color.click_contact_color));
            int current_i = messageTv.getText().toString().indexOf("Please click for more details.");
            ss.setSpan(span, current_i, current_i + "Please click for more details.".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            messageTv.setText(ss);
        }else {
            // haveBlueText returns the first listed constant found in the text, or an empty string
            // when none appears, and an empty result leaves the text unchanged.
            String indexTvStr = haveBlueText(messageTv.getText().toString());
            if (!TextUtils.isEmpty(indexTvStr)) {
                SpannableString ss = new SpannableString(messageTv.getText());

                ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(messageTv.getContext(), R.color.click_contact_color));
                int current_i = messageTv.getText().toString().indexOf(indexTvStr);
                ss.setSpan(span, current_i, current_i + indexTvStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                messageTv.setText(ss);
            }
        }
    }

    /**
     * Scans the constants in insertion order and returns the first one the text contains, so when
     * a message holds several, the one added earlier to the list wins.
     */
    private String haveBlueText(String messageTvStr){

        List<String> checkStr = new ArrayList<>();
        checkStr.add(INDEX_TV_CN);
        checkStr.add(INDEX_TV_EN);
        checkStr.add(INDEX_TV_CN1);
        checkStr.add(INDEX_TV_EN1);
        checkStr.add(INDEX_TV_CN2);
        checkStr.add(INDEX_TV_EN2);

        for (String str : checkStr){
            if (messageTvStr.contains(str)){
                return str;
            }
        }
        return "";
    }
}
