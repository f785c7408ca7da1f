package com.renbero.common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.binioter.guideview.Component;
import com.renbero.R;

/**
 * Guide tip over the shipment entry, saying the shipments are listed there, with a "got it"
 * button.
 */
public class ShipmentInfoListComponent implements Component {
    private FinishListener mFinishListener;

    @Override
    public View getView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layout_tip_know_top, null);
        ((TextView) view.findViewById(R.id.introduce_tv)).setText(R.string.shipment_tab_guide_tip);
        view.findViewById(R.id.next_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFinishListener != null) {
                    mFinishListener.onFinish();
                }
            }
        });
        return view;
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
        mFinishListener = finishListener;
    }

    public interface FinishListener {
        void onFinish();
    }
}
