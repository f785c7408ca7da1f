/*
 * Builds a guide-overlay tip that shows the seller_item_introduce2 text with its "#Sold#"
 * placeholder drawn as an inline badge image, plus a "next" button that calls the FinishListener.
 * The layout and text are fixed, so getView needs no caller state except the listener, which must
 * be set before the button is tapped. Placement is constant, except that the Y offset lifts the
 * tip by the cm_dp_30 dimension in pixels.
 */
package com.renbero.common;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.binioter.guideview.Component;
import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.util.CommonUtil;

public class SellerItemListAcceptComponent implements Component {
    private FinishListener mFinishListener;

    @Override
    public View getView(LayoutInflater inflater) {
        RelativeLayout relativeLayout = (RelativeLayout)inflater.inflate(R.layout.layout_tip_seller_quote_item_accept,null);
        // An empty listener makes the root clickable so that taps on the tip's blank area stop
        // here.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        ViewHolder viewHolder = new ViewHolder(relativeLayout);

        String seller_item_introduce3 = viewHolder.introduceTv.getContext().getString(R.string.seller_item_introduce2);
        // The resource must contain "#Sold#", because the index goes to setSpan unchecked. The
        // span covers its 6 characters, so a placeholder at index 4 is replaced across indices 4
        // to 9.
        int introduceTvFlag = seller_item_introduce3.indexOf("#Sold#");
        SpannableString ss1 = new SpannableString(seller_item_introduce3);

        Drawable drawableAccept = viewHolder.introduceTv.getContext().getDrawable(R.drawable.counter_state_accept_oringe);
        // Bounds are set to the intrinsic size so the drawable has a size when drawn inline in the
        // text.
        drawableAccept.setBounds(0,0,drawableAccept.getIntrinsicWidth(),drawableAccept.getIntrinsicHeight());
        ss1.setSpan(new AlignImageSpan(drawableAccept),introduceTvFlag,introduceTvFlag+6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        viewHolder.introduceTv.setText(ss1);

        viewHolder.nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Called directly, so a listener must be set before this tip is shown.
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

    /**
     * ButterKnife fills these fields by view id on construction, so the inflated layout must
     * contain all three ids.
     */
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
