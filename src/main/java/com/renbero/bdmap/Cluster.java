package com.renbero.bdmap;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Items of the Baidu map that BdClusterManager put together, at the position of the first one.
 */
public class Cluster<T> {
    private final LatLng mPosition;
    private final List<T> mItems = new ArrayList<>();

    Cluster(LatLng position) {
        mPosition = position;
    }

    void add(T item) {
        mItems.add(item);
    }

    public Collection<T> getItems() {
        return mItems;
    }

    public int getSize() {
        return mItems.size();
    }

    public LatLng getPosition() {
        return mPosition;
    }
}
