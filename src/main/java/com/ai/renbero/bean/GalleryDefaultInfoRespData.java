package com.ai.renbero.bean;

/**
 * The account's default album: groupId is the group that holds all its pictures.
 */
public class GalleryDefaultInfoRespData {
    public int groupId;
}
