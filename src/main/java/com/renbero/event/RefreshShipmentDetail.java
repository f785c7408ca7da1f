/*
 * Carries one containerId string, fixed at construction with no way to change it.
 */
package com.renbero.event;

public class RefreshShipmentDetail {
    private String containerId;

    public RefreshShipmentDetail(String containerId) {
        this.containerId = containerId;
    }

    public String getContainerId() {
        return containerId;
    }
}
