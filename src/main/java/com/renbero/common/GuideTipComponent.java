package com.renbero.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.binioter.guideview.Component;
import com.renbero.R;

/**
 * Shared body of the guide tips: the tip layout shows the tip's text in introduce_tv, and a tap on
 * next_tv calls the FinishListener. Each tip gives its layout, its place next to the target and
 * its text.
 */
public abstract class GuideTipComponent implements Component {
    private final int mLayout;
    private final boolean mHoldTaps;
    private final int mAnchor;
    private final int mFitPosition;
    private FinishListener mFinishListener;

    /**
     * holdTaps: taps on the tip itself stay on the tip (an empty click listener on its root).
     */
    protected GuideTipComponent(int layout, boolean holdTaps, int anchor, int fitPosition) {
        mLayout = layout;
        mHoldTaps = holdTaps;
        mAnchor = anchor;
        mFitPosition = fitPosition;
    }

    protected abstract CharSequence getTipText(Context context);

    @Override
    public View getView(LayoutInflater inflater) {
        View view = inflater.inflate(mLayout, null);
        if (mHoldTaps) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        TextView introduce = view.findViewById(R.id.introduce_tv);
        introduce.setText(getTipText(introduce.getContext()));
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
        return mAnchor;
    }

    @Override
    public int getFitPosition() {
        return mFitPosition;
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
