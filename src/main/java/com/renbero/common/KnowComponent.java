package com.renbero.common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.binioter.guideview.Component;
import com.renbero.R;

/**
 * Guide tip with a "got it" button next to a target view. type 0 puts it below the target (tabs
 * and entries at the top of a screen), any other type above it.
 */
public class KnowComponent implements Component {
    private final String mTipMessage;
    private final int mType;
    private FinishListener mFinishListener;

    public KnowComponent(String tipMessage, int type, View targetView) {
        mTipMessage = tipMessage;
        mType = type;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layout_tip_know_top, null);
        ((TextView) view.findViewById(R.id.introduce_tv)).setText(mTipMessage);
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
        return mType == 0 ? 4 : 2;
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
