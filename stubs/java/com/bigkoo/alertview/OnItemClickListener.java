// Stand-in for the AlertView library (com.bigkoo.alertview) in this build, written for this project.
package com.bigkoo.alertview;

public interface OnItemClickListener {

    /** o is the AlertView; position -1 is the cancel button, then destructive, then other buttons from 0. */
    void onItemClick(Object o, int position);
}
