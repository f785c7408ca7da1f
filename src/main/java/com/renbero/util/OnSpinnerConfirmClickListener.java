/*
 * Callback receiving one selection flag per item when selections are confirmed.
 */
package com.renbero.util;

import java.util.ArrayList;

public interface OnSpinnerConfirmClickListener {
    void OnConfirmed(ArrayList<Boolean> mArrayIsSelected );
}
