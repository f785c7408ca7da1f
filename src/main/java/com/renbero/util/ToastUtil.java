package com.renbero.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts with the app's texts.
 */
public class ToastUtil {
    /**
     * Shows the text; success, colour and centring chose the look of the toast.
     */
    public static void showToastCustom(Context context, String text, boolean success, int colorRes, boolean center) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showErrorToast(Context context, int textRes) {
        Toast.makeText(context, textRes, Toast.LENGTH_SHORT).show();
    }

    public static void showSuccessToast(Context context, int textRes) {
        Toast.makeText(context, textRes, Toast.LENGTH_SHORT).show();
    }

    public static void showErrorToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
