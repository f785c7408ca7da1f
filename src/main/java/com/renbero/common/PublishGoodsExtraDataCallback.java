package com.renbero.common;

import java.util.List;

/**
 * Told which extra-data options of a goods row were chosen.
 */
public interface PublishGoodsExtraDataCallback {
    void onItemClick(List<Integer> selected);
}
