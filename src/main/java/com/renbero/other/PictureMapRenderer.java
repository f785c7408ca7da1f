package com.renbero.other;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renbero.R;
import com.renbero.bean.PictureInfo;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;

/**
 * Draws a single PictureInfo as its picture in a framed icon, and a cluster as one member's
 * picture plus the item count.
 */
public class PictureMapRenderer extends DefaultClusterRenderer<PictureInfo> {
    private Context mContext;

    private ImageView mImageView;
    private int mDimension;
    private IconGenerator mIconGenerator;

    private IconGenerator mClusterIconGenerator;
    private ImageView mClusterImageView;

    public PictureMapRenderer(Context context, GoogleMap map, ClusterManager<PictureInfo> clusterManager) {
        // The application context is used here and for Glide, so the renderer does not hold on to
        // an Activity.
        super(context.getApplicationContext(), map, clusterManager);
        mContext = context.getApplicationContext();

        mIconGenerator = new IconGenerator(mContext);
        mClusterIconGenerator = new IconGenerator(mContext);

        // The cluster icon uses this layout. Its R.id.image view shows the picture, and
        // makeIcon(text) adds the count.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_picture_map_profile, null);
        mClusterIconGenerator.setContentView(view);
        mClusterImageView = view.findViewById(R.id.image);

        // The single-item icon is a bare square ImageView sized by picture_map_profile and inset
        // on all sides by the padding dimension.
        mImageView = new ImageView(mContext);
        mDimension = (int) mContext.getResources().getDimension(R.dimen.picture_map_profile);
        mImageView.setLayoutParams(new ViewGroup.LayoutParams(mDimension, mDimension));
        int padding = (int) mContext.getResources().getDimension(R.dimen.picture_map_profile_padding);
        mImageView.setPadding(padding, padding, padding, padding);
        mIconGenerator.setContentView(mImageView);
    }

    @Override
    protected void onBeforeClusterItemRendered(PictureInfo picturePerson, MarkerOptions markerOptions) {
        // Draw a single picture.
        // Set the info window to show its category.
        if (picturePerson.categoryInfo != null) {
            // Items without categoryInfo get neither an icon nor a title here, so they keep the
            // default marker.
            markerOptions.icon(getItemIcon(picturePerson)).title(picturePerson.categoryInfo.toString());
        }
    }

    @Override
    protected void onClusterItemUpdated(PictureInfo item, Marker marker) {
        // Same implementation as onBeforeClusterItemRendered() (to update cached markers)
        marker.setIcon(getItemIcon(item));
        // The icon is always refreshed, but the title changes only when a category is present.
        if (item.categoryInfo != null) {
            marker.setTitle(item.categoryInfo.toString());
        }
    }

    /**
     * One ImageView and one IconGenerator serve every item. The returned icon shows the picture
     * only when Glide has it at hand; otherwise it is an empty frame, and the item's marker gets
     * the picture's icon once the picture is loaded.
     */
    private BitmapDescriptor getItemIcon(final PictureInfo picturePerson) {
        mImageView.setImageDrawable(null);
        // A software bitmap, since the icon is drawn on a bitmap's canvas.
        Glide.with(mContext).load(picturePerson.generateUrl).disallowHardwareConfig().into(new CustomTarget<Drawable>(mDimension, mDimension) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                mImageView.setImageDrawable(resource);
                Marker marker = getMarker(picturePerson);
                if (marker != null) {
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(mIconGenerator.makeIcon()));
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        Bitmap icon = mIconGenerator.makeIcon();
        return BitmapDescriptorFactory.fromBitmap(icon);
    }

    @Override
    protected void onBeforeClusterRendered(Cluster<PictureInfo> cluster, MarkerOptions markerOptions) {
        // Draw multiple pictures.
        markerOptions.icon(getClusterIcon(cluster));
    }

    @Override
    protected void onClusterUpdated(Cluster<PictureInfo> cluster, Marker marker) {
        // Same implementation as onBeforeClusterRendered() (to update cached markers)
        marker.setIcon(getClusterIcon(cluster));
    }

    private BitmapDescriptor getClusterIcon(final Cluster<PictureInfo> cluster) {
        // Uses the first member with a non-empty generateUrl. If there is none, the last member's
        // URL goes to Glide, and for an empty cluster it stays null.
        String generateUrl = null;
        for (PictureInfo pictureInfo : cluster.getItems()) {
            generateUrl = pictureInfo.generateUrl;
            if (!TextUtils.isEmpty(generateUrl)) {
                break;
            }
        }
        // thumbnail(0.1f) asks Glide to show a copy at 10% size first. As for a single item, the
        // icon made here is an empty frame until the picture is loaded, and the cluster's marker
        // then gets the picture's icon.
        mClusterImageView.setImageDrawable(null);
        Glide.with(mContext).load(generateUrl).thumbnail(0.1f).disallowHardwareConfig().into(new CustomTarget<Drawable>(mDimension, mDimension) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                mClusterImageView.setImageDrawable(resource);
                Marker marker = getMarker(cluster);
                if (marker != null) {
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(mClusterIconGenerator.makeIcon(String.valueOf(cluster.getSize()))));
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        // The badge text is the member count, so a cluster of 12 items shows "12".
        Bitmap icon = mClusterIconGenerator.makeIcon(String.valueOf(cluster.getSize()));
        return BitmapDescriptorFactory.fromBitmap(icon);
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster cluster) {
        // Render as a cluster only when it holds more than one item.
        return cluster.getSize() > 1;
    }
}
