package com.ai.renbero.event;

/**
 * The session has expired: the user must log in again.
 */
public class ReLoginEvent {
}
