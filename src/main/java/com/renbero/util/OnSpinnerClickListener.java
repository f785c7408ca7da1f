/*
 * Callback with no arguments, signalling that a spinner interaction finished.
 */
package com.renbero.util;

public interface OnSpinnerClickListener {
    void OnFinished();
}
