/*
 * Shows each item as one full-screen pager page. A video item shows its cover, and tapping the
 * cover opens the video screen. An image item shows in a zoomable PhotoView with an optional
 * caption. When the watermark flag is set and the image comes from a URL that lacks "water-", the
 * image is fetched as a bitmap and redrawn with logos before display. instantiateItem builds and
 * attaches each page and destroyItem removes it. getItemPosition reports every page as changed, so
 * notifyDataSetChanged rebuilds all pages from the current list.
 */
package com.renbero.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renbero.R;
import com.renbero.activity.VideoDetailActivity;
import com.renbero.bean.PublishItemBean;
import com.renbero.util.CommonUtil;
import com.renbero.util.ImageLoadUtil;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.util.List;

public class ImageDetailPageAdapter extends PagerAdapter {

    private Context mContext;
    /**
     * The list is read by position both while building a page and later inside the cover's click
     * handler, so it must not shrink while pages are shown.
     */
    private List<PublishItemBean> mDataPicList;
    /**
     * When true, URL images that lack the "water-" marker get the logo overlay drawn by
     * setDrawBitmap instead of a plain load.
     */
    private boolean mShowWatermarkTag;

    public ImageDetailPageAdapter(Context context, List<PublishItemBean> dataList, boolean showWaterTag) {
        mContext = context;
        mDataPicList = dataList;
        mShowWatermarkTag = showWaterTag;
    }


    @Override
    public int getCount() {
        return mDataPicList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Each page inflates its own view, and the same View object serves as the page key checked
        // by isViewFromObject.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_image_detail, null);
        RelativeLayout videoInfo = view.findViewById(R.id.video_info_rl);
        PhotoView photoView = view.findViewById(R.id.show_img);
        TextView wikiRemarkTv = view.findViewById(R.id.wiki_remark_tv);
        // Video items hide the photo view and the caption and show only the cover block.
        if (mDataPicList.get(position).isVideoTag()) {
            wikiRemarkTv.setVisibility(View.GONE);
            videoInfo.setVisibility(View.VISIBLE);
            photoView.setVisibility(View.GONE);
            ImageView img = view.findViewById(R.id.video_cover_img);
            // A non-empty local path takes priority over the remote URL for the cover, and the
            // same rule applies to image pages below.
            if (!TextUtils.isEmpty(mDataPicList.get(position).getLocalPath())) {
                ImageLoadUtil.loadFileImage(mContext, new File(mDataPicList.get(position).getLocalPath()), img);
            } else {
                ImageLoadUtil.loadImage(mContext, mDataPicList.get(position).getImageUrl(), img);
            }
            videoInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String videoUrl = mDataPicList.get(position).getVideoUrl();
                    // An empty video URL falls back to the item's local path, so a video not yet
                    // uploaded still plays from the device.
                    if (TextUtils.isEmpty(mDataPicList.get(position).getVideoUrl())) {
                        videoUrl = mDataPicList.get(position).getLocalPath();
                    } else if (TextUtils.isEmpty(videoUrl)) {
                        videoUrl = "";
                    }
                    VideoDetailActivity.newInstance(mContext, videoUrl);
                }
            });
        } else {
            videoInfo.setVisibility(View.GONE);
            photoView.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(mDataPicList.get(position).getIndicationInfo())) {
                wikiRemarkTv.setVisibility(View.VISIBLE);
                wikiRemarkTv.setText(mDataPicList.get(position).getIndicationInfo());
            } else {
                wikiRemarkTv.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(mDataPicList.get(position).getLocalPath())) {
                ImageLoadUtil.loadFileImage(mContext, new File(mDataPicList.get(position).getLocalPath()), photoView);
            } else {
                // A null or empty URL passes this test but then fails the emptiness check below,
                // so nothing is loaded into the photo view.
                if (mShowWatermarkTag && (mDataPicList.get(position).getImageUrl() == null
                        || !mDataPicList.get(position).getImageUrl().contains("water-"))) {
                    if (!TextUtils.isEmpty(mDataPicList.get(position).getImageUrl())) {
                        // preload() fetches the bitmap without binding it to a view, so the
                        // listener is the only place the result reaches the PhotoView, through
                        // setDrawBitmap.
                        Glide.with(mContext)
                                .asBitmap()
                                .load(mDataPicList.get(position).getImageUrl())
                                .addListener(new RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                                Target<Bitmap> target, boolean isFirstResource) {
                                        // Returning false leaves failure handling to Glide, so the
                                        // page stays blank.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model,
                                                                   Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        setDrawBitmap(photoView, resource);
                                        return false;
                                    }
                                })
                                .preload();
                    }
                } else {
                    ImageLoadUtil.loadImage(mContext, mDataPicList.get(position).getImageUrl(), photoView);
                }
            }
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Copies the source into a new RGB_565 bitmap, which drops any alpha. It then draws the strip
     * logo on the same canvas and adds a language-specific corner logo scaled to a quarter of the
     * source width, anchored at the bottom-left. For example, a 1000-px-wide source with a 400x100
     * logo gives logoWidth 250 and logoHeight 62, since 62.5 is truncated.
     */
    private void setDrawBitmap(ImageView mImageView, Bitmap srcBitmap) {
        if (srcBitmap == null) {
            return;
        }
        // 创建画布
        Bitmap bitmap2 = Bitmap.createBitmap(srcBitmap.getWidth(), srcBitmap.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap2);
        // 画原图
        canvas.drawBitmap(srcBitmap, 0, 0, null);
        Bitmap waterBitmap;
        //获取logo尺寸
        if (CommonUtil.isChineseLanguage()) {
            waterBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ds_doctor_logo_ch);
        } else {
            waterBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ds_doctor_logo_en);
        }
        int logoWidth = (int) (srcBitmap.getWidth() * 0.25);
        int logoHeight = (int) (waterBitmap.getHeight() * 1.0f / waterBitmap.getWidth() * logoWidth);
        waterBitmap = Bitmap.createScaledBitmap(waterBitmap, logoWidth, logoHeight, true);
        // The logo's bottom edge meets the image's bottom edge, and top is clamped to 0 when the
        // scaled logo is taller than the image.
        int top = srcBitmap.getHeight() - waterBitmap.getHeight();
        if (top < 0) {
            top = 0;
        }
        // 画水印
        CommonUtil.drawStripLogo(mContext, canvas, srcBitmap);
        // The corner logo is drawn after drawStripLogo, so it sits on top of whatever the strip
        // call painted.
        canvas.drawBitmap(waterBitmap, 0, top, null);
        mImageView.setImageBitmap(bitmap2);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager destroy and recreate every page on notifyDataSetChanged
        // instead of keeping stale pages.
        return POSITION_NONE;
    }

}
