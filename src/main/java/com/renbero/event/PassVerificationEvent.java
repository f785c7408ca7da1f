/*
 * Stateless marker class: instances carry nothing, so every instance is interchangeable.
 */
package com.renbero.event;

public class PassVerificationEvent {
}
