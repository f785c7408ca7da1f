// Stand-in for Android-PickerView (com.bigkoo.pickerview) in this build, written for this project.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {

    void onDismiss(Object o);
}
