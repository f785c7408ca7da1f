package com.renbero.common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.binioter.guideview.Component;
import com.renbero.R;

/**
 * Guide tip below one of the three count tabs of a list: the tip text and a "next" button.
 * index 0, 1, 2 is the tab from the left; the tip lines up with it (the guide points at the target).
 */
public class SubGalleryComponent implements Component {
    private final String mText;
    private final int mIndex;
    private FinishListener mFinishListener;

    public SubGalleryComponent(String text, int index, View targetView) {
        mText = text;
        mIndex = index;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.layout_tip_seller_quote_item, null);
        // Taps on the tip stay on the tip.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        ((TextView) layout.findViewById(R.id.introduce_tv)).setText(mText);
        layout.findViewById(R.id.next_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mFinishListener != null) {
                    mFinishListener.onFinish();
                }
            }
        });
        return layout;
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        return mIndex == 0 ? 16 : mIndex == 1 ? 48 : 32;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    public void setFinishListener(FinishListener finishListener) {
        this.mFinishListener = finishListener;
    }

    public interface FinishListener {
        void onFinish();
    }
}
