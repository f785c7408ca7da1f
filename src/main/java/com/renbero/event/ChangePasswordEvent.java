/*
 * Empty class whose type is the whole message; it holds no data.
 */
package com.renbero.event;

public class ChangePasswordEvent {
}
