/*
 * Hosts GalleryHomeFragment in the my_content container. newInstance passes a mode number through
 * the intent, and onCreate reads it back with 0 as the default.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renbero.R;
import com.renbero.fragment.GalleryHomeFragment;

public class GalleryHomeActivity extends BaseActivity{
    private static final String EXTRA_MODE_INFO = "extra_mode_info";
    public static void newInstance(Context context, int modeInfo){
        Intent intent = new Intent(context, GalleryHomeActivity.class);
        intent.putExtra(EXTRA_MODE_INFO, modeInfo);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_home);
        int mode = getIntent().getIntExtra(EXTRA_MODE_INFO, 0);
        GalleryHomeFragment fragment = null;
        // Modes 0 and 1 build the same fragment.
        if (mode == 0) {
            fragment = GalleryHomeFragment.newInstance();
        } else if (mode == 1) {
            fragment = GalleryHomeFragment.newInstance();
        }
        // On recreation the fragment manager restores the fragment that was already added, so
        // adding it only on a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.my_content, fragment).commit();
        }
    }
}
