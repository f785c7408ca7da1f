// Stand-in for Android-PickerView (com.bigkoo.pickerview) in this build, written for this project.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /** Indexes of the chosen options; -1 for a level that had nothing to choose. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
