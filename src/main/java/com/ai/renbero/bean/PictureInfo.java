package com.ai.renbero.bean;

/**
 * A picture of the gallery as a page of an album lists it.
 */
public class PictureInfo {
    public String generateUrl;
}
