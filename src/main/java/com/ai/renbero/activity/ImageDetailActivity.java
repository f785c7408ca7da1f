/*
 * Shows a swipeable pager of PublishItemBean images with a "current/total" counter in the title.
 * Callers pass either a list or a JSON array, which Gson parses into a list; both paths store the
 * list, a watermark flag and a start position in the intent. onCreate binds the views, hides the
 * delete button, reads the extras, then sets up the adapter, page listener and back button before
 * jumping to the start page.
 */
package com.ai.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ai.renbero.R;
import com.ai.renbero.adapter.ImageDetailPageAdapter;
import com.ai.renbero.bean.PublishItemBean;
import com.ai.renbero.view.ViewPagerFixed;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示大图界面
 */
public class ImageDetailActivity extends AiBaseActivity {

    private static final String EXTRA_PHOTO_LIST = "photo_list";

    private static final String EXTRA_PHOTO_POSITION = "extra_photo_position";

    /**
     * The list goes in as a serializable extra, so its items must be serializable when the intent
     * is delivered.
     */
    public static void newInstance(Context context, ArrayList<PublishItemBean> dataList, boolean showWatermark, int pos) {
        Intent intent = new Intent(context, ImageDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_PHOTO_LIST, dataList);
        bundle.putBoolean("show_watermark", showWatermark);
        bundle.putInt(EXTRA_PHOTO_POSITION, pos);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void newInstance(Context context, String json, boolean showWatermark, int pos) {
        Intent intent = new Intent(context, ImageDetailActivity.class);
        Bundle bundle = new Bundle();
        // Gson parses the JSON array into a list of PublishItemBean; the cast relies on Gson
        // building an ArrayList for a List type.
        bundle.putSerializable(EXTRA_PHOTO_LIST, (ArrayList) new Gson().fromJson(json, new TypeToken<List<PublishItemBean>>() {}.getType()));
        bundle.putBoolean("show_watermark", showWatermark);
        bundle.putInt(EXTRA_PHOTO_POSITION, pos);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    ImageView backImg;
    TextView titleTv;
    ImageView deleteImg;
    RelativeLayout titleRl;
    ViewPagerFixed viewPager;

    private ArrayList<PublishItemBean> mDataList = new ArrayList<>();
    private int mSelectPos;
    private boolean mShowWatermark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ai_activity_image_detail);
        backImg = findViewById(R.id.back_img);
        titleTv = findViewById(R.id.title_tv);
        deleteImg = findViewById(R.id.delete_img);
        deleteImg.setVisibility(View.GONE);
        titleRl = findViewById(R.id.title_rl);
        viewPager = findViewById(R.id.view_pager);
        initIntentData();
        initView();
    }

    private void initIntentData() {
        mShowWatermark = getIntent().getBooleanExtra("show_watermark", false);
        // A missing list leaves mDataList empty, and the title then reads "1/0".
        ArrayList<PublishItemBean> list = (ArrayList<PublishItemBean>) getIntent().getSerializableExtra(EXTRA_PHOTO_LIST);
        if (list != null) {
            mDataList.addAll(list);
        }
        // Defaults to the first page.
        mSelectPos = getIntent().getIntExtra(EXTRA_PHOTO_POSITION, 0);
    }

    private void initView() {
        // The title starts at "1/" whatever mSelectPos is; the setCurrentItem call at the end
        // fires onPageSelected when the page changes, so a start position of 2 in 5 images shows
        // "3/5".
        titleTv.setText("1/" + mDataList.size());
        ImageDetailPageAdapter detailPageAdapter = new ImageDetailPageAdapter(this, mDataList, mShowWatermark);
        viewPager.setAdapter(detailPageAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Converts the zero-based page index to one-based: index 0 of 4 images shows
                // "1/4".
                titleTv.setText((i + 1) + "/" + mDataList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Runs after the listener is added, so the counter follows the jump to the start page.
        viewPager.setCurrentItem(mSelectPos);
    }
}
