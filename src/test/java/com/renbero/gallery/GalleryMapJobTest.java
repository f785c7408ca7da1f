/*
 * Covers the gallery map in two parts that need no live map. The first puts two located pictures
 * into the Store, hosts GalleryMapFragment in a bare activity, posts a RefreshMapEvent on the
 * default EventBus and waits for GalleryHttpUtil's shared picture list to be filled. The second
 * renders pictures through a ClusterManager and PictureMapRenderer on GalleryTestSupport.FakeMap,
 * then reads the centre pixel of each marker icon to tell which picture it shows and whether two
 * pictures at one place became a cluster.
 */
package com.renbero.gallery;

import static com.renbero.TestBackend.login;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.maps.android.clustering.ClusterManager;
import com.renbero.AppTestBase;
import com.renbero.TestBackend;
import com.renbero.bean.CategoryInfo;
import com.renbero.bean.PictureInfo;
import com.renbero.event.RefreshMapEvent;
import com.renbero.fragment.GalleryMapFragment;
import com.renbero.other.PictureMapRenderer;
import com.renbero.util.GalleryHttpUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

import stub.backend.Account;
import stub.backend.GalleryApi;
import stub.backend.Store;

/**
 * The gallery map loads the user's pictures (with their places) from the stand-in. Map
 * tiles need Google Play services, which are not here, so no map becomes ready; a map refresh
 * still loads the pictures, and the markers' renderer draws on a stand-in map.
 */
public class GalleryMapJobTest extends AppTestBase {

    @Test
    public void refreshLoadsAllPicturesWithTheirPlaces() throws Exception {
        Account user = login(Account.SUPPLIER);
        Store store = TestBackend.store();
        synchronized (store) {
            // Two pictures at different latitudes and the same longitude, so their order in the
            // loaded list can be told by latitude.
            for (String lat : new String[]{"31.23", "22.54"}) {
                JsonObject picture = new JsonObject();
                picture.addProperty("latitude", lat);
                picture.addProperty("longitude", "121.47");
                GalleryApi.addPicture(store, user, 0, picture);
            }
        }
        FragmentActivity host = start(FragmentActivity.class, new Intent());
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, GalleryMapFragment.newInstance()).commitNow();

        // Posting the event starts the load directly, without a map becoming ready.
        EventBus.getDefault().post(new RefreshMapEvent());

        // The list stays null until the load finishes, so its presence ends the wait.
        GalleryTestSupport.waitFor(() -> GalleryHttpUtil.getInstance().getAllPictureInfoList() != null);
        List<PictureInfo> pictures = GalleryHttpUtil.getInstance().getAllPictureInfoList();
        assertEquals(2, pictures.size());
        // The picture added last, at 22.54, comes first in the loaded list.
        assertEquals(22.54, pictures.get(0).getPosition().latitude, 0.001);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void markerAndClusterIconsShowTheirPictures() throws Exception {
        // The fake map needs no Play services; the native graphics mode lets the icons' pixels be
        // read.
        GalleryTestSupport.FakeMap fake = new GalleryTestSupport.FakeMap();
        FragmentActivity host = start(FragmentActivity.class, new Intent());
        ClusterManager<PictureInfo> manager = new ClusterManager<>(host, fake.map);
        PictureMapRenderer renderer = new PictureMapRenderer(host, fake.map, manager);
        manager.setRenderer(renderer);
        // One red picture far south, at -30.5, stays alone, while the two blue ones share 31.23
        // and are expected to form a cluster.
        PictureInfo alone = picture(0xff0000, "-30.5");
        manager.addItems(Arrays.asList(alone, picture(0x0000ff, "31.23"), picture(0x0000ff, "31.23")));
        // Clustering and rendering finish later, hence the polling below.
        manager.cluster();

        // The lone picture must get its own marker whose icon centre is its red colour.
        GalleryTestSupport.waitFor(() -> renderer.getMarker(alone) != null
                && fake.centre(renderer.getMarker(alone)) == Color.RED);
        // Some marker must belong to a cluster and show the blue pictures at its centre.
        GalleryTestSupport.waitFor(() -> fake.markers.values().stream().anyMatch(marker ->
                renderer.getCluster(marker) != null && fake.centre(marker) == Color.BLUE));
        // The cluster's badge shows its member count.
        TextView count = ReflectionHelpers.getField(ReflectionHelpers.getField(renderer, "mClusterIconGenerator"), "mTextView");
        // Two blue pictures share a place, so the badge must read 2.
        assertEquals("2", count.getText().toString());
    }

    /**
     * Builds a located picture whose URL is a local one-colour file, so the centre pixel of its
     * marker icon identifies it.
     */
    private static PictureInfo picture(int colour, String latitude) throws Exception {
        PictureInfo picture = new PictureInfo();
        picture.categoryInfo = new CategoryInfo();
        picture.generateUrl = pictureFile(colour, colour).getPath();
        picture.latitude = latitude;
        picture.longitude = "121.47";
        return picture;
    }
}
