/*
 * Builds one square thumbnail per file inside a horizontal LinearLayout, loading each file's cover
 * image or, if there is none, its own url. A tap first highlights that thumbnail, then reports its
 * index to the callback. setSelect dims every other child to half opacity and can also be called
 * from outside.
 */
package com.renbero.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renbero.bean.AskCoverFileDTO;
import com.renbero.common.DensityUtil;
import com.renbero.util.ImageLoadUtil;

import java.util.List;

/**
 * A strip of thumbnails of the pictures and videos of one goods item; the chosen one is shown
 * fully opaque, and a tap reports its index.
 */
public class GoodsGalleryView extends HorizontalScrollView {
    /**
     * The scroll view's only child; all thumbnails are added to it.
     */
    private final LinearLayout mContainer;

    public GoodsGalleryView(Context context) {
        this(context, null);
    }

    public GoodsGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mContainer);
    }

    public void initView(List<AskCoverFileDTO> list, final Callback callback) {
        // Every call rebuilds the strip. A null list leaves it empty.
        mContainer.removeAllViews();
        if (list == null) {
            return;
        }
        // Each thumbnail is 48 dp square with 4 dp on every side, so it takes 56 dp of width.
        int size = DensityUtil.dp2px(getContext(), 48);
        int margin = DensityUtil.dp2px(getContext(), 4);
        for (int i = 0; i < list.size(); i++) {
            AskCoverFileDTO file = list.get(i);
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            mContainer.addView(imageView, params);
            // The cover is used when present. An empty or null cover falls back to getUrl.
            String url = TextUtils.isEmpty(file.getCoverUrl()) ? file.getUrl() : file.getCoverUrl();
            ImageLoadUtil.loadImageWithHolder(getContext(), url, imageView);
            // A final copy of the loop index for the listener.
            final int index = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The highlight changes before the callback runs, so the callback already sees
                    // the new selection.
                    setSelect(index);
                    if (callback != null) {
                        callback.onItemSelect(index);
                    }
                }
            });
        }
        // Starts with the first item selected. An empty list leaves nothing to mark.
        setSelect(0);
    }

    /**
     * An index outside 0 to childCount minus 1 leaves every thumbnail at 0.5 opacity.
     */
    public void setSelect(int index) {
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            mContainer.getChildAt(i).setAlpha(i == index ? 1f : 0.5f);
        }
    }

    public interface Callback {
        void onItemSelect(int index);
    }
}
