/*
 * Carries no data at all; one instance is as good as another.
 */
package com.renbero.event;

public class ChangeToEmailEvent {
}
