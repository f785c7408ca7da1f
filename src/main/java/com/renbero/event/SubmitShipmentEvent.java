/*
 * Carries one containerId string, supplied to the constructor and never reassigned afterwards.
 */
package com.renbero.event;

public class SubmitShipmentEvent {
    private String containerId;

    public SubmitShipmentEvent(String containerId) {
        this.containerId = containerId;
    }

    public String getContainerId() {
        return containerId;
    }
}
