package com.ai.renbero.event;

/**
 * The list of shipment pictures changed.
 */
public class RefreshShipmentListEvent {
}
