package com.renbero.bdmap;

import android.content.Context;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Clusters map items for the Baidu map, as maps-utils' ClusterManager does for the Google map:
 * items in the same grid cell share a cluster, and the cell shrinks as the map zooms in. A zoom
 * change re-clusters; the renderer shows the clusters and names the cluster of a tapped marker.
 */
public class BdClusterManager<T extends ClusterItem> implements BaiduMap.OnMapStatusChangeListener,
        BaiduMap.OnMarkerClickListener {

    private static final float DEFAULT_ZOOM = 6;

    private final List<T> mItems = new ArrayList<>();
    private final List<Cluster<T>> mClusters = new ArrayList<>();
    private float mZoom = DEFAULT_ZOOM;
    private BdPictureMapRenderer mRenderer;
    private OnClusterClickListener<T> mClusterClickListener;
    private OnClusterItemClickListener<T> mClusterItemClickListener;

    public BdClusterManager(Context context, BaiduMap map) {
    }

    public void setRenderer(BdPictureMapRenderer renderer) {
        mRenderer = renderer;
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        mClusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        mClusterItemClickListener = listener;
    }

    public void addItems(Collection<T> items) {
        mItems.addAll(items);
    }

    public void clearItems() {
        mItems.clear();
    }

    /**
     * Groups the items by grid cell (180 / 2^zoom degrees) and hands the clusters to the renderer.
     */
    public void cluster() {
        double cell = 180 / Math.pow(2, mZoom);
        Map<String, Cluster<T>> cells = new LinkedHashMap<>();
        for (T item : mItems) {
            LatLng p = item.getPosition();
            String key = (long) Math.floor(p.latitude / cell) + ":" + (long) Math.floor(p.longitude / cell);
            Cluster<T> cluster = cells.get(key);
            if (cluster == null) {
                cluster = new Cluster<>(p);
                cells.put(key, cluster);
            }
            cluster.add(item);
        }
        mClusters.clear();
        mClusters.addAll(cells.values());
        if (mRenderer != null) {
            mRenderer.onClustersChanged(mClusters);
        }
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status) {
    }

    @Override
    public void onMapStatusChange(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
        if (status != null && status.zoom != mZoom) {
            mZoom = status.zoom;
            cluster();
        }
    }

    /**
     * A tapped cluster of one item goes to the item listener, a larger one to the cluster listener.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean onMarkerClick(Marker marker) {
        Cluster<T> cluster = mRenderer == null ? null : (Cluster<T>) mRenderer.getCluster(marker);
        if (cluster == null) {
            return false;
        }
        if (cluster.getSize() == 1 && mClusterItemClickListener != null) {
            return mClusterItemClickListener.onClusterItemClick(cluster.getItems().iterator().next());
        }
        return mClusterClickListener != null && mClusterClickListener.onClusterClick(cluster);
    }

    public interface OnClusterClickListener<T> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T> {
        boolean onClusterItemClick(T item);
    }
}
