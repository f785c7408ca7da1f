/*
 * No state and no behavior beyond Object; only its class distinguishes it.
 */
package com.renbero.event;

public class RefreshQuoteDetailEvent {
}
