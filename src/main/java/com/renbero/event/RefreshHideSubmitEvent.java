/*
 * Carries one containerId string, set at construction and read through getContainerId.
 */
package com.renbero.event;

public class RefreshHideSubmitEvent {
    private String containerId;

    public RefreshHideSubmitEvent(String containerId) {
        this.containerId = containerId;
    }

    public String getContainerId() {
        return containerId;
    }
}
