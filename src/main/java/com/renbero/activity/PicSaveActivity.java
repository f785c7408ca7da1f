package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renbero.R;
import com.renbero.bean.PictureInfoGroup;
import com.renbero.databinding.ActivityPicSaveBinding;
import com.renbero.fragment.GalleryImageDetailFragment;

/**
 * Shows a recognised picture before it is saved: the picture detail, without the top bar and the
 * map, with the bottom action bar that edits its category and content.
 */
public class PicSaveActivity extends BaseActivity {

    private static final String EXTRA_PICTURE_INFO_GROUP = "picture_info_group";

    public static void newInstance(Context context, PictureInfoGroup pictureInfoGroup) {
        Intent intent = new Intent(context, PicSaveActivity.class);
        intent.putExtra(EXTRA_PICTURE_INFO_GROUP, pictureInfoGroup);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityPicSaveBinding.inflate(getLayoutInflater()).getRoot());
        if (savedInstanceState == null) {
            PictureInfoGroup group = (PictureInfoGroup) getIntent().getSerializableExtra(EXTRA_PICTURE_INFO_GROUP);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, GalleryImageDetailFragment.newInstance(group, 0, true, true, true))
                    .commit();
        }
    }
}
