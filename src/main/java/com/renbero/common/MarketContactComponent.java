/*
 * Builds a guide-overlay tip for the guideview library that shows a caller-supplied message and a
 * "next" button, with the layout's info block pushed down by a given height. The constructor fixes
 * the message, a type code, the target view and the top margin. getView then inflates the layout,
 * applies the margin and the text, and wires the button to the FinishListener, which must be set
 * before the button is tapped. The type code picks the fit position and horizontal offset the
 * library uses to place the tip: type 1 is handled on its own, while 0 and every other value
 * behave alike.
 */
package com.renbero.common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.binioter.guideview.Component;
import com.renbero.R;
import com.renbero.base.MyApplication;

public class MarketContactComponent implements Component {
    private String tipMessage;
    private int mType;
    private View mTargetView;
    private boolean isYellowKnow;
    private FinishListener mFinishListener;
    private int currentAnchor = 4;
    private int mTopMargin;

    /**
     * marketInfoHeight becomes the top margin of market_info_ll as a raw LayoutParams value, so it
     * is in pixels; targetView is read only for its X position in getXOffset.
     */
    public MarketContactComponent(String tipMessage,int mType, View targetView,int marketInfoHeight) {
        this.tipMessage = tipMessage;
        this.mType = mType;
        this.mTargetView = targetView;
        this.mTopMargin = marketInfoHeight;
    }

    public String getTipMessage() {
        return tipMessage;
    }

    public void setTipMessage(String tipMessage) {
        this.tipMessage = tipMessage;
    }

    public boolean isYellowKnow() {
        return isYellowKnow;
    }

    public void setYellowKnow(boolean yellowKnow) {
        isYellowKnow = yellowKnow;
    }

    public int getCurrentAnchor() {
        return currentAnchor;
    }

    public void setCurrentAnchor(int currentAnchor) {
        this.currentAnchor = currentAnchor;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        RelativeLayout relativeLayout = (RelativeLayout)inflater.inflate(R.layout.layout_tip_market_contact,null);
        LinearLayout marketInfoLl = (LinearLayout)relativeLayout.findViewById(R.id.market_info_ll);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)marketInfoLl.getLayoutParams();
        // The params object is edited in place before the view is laid out, so the first layout
        // already uses this margin.
        params.topMargin = mTopMargin;

        // An empty listener makes the root clickable, so taps on blank parts of the tip are
        // consumed here instead of reaching the views beneath.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        ViewHolder viewHolder = new ViewHolder(relativeLayout);
        viewHolder.introduceTv.setText(tipMessage);
        viewHolder.nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFinishListener.onFinish();
            }
        });

        // isYellowKnow must be set before getView runs; changing it later does not restyle a view
        // that has already been built.
        if(isYellowKnow){
            viewHolder.nextTv.setBackgroundResource(R.drawable.bg_common_yellow_btn);
        }

        return relativeLayout;
    }

    @Override
    public int getAnchor() {
        return 2;
    }

    @Override
    public int getFitPosition() {
        // Type 1 gives 32, while type 0 and any other value give 16.
        if(mType == 0){
            return 16;
        }else if(mType == 1){
            return 32;
        }else{
            return 16;
        }
    }

    @Override
    public int getXOffset() {
        if(mType == 0){
            // The target's X is converted to dp and negated, so the tip shifts left by the
            // target's distance from its parent's left edge; a target at X 0 gives offset 0.
            int px = (int)mTargetView.getX();
            return -DensityUtil.px2dp(MyApplication.getAppContext(),px);
        }else if(mType == 1){
            return 0;
        }else{
            int px = (int)mTargetView.getX();
            return -DensityUtil.px2dp(MyApplication.getAppContext(),px);
        }
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    static class ViewHolder {
        @BindView(R.id.icon_img)
        ImageView iconImg;

        @BindView(R.id.introduce_tv)
        TextView introduceTv;

        @BindView(R.id.next_tv)
        TextView nextTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public FinishListener getFinishListener() {
        return mFinishListener;
    }

    public void setFinishListener(FinishListener finishListener) {
        this.mFinishListener = finishListener;
    }

    public interface FinishListener{
        void onFinish();
    }
}
