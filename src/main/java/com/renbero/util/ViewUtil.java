package com.renbero.util;

import android.view.View;
import android.view.ViewGroup;

import com.renbero.R;

/**
 * View helpers shared by screens.
 */
public class ViewUtil {

    /**
     * The tabs of view_gallery_category_tab in position order: group, category, shipment, map.
     */
    private static final int[] GALLERY_TAB_IDS = {R.id.category_tab_1, R.id.category_tab_2,
            R.id.category_tab_shipment, R.id.category_tab_4};

    private static ViewUtil instance;

    public static synchronized ViewUtil getInstance() {
        if (instance == null) {
            instance = new ViewUtil();
        }
        return instance;
    }

    private ViewUtil() {
    }

    /**
     * Marks the gallery tab at the position as selected (with its icon and label) and the others
     * as not selected.
     */
    public void handleCategoryTabSelected(ViewGroup tabLayout, int position) {
        for (int i = 0; i < GALLERY_TAB_IDS.length; i++) {
            View tab = tabLayout.findViewById(GALLERY_TAB_IDS[i]);
            if (tab != null) {
                tab.setSelected(i == position);
            }
        }
    }
}
