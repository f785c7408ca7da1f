package com.renbero.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.renbero.R;
import com.renbero.base.MyApplication;

/**
 * The Market tab of HomeActivity. It hosts the web market page (WebViewMarketFragment) when the
 * account has a transaction URL, otherwise the market price tables (MarketFragment).
 */
public class TabMarketFragment extends Fragment {

    private static final String TAG_TABLES = "market_tables";
    private static final String TAG_WEB = "market_web";

    public static TabMarketFragment newInstance() {
        return new TabMarketFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_market, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showFittingPage();
    }

    /**
     * Called when the tab is tapped: switches to the page that fits the current account.
     */
    public void select() {
        if (getView() != null && isAdded()) {
            showFittingPage();
        }
    }

    private void showFittingPage() {
        boolean web = !TextUtils.isEmpty(MyApplication.getApplication().getAppBaseInfo().getTransactionUrl());
        String tag = web ? TAG_WEB : TAG_TABLES;
        if (getChildFragmentManager().findFragmentByTag(tag) != null) {
            return;
        }
        Fragment page = web ? WebViewMarketFragment.newInstance() : MarketFragment.newInstance();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.tab_market_content, page, tag)
                .commitAllowingStateLoss();
    }
}
