/*
 * Works the gallery screens end to end against TestBackend's Store, driving views by clicks and
 * reading the Store to confirm each change. Screens are found by fragment tag (GalleryList,
 * GalleryDetail, GalleryMoveGroup) on the host activity's fragment manager. Waits go through
 * GalleryTestSupport.waitFor so delayed posts and backend replies get to run. Store reads are
 * wrapped in synchronized (store) while requests may be changing it. The tests cover a user's
 * groups and pictures, the preview screen's result, browsing by category into publishing, and
 * refusing a blank group name.
 */
package com.renbero.gallery;

import static com.renbero.TestBackend.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.activity.GalleryHomeActivity;
import com.renbero.activity.GalleryImagePreviewActivity;
import com.renbero.activity.PublishAskActivity;
import com.renbero.bean.PictureInfo;
import com.renbero.bean.PictureInfoGroup;
import com.renbero.fragment.GalleryImageListFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stub.backend.Account;
import stub.backend.GalleryApi;
import stub.backend.Picture;
import stub.backend.PictureGroup;
import stub.backend.Store;

/**
 * The picture gallery, as a new user works it from More's gallery entry
 * (GalleryHomeActivity), against the stand-in.
 */
@Config(qualifiers = "w360dp-h1400dp")
public class GalleryJobTest extends AppTestBase {

    /**
     * The test backend's shared Store; the helpers below lock on it before reading groups or
     * pictures.
     */
    private final Store store = TestBackend.store();

    @Test
    public void groupsUploadFavouriteMoveDeleteAndView() throws Exception {
        // Logs in as the supplier account, whose groups and pictures the gallery then loads.
        Account user = login(Account.SUPPLIER);
        FragmentActivity home = start(GalleryHomeActivity.class, new Intent());
        // All photos appearing marks the first load of the home screen as done, before any group
        // is created.
        TestBackend.idleUntil(() -> findText(home, "All photos") != null);
        createGroup(home, "Brass");
        createGroup(home, "Copper");
        // Finding both groups in the Store shows the creations reached the backend; group() fails
        // the test otherwise.
        PictureGroup brass = group(user, "Brass");
        PictureGroup copper = group(user, "Copper");

        // open Brass and upload two pictures from the phone's gallery
        clickText(home, "Brass");
        // Clicking a group shows its list under the GalleryList tag; fragment() fails the test if
        // it is absent.
        GalleryImageListFragment list = (GalleryImageListFragment) fragment(home, "GalleryList");
        // Each upload goes through the picker intent and a handed-in activity result, here with
        // two differently coloured files.
        upload(list, pictureFile(0xff8800, 0xff8800));
        upload(list, pictureFile(0x3366cc, 0x3366cc));
        RecyclerView grid = find(list.getView(), RecyclerView.class);
        // The grid must show both uploads before the Store count is checked.
        GalleryTestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 2);
        assertEquals(2, members(brass).size());

        // the newest first: open it, mark it a favourite
        GalleryTestSupport.clickItem(grid, 0);
        View detail = fragment(home, "GalleryDetail").getView();
        ViewPager pager = find(detail, ViewPager.class);
        GalleryTestSupport.page(pager, 0).findViewById(R.id.menu_favorite).performClick();
        Picture kept = members(brass).get(0);
        // The favourite flag is polled under the Store lock, since the request finishes later.
        GalleryTestSupport.waitFor(() -> synced(() -> kept.favorite));

        // move the other one to Copper, then delete it there
        pager.setCurrentItem(1, false);
        GalleryTestSupport.page(pager, 1).findViewById(R.id.menu_moveto).performClick();
        GalleryTestSupport.idle();
        // The move screen must offer Copper but not Brass, the group the picture is already in.
        View move = fragment(home, "GalleryMoveGroup").getView();
        GalleryTestSupport.waitFor(() -> findText(move, "Copper") != null);
        assertEquals(null, findText(move, "Brass"));
        clickText(move, "Copper");
        // Waits on both counts so the move is known to remove from Brass as well as add to Copper.
        GalleryTestSupport.waitFor(() -> members(copper).size() == 1 && members(brass).size() == 1);
        Picture moved = members(copper).get(0);

        // After the move, Copper's list replaces Brass's under the same tag, so this waits until
        // the tag resolves to a different fragment.
        GalleryTestSupport.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("GalleryList") != list);
        GalleryImageListFragment copperList = (GalleryImageListFragment) fragment(home, "GalleryList");
        RecyclerView copperGrid = find(copperList.getView(), RecyclerView.class);
        GalleryTestSupport.waitFor(() -> copperGrid.getAdapter().getItemCount() == 1);
        // In edit mode the item click selects the picture instead of opening it, and the delete
        // then needs confirming in a dialog.
        copperList.getView().findViewById(R.id.toolbar_edit).performClick();
        GalleryTestSupport.clickItem(copperGrid, 0);
        copperList.getView().findViewById(R.id.bottom_menu_delete_ll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.center_dialog_confirm).performClick();
        // Deletion is checked first on the Store's deleted flag, then on the emptied grid.
        GalleryTestSupport.waitFor(() -> synced(() -> moved.deleted));
        GalleryTestSupport.waitFor(() -> copperGrid.getAdapter().getItemCount() == 0);
        // The Brass picture must survive the other picture's move and deletion with its favourite
        // still set.
        assertTrue(members(brass).contains(kept) && kept.favorite);

        // reopen the gallery and view the remaining picture full size
        FragmentActivity again = start(GalleryHomeActivity.class, new Intent());
        GalleryTestSupport.waitFor(() -> findText(again, "Brass") != null);
        clickText(again, "Brass");
        RecyclerView grid2 = find(fragment(again, "GalleryList").getView(), RecyclerView.class);
        GalleryTestSupport.waitFor(() -> grid2.getAdapter().getItemCount() == 1);
        GalleryTestSupport.clickItem(grid2, 0);
        ViewPager pager2 = find(fragment(again, "GalleryDetail").getView(), ViewPager.class);
        GalleryTestSupport.page(pager2, 0).findViewById(R.id.photo_view).performClick();
        // The title 1 / 1 shows the remaining picture is the only page of the full-size viewer.
        Activity viewer = next(GalleryImagePreviewActivity.class);
        assertEquals("1 / 1", ((TextView) viewer.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void previewStartedByItsLauncherHandsTheLastPageBack() {
        // Only the URLs are set; the test needs three pages, not their images.
        PictureInfoGroup group = new PictureInfoGroup(new ArrayList<>());
        for (int i = 0; i < 3; i++) {
            PictureInfo picture = new PictureInfo();
            picture.generateUrl = "http://127.0.0.1:1/files/" + i + ".jpg";
            group.pictureInfos.add(picture);
        }
        Activity caller = start(FragmentActivity.class, new Intent());
        // The launch is caught on the caller's shadow and its intent replayed to start the
        // preview, as Robolectric does not start it by itself.
        GalleryImagePreviewActivity.start(caller, group, 0);
        ShadowActivity.IntentForResult sent = shadowOf(caller).getNextStartedActivityForResult();
        Activity preview = start(GalleryImagePreviewActivity.class, sent.intent);
        ((ViewPager) preview.findViewById(R.id.viewpager_preview)).setCurrentItem(2, false);
        // Moving to the last page, index 2, and pressing back must hand that index to the
        // launcher.
        click(preview, R.id.toolbar_back);

        // Android hands a result back only to a request code of 0 or more.
        assertEquals(GalleryImagePreviewActivity.REQUEST_CODE_PREVIEW, sent.requestCode);
        // The -1 default would show up if the extra were missing.
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        assertEquals(2, shadowOf(preview).getResultIntent().getIntExtra(GalleryImagePreviewActivity.EXTRA_LAST_INDEX, -1));
    }

    @Test
    public void categoryTabListsPicturesAndChosenOnesArePublished() throws Exception {
        Account user = login(Account.SUPPLIER);
        // The picture is put straight into the Store, under its lock, with the category ids that
        // the category tab then lists it by.
        synchronized (store) {
            JsonObject picture = new JsonObject();
            picture.addProperty("categoryId", 134);
            picture.addProperty("subCategoryId", 1341);
            GalleryApi.addPicture(store, user, 0, picture);
        }
        FragmentActivity home = start(GalleryHomeActivity.class, new Intent());
        // category_tab_2 switches the home screen to browsing by category, where Copper and its
        // sub-category must appear.
        home.findViewById(R.id.category_tab_2).performClick();
        GalleryTestSupport.waitFor(() -> findText(home, "Copper") != null);
        clickText(home, "Copper");
        clickText(home, "Bare Bright Copper");
        GalleryImageListFragment list = (GalleryImageListFragment) fragment(home, "GalleryList");
        RecyclerView grid = find(list.getView(), RecyclerView.class);
        GalleryTestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 1);

        // Selecting the picture in edit mode and pressing send must lead to PublishAskActivity
        // being started.
        list.getView().findViewById(R.id.toolbar_edit).performClick();
        GalleryTestSupport.clickItem(grid, 0);
        list.getView().findViewById(R.id.bottom_menu_send_ll).performClick();

        started(PublishAskActivity.class);
    }

    @Test
    public void emptyGroupNameIsRefusedWithTheScreensMessage() throws Exception {
        // A name of two spaces checks that whitespace alone counts as empty.
        Account user = login(Account.SUPPLIER);
        FragmentActivity home = start(GalleryHomeActivity.class, new Intent());
        TestBackend.idleUntil(() -> findText(home, "All photos") != null);

        AlertDialog dialog = nameDialog(home, "  ");

        // The tip toast must appear and the dialog stay open so the name can be corrected.
        assertToast(home.getString(R.string.enter_group_name_tip));
        assertTrue(dialog.isShowing());
        // Every group in the Store is checked, so a custom group created under any name still
        // fails the test.
        synchronized (store) {
            for (PictureGroup g : store.pictureGroups.values()) {
                assertFalse(g.accountId == user.id && PictureGroup.CUSTOM.equals(g.kind));
            }
        }
    }

    /**
     * Opens the create-group dialog, types the name and presses the positive button, returning the
     * dialog so callers can check whether it stays open.
     */
    private AlertDialog nameDialog(FragmentActivity home, String name) {
        home.findViewById(R.id.menu_create_group).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    private void createGroup(FragmentActivity home, String name) {
        nameDialog(home, name);
        // Returns only once the new name shows on the home screen.
        GalleryTestSupport.waitFor(() -> findText(home, name) != null);
    }

    private static Fragment fragment(FragmentActivity activity, String tag) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // The tag doubles as the failure message.
        assertNotNull(tag, f);
        return f;
    }

    /** The phone's gallery hands back a picture file. */
    private static void upload(GalleryImageListFragment list, File file) {
        list.getView().findViewById(R.id.toolbar_upload).performClick();
        // The upload click must start a content picker for a result; this reads that request and
        // checks its action.
        Intent pick = shadowOf(list.getActivity()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The picker's reply is handed straight to the fragment, with the file's URI as the picked
        // data.
        list.onActivityResult(1001, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private PictureGroup group(Account user, String name) {
        synchronized (store) {
            for (PictureGroup g : store.pictureGroups.values()) {
                if (g.accountId == user.id && name.equals(g.name)) {
                    return g;
                }
            }
        }
        // Fails the test when the user has no group of that name.
        throw new AssertionError("no group " + name);
    }

    /** The group's pictures on the stand-in, newest first. */
    private List<Picture> members(PictureGroup g) {
        synchronized (store) {
            // Takes all of the account's pictures in the backend's order and keeps only those the
            // group lists.
            List<Picture> out = GalleryApi.pictures(store, g.accountId);
            out.removeIf(p -> !g.pictureIds.contains(p.id));
            return out;
        }
    }

    /**
     * Runs the check under the Store lock, so fields such as favorite and deleted are read
     * consistently with the backend's changes.
     */
    private boolean synced(java.util.function.BooleanSupplier check) {
        synchronized (store) {
            return check.getAsBoolean();
        }
    }
}
