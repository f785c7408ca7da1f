/*
 * Builds a guide-overlay tip whose seller_item_introduce3 text contains "#Rejected#" twice. The
 * first occurrence becomes a rejected badge and the last becomes a bitmap snapshot of the layout's
 * action_tv view. Because the snapshot needs a measured view, the plain text is set at once, and a
 * one-shot global layout listener later builds both spans and replaces it. The "next" button calls
 * the FinishListener, and the Y offset lifts the tip by cm_dp_30 in pixels.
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

public class SellerItemListRefuseComponent implements Component {
    private FinishListener mFinishListener;

    @Override
    public View getView(LayoutInflater inflater) {
        RelativeLayout relativeLayout = (RelativeLayout)inflater.inflate(R.layout.layout_tip_seller_quote_item_reject,null);

        // An empty listener makes the root clickable, so taps on blank parts of the tip are
        // consumed.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        ViewHolder viewHolder = new ViewHolder(relativeLayout);

        String seller_item_introduce3 = viewHolder.introduceTv.getContext().getString(R.string.seller_item_introduce3);
        // This text shows until the layout callback runs, and the spanned text then replaces it.
        viewHolder.introduceTv.setText(seller_item_introduce3);
        viewHolder.actionTv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is unregistered at once, so the bitmap and spans are made on the
                // first layout pass only.
                viewHolder.actionTv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Bitmap bitmapAction = ExplosionUtil.createBitmapFromView(viewHolder.actionTv);
                int introduceTvFlag1 = seller_item_introduce3.indexOf("#Rejected#");
                // With a single occurrence, indexOf and lastIndexOf return the same index, so the
                // resource needs two occurrences for each image to get its own place.
                int introduceTvFlag2 = seller_item_introduce3.lastIndexOf("#Rejected#");
                SpannableString ss = new SpannableString(seller_item_introduce3);

                Drawable drawableRefuse = viewHolder.introduceTv.getContext().getDrawable(R.drawable.counter_state_pass_oringe);
                drawableRefuse.setBounds(0,0,drawableRefuse.getIntrinsicWidth(),drawableRefuse.getIntrinsicHeight());
                // 10 is the character count of "#Rejected#", so a placeholder at index 20 is
                // replaced across indices 20 to 29.
                ss.setSpan(new AlignImageSpan(drawableRefuse),introduceTvFlag1,introduceTvFlag1+10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                BitmapDrawable bitmapDrawable = new BitmapDrawable(viewHolder.introduceTv.getResources(), bitmapAction);
                // Bounds use the drawable's intrinsic size, so the snapshot is drawn inline at
                // that size.
                bitmapDrawable.setBounds(0,0,bitmapDrawable.getIntrinsicWidth(),bitmapDrawable.getIntrinsicHeight());
                ss.setSpan(new AlignImageSpan(bitmapDrawable),introduceTvFlag2,introduceTvFlag2+10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                viewHolder.introduceTv.setText(ss);
            }
        });

        viewHolder.nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener must be set before the button is tapped, because it is called
                // without a check.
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
        // The value is negative, so the tip moves up by cm_dp_30 converted to pixels.
        return -CommonUtil.getDimensionPx(MyApplication.getApplication(), R.dimen.cm_dp_30);
    }

    static class ViewHolder {
        @BindView(R.id.icon_img)
        ImageView iconImg;

        @BindView(R.id.introduce_tv)
        TextView introduceTv;

        @BindView(R.id.next_tv)
        TextView nextTv;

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
