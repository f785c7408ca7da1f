package com.renbero;

import android.app.Application;

/**
 * The application class of the old v1 screens (com.renbero.ui.*): it only holds the id of the
 * logged-in account those screens send with their requests. The running app's application is
 * com.renbero.base.MyApplication.
 */
public class MainApplication extends Application {

    public static int accountId;
}
