/*
 * Hosts one of two gallery fragments inside a single activity, choosing it by an int extra that
 * the two static launchers set. Both launchers put the gallery group in the extras, and the detail
 * launcher also adds the picture group and the position. onCreate passes the whole extras bundle
 * to the chosen fragment as its arguments.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.renbero.R;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.PictureInfoGroup;
import com.renbero.fragment.GalleryImageDetailFragment;
import com.renbero.fragment.GalleryImageListFragment;

public class HomeShowFgActivity extends BaseActivity {

    // Page type extra: 1 shows the image detail, 2 the image list
    private static final String EXTRA_GALLERY_NAME = "extra_gallery_name";

    public static void newInstanceGalleryImageDetail(Context context, GalleryGroup galleryGroup, PictureInfoGroup pictureInfoGroup, int position) {
        Intent intent = new Intent(context, HomeShowFgActivity.class);
        Bundle args = new Bundle();
        args.putSerializable("gallery_group", galleryGroup);
        args.putSerializable("picture_info_group", pictureInfoGroup);
        args.putInt("current_position", position);
        intent.putExtras(args);
        intent.putExtra(EXTRA_GALLERY_NAME, 1);
        context.startActivity(intent);
    }

    public static void newInstanceGalleryImageList(Context context, GalleryGroup galleryGroup) {
        Intent intent = new Intent(context, HomeShowFgActivity.class);
        Bundle args = new Bundle();
        args.putSerializable("gallery_group", galleryGroup);
        intent.putExtras(args);
        intent.putExtra(EXTRA_GALLERY_NAME, 2);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);

        Bundle bundle = getIntent().getExtras();
        // Any value other than 1 gives the list fragment, and so does a missing extra, which
        // defaults to 2.
        int targetPage = getIntent().getIntExtra(EXTRA_GALLERY_NAME, 2);

        Fragment fragment;
        if (targetPage == 1) {
            fragment = new GalleryImageDetailFragment();
            fragment.setArguments(bundle);
        } else {
            fragment = new GalleryImageListFragment();
            fragment.setArguments(bundle);
        }

        // The fragment is added only on first creation; after a recreation, the fragment manager
        // restores the one added before.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.my_content, fragment).commit();
        }
    }
}
