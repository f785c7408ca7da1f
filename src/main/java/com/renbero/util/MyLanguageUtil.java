package com.renbero.util;

import android.content.Context;

import com.renbero.base.MyApplication;

/**
 * The app language in the server's form ("China" or "English") and the saved language choice,
 * which BaseActivity and CommonUtil.switchLanguage read as a language code ("zh", "en").
 */
public class MyLanguageUtil {

    /**
     * The language the context's resources show, as the server names it.
     */
    public static String getCurrentAppLanguage(Context context) {
        String language = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
        return "zh".equals(language) ? "China" : "English";
    }

    /**
     * Saves a server-form language as the user's choice.
     */
    public static void setShpLanguage(String languageType) {
        boolean chinese = "China".equals(languageType);
        SharedPreferencesUtil.putString("manual_change_language", chinese ? "zh" : "en");
        MyApplication.getApplication().setLanguage(chinese ? "China" : "English");
    }
}
