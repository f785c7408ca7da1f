package com.ai.renbero.bean;

/**
 * An album of the gallery.
 */
public class GalleryGroup {
}
