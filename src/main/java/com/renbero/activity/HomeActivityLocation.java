/*
 * Home screen that hosts five tab fragments (camera, gallery, market, ask, account) in a ViewPager
 * linked to a bottom navigation bar, opening on the tab named by the position extra. Page swipes
 * and bar taps both go through tabChanged, which moves the pager only when the index differs. It
 * also offers static helpers that add a fragment to a container, and handles the image-crop result
 * by opening ManualChooseActivity with the cropped file path and rectangle. The location part
 * checks runtime permissions, reads the last known fix or registers locationListener for updates,
 * and unregisters the listener in onDestroy.
 */
package com.renbero.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.renbero.R;
import com.renbero.adapter.FragmentAdapter;
import com.renbero.fragment.AccountFragment;
import com.renbero.fragment.AskFragment;
import com.renbero.fragment.CameraTabFragment;
import com.renbero.fragment.GalleryFragment;
import com.renbero.fragment.MarketFragment;
import com.renbero.util.GalleryUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.theartofdev.edmodo.cropper.CropImage;

import java.util.ArrayList;
import java.util.List;

public class HomeActivityLocation extends BaseActivity {

    /**
     * Intent extra holding the starting tab; its value is expected to be one of the POSITION_*
     * indices.
     */
    public static final String POSITION = "position";

    /**
     * These indices match the order in which inflateViews adds the fragments, so reordering either
     * side shifts every tab.
     */
    public static final int POSITION_CAMERA = 0;
    public static final int POSITION_GALLERY = 1;
    public static final int POSITION_MARKET = 2;
    public static final int POSITION_ASK = 3;
    public static final int POSITION_ACCOUNT = 4;

    private BottomNavigationViewEx mBottomNavigation;
    private ViewPager mViewPager;
    private ArrayList<Fragment> fragments;
    private GalleryFragment mGalleryFragment;
    private MarketFragment mMarketFragment;
    private AskFragment mAskFragment;
    private AccountFragment mAccountFragment;
    private CameraTabFragment mCameraFragment;
    private int mInitPosition;
    private View mLoadingView;


    public static void newInstance(Context context) {
        Intent intent = new Intent(context, HomeActivityLocation.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews must run before inflateViews, which uses the pager and bar it finds.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        initData();
        initViews();
        inflateViews();
    }


    private void initData() {
        // Without the extra the screen opens on the camera tab.
        mInitPosition = getIntent().getIntExtra(POSITION, POSITION_CAMERA);
    }

    private void initViews() {
        mBottomNavigation = (BottomNavigationViewEx) findViewById(R.id.bottom_navigation);
        mViewPager = (ViewPager) findViewById(R.id.home_viewpager);
    }

    private void inflateViews() {
        fragments = new ArrayList<Fragment>();
        mCameraFragment = CameraTabFragment.newInstance(0);
        mGalleryFragment = GalleryFragment.newInstance();
        mMarketFragment = MarketFragment.newInstance();
        mAskFragment = AskFragment.newInstance();
        mAccountFragment = AccountFragment.newInstance();
        fragments.add(mCameraFragment);
        fragments.add(mGalleryFragment);
        fragments.add(mMarketFragment);
        fragments.add(mAskFragment);
        fragments.add(mAccountFragment);
        mViewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // Set before the page listener is added, so this initial selection does not reach
        // tabChanged.
        mViewPager.setCurrentItem(mInitPosition);
        // A limit equal to the page count (5) keeps every tab fragment alive instead of recreating
        // pages while swiping.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // When the pager itself changed page, its current item already equals position, so
                // tabChanged does nothing.
                tabChanged(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //此处的false是在viewpage中去掉动画效果
        mBottomNavigation.setCurrentItem(mInitPosition);
        // The bar's initial item is set first, then the bar and pager are linked.
        mBottomNavigation.setupWithViewPager(mViewPager, false);
        // Taps on the camera, gallery and account items move the pager through tabChanged;
        // returning true marks the tapped item as selected.
        mBottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {

            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_camera:
                        tabChanged(POSITION_CAMERA);
                        break;
                    case R.id.menu_gallery:
                        tabChanged(POSITION_GALLERY);
                        break;
                    case R.id.menu_account:
                        tabChanged(POSITION_ACCOUNT);
                        break;
                }
                return true;
            }
        });
    }


    /**
     * Compares with the pager's current page so an equal index causes no extra setCurrentItem.
     */
    private void tabChanged(int index) {
        int currentItem = mViewPager.getCurrentItem();
        if (index != currentItem) {
            mViewPager.setCurrentItem(index);
        }
    }

    /**
     * Resolves the host activity of parentFragment; when it is detached and getActivity returns
     * null nothing is added.
     */
    public static void showFragment(Fragment parentFragment, Fragment showFragment, String tag, boolean addToBackStack, int layoutId) {
        FragmentActivity activity = parentFragment.getActivity();
        if (activity != null) {
            showFragment(activity.getSupportFragmentManager(), showFragment, tag, addToBackStack, layoutId);
        }
    }

    /**
     * Adds the fragment into the layoutId container, tagged only when tag is non-empty, and
     * records a back stack entry named after its class when asked; commitAllowingStateLoss permits
     * committing after state is saved, at the cost that the change may not survive a restore.
     */
    public static void showFragment(FragmentManager manager, Fragment showFragment, String tag, boolean addToBackStack, int layoutId) {
        FragmentTransaction transaction = manager.beginTransaction();
        if (!TextUtils.isEmpty(tag)) {
            transaction.add(layoutId, showFragment, tag).show(showFragment);
        } else {
            transaction.add(layoutId, showFragment).show(showFragment);
        }
        if (addToBackStack) {
            transaction.addToBackStack(showFragment.getClass().getSimpleName());
        }
        transaction.commitAllowingStateLoss();
    }

    public BottomNavigationViewEx getBottomNavigation() {
        return mBottomNavigation;
    }

    @Override
    public void onBackPressed() {
        Log.d("ZuoMu", "HomeActivity onBackPressed");
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calling super first lets fragments that started a request receive their result.
        super.onActivityResult(requestCode, resultCode, data);
        //从裁剪界面返回
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // Reads the crop outcome, including the result URI, rectangle or error, out of the
            // returned intent.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                // The cropped image's URI is turned into a file path before ManualChooseActivity
                // opens with it and the crop rectangle.
                String filePath = GalleryUtil.uriToFilePath(this, result.getUri());
                Log.e("filepath", "filePath==" + filePath);
                ManualChooseActivity.newInstance(this, filePath, result.getCropRect());
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                Log.e("TAG", "裁剪失败", error);
                Toast.makeText(this, "裁剪失败", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Stops location updates so the listener is not called after the activity is destroyed.
        super.onDestroy();
        // 只有调用过getLocation才会创建位置管理器
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }


    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private final int LOCATION_CODE = 1122;
    /**
     * Set to the network provider in getLocation; the permission callback may switch it to GPS.
     */
    private String locationProvider;
    private LocationManager locationManager;

    /**************************************************
     地理位置
     ***************************************************/
    public LocationListener locationListener = new LocationListener() {
        // Provider的状态在可用、暂时不可用和无服务三个状态直接切换时触发此函数
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            Log.e("TAG", "onStatusChanged");
        }

        // Provider被enable时触发此函数，比如GPS被打开
        @Override
        public void onProviderEnabled(String provider) {
            Log.e("TAG", "onProviderEnabled");
        }

        // Provider被disable时触发此函数，比如GPS被关闭
        @Override
        public void onProviderDisabled(String provider) {
            Log.e("TAG", "onProviderDisabled");
        }

        //当坐标改变时触发此函数，如果Provider传进相同的坐标，它就不会被触发
        @Override
        public void onLocationChanged(Location location) {
            Log.e("TAG", "onLocationChanged");
            // The fix is only logged and toasted; nothing here stores it.
            if (location != null) {
                Toast.makeText(HomeActivityLocation.this, "" + location.getLongitude() + " " + location.getLatitude(), Toast.LENGTH_SHORT).show();
                Log.e("TAG", "监视地理位置变化-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
            }
        }
    };

    /**
     * Gets the location manager and uses the network provider; on Android 6.0 and above both
     * location permissions must already be granted, otherwise it asks for them and the flow
     * continues in onRequestPermissionsResult.
     */
    private void getLocation() {
        //步骤一:获取位置管理器
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        //步骤二:使用NetWork位置提供器
        locationManager.getProviders(true);
        // The provider is fixed to network here without checking the enabled list above.
        locationProvider = LocationManager.NETWORK_PROVIDER;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //6.0或6.0以上
            if (ContextCompat.checkSelfPermission(HomeActivityLocation.this, Manifest.permission
                    .ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

                    && ActivityCompat.checkSelfPermission(HomeActivityLocation.this, Manifest.permission
                    .ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                //获取位置
                Location locations = locationManager.getLastKnownLocation(locationProvider);
                // A cached fix is used directly; otherwise updates are requested with a 0 ms
                // interval and 0 m distance, so each new fix reaches locationListener.
                if (locations != null) {
                    Toast.makeText(this, "" + locations.getLongitude() + " " + locations.getLatitude(), Toast.LENGTH_SHORT).show();
                    Log.e("TAG", "获取上次的位置-经纬度：" + locations.getLongitude() + "   " + locations.getLatitude());
                    getAddress(locations);
                } else {
                    //监视地理位置变化
                    locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);
                }

            } else {
                // The request is asynchronous; the answer arrives in onRequestPermissionsResult
                // with LOCATION_CODE.
                ActivityCompat.requestPermissions(HomeActivityLocation.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest
                        .permission.ACCESS_COARSE_LOCATION}, LOCATION_CODE);
            }
        } else {
            //6.0以下
            Location locations = locationManager.getLastKnownLocation(locationProvider);

            // Below Android 6.0 permissions are granted at install, so it goes straight to the
            // last known fix or registers for updates.
            if (locations != null) {
                Toast.makeText(this, "" + locations.getLongitude() + " " + locations.getLatitude(), Toast.LENGTH_SHORT).show();
                Log.e("TAG", "获取上次的位置-经纬度：" + locations.getLongitude() + "   " + locations.getLatitude());
                getAddress(locations);
            } else {
                //监视地理位置变化
                locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case LOCATION_CODE: {
                // Both results are checked in the same order as the request array: fine location
                // first, then coarse.
                if (grantResults.length > 0
                        && (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    Toast.makeText(this, "申请权限", Toast.LENGTH_LONG).show();
                    try {
                        // Prefers the network provider, then GPS; if neither is enabled the
                        // previous provider stays in use.
                        List<String> providers = locationManager.getProviders(true);
                        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                            //如果是Network
                            locationProvider = LocationManager.NETWORK_PROVIDER;
                        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                            //如果是GPS
                            locationProvider = LocationManager.GPS_PROVIDER;
                        }

                        Location location = locationManager.getLastKnownLocation(locationProvider);

                        if (location != null) {
                            Toast.makeText(this, "" + location.getLongitude() + " " + location.getLatitude(), Toast.LENGTH_SHORT).show();
                            Log.e("TAG", "获取上次的位置-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                        } else {
                            locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);
                        }

                    } catch (SecurityException e) {
                        // A SecurityException from the location calls is only printed, and the
                        // screen stays open.
                        e.printStackTrace();
                    }
                } else {
                    // A denied or empty result finishes the activity.
                    Toast.makeText(this, "缺少权限", Toast.LENGTH_LONG).show();
                    finish();
                }
                break;
            }
            default:
                // Any request code other than LOCATION_CODE throws.
                throw new IllegalStateException("Unexpected value: " + requestCode);
        }
    }


    private void getAddress(Location location) {
    }


}
