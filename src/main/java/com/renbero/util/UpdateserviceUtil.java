/*
 * Checks a server endpoint for a different app version and, no more than once a day, offers to
 * download and install it. update() fetches the update info asynchronously, compares the server's
 * version string with the installed versionName, and stores the time of the last prompt in the
 * "data" shared preferences. The prompt then runs on the UI thread, and the forced-update switch
 * decides which buttons the alert shows. Choosing to update streams the package into the cache
 * directory while a horizontal progress dialog tracks the bytes written. The system installer is
 * then opened through a FileProvider URI or a file URI, depending on API level.
 */
package com.renbero.util;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.renbero.R;
import com.renbero.data.bean.UpdateBean;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateserviceUtil extends AppCompatActivity {
    private ProgressDialog progressDialog;
    private static OkHttpClient okHttpClient;
    String language;

    /**
     * Every other method goes through this activity for resources, preferences, dialogs and
     * UI-thread posting, so it must not be null.
     */
    UpdateserviceUtil(Activity activity) {
        this.activity = activity;
    }

    public void update(){
        // The language is captured here; showUpDateDialog reads it later to choose between the
        // Chinese and the general tips.
        language = activity.getResources().getConfiguration().locale.getLanguage();
        String url = HttpUtil.url+"/recycle/AppUpdate/getTipsByName?appName=" + appName;
        Log.i("mkovac","url="+url);
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).get().build();
        Call call = client.newCall(request);
        // OkHttp runs both callbacks on a background thread, so all UI work below is posted
        // through runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String str = response.body().string();
                Log.i("mkovac", "UpdateserviceUtil onResponse str="+str);
                Gson gson = new Gson();
                updateBean = gson.fromJson(str, UpdateBean.class);
                // Continues only when the server code is 200 and a data object is present.
                if ( updateBean.getCode() == 200 & updateBean.getData()!=null ){
                    updateVersion = updateBean.getData().getAndroidVersion();
                    androidPackageUrl = updateBean.getData().getAndroidPackageUrl();
                    PackageManager packageManager = activity.getPackageManager();
                    PackageInfo packageInfo = null;
                    try {
                        packageInfo = packageManager.getPackageInfo(activity.getPackageName(),0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    String version = packageInfo.versionName;
                    Log.i(tag,"updateVersion="+updateVersion);
                    Log.i(tag,"version="+version);
                    // Any difference in the version strings counts as an update, not only a higher
                    // one; for example "1.2" against "1.10" is treated as an update.
                    if (!(version.equals(updateVersion) )){
                        Log.i(tag,"有更新");
                        date_now = new Date(System.currentTimeMillis() );
                        SharedPreferences sp = activity.getSharedPreferences("data", activity.MODE_PRIVATE);
                        // On first run nothing is stored, so the field's default 0 is used and the
                        // gap becomes the whole current epoch time, far more than a day.
                        update_oldtime = sp.getLong("update_oldtime",update_oldtime);
                        long update_nowtime = date_now.getTime();
                        Log.i(tag,"update_oldtime="+update_oldtime);
                        Log.i(tag,"update_nowtime="+update_nowtime);
                        long l = update_nowtime - update_oldtime;
                        // 1000*60*60*24 is 86,400,000 ms and fits in an int; a prompt stored at
                        // time T allows the next one only once now minus T exceeds that, for
                        // example at T + 24 h + 1 ms.
                        if ( l > 1000*60*60*24 ){

                            more_than_one_day = true;
                        }else{
                            more_than_one_day = false;
                        }

                        if (more_than_one_day){
                            Log.i(tag,"超过一天");
                            // The timestamp is saved before the dialog appears, so the one-day
                            // wait starts even if the user dismisses it; commit writes
                            // synchronously on this background thread.
                            editor = activity.getSharedPreferences("data",activity.MODE_PRIVATE).edit();
                            editor.putLong("update_oldtime",date_now.getTime() );
                            editor.commit();
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showUpDateDialog();
                                }
                            });
                        }

                    }
                }

            }
        });
    }

    /**
     * Fields shared between update()'s callback, the dialog and the download: updateBean and
     * androidPackageUrl are set by the response handler and read after the user chooses to update.
     */
    String androidPackageUrl;
    UpdateBean updateBean;
    String updateVersion;
    Activity activity;
    private String tag = "UpdateserviceUtil";
    int float_updateVersion;
    double float_nowVersion;
    String appName = "Doctor Scrap";

    SharedPreferences.Editor editor;
    Date date_now ;
    boolean more_than_one_day;
    long update_oldtime;
    // 权限
    private void permissiongen() {
        // Request code 200 ties this request to the two methods annotated with the same code
        // below.
        PermissionGen.with(activity)
                .addRequestCode(200)//设置唯一的请求码，用于接收权限允许和拒接结果的回调
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE) //设置所需要的权限
                .request();// 请求权限方法，此方法必须在所有要求的权限设置完成后调用，否则配置的权限无效
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.i(tag, "in onRequestPermissionsResult");
        // Passes the system result to PermissionGen, which calls the @PermissionSuccess or
        // @PermissionFail method matching requestCode.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 200)
    public void doSomething() {
        Toast.makeText(getApplication(), "成功", Toast.LENGTH_SHORT).show();
    }

    @PermissionFail(requestCode = 200)
    public void doFailSomething() {
        Toast.makeText(getApplication(), "失败", Toast.LENGTH_SHORT).show();
    }

    // 升级提示框
    private void showUpDateDialog(){

        String [] msg1 = {"以后再说","立即更新"};
        String [] msg3 = {"以后再说","立即更新"};
        // The permission request is not awaited; the dialog is built and shown whatever its
        // outcome.
        permissiongen();
        // The progress dialog is only created here and shown when the user picks the update
        // button.
        progressDialog = progress();

        String content ;

        if ( language.equals("zh") ){
            content = updateBean.getData().getChinaTips();
        }else{
            content = updateBean.getData().getTips();
        }
        // With switch 0 the alert has just the update button, at position 0; with switch 1 it has
        // "later" and "update", so update is position 1. Any other value shows no dialog.
        if ( updateBean.getData().getForcedUpdateSwitch() == 0 ){
            AlertView mAlertView = new AlertView(activity.getString(R.string.upDate_title), content, null, null,
                    new String[]{activity.getString(R.string.upDate_right_now)}, activity, AlertView.Style.Alert,
                    new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            if (position == 0){

                                progressDialog.show();
                                download();
                            }
                        }
                    });
            mAlertView.show();
        }else if ( updateBean.getData().getForcedUpdateSwitch() == 1){

            AlertView mAlertView = new AlertView(activity.getString(R.string.upDate_title), content, null, null,
                    new String[]{activity.getString(R.string.upDate_later), activity.getString(R.string.upDate_right_now)}, activity, AlertView.Style.Alert,
                    new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            if (position == 1){
                                progressDialog.show();
                                download();
                            }
                        }
                    });
            mAlertView.show();
        }


    }

    /**
     * Builds the dialog without showing it; a max of 100 makes the progress value a percentage,
     * and it cannot be cancelled by the user.
     */
    private ProgressDialog progress() {
        TextView tv=new TextView(activity);
        tv.setText(activity.getString(R.string.upDate_ing));
        tv.setPadding(0,40,0,0);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#5d9eff"));
        tv.setTextSize(23);
        final ProgressDialog dialog2 = new ProgressDialog(activity);
        dialog2.setProgressDrawable(activity.getResources().getDrawable(R.drawable.dialog_color));
        dialog2.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog2.setMax(100);
        dialog2.setCancelable(false);
        dialog2.setCustomTitle(tv);
        dialog2.setProgress(0);//更新进度条的进度,可以根据progress * 100 / max 得到当前的百分比
        return dialog2;
    }


    private void download(){
        OkHttpClient okHttpClient = new OkHttpClient();
        Log.i(tag,"androidPackageUrl="+androidPackageUrl);
        // The URL comes from the server's update response stored by update().
        Request request = new Request.Builder().url(androidPackageUrl).build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("TAG-失败",e.toString());
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.cancel();
                        try {
                            Toast.makeText(activity, activity.getString(R.string.onFailure), Toast.LENGTH_SHORT).show();
                        } catch (Exception err) {
                            err.printStackTrace();
                        }
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // contentLength is -1 when the server gives no length, and localStorage handles
                // that case separately.
                final long total = response.body().contentLength();
                Log.e(tag, "total---" + total);
                // 下载到应用自己的缓存目录，其他应用无法替换安装包
                File file = new File(activity.getCacheDir(), "renbero.apk");
                // The copy runs on this OkHttp thread, so the blocking reads never touch the UI
                // thread.
                localStorage(response,file);
            }

        });

    }

    /**
     * Copies the body to the file in 2048-byte chunks and posts a progress update after each
     * chunk. The install is started from the last progress update when the length is known, or
     * after the stream ends when it is not.
     */
    private void localStorage(Response response,File file) {
        Log.i(tag, "in localStorage");
        Log.i(tag, "in localStorage file"+file.getAbsolutePath());
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        is = response.body().byteStream();
        try {
            fos = new FileOutputStream(file);
            Log.i(tag, " after new=");
        } catch (FileNotFoundException e) {
            Log.i(tag, " new FileOutputStream IOException=" + e.getMessage());
            e.printStackTrace();
        }

        try {
            // Turns an earlier failure to open the file into an IOException, so the catch below
            // closes the dialog and shows the failure toast.
            if (fos == null) throw new FileNotFoundException(file.getAbsolutePath());
            while ((len = is.read(buf)) != -1) {
                Log.e(tag, "in while" );
                fos.write(buf, 0, len);
                Log.e("TAG每次写入到文件大小", "onResponse: "+len);
                Log.e("TAG保存到文件进度：", file.length()+"/"+response.body().contentLength());

                // The runnable reads file.length() when it runs, not when it is posted, so the
                // value can jump ahead; for a 1,000,000-byte body with 500,000 bytes written,
                // progress is 500000*100/1000000 = 50.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (response.body().contentLength() > 0) {
                            progressDialog.setProgress((int) (file.length() * 100 / (response.body().contentLength())));
                        }
                        // The isShowing check lets only one posted runnable install, because
                        // cancel hides the dialog and later runnables skip this block.
                        if (file.length() == response.body().contentLength() ) {
                            if ( progressDialog.isShowing() ){
                                progressDialog.setProgress(0);
                                progressDialog.cancel();
                                installingAPK(file);
                            }
                        }
                    }
                });
            }
            fos.flush();
            fos.close();
            is.close();
            // With an unknown length (-1), the per-chunk size check never matches, so completion
            // is handled here once the stream is fully written.
            if (response.body().contentLength() <= 0) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if ( progressDialog.isShowing() ){
                            progressDialog.setProgress(0);
                            progressDialog.cancel();
                            installingAPK(file);
                        }
                    }
                });
            }


        } catch (IOException e) {
            // A read or write failure resets and closes the dialog and shows the failure toast on
            // the UI thread.
            Log.i(tag, "IOException=" + e.getMessage());
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.setProgress(0);
                    progressDialog.cancel();
                    Toast.makeText(activity, activity.getString(R.string.onFailure), Toast.LENGTH_SHORT).show();
                }
            });

            e.printStackTrace();
        } finally {
            // Closing again here covers the exception path; errors from a second close are
            // ignored.
            try { if (fos != null) fos.close(); } catch (IOException ignored) {}
            try { is.close(); } catch (IOException ignored) {}
        }
    }

    /**
     * On API 24 and later the installer must get a content URI from FileProvider, whose authority
     * has to match the manifest, plus a read grant. Older versions use a plain file URI, with the
     * file made world-readable.
     */
    private void installingAPK(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= 24) {//判读版本是否在7.0以上
            // setFlags replaces all flags, so this branch carries only the read grant the
            // installer needs to open the content URI.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(activity, "com.renbero.fileprovider", new File(file.getPath()));//在AndroidManifest中的android:authorities值
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            file.setReadable(true, false);//7.0以下安装程序按文件路径读取
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        activity.startActivity(intent);
    }

}
