/*
 * Shows one shop's page: a header with name, country, an attention button and a background image,
 * plus a ViewPager2 with up to two tabs. The shop arrives as an intent extra put in by
 * newInstance, and nearly every method reads it. If the shop belongs to the signed-in account, the
 * pager holds only the profile page and the shop tab is hidden. Otherwise page 0 is a
 * HomeTabBuyerListFragment for the shop's account and page 1 is its profile. Tab clicks, page
 * swipes and chooseTabView keep the underline under the tab that matches the visible page.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbero.R;
import com.renbero.adapter.ShopListAdapter;
import com.renbero.bean.FileUploadedInfo;
import com.renbero.bean.ShopListItemData;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.dialog.ShareDialog;
import com.renbero.fragment.HomeTabBuyerListFragment;
import com.renbero.fragment.ShopProfileFragment;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.ImageLoadUtil;
import com.renbero.util.StatisticUtil;

import java.util.ArrayList;

public class ShopDetailActivity extends BaseActivity {

    /**
     * Intent key shared by newInstance and initIntentData. Both must use it, or the activity
     * starts with no shop data.
     */
    private static final String EXTRA_SHOP_ITEM_DATA = "shop_item_data";
    @BindView(R.id.shop_bg_img)
    ImageView shopBgImg;
    @BindView(R.id.close_img)
    ImageView closeImg;
    @BindView(R.id.share_img)
    ImageView shareImg;
    @BindView(R.id.tab_shop_tv)
    TextView tabShopTv;
    @BindView(R.id.shop_line)
    View shopLine;
    @BindView(R.id.tab_shop_rl)
    RelativeLayout tabShopRl;
    @BindView(R.id.tab_profile_tv)
    TextView tabProfileTv;
    @BindView(R.id.profile_line)
    View profileLine;
    @BindView(R.id.tab_profile_rl)
    RelativeLayout tabProfileRl;
    @BindView(R.id.view_pager)
    ViewPager2 viewPager;
    @BindView(R.id.country_tv)
    TextView countryTv;
    @BindView(R.id.attention_tv)
    TextView attentionTv;
    @BindView(R.id.country_ll)
    LinearLayout countryLl;
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    @BindView(R.id.shop_detail_top_action_ll)
    LinearLayout shopDetailTopActionLl;

    private CommonProgressDialog mCommonProgressDialog;
    private ShopDetailPagerAdapter mShopDetailPagerAdapter;
    /**
     * Pages for the pager in display order. setViewPager fills it once and ShopDetailPagerAdapter
     * reads it, so list index equals page position.
     */
    private ArrayList<Fragment> mFragmentList = new ArrayList<Fragment>();
    /**
     * Shop being shown, taken from the launching intent. It is null if the activity was started
     * without the extra.
     */
    private ShopListItemData mShopInfoData;

    /**
     * Starts this screen for the given shop. Using it keeps the extra key in step with
     * initIntentData.
     */
    public static void newInstance(Context context, ShopListItemData data) {
        Intent intent = new Intent(context, ShopDetailActivity.class);
        intent.putExtra(EXTRA_SHOP_ITEM_DATA, data);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_shop_detail);
        // Views must be bound before initView and setTopView, which write to them. Intent data is
        // read before both, because setViewPager and setTopView read mShopInfoData. initView must
        // also precede setTopView, which passes on the progress dialog that initView creates.
        ButterKnife.bind(this);
        initIntentData();
        initView();
        setTopView();
    }

    private void initIntentData() {
        // The extra is read back as a Serializable and cast, so newInstance must have stored a
        // Serializable ShopListItemData for the cast to succeed.
        mShopInfoData = (ShopListItemData) getIntent().getSerializableExtra(EXTRA_SHOP_ITEM_DATA);
    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        setViewPager();
    }

    /**
     * One handler for the header and tab clicks, chosen by view id.
     */
    @OnClick({R.id.close_img, R.id.share_img, R.id.tab_profile_rl, R.id.tab_shop_rl,R.id.attention_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_img://关闭
                finish();
                break;
            case R.id.share_img://分享
                StatisticUtil.eventClick("click_share_store");
                // The share link is the shop's own URL when it has one, otherwise a fixed site
                // address. The image is the first picture's URL, or an empty string when the shop
                // has no pictures.
                String url;
                if (!TextUtils.isEmpty(mShopInfoData.getShopUrl())) {
                    url = mShopInfoData.getShopUrl();
                } else {
                    url = "https://www.renbero.com/";
                }
                String imageUrl = (mShopInfoData.getPictures() != null && mShopInfoData.getPictures().size()>0)
                        ?mShopInfoData.getPictures().get(0).generateUrl:"";
                new ShareDialog(this, url, mShopInfoData.getShopName(), imageUrl, " ", "",null,null,null).show();
                break;
            case R.id.tab_profile_rl:
                StatisticUtil.eventClick("click_quote_store_profile");
                // For the owner's own shop the pager has a single page, so position 1 does not
                // exist and the click is ignored after logging.
                if(DataUtil.getInstance().getAccountId() == mShopInfoData.getAccountId()){
                    return;
                }
                // Changing the page fires onPageSelected, which moves the underline. The tab click
                // itself never touches the underline.
                viewPager.setCurrentItem(1);
                break;
            case R.id.tab_shop_rl:
                viewPager.setCurrentItem(0);
                break;
        }
    }

    private void setViewPager() {
        // Starts with the shop tab underlined for the two-page case. The owner branch then moves
        // the underline to profile, since that is its only page.
        chooseTabView(true);
        // Compares the shop's account id with the signed-in account. The same test appears in
        // onPageSelected and onClick, so all three must agree.
        if (mShopInfoData.getAccountId() == DataUtil.getInstance().getAccountId()) {
            tabShopRl.setVisibility(View.GONE);
            mFragmentList.add(ShopProfileFragment.newInstance(mShopInfoData));
            chooseTabView(false);
        } else {
            // Page 0 gets the shop's account id as a string; for example, id 42 is passed as "42".
            mFragmentList.add(HomeTabBuyerListFragment.newInstance(true, mShopInfoData.getAccountId() + "", false));
            mFragmentList.add(ShopProfileFragment.newInstance(mShopInfoData));
        }
        mShopDetailPagerAdapter = new ShopDetailPagerAdapter(this);
        // Turns off ViewPager2 state saving, so after the activity is recreated the pager does not
        // restore earlier page state and uses the fragments just put in mFragmentList.
        viewPager.setSaveEnabled(false);
        viewPager.setAdapter(mShopDetailPagerAdapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // For the owner the only page is the profile, so the underline always goes there.
                // Otherwise position 0 maps to the shop tab and position 1 to profile.
                if (mShopInfoData.getAccountId() == DataUtil.getInstance().getAccountId()) {
                    chooseTabView(false);
                } else {
                    if (position == 0) {
                        chooseTabView(true);
                    } else if (position == 1) {
                        chooseTabView(false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * true underlines the shop tab and false the profile tab. The hidden line uses INVISIBLE
     * rather than GONE, so both tabs keep the same height.
     */
    private void chooseTabView(boolean isFirstTab) {
        if (isFirstTab) {
            shopLine.setVisibility(View.VISIBLE);
            profileLine.setVisibility(View.INVISIBLE);
        } else {
            shopLine.setVisibility(View.INVISIBLE);
            profileLine.setVisibility(View.VISIBLE);
        }
    }

    private void setTopView() {
        // Leaves the header blank when no shop was passed in.
        if (mShopInfoData == null) {
            return;
        }
        companyNameTv.setText(mShopInfoData.getShopName());
        // The country label is whatever toString of the country dictionary object returns.
        countryTv.setText(mShopInfoData.getCountryDict().toString());
        // The attention view is set up through ShopListAdapter's shared helper, which is given
        // this screen's progress dialog.
        ShopListAdapter.setAttentionView(this, mShopInfoData, attentionTv, mCommonProgressDialog, null);
        // The background uses the same first-picture rule as sharing. With no pictures, an empty
        // URL is passed to the loader.
        ImageLoadUtil.loadImage(this,
                (mShopInfoData.getPictures() != null && mShopInfoData.getPictures().size()>0)
                        ?mShopInfoData.getPictures().get(0).generateUrl:"", shopBgImg);
    }


    /**
     * Serves the prebuilt fragments from mFragmentList instead of creating new ones, so the item
     * count and positions follow that list exactly.
     */
    public class ShopDetailPagerAdapter extends FragmentStateAdapter {
        public ShopDetailPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public Fragment createFragment(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return mFragmentList.size();
        }
    }
}
