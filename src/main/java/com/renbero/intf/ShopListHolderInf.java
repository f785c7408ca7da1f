package com.renbero.intf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of a shop row, so that the shop list and the shop page fill them the same way.
 */
public interface ShopListHolderInf {
    TextView getShopCompanyTv();

    TextView getShopCountryTv();

    LinearLayout getShopCountryLl();

    TextView getShopAttentionTv();

    TextView getShopEnterTv();

    LinearLayout getShopActionBtnLl();

    View getShopItemLine();

    RecyclerView getShopGoodsRecyclerView();

    RelativeLayout getShopItemContentRl();
}
