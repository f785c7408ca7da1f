/*
 * Shows picture markers grouped into clusters on a map, using either a Baidu TextureMapView or a
 * Google SupportMapFragment depending on DataUtil.isUseBaiduMap(). Whichever map becomes ready
 * (onMapReady for Google, onMapLoaded for Baidu) requests location through startLocation, builds
 * its cluster manager and click listeners, then calls loadAllPhotoList. That method reuses the
 * picture list cached in GalleryHttpUtil or fetches it with RemoteTask and caches it. It then
 * posts SHOW_MAP_DATA to a main-looper Handler that refills whichever cluster manager exists. For
 * Baidu, location fixes and orientation readings share the latitude, longitude, accuracy and
 * direction fields used to draw the user's position. A RefreshMapEvent forces a fresh fetch.
 */
package com.renbero.fragment;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.renbero.R;
import com.renbero.activity.BaseActivity;
import com.renbero.activity.HomeActivity;
import com.renbero.bdmap.BdClusterManager;
import com.renbero.bdmap.BdPictureMapRenderer;
import com.renbero.bean.AllPictureListData;
import com.renbero.bean.PictureInfo;
import com.renbero.bean.PictureInfoGroup;
import com.renbero.event.RefreshMapEvent;
import com.renbero.other.PictureMapRenderer;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.GalleryHttpUtil;
import com.renbero.util.PermissionUtil;
import com.renbero.util.ToastUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.Subscription;

public class GalleryMapFragment extends BaseFragment implements View.OnClickListener, OnMapReadyCallback, BaiduMap.OnMapLoadedCallback, SensorEventListener {

    /**
     * Zoom level applied when the Baidu map centers on the first location fix.
     */
    private static final int DEFAULT_ZOOM = 6;
    private View mLoadingView;
    /**
     * Message code telling mHandler to reload the cluster items from the cached picture list.
     */
    private final int SHOW_MAP_DATA = 11;
    private GoogleMap mGoogleMap;
    private TextureMapView mBaiduMapView;
    private BaiduMap mBaiduMap;
    private MapStatus mMapStatus;
    /**
     * Set only on the Google path. handleMessage checks it before the Baidu manager.
     */
    private ClusterManager<PictureInfo> mClusterManager;
    private BdClusterManager<PictureInfo> mBaiduClusterManager;
    /**
     * Last Baidu fix, 0.0 until the first one arrives. A sensor reading before any fix therefore
     * builds location data at 0,0.
     */
    private double mCurrentLat = 0.0,mCurrentLon = 0.0;
    /**
     * Previous orientation reading, used to skip direction updates of 1 degree or less.
     */
    private Double lastX = 0.0;
    private int mCurrentDirection = 0;
    private MyLocationData myLocationData;


    /**
     * Only the first Baidu fix moves the camera; later fixes only move the location marker.
     */
    private boolean isFirstLoc = true;
    private LocationClient mLocClient;
    private MyBDLocationListener myBDLocationListener = new MyBDLocationListener();
    private float mCurrentAccracy;
    private SensorManager mSensorManager;
    /**
     * Pending picture-list request. It is cancelled before a new one starts and in onDestroyView.
     */
    private Subscription mPictureListSubscription;


    public static GalleryMapFragment newInstance() {
        return new GalleryMapFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so refresh events are received for longer
        // than the view exists.
        EventBus.getDefault().register(this);
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_gallery_map, null);


        mLoadingView = view.findViewById(R.id.loading_view);

        // Decides which map view is visible and initialised. startLocation reads the same flag
        // again later to pick the location method.
        if (DataUtil.getInstance().isUseBaiduMap()){
            view.findViewById(R.id.baidu_map).setVisibility(View.VISIBLE);
            view.findViewById(R.id.google_map_layout).setVisibility(View.GONE);
            // Only this branch sets mBaiduMapView. onResume, onPause and onDestroyView test it for
            // null, so on the Google path they skip the Baidu calls.
            mBaiduMapView =  view.findViewById(R.id.baidu_map);
            initBaiduMap();
        }else {
            view.findViewById(R.id.baidu_map).setVisibility(View.GONE);
            view.findViewById(R.id.google_map_layout).setVisibility(View.VISIBLE);
            // The Google map arrives later through onMapReady.
            initMapAsync();
        }

        return view;
    }

    /**
     * Location starts only if permission is granted; a denial does nothing here. onHiddenChanged
     * asks again the next time the fragment is shown.
     */
    private void startLocation(){
        Log.d("DevLog","startLocation");

        ((BaseActivity)getActivity()).applyLocationPermission((granted)->{
            if (granted){
                if (DataUtil.getInstance().isUseBaiduMap()){
                    locationBaidu();
                }else{
                    locationGoogle();
                }
            }
        });
    }

    private void initBaiduMap(){
        mBaiduMap = mBaiduMapView.getMap();
        // The rest of the Baidu setup waits for onMapLoaded.
        mBaiduMap.setOnMapLoadedCallback(this);

    }

    private void locationBaidu(){
        // Orientation readings supply the heading shown with the Baidu location marker.
        mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        mSensorManager.registerListener(this,mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_UI);

        mBaiduMap.setMyLocationEnabled(true) ;
        //开启定位
        mLocClient = new LocationClient(getContext());
        mLocClient.registerLocationListener(myBDLocationListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        //设置返回经纬度坐标类型：bd09ll（百度经纬度坐标）
        option.setCoorType("bd09ll");
        //设置发起定位请求的间隔，单位ms
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    private void locationGoogle(){
        try {
            // Without a Google map there is nothing to enable, so the sensor is not registered
            // either. On this path onSensorChanged discards readings anyway, because mBaiduMap is
            // null.
            if (this.mGoogleMap == null)
                return;

            this.mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
            mSensorManager.registerListener(this,mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                    SensorManager.SENSOR_DELAY_UI);

            this.mGoogleMap.setMyLocationEnabled(true);
            this.mGoogleMap.getUiSettings().setMyLocationButtonEnabled(true);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each resource is released only if its path created it: the sensor and location client
        // once location started, the request once a load began, the Baidu map only on the Baidu
        // path.
        if (mSensorManager != null){
            mSensorManager.unregisterListener(this);
        }
        if (mLocClient != null){
            mLocClient.stop();
        }
        if (mPictureListSubscription != null){
            mPictureListSubscription.unsubscribe();
        }
        if (mBaiduMap != null){
            mBaiduMap.setMyLocationEnabled(false);
            // Disables the location layer before destroying the Baidu map view.
            mBaiduMapView.onDestroy();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards resume to the Baidu map view. The view is null on the Google path.
        if (mBaiduMapView != null){
            mBaiduMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBaiduMapView != null){
            mBaiduMapView.onPause();
        }
    }

    private void initMapAsync(){
        // Relies on the layout holding a SupportMapFragment with id google_map in this fragment's
        // child fragment manager.
        SupportMapFragment supportMapFragment = (SupportMapFragment) getChildFragmentManager().
                findFragmentById(R.id.google_map);

        supportMapFragment.getMapAsync(this);
    }


    /**
     * When isRefresh is false and the cache holds pictures, those pictures are shown at once with
     * no request and no loading view. For example, a cache of 20 pictures skips the request and
     * posts SHOW_MAP_DATA directly. When isRefresh is true, the list is always fetched again.
     */
    private void loadAllPhotoList(boolean isRefresh){
        Log.d("DevLog","loadAllPhotoList");
        if (!isRefresh && GalleryHttpUtil.getInstance().getAllPictureInfoList()!= null
                && !GalleryHttpUtil.getInstance().getAllPictureInfoList().isEmpty()){
            mHandler.sendEmptyMessage(SHOW_MAP_DATA);
            return;
        }
        mLoadingView.setVisibility(View.VISIBLE);
        // Cancelling the earlier request means only the latest result fills the cache.
        if (mPictureListSubscription != null){
            mPictureListSubscription.unsubscribe();
        }
        mPictureListSubscription = RemoteTask.getAllPictureList(getContext())
                .subscribe(new Subscriber<AllPictureListData>() {
                    @Override
                    public void onCompleted() {
                        // The loading view is hidden on completion, on error and on each emission.
                        mLoadingView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mLoadingView.setVisibility(View.GONE);
                        ToastUtil.showErrorToast(getContext(), R.string.network_error);
                    }

                    @Override
                    public void onNext(AllPictureListData data) {
                        mLoadingView.setVisibility(View.GONE);
                        // A null response or list leaves both the cache and the markers unchanged.
                        if (data == null || data.list == null)
                            return;
                        GalleryHttpUtil.getInstance().setAllPictureInfoList(data.list);
                        mHandler.sendEmptyMessage(SHOW_MAP_DATA);
                    }
                });
    }

    private void initMarkerGoogleMap() {
        // The cluster manager receives camera idle, marker click and info window click events, so
        // clusters are recomputed whenever the camera stops.
        mClusterManager = new ClusterManager<>(getActivity(), mGoogleMap);
        mClusterManager.setRenderer(new PictureMapRenderer(getActivity(), mGoogleMap, mClusterManager));

        mGoogleMap.setOnCameraIdleListener(mClusterManager);
        mGoogleMap.setOnMarkerClickListener(mClusterManager);
        mGoogleMap.setOnInfoWindowClickListener(mClusterManager);

        // Tapping a cluster opens GalleryImageListFragment with a copy of the cluster's pictures.
        // Returning true consumes the click. This Google setup registers no single-item click
        // listener, unlike the Baidu one.
        mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<PictureInfo>() {
            @Override
            public boolean onClusterClick(Cluster<PictureInfo> cluster) {
                // show list of photos
                if (cluster != null && cluster.getItems() != null){
                    PictureInfoGroup pictureInfoGroup = new PictureInfoGroup(new ArrayList<>(cluster.getItems()));
                    HomeActivity.showFragment(GalleryMapFragment.this, GalleryImageListFragment.newInstance(pictureInfoGroup)
                            , "GalleryList", true, R.id.my_content);
                }
                return true;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // Repeat callbacks for the same map instance are ignored so listeners and the cluster
        // manager are set up only once per map.
        if(this.mGoogleMap == googleMap)
            return;

        this.mGoogleMap = googleMap;

        // mGoogleMap must be assigned before this call, because locationGoogle returns early while
        // it is null.
        startLocation();

        initMarkerGoogleMap();
        // Runs after the cluster manager exists, so the SHOW_MAP_DATA handler finds
        // mClusterManager and adds the items.
        loadAllPhotoList(false);
        CommonUtil.initGoogleMapInfo(this.mGoogleMap);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d("DevLog","GalleryMapFragment onHiddenChanged:" + hidden);
        // Asks for location again each time the fragment becomes visible while permission is still
        // missing.
        if (!hidden && !PermissionUtil.getInstance().isGotLocationPermission(getContext())){
            startLocation();
        }
    }

    @Override
    public void onMapLoaded() {
        if (this.mBaiduMap == null)
            return;
        Log.d("DevLog","onBaiduMapLoaded");
        startLocation();

        // Mirrors the Google setup: map status changes and marker clicks go to the Baidu cluster
        // manager.
        mBaiduClusterManager = new BdClusterManager<PictureInfo>(getContext(), mBaiduMap);

        mBaiduMap.setOnMapStatusChangeListener(mBaiduClusterManager);
        mBaiduMap.setOnMarkerClickListener(mBaiduClusterManager);

        mBaiduClusterManager.setRenderer(new BdPictureMapRenderer(getActivity(), mBaiduMap, mBaiduClusterManager));

        mBaiduClusterManager.setOnClusterClickListener(new BdClusterManager.OnClusterClickListener<PictureInfo>() {
            @Override
            public boolean onClusterClick(com.renbero.bdmap.Cluster<PictureInfo> cluster) {
                // show list of photos
                if (cluster != null && cluster.getItems() != null){
                    PictureInfoGroup pictureInfoGroup = new PictureInfoGroup(new ArrayList<>(cluster.getItems()));
                    HomeActivity.showFragment(GalleryMapFragment.this, GalleryImageListFragment.newInstance(pictureInfoGroup)
                            , "GalleryList", true, R.id.my_content);
                }
                return true;
            }
        });

        // A single-marker tap wraps that one picture in a group of one for the same list screen.
        mBaiduClusterManager.setOnClusterItemClickListener(new BdClusterManager.OnClusterItemClickListener<PictureInfo>() {
            @Override
            public boolean onClusterItemClick(PictureInfo pictureInfo) {
                List<PictureInfo> pictureInfoList = new ArrayList<>();
                pictureInfoList.add(pictureInfo);
                PictureInfoGroup pictureInfoGroup = new PictureInfoGroup(pictureInfoList);
                HomeActivity.showFragment(GalleryMapFragment.this, GalleryImageListFragment.newInstance(pictureInfoGroup)
                        , "GalleryList", true, R.id.my_content);
                return true;
            }
        });

        // Called after mBaiduClusterManager is created, so the handler's Baidu branch has a
        // manager to fill.
        loadAllPhotoList(false);
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Only the Baidu map shows the heading, so readings are ignored on the Google path.
        if (this.mBaiduMap == null) return;
        // For the orientation sensor, DATA_X is the azimuth in degrees. For example, with lastX at
        // 90.0, a reading of 90.8 is skipped and a reading of 92.0 sets the direction to 92.
        double x = sensorEvent.values[SensorManager.DATA_X];
        if (Math.abs(x - lastX) > 1.0){
            mCurrentDirection = (int) x;
            myLocationData = new MyLocationData.Builder().
                    accuracy(mCurrentAccracy).
                    direction(mCurrentDirection).
                    latitude(mCurrentLat).
                    longitude(mCurrentLon).
                    build();
            mBaiduMap.setMyLocationData(myLocationData);
        }
        // Updated on every reading, so the comparison is with the previous reading rather than the
        // last applied one. A steady drift of under 1 degree per reading never updates the
        // direction.
        lastX = x;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    public class MyBDLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Fixes that arrive before the Baidu map exists are dropped.
            if (location == null || mBaiduMap == null)
                return;

            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            // Stored so that onSensorChanged can rebuild the location data with the latest
            // position and accuracy.
            mCurrentAccracy = location.getRadius();
            myLocationData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(myLocationData) ;

            if (isFirstLoc) {
                isFirstLoc = false;
                com.baidu.mapapi.model.LatLng ll = new com.baidu.mapapi.model.LatLng(location.getLatitude(), location.getLongitude()) ;
                MapStatus.Builder builder = new MapStatus.Builder();
                // The first fix centers the map at DEFAULT_ZOOM, i.e. zoom 6.
                builder.target(ll).zoom(DEFAULT_ZOOM);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMapEvent refreshMapEvent){
        loadAllPhotoList(true);
    }

    private Location mLastKnownLocation = null;
    /**
     * Needs mGoogleMap to be set. It tries the last GPS fix first, then the best enabled coarse
     * provider, and animates to zoom 14 over 1500 ms. Nothing moves if neither source has a fix.
     */
    private void moveToPoint(){

        if (!this.mGoogleMap.isMyLocationEnabled()) {
            this.mGoogleMap.setMyLocationEnabled(true);
        }
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        Location myLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (myLocation == null) {
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_COARSE);
            String provider = locationManager.getBestProvider(criteria, true);
            myLocation = locationManager.getLastKnownLocation(provider);
        }

        if (myLocation != null) {
            LatLng latLng = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
            this.mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14), 1500, null);
        }
    }

    /**
     * Bound to the main looper, so cluster updates run on the UI thread whichever thread posts the
     * message.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SHOW_MAP_DATA){
                if (mClusterManager != null) {
                    mClusterManager.clearItems();
                    mClusterManager.addItems(GalleryHttpUtil.getInstance().getAllPictureInfoList());
                    mClusterManager.cluster();
                }else if (mBaiduClusterManager != null){
                    mBaiduClusterManager.clearItems();
                    mBaiduClusterManager.addItems(GalleryHttpUtil.getInstance().getAllPictureInfoList());
                    // Logs how many pictures were handed to the Baidu cluster manager.
                    Log.d("DevLog", "mBaiduClusterManager, addItems:" + GalleryHttpUtil.getInstance().getAllPictureInfoList().size());
                    mBaiduClusterManager.cluster();
                }
            }
        }
    };
}
