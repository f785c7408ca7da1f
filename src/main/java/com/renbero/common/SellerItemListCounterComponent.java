/*
 * Builds a guide-overlay tip whose seller_item_introduce1 text gets two inline images. A bitmap
 * snapshot of the layout's own action_tv view replaces "#Confirm/Counter#", and a pending badge
 * replaces "#pending#". The snapshot can be taken only after action_tv has been measured, so
 * getView first shows the plain string and registers a one-shot global layout listener that builds
 * the spans and swaps the text in. The "next" button calls the FinishListener, and the Y offset
 * lifts the tip by cm_dp_30 in pixels.
 */
package com.renbero.common;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.binioter.guideview.Component;
import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.util.CommonUtil;
import com.renbero.util.ExplosionUtil;

public class SellerItemListCounterComponent implements Component {
    private FinishListener mFinishListener;

    @Override
    public View getView(LayoutInflater inflater) {
        RelativeLayout relativeLayout = (RelativeLayout)inflater.inflate(R.layout.layout_tip_seller_quote_item_counter,null);
        // An empty listener makes the root clickable so that taps on the tip's blank area stop
        // here.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        ViewHolder viewHolder = new ViewHolder(relativeLayout);

        String seller_item_introduce1 = viewHolder.introduceTv.getContext().getString(R.string.seller_item_introduce1);
        // This runs after the tip is attached and laid out; before that, action_tv has no size to
        // capture.
        viewHolder.actionTv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed on its first call, so the snapshot and spans are built
                // once and not on every later layout pass.
                viewHolder.actionTv.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                Bitmap bitmapAction1 = ExplosionUtil.createBitmapFromView(viewHolder.actionTv);

                // Both placeholders must be in the resource, because these indices reach setSpan
                // unchecked.
                int introduceTvFlag2 = seller_item_introduce1.indexOf("#Confirm/Counter#");
                int introduceTvFlag3 = seller_item_introduce1.indexOf("#pending#");
                SpannableString ss2 = new SpannableString(seller_item_introduce1);

                BitmapDrawable bitmapDrawable1 = new BitmapDrawable(viewHolder.introduceTv.getResources(), bitmapAction1);
                bitmapDrawable1.setBounds(0,0,bitmapDrawable1.getIntrinsicWidth(),bitmapDrawable1.getIntrinsicHeight());
                // 17 is the length of "#Confirm/Counter#": 1 + 7 + 1 + 7 + 1.
                ss2.setSpan(new AlignImageSpan(bitmapDrawable1),introduceTvFlag2,introduceTvFlag2+17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                Drawable drawablePending1 = viewHolder.introduceTv.getContext().getDrawable(R.drawable.counter_state_active_oringe);
                drawablePending1.setBounds(0,0,drawablePending1.getIntrinsicWidth(),drawablePending1.getIntrinsicHeight());
                // 9 is the length of "#pending#".
                ss2.setSpan(new AlignImageSpan(drawablePending1),introduceTvFlag3,introduceTvFlag3+9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                viewHolder.introduceTv.setText(ss2);
            }
        });

        // This plain text shows until the layout callback replaces it; the callback fires later,
        // so this line does not overwrite the spans.
        viewHolder.introduceTv.setText(seller_item_introduce1);

        viewHolder.nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFinishListener.onFinish();
            }
        });

        return relativeLayout;
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 32;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return -CommonUtil.getDimensionPx(MyApplication.getApplication(),R.dimen.cm_dp_30);
    }

    static class ViewHolder {
        @BindView(R.id.icon_img)
        ImageView iconImg;

        @BindView(R.id.introduce_tv)
        TextView introduceTv;

        @BindView(R.id.next_tv)
        TextView nextTv;

        /**
         * This view is rendered into a bitmap and inlined in the text, so it must be laid out in
         * the layout for the snapshot to have a size.
         */
        @BindView(R.id.action_tv)
        TextView actionTv;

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
