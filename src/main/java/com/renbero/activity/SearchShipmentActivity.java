package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renbero.fragment.ShipmentInfoFragment;

/**
 * Search screen of the old shipment-photo module: hosts ShipmentInfoFragment in its search mode,
 * which finishes this screen and hands the chosen waybill back to the embedded list by event.
 */
public class SearchShipmentActivity extends BaseActivity {
    private static final String EXTRA_OPEN_CATEGORY = "extra_open_category";

    /**
     * @param openCategory true opens the search-type popup at once
     */
    public static void newInstance(Context context, boolean openCategory) {
        Intent intent = new Intent(context, SearchShipmentActivity.class);
        intent.putExtra(EXTRA_OPEN_CATEGORY, openCategory);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            boolean openCategory = getIntent().getBooleanExtra(EXTRA_OPEN_CATEGORY, false);
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, ShipmentInfoFragment.newInstance(true, openCategory))
                    .commit();
        }
    }
}
