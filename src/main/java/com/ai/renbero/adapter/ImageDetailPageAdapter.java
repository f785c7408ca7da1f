/*
 * Pages through a list of PublishItemBean pictures in a ViewPager, showing one zoomable PhotoView
 * per page with an optional remark line. instantiateItem takes the image from a local file path
 * first. Failing that, when watermarking is on and the URL is empty or lacks "water-", Glide loads
 * a bitmap that setDrawBitmap copies and stamps with tiled app-name text from drawStripLogo and a
 * logo. Otherwise the URL is loaded unchanged. Each page's root view doubles as its key object,
 * which isViewFromObject and destroyItem rely on.
 */
package com.ai.renbero.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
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

import com.ai.renbero.R;
import com.ai.renbero.bean.PublishItemBean;
import com.ai.renbero.common.DensityUtil;
import com.ai.renbero.util.CommonUtil;
import com.ai.renbero.util.ImageLoadUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.util.List;

public class ImageDetailPageAdapter extends PagerAdapter {
    private Context mContext;
    private List<PublishItemBean> mDataPicList;
    /**
     * When true, remote images whose URL has no "water-" marker get a watermark drawn on the
     * device.
     */
    private boolean mShowWatermarkTag;

    public ImageDetailPageAdapter(Context context, List<PublishItemBean> dataPicList, boolean showWatermarkTag) {
        mContext = context;
        mDataPicList = dataPicList;
        mShowWatermarkTag = showWatermarkTag;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the ViewPager drop and recreate every page on notifyDataSetChanged,
        // so any list edit shows.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mDataPicList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so the key and the view are the same
        // object.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without a parent, so the root layout params from the XML are not applied; the
        // view is added to the container further down.
        View contentView =   LayoutInflater.from(mContext).inflate(R.layout.ai_item_image_detail,null);
        RelativeLayout videoInfoLayout = (RelativeLayout) contentView.findViewById(R.id.video_info_rl);
        final PhotoView photoView = (PhotoView)contentView.findViewById(R.id.show_img);
        TextView wikiRemarkTv = (TextView) contentView.findViewById(R.id.wiki_remark_tv);
        videoInfoLayout.setVisibility(View.GONE);
        photoView.setVisibility(View.VISIBLE);


        // The remark line shows only when the indication info is non-empty.
        if(!TextUtils.isEmpty(mDataPicList.get(position).getIndicationInfo())){
            wikiRemarkTv.setVisibility(View.VISIBLE);
            wikiRemarkTv.setText(mDataPicList.get(position).getIndicationInfo());
        }else {
            wikiRemarkTv.setVisibility(View.GONE);
        }

        // A local path takes priority over the URL and is never watermarked.
        if(!TextUtils.isEmpty(mDataPicList.get(position).getLocalPath())){
            ImageLoadUtil.loadFileImage(mContext,new File(mDataPicList.get(position).getLocalPath()),photoView);
        }else {
            // Watermark branch: watermarking is on and the URL is empty or lacks the "water-"
            // marker. An empty URL in this branch loads nothing.
            if(mShowWatermarkTag && (TextUtils.isEmpty(mDataPicList.get(position).getImageUrl()) || !mDataPicList.get(position).getImageUrl().contains("water-"))){
                if(!TextUtils.isEmpty(mDataPicList.get(position).getImageUrl())){
                    // preload() gives Glide no view target, so onResourceReady is the only place
                    // the image reaches the PhotoView.
                    Glide.with(mContext).asBitmap().load(mDataPicList.get(position).getImageUrl()).addListener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false leaves failure handling to Glide, and the page stays
                            // without an image.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                            setDrawBitmap(photoView, resource);

                            // false keeps Glide's normal handling of the resource after the
                            // watermarked copy is shown.
                            return false;
                        }
                    }).preload();

                }
            }else {
                ImageLoadUtil.loadImage(mContext,mDataPicList.get(position).getImageUrl(),photoView);
            }
        }
        container.addView(contentView);
        return contentView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }

    /**
     * Draws the tiled app-name watermark and the logo onto a copy of the image and shows it.
     * @param imageView
     * @param resource
     */
    private void setDrawBitmap(ImageView imageView, Bitmap resource) {
        if (resource == null) return;
        // The copy uses RGB_565, which has no alpha channel, so transparent parts of the source
        // come out opaque.
        Bitmap bitmap = Bitmap.createBitmap(resource.getWidth(), resource.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);

        canvas.drawBitmap(resource, 0f, 0f, null);

        Bitmap mSymbolBitmap ;
        if(CommonUtil.isChineseLanguage()){
            mSymbolBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ds_doctor_logo_ch);
        }else {
            mSymbolBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ds_doctor_logo_en);
        }

        // The logo width is a quarter of the image width, and its height keeps the aspect ratio:
        // an 800 px image with a 400x100 logo gives 200x50.
        int targetSymbolWidth = (int) (bitmap.getWidth() * 0.25);
        int targetSymbolHeight = (int) (mSymbolBitmap.getHeight() * 1.0f / mSymbolBitmap.getWidth() * targetSymbolWidth);
        mSymbolBitmap = Bitmap.createScaledBitmap(mSymbolBitmap, targetSymbolWidth, targetSymbolHeight, true);

        // Places the logo in the bottom-left corner, clamped to 0 when the logo is taller than the
        // image.
        int top = bitmap.getHeight() - mSymbolBitmap.getHeight();
        if (top < 0) {
            top = 0;
        }

        // The strip text is drawn first so the logo sits on top of it.
        drawStripLogo(mContext, canvas, bitmap);

        canvas.drawBitmap(mSymbolBitmap, 0, top, null);

        imageView.setImageBitmap(bitmap);
    }

    public static void drawStripLogo(Context context, Canvas canvas, Bitmap bitmap) {
        String content = context.getString(R.string.app_name);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#80FFFFFF"));
        paint.setAntiAlias(true);
        // The base text size is 40, or 36 outside Chinese, scaled by image width over window
        // width: a 2160 px image on a 1080 px window gives 80.
        int scale = 40;
        if(!CommonUtil.isChineseLanguage()){
            scale = 36;
        }
        paint.setTextSize((int) (scale  * 1.0f * bitmap.getWidth() / (DensityUtil.getWindowWidth()) * 1.0f));
        float stringWidth = paint.measureText(content);

        // save and restore undo the -25 degree rotation about the origin, so the caller's later
        // drawing is not rotated.
        canvas.save();
        canvas.rotate(-25);

        // 求得新图的对角线长度
        int diagonal = (int) Math.sqrt(bitmap.getWidth() * bitmap.getWidth() + bitmap.getHeight() * bitmap.getHeight());

        // Rows are a fifth of the diagonal apart and start one step down: an 800x600 image gives a
        // diagonal of 1000 and rows at 200, 400, 600, 800 and 1000.
        int stepY = diagonal / 5;

        int ty = stepY; // 摆动的y轴高度
        int i = 0;      // 摆动的步进
        while (ty <= diagonal) {
            // Each row begins at x equal to minus the image width, left of the image.
            float tx = -bitmap.getWidth();
            // odd rows start shifted by one text width
            float step = stringWidth * (i % 2);
            // Even rows start at that x and odd rows one text width further. After the first copy,
            // tx advances two text widths, leaving a text-width gap, until it reaches the image
            // width.
            while ((tx += step) < bitmap.getWidth()) {
                canvas.drawText(content, tx, ty, paint);
                step = stringWidth * 2;
            }
            ty += stepY;
            i++;
        }

        canvas.restore();
    }



}
