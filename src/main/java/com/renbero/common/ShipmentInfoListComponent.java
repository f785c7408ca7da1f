package com.renbero.common;

import android.content.Context;

import com.renbero.R;

/**
 * Guide tip over the shipment entry, saying the shipments are listed there, with a "got it"
 * button.
 */
public class ShipmentInfoListComponent extends GuideTipComponent {

    public ShipmentInfoListComponent() {
        super(R.layout.layout_tip_know_top, false, 4, 48);
    }

    @Override
    protected CharSequence getTipText(Context context) {
        return context.getText(R.string.shipment_tab_guide_tip);
    }

    public interface FinishListener extends GuideTipComponent.FinishListener {
    }
}
