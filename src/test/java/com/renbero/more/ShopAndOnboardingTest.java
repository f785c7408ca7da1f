package com.renbero.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.activity.FirstAddCategoryActivity;
import com.renbero.activity.FirstAttentionActivity;
import com.renbero.activity.HomeActivity;
import com.renbero.activity.MeetingAddInfoActivity;
import com.renbero.activity.ShopApplyActivity;
import com.renbero.activity.WantedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import stub.backend.Account;
import stub.backend.Shop;

/**
 * Jobs 49, 51 and 56: applying for one's own shop, the meeting-verification info, and the old
 * first-login category onboarding.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class ShopAndOnboardingTest {

    @Test
    public void supplierAppliesForAShopAndSeesItInTheShopList() throws Exception {
        Account seller = MoreTestSupport.login(Account.SUPPLIER);
        HomeActivity home = MoreTestSupport.home();
        Fragment more = MoreTestSupport.more(home);
        View apply = more.getView().findViewById(R.id.shop_apply_ll);
        TestBackend.idleUntil(() -> apply.getVisibility() == View.VISIBLE);
        MoreTestSupport.click(more.getView(), R.id.shop_apply_ll);
        ShopApplyActivity form = MoreTestSupport.next(ShopApplyActivity.class);

        ((EditText) form.findViewById(R.id.factory_numb_edit)).setText("2");
        MoreTestSupport.click(form, R.id.total_employees_rl);
        MoreTestSupport.choose(MoreTestSupport.latestDialog(), 1);
        MoreTestSupport.click(form, R.id.year_establish_rl);
        MoreTestSupport.press(MoreTestSupport.latestDialog(), DialogInterface.BUTTON_POSITIVE);
        ((EditText) form.findViewById(R.id.enterprise_profile_edit)).setText("Copper and brass scrap since 2005");
        MoreTestSupport.click(form, R.id.submit_tv);
        assertEquals(form.getString(R.string.toast_choose_at_least_one_img), ShadowToast.getTextOfLatestToast());

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView pictures = form.findViewById(R.id.img_recycler_view);
        MoreTestSupport.click(pictures.getChildAt(0), R.id.apply_img);
        File picture = new File(app.getCacheDir(), "yard.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = LocalMedia.create();
        media.setPath(picture.getAbsolutePath());
        media.setRealPath(picture.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        MoreTestSupport.click(form, R.id.submit_tv);
        TestBackend.idleUntil(form::isFinishing);

        Shop shop = MoreTestSupport.store().shopOf(seller.id);
        assertEquals(Shop.OK, shop.shopStatus);
        assertEquals(1, shop.pictures.size());
        TextView mine = more.getView().findViewById(R.id.shop_title_tv);
        TestBackend.idleUntil(() -> more.getString(R.string.shop_of_mine).equals(mine.getText().toString()));

        // The shop list of the Quote tab (another buyer's view) shows it.
        MoreTestSupport.login(Account.BUYER);
        Fragment quote = MoreTestSupport.tab(R.id.menu_quote, 0);
        MoreTestSupport.click(quote.getView(), R.id.shop_title_tv);
        TestBackend.idleUntil(() -> MoreTestSupport.findText(quote.getView(), shop.shopName) != null);
    }

    @Test
    public void meetingVerificationInfoIsAskedOnceAndSent() throws Exception {
        Account user = MoreTestSupport.account(Account.BUYER);
        user.appVersion = 2;
        MoreTestSupport.login(user);
        Robolectric.buildActivity(HomeActivity.class).setup();
        MeetingAddInfoActivity form = MoreTestSupport.next(MeetingAddInfoActivity.class);
        MoreTestSupport.click(form, R.id.submit_tv);
        assertEquals(form.getString(R.string.please_enter_first_name), ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.first_name_edit)).setText("Mei");
        ((EditText) form.findViewById(R.id.last_name_edit)).setText("Chen");
        MoreTestSupport.click(form, R.id.submit_tv);
        TestBackend.idleUntil(form::isFinishing);
        assertEquals(1, user.meetingVerify);
        assertEquals("Mei", user.firstName);
    }

    @Test
    public void oldOnboardingFollowsCategoriesAndManagesThem() throws Exception {
        Account user = MoreTestSupport.login(Account.BUYER);
        FirstAttentionActivity first = MoreTestSupport.start(FirstAttentionActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), FirstAttentionActivity.class));
        RecyclerView list = first.findViewById(R.id.recycler_view);
        TestBackend.idleUntil(() -> list.getChildCount() == 5);
        MoreTestSupport.click(first, R.id.confirm_next_tv);
        WantedActivity wanted = MoreTestSupport.next(WantedActivity.class);
        assertEquals(5, MoreTestSupport.store().wantedCategoryIds(user.id).size());

        ListView rows = wanted.findViewById(R.id.wanted_category_list_view);
        TestBackend.idleUntil(() -> rows.getChildCount() == 5);
        Switch push = rows.getChildAt(0).findViewById(R.id.wanted_switch);
        assertTrue(push.isChecked());
        push.setPressed(true);
        push.performClick();
        TestBackend.idleUntil(() -> MoreTestSupport.store().wanted.stream()
                .anyMatch(w -> w.accountId == user.id && w.pushSwitch == 1));

        MoreTestSupport.click(rows.getChildAt(0), R.id.remove_tv);
        MoreTestSupport.press(MoreTestSupport.latestDialog(), DialogInterface.BUTTON_POSITIVE);
        TestBackend.idleUntil(() -> MoreTestSupport.store().wantedCategoryIds(user.id).size() == 4);

        // "Add" offers the category not followed any more.
        MoreTestSupport.click(wanted, R.id.top_add_tv);
        FirstAddCategoryActivity add = MoreTestSupport.next(FirstAddCategoryActivity.class);
        RecyclerView grid = add.findViewById(R.id.category_recycler_view);
        TestBackend.idleUntil(() -> grid.getChildCount() == 1);
        MoreTestSupport.click(add, R.id.choose_all_ll);
        MoreTestSupport.click(add, R.id.confirm_next_tv);
        TestBackend.idleUntil(() -> MoreTestSupport.store().wantedCategoryIds(user.id).size() == 5);
    }
}
