package com.renbero.bean;

import java.util.List;

/**
 * One page of pictures of a group. Screens read either rows or list, so the server fills both
 * with the same pictures; total is the number of pictures in the whole group.
 */
public class AllPictureListData {

    public List<PictureInfo> rows;

    public List<PictureInfo> list;

    public int total;
}
