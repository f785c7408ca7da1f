/*
 * Builds the pages of a ViewPager preview, one PhotoView page per PictureInfo, marking video items
 * with a play badge. The list is held by reference, and a null list gives zero pages. Each page
 * view is both the object returned by instantiateItem and the view matched in isViewFromObject,
 * and destroyItem removes it again. A tap on the image reports that page's item to the
 * ClickListener, if one is set.
 */
package com.renbero.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.renbero.R;
import com.renbero.bean.PictureInfo;
import com.renbero.util.ImageLoadUtil;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.util.List;

public class GalleryPreviewAdapter extends PagerAdapter {
    private Context mContext;
    private List<PictureInfo> mPictureInfoList;
    private ClickListener mClickListener;

    public GalleryPreviewAdapter(Context context, List<PictureInfo> imagelist) {
        mContext = context;
        mPictureInfoList = imagelist;
    }

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        FrameLayout view = (FrameLayout) LayoutInflater.from(mContext).inflate(R.layout.item_gallery_preview, null, false);
        PhotoView photoView = view.findViewById(R.id.photo_view);
        ImageView videoPlayImg = view.findViewById(R.id.video_play_img);
        videoPlayImg.setVisibility(View.GONE);
        // A non-empty local path takes priority over any remote URL. For a local file the video
        // badge depends on the path ending in mp4 or MP4, not on getExt.
        if (!TextUtils.isEmpty(mPictureInfoList.get(position).localPicPath)) {
            if(mPictureInfoList.get(position).localPicPath.endsWith("mp4") || mPictureInfoList.get(position).localPicPath.endsWith("MP4")) {
                videoPlayImg.setVisibility(View.VISIBLE);
            }
            ImageLoadUtil.loadFileImage(mContext, new File(mPictureInfoList.get(position).localPicPath), photoView);
        } else {
            // For a remote video the cover URL is tried first and then generateUrl. If both are
            // empty, the PhotoView is left without an image.
            if("mp4".equals(mPictureInfoList.get(position).getExt()) || "MP4".equals(mPictureInfoList.get(position).getExt())) {
                videoPlayImg.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(mPictureInfoList.get(position).getCoverUrl())) {
                    Glide.with(mContext).asBitmap().load(mPictureInfoList.get(position).getCoverUrl()).into(photoView);
                }else if(!TextUtils.isEmpty(mPictureInfoList.get(position).generateUrl)) {
                    Glide.with(mContext).asBitmap().load(mPictureInfoList.get(position).generateUrl).into(photoView);
                }
            } else {
                if(!TextUtils.isEmpty(mPictureInfoList.get(position).generateUrl)) {
                    Glide.with(mContext).asBitmap().load(mPictureInfoList.get(position).generateUrl).into(photoView);
                }
            }
        }

        container.addView(view);
        // The page index is stored on the PhotoView as its tag, and the click listener below
        // reports the item at the position fixed when the page was created.
        photoView.setTag(position);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClickListener != null) {
                    mClickListener.onClickImage(mPictureInfoList.get(position));
                }
            }
        });
        return view;
    }

    @Override
    public int getCount() {
        return (mPictureInfoList == null) ? 0 : mPictureInfoList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * POSITION_NONE makes the ViewPager destroy and recreate every page on notifyDataSetChanged,
     * so a changed list is always shown anew.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public interface ClickListener {
        void onClickImage(PictureInfo pictureInfo);
    }
}
