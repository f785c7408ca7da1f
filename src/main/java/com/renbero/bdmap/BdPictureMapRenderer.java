package com.renbero.bdmap;

import androidx.fragment.app.FragmentActivity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.renbero.bean.PictureInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the picture clusters of BdClusterManager on the Baidu map and knows which cluster a
 * marker stands for. The Baidu map of this build is a stand-in that draws no overlays, so the
 * renderer keeps the clusters it was given and no marker stands for one.
 */
public class BdPictureMapRenderer {

    private final List<Cluster<?>> mClusters = new ArrayList<>();

    public BdPictureMapRenderer(FragmentActivity activity, BaiduMap map, BdClusterManager<PictureInfo> clusterManager) {
    }

    void onClustersChanged(List<? extends Cluster<?>> clusters) {
        mClusters.clear();
        mClusters.addAll(clusters);
    }

    Cluster<?> getCluster(Marker marker) {
        return null;
    }
}
