package com.renbero.gallery;

import static com.renbero.TestBackend.login;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.renbero.AppTestBase;
import com.renbero.TestBackend;
import com.renbero.bean.PictureInfo;
import com.renbero.event.RefreshMapEvent;
import com.renbero.fragment.GalleryMapFragment;
import com.renbero.util.GalleryHttpUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.List;

import stub.backend.Account;
import stub.backend.GalleryApi;
import stub.backend.Store;

/**
 * The gallery map loads the user's pictures (with their places) from the stand-in. Map
 * tiles need Google Play services, which are not here, so no map becomes ready; a map refresh
 * still loads the pictures.
 */
public class GalleryMapJobTest extends AppTestBase {

    @Test
    public void refreshLoadsAllPicturesWithTheirPlaces() throws Exception {
        Account user = login(Account.SUPPLIER);
        Store store = TestBackend.store();
        synchronized (store) {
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

        EventBus.getDefault().post(new RefreshMapEvent());

        GalleryTestSupport.waitFor(() -> GalleryHttpUtil.getInstance().getAllPictureInfoList() != null);
        List<PictureInfo> pictures = GalleryHttpUtil.getInstance().getAllPictureInfoList();
        assertEquals(2, pictures.size());
        assertEquals(22.54, pictures.get(0).getPosition().latitude, 0.001);
    }
}
