package com.ai.renbero.common;

import android.content.Context;

/**
 * How the host app joins the AI module (set with AiProperty.setInteractCallback): it opens its
 * gallery, publishes saved pictures, saves pictures itself (third-party hosts) and gives its
 * location.
 */
public interface InteractCallback {
    Context getApplicationContext();

    /**
     * type 0 opens the whole gallery; other types open the latest pictures and call
     * callback.onFinish when done.
     */
    void onOpenGallery(int type, OpenGalleryCallback callback);

    /**
     * Opens the host's publish screen with the saved pictures and their categories (JSON lists of
     * PublishItemBean and CategoryInfo); from tells which screen (0 recognition, 1 manual choice,
     * 2 inspection).
     */
    void onPublish(int from, String imageInfos, String categoryInfos);

    void onCommonAction(Context context, int type, String param, CommonReCallback callback);

    /**
     * Saves a picture through the host (third-party hosts); json holds the pictures to register.
     */
    void onSave(int from, String json, boolean isPublishAsk, NoticeCallback callback);

    /**
     * Latitude and longitude, as strings.
     */
    String[] getLocationInfo();
}
