// Stand-in for AndroidPicker's address picker (com.github.gzuliyujiang.wheelpicker) in this build, written for this project.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkageSelectedListener {

    /** The items under the three wheels; null for a hidden or empty wheel. */
    void onLinkageSelected(Object first, Object second, Object third);
}
