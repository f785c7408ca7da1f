/*
 * Has no fields or methods; any meaning comes from its type alone.
 */
package com.renbero.event;

public class RefreshUseInfoByAttention {
}
