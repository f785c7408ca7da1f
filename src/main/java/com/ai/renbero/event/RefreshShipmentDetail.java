package com.ai.renbero.event;

/**
 * The pictures of a container changed.
 */
public class RefreshShipmentDetail {
    private final String containerId;

    public RefreshShipmentDetail(String containerId) {
        this.containerId = containerId;
    }
}
