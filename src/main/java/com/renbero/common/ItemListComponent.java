package com.renbero.common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.binioter.guideview.Component;
import com.renbero.R;

/**
 * Last guide tip of the Quote tab, below the count tabs: how to open an ask of the list.
 */
public class ItemListComponent implements Component {
    private FinishListener mFinishListener;

    @Override
    public View getView(LayoutInflater inflater) {
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.layout_tip_seller_quote_item, null);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        ((TextView) layout.findViewById(R.id.introduce_tv)).setText(R.string.guide_quote_item);
        ((TextView) layout.findViewById(R.id.next_tv)).setText(R.string.guide_next);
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
        return 48;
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
