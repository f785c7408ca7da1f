/*
 * Shows a swipeable preview of the pictures in a PictureInfoGroup and, when the user leaves with
 * back, returns the last viewed position to the caller through EXTRA_LAST_INDEX. onCreate reads
 * the group and the start position from the intent, then wires the adapter and the ViewPager. It
 * keeps mCurrentPosition in step with page selection, so the toolbar title and the returned result
 * both show the page being viewed. Tapping an item either opens a video page for mp4 entries or
 * switches an immersive mode on or off; the immersive mode hides the toolbar and the system bars,
 * and mIsFullScreen records which state is active.
 */
package com.renbero.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renbero.R;
import com.renbero.adapter.GalleryPreviewAdapter;
import com.renbero.bean.PictureInfo;
import com.renbero.bean.PictureInfoGroup;
import com.renbero.view.MyViewPager;

public class GalleryImagePreviewActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Result extra key for the caller; its value is the zero-based page index that was last
     * selected.
     */
    public static final String EXTRA_LAST_INDEX = "last_index";
    /**
     * Request code start launches with, so the caller's onActivityResult receives EXTRA_LAST_INDEX.
     */
    public static final int REQUEST_CODE_PREVIEW = 100;
    /**
     * Set once in onCreate; if it is null, the activity finishes before any view is looked up.
     */
    private PictureInfoGroup mPictureInfoGroup;
    /**
     * Zero-based index of the page on screen, updated by onPageSelected and returned from
     * onBackPressed.
     */
    private int mCurrentPosition;
    private View mToolbarBack;
    private TextView mToolbarTitle;
    private MyViewPager mMyViewPager;
    private View mToolbar;
    private GalleryPreviewAdapter mGalleryPreviewAdapter;
    /**
     * Starts false and flips on every non-video tap through handleSystemUI.
     */
    private boolean mIsFullScreen;

    /**
     * The extra keys must match the ones onCreate reads; onCreate gets the group back with
     * getSerializableExtra.
     */
    public static void start(Activity activity, PictureInfoGroup pictureInfoGroup, int currentPosition) {
        Intent intent = new Intent(activity, GalleryImagePreviewActivity.class);
        intent.putExtra("picture_info_group", pictureInfoGroup);
        intent.putExtra("current_position", currentPosition);
        activity.startActivityForResult(intent, REQUEST_CODE_PREVIEW);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_image_preview);

        mPictureInfoGroup = (PictureInfoGroup) getIntent().getSerializableExtra("picture_info_group");

        // No adapter can be built without a group, so the activity closes at once; the return
        // keeps the rest of onCreate from touching views.
        if (mPictureInfoGroup == null) {
            finish();
            return;
        }

        // Falls back to 0, the first page, when the extra is missing.
        mCurrentPosition = getIntent().getIntExtra("current_position", 0);

        mToolbar = findViewById(R.id.custom_toolbar);
        mToolbarBack = findViewById(R.id.toolbar_back);
        mToolbarBack.setOnClickListener(this);
        mToolbarTitle = findViewById(R.id.toolbar_title);
        mMyViewPager = findViewById(R.id.viewpager_preview);

        mGalleryPreviewAdapter = new GalleryPreviewAdapter(this, mPictureInfoGroup.pictureInfos);
        mGalleryPreviewAdapter.setClickListener(new GalleryPreviewAdapter.ClickListener() {
            @Override
            public void onClickImage(PictureInfo pictureInfo) {
                // The local path wins when present: its suffix decides, and the local file is
                // played. Otherwise getExt decides, and generateUrl is played. For example,
                // "a/b.MP4" plays that path, while an empty path with ext "mp4" plays generateUrl.
                // A mixed-case suffix such as "Mp4" is not treated as video.
                String videoUrl = "";
                boolean isVideoClick = false;
                if (!TextUtils.isEmpty(pictureInfo.localPicPath)) {
                    if (pictureInfo.localPicPath.endsWith("mp4") || pictureInfo.localPicPath.endsWith("MP4")) {
                        isVideoClick = true;
                        videoUrl = pictureInfo.localPicPath;
                    }
                } else {
                    if ("mp4".equals(pictureInfo.getExt()) || "MP4".equals(pictureInfo.getExt())) {
                        isVideoClick = true;
                        videoUrl = pictureInfo.generateUrl;
                    }
                }

                if (isVideoClick) {
                    VideoDetailActivity.newInstance(GalleryImagePreviewActivity.this, videoUrl);
                } else {
                    // Any tap that is not on a video switches full-screen mode on or off.
                    handleSystemUI();
                }
            }
        });
        mMyViewPager.setAdapter(mGalleryPreviewAdapter);
        // false jumps without animation, so a start position of 3 shows page 3 straight away.
        mMyViewPager.setCurrentItem(mCurrentPosition, false);
        mMyViewPager.setEnableHorizontalScroll(true);
        // Registered after setCurrentItem, so it follows user swipes but did not fire for the
        // start page.
        mMyViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                mCurrentPosition = position;
                showCurrentIndex();
            }
        });

        // Sets the title for the start page, because the listener above missed that selection.
        showCurrentIndex();
    }

    private void showCurrentIndex() {
        // The title is one-based: position 0 of 5 pictures reads "1 / 5".
        String index = String.format("%d / %d", mCurrentPosition + 1, mPictureInfoGroup.pictureInfos.size());
        mToolbarTitle.setText(index);
    }

    /**
     * Flips the state first and then applies it, so the first call hides the toolbar and system
     * bars and the second call brings them back.
     */
    private void handleSystemUI() {
        mIsFullScreen = !mIsFullScreen;
        if (mIsFullScreen) {
            mToolbar.setVisibility(View.GONE);
            hideSystemUI();
        } else {
            mToolbar.setVisibility(View.VISIBLE);
            showSystemUI();
        }

    }

    /**
     * Clears only the flags that hideSystemUI sets and keeps the other visibility bits. On API 28
     * and above it also sets the cutout mode back to default, then drops the translucent status
     * flag.
     */
    public void showSystemUI() {
        Window window = getWindow();
        if (window != null) {
            View view = window.getDecorView();
            if (view != null) {
                int systemUiVisibility = view.getSystemUiVisibility();
                systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LOW_PROFILE;
                systemUiVisibility &= ~View.SYSTEM_UI_FLAG_FULLSCREEN;
                systemUiVisibility &= ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                systemUiVisibility &= ~View.SYSTEM_UI_FLAG_IMMERSIVE;
                systemUiVisibility &= ~View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                view.setSystemUiVisibility(systemUiVisibility);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
                }
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            }
        }
    }

    public void hideSystemUI() {
        Window window = getWindow();
        if (window != null) {
            View view = window.getDecorView();
            if (view != null) {
                // ORs the flags into the current value so that bits set elsewhere are kept; with
                // IMMERSIVE_STICKY, a swipe shows the bars for a short time without leaving the
                // mode.
                int systemUiVisibility = view.getSystemUiVisibility();
                systemUiVisibility |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
                systemUiVisibility |= View.SYSTEM_UI_FLAG_FULLSCREEN;
                systemUiVisibility |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                systemUiVisibility |= View.SYSTEM_UI_FLAG_IMMERSIVE;
                systemUiVisibility |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                view.setSystemUiVisibility(systemUiVisibility);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WindowManager.LayoutParams lp = window.getAttributes();
                    // On API 28 and above, SHORT_EDGES lets the content extend into the display
                    // cutout while in full screen.
                    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                }
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The toolbar back button goes through onBackPressed, so it sets the same result as the
        // system back key.
        if (view.getId() == R.id.toolbar_back) {
            onBackPressed();
        }
    }

    /**
     * Both back paths end here: the last index is returned with RESULT_OK, and then the activity
     * finishes itself instead of calling super.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_LAST_INDEX, mCurrentPosition);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
