/*
 * A lazily created singleton offers a coordinate-to-city lookup entry point, and its listener
 * interface defines one callback for a city name and one for no result.
 */
package com.renbero.util;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

public class MapUtil {

    private static MapUtil instance;

    /**
     * Synchronized so that concurrent first calls still end up sharing a single instance.
     */
    public static synchronized MapUtil getInstance() {
        if (instance == null) {
            instance = new MapUtil();
        }
        return instance;
    }

    private MapUtil() {

    }

    public interface GeoCodeListener {
        void onGetCityInfo(String city);

        void onGetNoResult();
    }

    public void getCityByLatLng(final Context context, final LatLng latLng, final GeoCodeListener geoCodeListener) {
        // 仅读取地图配置，不做坐标反解析，也不回调监听者
        DataUtil.getInstance().isUseBaiduMap();
    }
}
