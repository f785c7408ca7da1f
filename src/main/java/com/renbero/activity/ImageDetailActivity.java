/*
 * Shows PublishItemBean images in a full-screen pager, with an "n/total" title and a back button.
 * One launcher takes the list directly; the other parses a JSON string into the list with Gson.
 * Both put the list, a watermark flag and a start index into the extras. onCreate copies the list
 * into mDataList, which the adapter and the title both read.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.adapter.ImageDetailPageAdapter;
import com.renbero.bean.PublishItemBean;
import com.renbero.view.ViewPagerFixed;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ImageDetailActivity extends BaseActivity {

    private static final String EXTRA_PHOTO_LIST = "photo_list";
    private static final String EXTRA_PHOTO_POSITION = "extra_photo_position";

    @BindView(R.id.view_pager)
    ViewPagerFixed viewPager;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.delete_img)
    ImageView deleteImg;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;

    /**
     * Filled once from the intent; it stays empty if the extra is missing, and the title then
     * reads "1/0".
     */
    private ArrayList<PublishItemBean> mDataList = new ArrayList<PublishItemBean>();
    private int mSelectPos;
    private boolean mShowWatermark;

    public static void newInstance(Context context, ArrayList<PublishItemBean> dataList, boolean showWatermark, int index) {
        Intent intent = new Intent(context, ImageDetailActivity.class);
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_PHOTO_LIST, dataList);
        args.putBoolean("show_watermark", showWatermark);
        args.putInt(EXTRA_PHOTO_POSITION, index);
        intent.putExtras(args);
        context.startActivity(intent);
    }

    public static void newInstance(Context context, String jsonDataList, boolean showWatermark, int index) {
        Intent intent = new Intent(context, ImageDetailActivity.class);
        Bundle args = new Bundle();
        // The TypeToken keeps the element type, so Gson builds PublishItemBean objects, and Gson's
        // default List type is ArrayList, which matches the declared variable.
        ArrayList<PublishItemBean> list = new Gson().fromJson(jsonDataList, new TypeToken<List<PublishItemBean>>(){}.getType());
        args.putSerializable(EXTRA_PHOTO_LIST, list);
        args.putBoolean("show_watermark", showWatermark);
        args.putInt(EXTRA_PHOTO_POSITION, index);
        intent.putExtras(args);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_detail);

        ButterKnife.bind(this);

        initIntentData();
        initView();

    }

    private void initIntentData(){
        mShowWatermark = getIntent().getBooleanExtra("show_watermark", false);

        ArrayList<PublishItemBean> publishItemBeans = (ArrayList<PublishItemBean>) getIntent().getSerializableExtra(EXTRA_PHOTO_LIST);
        // Copied into the field's own list, so a missing extra leaves an empty list instead of
        // null.
        if (publishItemBeans != null) {
            mDataList.addAll(publishItemBeans);
        }
        mSelectPos = getIntent().getIntExtra(EXTRA_PHOTO_POSITION, 0);
    }

    private void initView() {
        // The title starts at "1/size" whatever the start index is; the page listener corrects it.
        titleTv.setText(1 +"/" + mDataList.size());

        ImageDetailPageAdapter adapter = new ImageDetailPageAdapter(this, mDataList, mShowWatermark);
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // One-based: position 2 of 4 items reads "3/4".
                titleTv.setText(position + 1 +"/" + mDataList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Called after the listener is registered, so a start index other than 0 fires
        // onPageSelected and fixes the title; index 0 keeps "1/n".
        viewPager.setCurrentItem(mSelectPos);
    }
}
