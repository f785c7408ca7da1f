package com.renbero.task;

/**
 * Envelope of the third-party shipment-tracking host, read as a whole (no unwrapping).
 */
public class CustomRxHttpResult<T> extends RxHttpResult<T> {
}
