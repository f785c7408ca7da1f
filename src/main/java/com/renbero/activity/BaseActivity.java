/*
 * Shared base for the app's screens. On creation it colours the status and navigation bars,
 * switches the language and registers the screen on the default EventBus; onDestroy unregisters
 * it. attachBaseContext runs before onCreate and, when a language was picked by hand and saved in
 * preferences, swaps in a context built with that locale. Back presses go first to
 * BackHandlerHelper; if it does not handle them, the home screen needs a second press within two
 * seconds to close. A location permission request keeps the caller's listener in a field until the
 * system reports the result.
 */
package com.renbero.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.util.BackHandlerHelper;
import com.renbero.util.CommonUtil;
import com.renbero.util.PermissionUtil;
import com.renbero.util.SharedPreferencesUtil;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class BaseActivity extends AppCompatActivity {


    /**
     * Set by applyLocationPermission and read in onRequestPermissionsResult; only one listener is
     * held, so a second request before the first answer replaces the earlier listener.
     */
    private PermissionUtil.PermissionListener permissionListener;



    /**
     * Request code that onRequestPermissionsResult matches to tell this location request apart
     * from any other request code.
     */
    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1102;
    /**
     * Time in ms of the last home-screen back press that showed the exit tip; starting at 0 makes
     * the first press always show the tip, because the current time minus 0 is far above 2000.
     */
    private long mExitTime = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception in this setup is printed and swallowed so the screen still opens, but
        // later steps, such as the EventBus registration, are skipped once an earlier one throws.
        try {
            handleToolbarNavigationBar();
            CommonUtil.switchLanguage(this);
            Log.e("qfn-set-language","do--switchLanguage");
            // EventBus throws if the same object is registered twice, so the check keeps a
            // repeated call from failing.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 初始化 ToolbarNavigationBar
     */
    protected void handleToolbarNavigationBar() {

        // Clearing the translucent flag and adding the system-bar-backgrounds flag lets the status
        // bar colour set on the next line show.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.toolbar_bg_color));
        // Passing false clears the light-status-bar flag, so the status bar icons are drawn light
        // over the toolbar colour.
        setLightStatusBar(false);
        setNavigationBar(setNavigationBarColor());
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // 底部导航栏颜色，子类可重写
    protected int setNavigationBarColor() {
        // This is called from handleToolbarNavigationBar during super.onCreate, before a
        // subclass's own onCreate body runs, so an override must not rely on fields that body
        // sets.
        return ContextCompat.getColor(this, R.color.toolbar_bg_color);
    }

    /**
     * 设置底部导航栏颜色
     *
     * @param color 颜色值
     */
    public void setNavigationBar(@ColorInt int color) {
        // After the colour is set, the light-navigation flag is cleared so the navigation buttons
        // draw light over it.
        getWindow().setNavigationBarColor(color);
        setLightNavigationBar(false);
    }

    /**
     * 设置SystemUiVisibility
     *
     * @param visible 标志位
     * @param isSet   是否添加该标志位
     */
    private void setSystemUiVisibility(int visible, boolean isSet) {
        // Read-modify-write keeps every other flag: with current flags A|B and visible B, isSet
        // false leaves A and isSet true leaves A|B.
        int systemUiVisibilityFlags = getWindow().getDecorView().getSystemUiVisibility();
        systemUiVisibilityFlags = isSet ? (systemUiVisibilityFlags | visible) : (systemUiVisibilityFlags & ~visible);
        getWindow().getDecorView().setSystemUiVisibility(systemUiVisibilityFlags);
    }

    /**
     * 状态栏字色
     *
     * @param isLight 是否为亮色
     */
    private void setLightStatusBar(boolean isLight) {
        setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, isLight);
    }

    /**
     * 底部导航栏字色
     *
     * @param isLight 是否为亮色
     */
    private void setLightNavigationBar(boolean isLight) {
        // The light navigation bar flag exists only from API 26 (O); on older versions the
        // navigation button colour is left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, isLight);
        }
    }

    /**
     * 重写 onBackPressed 方法把 "返回键事件" 和 "左上角返回键事件" 透传到 Fragment
     */
    @Override
    public void onBackPressed() {
        Log.d("KaiRen", "Activity onBackPressed");
        // Only when BackHandlerHelper reports the press as unhandled does the activity deal with
        // it itself.
        if (!BackHandlerHelper.handleBackPress(this)) {
            //首页在2秒内连按两次返回才退出app
            if (this instanceof HomeActivity) {
                // Example: a first press at 10000 ms with mExitTime 0 shows the tip and stores
                // 10000; a press at 11500 (1500 ≤ 2000) finishes; a press at 12500 instead shows
                // the tip again and stores 12500.
                if (System.currentTimeMillis() - mExitTime > 2000) {
                    Toast.makeText(this, R.string.exit_app_tip, Toast.LENGTH_SHORT).show();
                    mExitTime = System.currentTimeMillis();
                } else {
                    MyApplication.getApplication().setHaveHomePage(true);
                    finish();
                }
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * 向系统申请地理位置权限
     */
    public void applyLocationPermission(PermissionUtil.PermissionListener listener) {
        // When the permission is already held, the listener is called at once with true and no
        // request is made; a null listener is skipped on this path and never called on the other.
        boolean result = PermissionUtil.getInstance().isGotLocationPermission(this);
        if (result) {
            if (listener != null) {
                listener.onGotPermission(true);
            }
        } else {
            this.permissionListener = listener;
            // The system answers asynchronously through onRequestPermissionsResult, which is why
            // the listener has to be kept in a field.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION:
                if (permissionListener != null) {
                    // An empty grantResults, as when the request is interrupted, counts as denied;
                    // only the first entry is read because a single permission was asked for. The
                    // field is not cleared afterwards.
                    permissionListener.onGotPermission(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
                }
                break;
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so the chosen locale applies to every resource this activity
        // loads; an empty stored value keeps the system context unchanged.
        String manualChangeLanguage = SharedPreferencesUtil.getString("manual_change_language","");
        Log.e("qfn-set-language","activity"+manualChangeLanguage);
        if(TextUtils.isEmpty(manualChangeLanguage)){
            super.attachBaseContext(newBase);
        }else {
            // If building the localised context throws, the plain context is attached instead, so
            // the activity can still start.
            try {
                super.attachBaseContext(updateLocale(newBase,manualChangeLanguage));
                Log.e("qfn-set-language","activity--finish");
            } catch (Exception e){
                Log.e("qfn-error","attachBaseContext" + e);
                super.attachBaseContext(newBase);
            }
        }
    }

    /**
     * Maps a language code to a Locale and records a display language on the application: "China"
     * for zh and "English" for each other listed code. An unlisted code leaves the locale and the
     * recorded language untouched but still returns a context built from the current
     * configuration.
     */
    private Context updateLocale(Context context, String language) {
        Resources resources = context.getResources();
        Locale locale = null;

        switch (language) {
            case "en":
                locale = Locale.ENGLISH;
                MyApplication.getApplication().setLanguage("English");
                break;
            case "zh":
                locale = Locale.SIMPLIFIED_CHINESE;
                MyApplication.getApplication().setLanguage("China");
                break;
            case "fr":
                locale = new Locale("fr");
                MyApplication.getApplication().setLanguage("English");
                break;
            case "de":
                locale = new Locale("de");
                MyApplication.getApplication().setLanguage("English");
                break;
            case "es":
                locale = new Locale("es");
                MyApplication.getApplication().setLanguage("English");
                break;
            case "ko":
                locale = new Locale("ko");
                MyApplication.getApplication().setLanguage("English");
                break;
            case "ru":
                locale = new Locale("ru");
                MyApplication.getApplication().setLanguage("English");
                break;
            case "it":
                locale = new Locale("it");
                MyApplication.getApplication().setLanguage("English");
                break;
            case "pt":
                locale = new Locale("pt");
                MyApplication.getApplication().setLanguage("English");
                break;
            case "ar":
                locale = new Locale("ar");
                MyApplication.getApplication().setLanguage("English");
                break;
            case "ja":
                locale = new Locale("ja");
                MyApplication.getApplication().setLanguage("English");
                break;
            default:
                break;
        }

        Configuration configuration = resources.getConfiguration();
        if (locale != null) {
            // Locale.setDefault changes the default for the whole process, which affects later
            // formatting outside this activity as well.
            Locale.setDefault(locale);
            configuration.setLocale(locale);
        }
        // The returned context loads its resources with the updated configuration;
        // attachBaseContext installs it as this activity's base.
        return context.createConfigurationContext(configuration);
    }

}
