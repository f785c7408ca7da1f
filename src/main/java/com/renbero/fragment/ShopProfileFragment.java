/*
 * Builds a shop's profile page from a ShopListItemData carried in the fragment arguments:
 * newInstance stores it and onCreateView reads it back, fills the text rows and sets up a picture
 * pager. The pager adapter and the counter label share one picture list, and a page-change
 * listener keeps the label at current position over total. Without shop data the layout comes back
 * unfilled.
 */
package com.renbero.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renbero.R;
import com.renbero.bean.FileUploadedInfo;
import com.renbero.bean.ShopListItemData;
import com.renbero.databinding.FragmentShopProfileBinding;
import com.renbero.databinding.ItemShopDetailImgBinding;
import com.renbero.util.CommonUtil;
import com.renbero.util.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The profile page of a shop: company, factories, employees, year founded, the company profile
 * and the shop pictures.
 */
public class ShopProfileFragment extends Fragment {
    /**
     * The one argument key, used by newInstance to store the shop and by onCreateView to read it;
     * arguments are restored with a re-created fragment, so the shop is not kept in a field.
     */
    private static final String EXTRA_SHOP_ITEM_DATA = "extra_shop_item_data";

    public static ShopProfileFragment newInstance(ShopListItemData shopInfo) {
        ShopProfileFragment fragment = new ShopProfileFragment();
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_SHOP_ITEM_DATA, shopInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final FragmentShopProfileBinding binding = FragmentShopProfileBinding.inflate(inflater, container, false);
        // requireArguments throws when the fragment has no arguments at all, so it must be created
        // through newInstance.
        ShopListItemData shop = (ShopListItemData) requireArguments().getSerializable(EXTRA_SHOP_ITEM_DATA);
        if (shop == null) {
            return binding.getRoot();
        }
        binding.basicInfoTv.setText(R.string.shop_basic_info);
        binding.companyTv.setText(R.string.shop_company_name);
        binding.companyContentTv.setText(shop.getShopName());
        binding.factoryNumbTv.setText(R.string.shop_factory_numb);
        binding.factoryNumbContentTv.setText(shop.getFactoryNum());
        binding.employeeNumbTv.setText(R.string.lt_total_employees);
        binding.employeeNumbContentTv.setText(shop.getEmployeeNum());
        binding.createTimeTv.setText(R.string.shop_established_year);
        binding.createTimeContentTv.setText(shop.getEstablishedYear());
        binding.companyProfileTv.setText(R.string.shop_company_profile);
        // The profile text follows the app's own language setting ("China" or not), not the
        // phone's locale.
        binding.companyProfileContentTv.setText(CommonUtil.isChineseLanguage() ? shop.getShopProfileCn() : shop.getShopProfileEn());

        // A null list becomes an empty one, so the adapter count and the counter label never read
        // null; with no pictures the pager shows no pages.
        final List<FileUploadedInfo> pictures = shop.getPictures() == null ? new ArrayList<FileUploadedInfo>() : shop.getPictures();
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pictures.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page's root view itself, so the view is its own key
                // and an identity check is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Inflated without attaching, then added by hand below, because instantiateItem
                // must put the page into the container itself.
                ItemShopDetailImgBinding item = ItemShopDetailImgBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
                ImageLoadUtil.loadImageWithHolder(container.getContext(), pictures.get(position).generateUrl, item.showImg);
                container.addView(item.getRoot());
                return item.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the same root view that instantiateItem added and returned for this
                // position.
                container.removeView((View) object);
            }
        });
        // The pager opens on the first page without calling onPageSelected, so the label is set to
        // 1/N here; an empty list leaves it blank.
        binding.picNumbTv.setText(pictures.isEmpty() ? "" : "1/" + pictures.size());
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position is zero-based: with three pictures, selecting position 2 shows 3/3.
                binding.picNumbTv.setText((position + 1) + "/" + pictures.size());
            }
        });
        return binding.getRoot();
    }
}
