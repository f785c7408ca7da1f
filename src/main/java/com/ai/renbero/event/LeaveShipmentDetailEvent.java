package com.ai.renbero.event;

/**
 * Posted when the shipment detail screen is left.
 */
public class LeaveShipmentDetailEvent {
}
