package com.renbero.view;

import android.view.View;

import com.renbero.bean.PictureInfo;

/**
 * A view that shows one picture of the gallery at a position of a list.
 */
public interface GalleryInfoView {
    void show(PictureInfo info, int position);

    PictureInfo getItem();

    View getItemView();
}
