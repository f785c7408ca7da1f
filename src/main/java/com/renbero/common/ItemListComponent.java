package com.renbero.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.renbero.R;

/**
 * Last guide tip of the Quote tab, below the count tabs: how to open an ask of the list.
 */
public class ItemListComponent extends GuideTipComponent {

    public ItemListComponent() {
        super(R.layout.layout_tip_seller_quote_item, true, 4, 48);
    }

    @Override
    protected CharSequence getTipText(Context context) {
        return context.getText(R.string.guide_quote_item);
    }

    @Override
    public View getView(LayoutInflater inflater) {
        View view = super.getView(inflater);
        ((TextView) view.findViewById(R.id.next_tv)).setText(R.string.guide_next);
        return view;
    }

    public interface FinishListener extends GuideTipComponent.FinishListener {
    }
}
