package com.renbero.util;

import android.widget.Toast;

import com.renbero.base.MyApplication;

/**
 * A short toast with the application context, for places that may outlive their screen.
 */
public class CommonToastUtil {

    public static void showMyToast(int textRes) {
        Toast.makeText(MyApplication.getApplication(), textRes, Toast.LENGTH_SHORT).show();
    }
}
