// Stand-in for the Baidu Map SDK (BaiduMap) in this build: no map is drawn. It keeps the listeners,
// the location layer state and the last map status it was asked to show.
package com.baidu.mapapi.map;

public class BaiduMap {

    private OnMapLoadedCallback mMapLoadedCallback;
    private OnMapStatusChangeListener mMapStatusChangeListener;
    private OnMarkerClickListener mMarkerClickListener;
    private boolean mMyLocationEnabled;
    private MyLocationData mMyLocationData;
    private MapStatus mMapStatus;

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mMapLoadedCallback = callback;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        mMapStatusChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mMarkerClickListener = listener;
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        mMyLocationData = data;
    }

    public void animateMapStatus(MapStatusUpdate update) {
        if (update != null) {
            mMapStatus = update.mStatus;
        }
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
