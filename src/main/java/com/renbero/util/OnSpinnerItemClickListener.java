/*
 * Callback receiving the position of the chosen spinner item.
 */
package com.renbero.util;

public interface OnSpinnerItemClickListener {

    void OnFinished(int position);
}
