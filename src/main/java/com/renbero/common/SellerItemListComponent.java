/*
 * Builds a guide-overlay tip whose seller_item_introduce text carries three Chinese placeholders,
 * each drawn as a different counter-state badge image, plus a "next" button that reports to the
 * FinishListener. All three placeholders are located in the original string before any span is
 * added. The spans are then laid over those positions in one SpannableString, so replacing one
 * placeholder never shifts the indices of the others. Placement is fixed, with both offsets at
 * zero.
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

public class SellerItemListComponent implements Component {
    private FinishListener mFinishListener;

    @Override
    public View getView(LayoutInflater inflater) {
        RelativeLayout relativeLayout = (RelativeLayout)inflater.inflate(R.layout.layout_tip_seller_quote_item,null);
        // An empty listener makes the root clickable so that taps on blank parts of the tip are
        // consumed.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        ViewHolder viewHolder = new ViewHolder(relativeLayout);

        String seller_item_introduce3 = viewHolder.introduceTv.getContext().getString(R.string.seller_item_introduce);
        // Each placeholder must be present in the resource, because these indices go to setSpan
        // without a check.
        int introduceTvFlag = seller_item_introduce3.indexOf("#还价标签#");
        int introduceTvFlag1 = seller_item_introduce3.indexOf("#还价接受的标签#");
        int introduceTvFlag2 = seller_item_introduce3.indexOf("#还价拒绝的标签#");
        SpannableString ss1 = new SpannableString(seller_item_introduce3);

        // Each badge gets its own Drawable, with bounds set to its intrinsic size so it has a size
        // when drawn inline.
        Drawable drawablePending = viewHolder.introduceTv.getContext().getDrawable(R.drawable.counter_state_active_oringe);
        drawablePending.setBounds(0,0,drawablePending.getIntrinsicWidth(),drawablePending.getIntrinsicHeight());
        // 6 is the character count of this placeholder: two marks around four characters.
        ss1.setSpan(new AlignImageSpan(drawablePending),introduceTvFlag,introduceTvFlag+6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        Drawable drawableAccept = viewHolder.introduceTv.getContext().getDrawable(R.drawable.counter_state_accept_oringe);
        drawableAccept.setBounds(0,0,drawableAccept.getIntrinsicWidth(),drawableAccept.getIntrinsicHeight());
        // The accept and refuse placeholders are 9 characters each, so their spans end at index +
        // 9.
        ss1.setSpan(new AlignImageSpan(drawableAccept),introduceTvFlag1,introduceTvFlag1+9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        Drawable drawableRefuse = viewHolder.introduceTv.getContext().getDrawable(R.drawable.counter_state_pass_oringe);
        drawableRefuse.setBounds(0,0,drawableRefuse.getIntrinsicWidth(),drawableRefuse.getIntrinsicHeight());
        ss1.setSpan(new AlignImageSpan(drawableRefuse),introduceTvFlag2,introduceTvFlag2+9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        viewHolder.introduceTv.setText(ss1);

        viewHolder.nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mFinishListener must be set before the button is tapped, because it is called
                // directly.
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
        return 0;
    }

    /**
     * ButterKnife binds these fields by view id when constructed, so the view passed in must
     * contain every one of those ids.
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
