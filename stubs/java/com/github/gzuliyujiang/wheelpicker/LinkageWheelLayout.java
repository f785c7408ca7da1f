// Stand-in for AndroidPicker's address picker (com.github.gzuliyujiang.wheelpicker) in this build, written for this project.
package com.github.gzuliyujiang.wheelpicker;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;

/** Three wheels side by side; reports the current items whenever one of them changes. */
public class LinkageWheelLayout extends LinearLayout {

    final WheelView first;
    final WheelView second;
    final WheelView third;
    private OnLinkageSelectedListener listener;

    public LinkageWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        first = new WheelView(context);
        second = new WheelView(context);
        third = new WheelView(context);
        addView(first, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(second, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(third, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setOnLinkageSelectedListener(OnLinkageSelectedListener listener) {
        this.listener = listener;
    }

    void notifySelected() {
        if (listener != null) {
            listener.onLinkageSelected(first.currentItem(), second.currentItem(),
                    third.getVisibility() == View.VISIBLE ? third.currentItem() : null);
        }
    }
}
