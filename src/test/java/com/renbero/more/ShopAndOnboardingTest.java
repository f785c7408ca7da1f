/*
 * Covers a supplier applying for their own shop, the meeting-verification form, and the older
 * category-follow onboarding screens. Each test logs in through TestBackend and then checks both
 * the screens and the server's store, such as shop status, followed categories and push flags.
 * Writes go through the app's requests, and the test waits on the store or on a screen finishing.
 */
package com.renbero.more;

import static com.renbero.TestBackend.account;
import static com.renbero.TestBackend.idleUntil;
import static com.renbero.TestBackend.login;
import static com.renbero.TestBackend.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.activity.FirstAddCategoryActivity;
import com.renbero.activity.FirstAttentionActivity;
import com.renbero.activity.HomeActivity;
import com.renbero.activity.MeetingAddInfoActivity;
import com.renbero.activity.ShopApplyActivity;
import com.renbero.activity.WantedActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


import stub.backend.Account;
import stub.backend.Shop;

/**
 * Applying for one's own shop, the meeting-verification info, and the old
 * first-login category onboarding and category screen.
 */
@Config(qualifiers = "w360dp-h900dp")
public class ShopAndOnboardingTest extends AppTestBase {

    @Test
    public void supplierAppliesForAShopAndSeesItInTheShopList() throws Exception {
        Account seller = login(Account.SUPPLIER);
        HomeActivity home = startHome();
        Fragment more = MoreTestSupport.more(home);
        View apply = more.getView().findViewById(R.id.shop_apply_ll);
        // The apply row must be shown and measured before the click, since it only appears once
        // the page has loaded.
        idleUntil(() -> apply.isShown() && apply.getWidth() > 0 && apply.getHeight() > 0);
        click(more.getView(), R.id.shop_apply_ll);
        ShopApplyActivity form = next(ShopApplyActivity.class);

        ((EditText) form.findViewById(R.id.factory_numb_edit)).setText("2");
        click(form, R.id.total_employees_rl);
        // Item 1 of the employee-count list is chosen, and the year-established dialog is
        // confirmed as it opens.
        MoreTestSupport.choose(ShadowDialog.getLatestDialog(), 1);
        click(form, R.id.year_establish_rl);
        MoreTestSupport.press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        ((EditText) form.findViewById(R.id.enterprise_profile_edit)).setText("Copper and brass scrap since 2005");
        click(form, R.id.submit_tv);
        // Every text field is filled but no picture is added, so submitting is refused.
        assertToast(form.getString(R.string.toast_choose_at_least_one_img));

        // Reading storage is granted so that the picture slot goes straight to picking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView pictures = form.findViewById(R.id.img_recycler_view);
        click(pictures.getChildAt(0), R.id.apply_img);
        pickPicture();
        click(form, R.id.submit_tv);
        // The form closes once the server accepts the application.
        idleUntil(form::isFinishing);

        Shop shop = store().shopOf(seller.id);
        // Right after submitting, the stored shop has OK status and holds the one picture.
        assertEquals(Shop.OK, shop.shopStatus);
        assertEquals(1, shop.pictures.size());
        TextView mine = more.getView().findViewById(R.id.shop_title_tv);
        // The More tab's shop row switches to the own-shop title after the update.
        idleUntil(() -> more.getString(R.string.shop_of_mine).equals(mine.getText().toString()));

        // The shop list of the Quote tab (another buyer's view) shows it.
        login(Account.BUYER);
        // Logging in as a buyer replaces the session; page 0 is the Quote tab, whose shop list
        // must show the new shop by name.
        Fragment quote = MoreTestSupport.tab(startHome(), R.id.menu_quote, 0);
        click(quote.getView(), R.id.shop_title_tv);
        idleUntil(() -> findText(quote.getView(), shop.shopName) != null);
    }

    @Test
    public void meetingVerificationInfoIsAskedOnceAndSent() throws Exception {
        Account user = account(Account.BUYER);
        // appVersion 2 on the account makes Home open the meeting-verification form when it
        // starts.
        user.appVersion = 2;
        login(user);
        start(HomeActivity.class, new Intent());
        MeetingAddInfoActivity form = next(MeetingAddInfoActivity.class);
        click(form, R.id.submit_tv);
        // An empty submit is refused with the first-name toast.
        assertToast(form.getString(R.string.please_enter_first_name));

        ((EditText) form.findViewById(R.id.first_name_edit)).setText("Mei");
        ((EditText) form.findViewById(R.id.last_name_edit)).setText("Chen");
        click(form, R.id.submit_tv);
        idleUntil(form::isFinishing);
        // Once the names are sent, meetingVerify becomes 1 on the record.
        assertEquals(1, user.meetingVerify);
        assertEquals("Mei", user.firstName);
    }

    @Test
    public void oldOnboardingFollowsCategoriesAndManagesThem() throws Exception {
        Account user = login(Account.BUYER);
        FirstAttentionActivity first = start(FirstAttentionActivity.class,
                new Intent());
        RecyclerView list = first.findViewById(R.id.recycler_view);
        // Five category rows load, and confirming without any taps follows all five, as the store
        // count shows.
        idleUntil(() -> list.getChildCount() == 5);
        click(first, R.id.confirm_next_tv);
        WantedActivity wanted = next(WantedActivity.class);
        assertEquals(5, store().wantedCategoryIds(user.id).size());

        ListView rows = wanted.findViewById(R.id.wanted_category_list_view);
        idleUntil(() -> rows.getChildCount() == 5);
        Switch push = rows.getChildAt(0).findViewById(R.id.wanted_switch);
        // The push switch starts on; pressing it sets pushSwitch to 1 on that followed category in
        // the store.
        assertTrue(push.isChecked());
        push.setPressed(true);
        push.performClick();
        idleUntil(() -> store().wanted.stream()
                .anyMatch(w -> w.accountId == user.id && w.pushSwitch == 1));

        click(rows.getChildAt(0), R.id.remove_tv);
        // Removing asks for confirmation, and four followed categories remain afterwards.
        MoreTestSupport.press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        idleUntil(() -> store().wantedCategoryIds(user.id).size() == 4);

        // "Add" offers the category not followed any more.
        click(wanted, R.id.top_add_tv);
        FirstAddCategoryActivity add = next(FirstAddCategoryActivity.class);
        RecyclerView grid = add.findViewById(R.id.category_recycler_view);
        // Only the category just removed is offered, so the grid holds one row and choose-all
        // follows it again, bringing the count back to five.
        idleUntil(() -> grid.getChildCount() == 1);
        click(add, R.id.choose_all_ll);
        click(add, R.id.confirm_next_tv);
        idleUntil(() -> store().wantedCategoryIds(user.id).size() == 5);
    }

    @Test
    public void leavingTheCategoriesBeforeTheirListArrivesOpensNothing() throws Exception {
        login(Account.BUYER);
        // The categories screen runs through its whole lifecycle before any of its requests can
        // answer.
        Robolectric.buildActivity(WantedActivity.class, new Intent()).setup().pause().stop().destroy();
        // The answers in flight would reach the left screen within this time.
        long end = System.currentTimeMillis() + 2000;
        idleUntil(() -> System.currentTimeMillis() > end);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The checks run after the wait, so neither a new screen nor a toast appeared from answers
        // reaching the closed screen.
        assertNull(toast());
    }
}
