// Stand-in for EasyPhotos (Photo) in this build: a picked item.
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {
    public String path;
}
