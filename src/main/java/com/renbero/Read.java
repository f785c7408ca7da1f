/*
 * Declares an empty public class with no fields or methods.
 */
package com.renbero;

public class Read {
}
