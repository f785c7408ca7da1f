package com.renbero.common;

import android.widget.TextView;

/**
 * Guide tip of the in-app camera's shipment mode: the "got it" tip of KnowTopComponent next to
 * the shipment mode label.
 */
public class CameraShipmentComponent extends KnowTopComponent {

    public CameraShipmentComponent(String tipMessage, int type, TextView targetView) {
        super(tipMessage, type, targetView);
    }
}
