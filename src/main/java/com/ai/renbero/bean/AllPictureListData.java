package com.ai.renbero.bean;

import java.util.List;

/**
 * A page of an album's pictures, newest first.
 */
public class AllPictureListData {
    public List<PictureInfo> rows;
    public int total;
}
