package com.ai.renbero.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The wiki text of the inspected material; hidden when there is none.
 */
public class ScrapWikiDetailInfoView extends AppCompatTextView {

    public ScrapWikiDetailInfoView(Context context) {
        super(context);
    }

    public ScrapWikiDetailInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWikiDataView(String wiki) {
        setText(wiki);
        setVisibility(TextUtils.isEmpty(wiki) ? GONE : VISIBLE);
    }
}
