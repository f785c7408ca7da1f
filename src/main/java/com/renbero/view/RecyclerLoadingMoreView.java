/*
 * A loading-more item view that inflates its layout and meets the GalleryInfoView contract only by
 * storing the picture it is given and returning it and its root view.
 */
package com.renbero.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.renbero.R;
import com.renbero.bean.PictureInfo;

public class RecyclerLoadingMoreView extends RelativeLayout implements GalleryInfoView {
    protected View mView;
    protected PictureInfo mPictureItem;
    protected Context mContext;

    public RecyclerLoadingMoreView(Context context) {
        super(context);
        // init runs before mContext is set, so init has to use getContext() and not mContext.
        init(null);
        mContext = context;
    }

    public RecyclerLoadingMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
        mContext = context;
    }

    public RecyclerLoadingMoreView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
        mContext = context;
    }

    protected void init(AttributeSet attrs) {
        mView = inflate(getContext(), R.layout.view_recycle_loading_more, this);

    }

    @Override
    public void show(PictureInfo info, int position) {
        // Only stores the item for getItem; nothing on screen changes.
        mPictureItem = info;
    }

    @Override
    public PictureInfo getItem() {
        return mPictureItem;
    }

    @Override
    public View getItemView() {
        return mView;
    }
}
