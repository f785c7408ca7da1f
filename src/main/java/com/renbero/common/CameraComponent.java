package com.renbero.common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.binioter.guideview.Component;
import com.renbero.R;

/**
 * Guide tip for the camera: shown above its target with a "got it" button.
 */
public class CameraComponent implements Component {
    private FinishListener mFinishListener;

    @Override
    public View getView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layout_tip_know_top, null);
        ((TextView) view.findViewById(R.id.introduce_tv)).setText(R.string.guide_camera_tab);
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
        return 2;
    }

    @Override
    public int getFitPosition() {
        return 16;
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
