package com.ai.renbero.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts of the AI module.
 */
public class ToastUtil {
    /**
     * Shows the text; success, colour and centring chose the look of the toast.
     */
    public static void showToastCustom(Context context, String text, boolean success, int colorRes, boolean center) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
