package com.ai.renbero.event;

/**
 * The shipment pictures of a container were submitted.
 */
public class SubmitShipmentEvent {
    private String containerId;

    public String getContainerId() {
        return containerId;
    }
}
