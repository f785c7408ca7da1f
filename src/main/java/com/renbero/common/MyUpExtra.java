package com.renbero.common;

/**
 * The AI extras a picture carries as JSON in PictureInfo.pictureExt: yield and metal content, as
 * the texts to show.
 */
public class MyUpExtra {
    private String yield;
    private String content;

    public String getYield() {
        return yield;
    }

    public String getContent() {
        return content;
    }
}
