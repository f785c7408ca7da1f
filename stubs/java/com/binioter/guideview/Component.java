// Stand-in for the GuideView library (com.binioter.guideview) in this build, written for this project.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * A view shown by a {@link Guide} next to the target view.
 * Anchor: 1 left of the target, 2 above, 3 right, 4 below, 5 over it.
 * Fit position (alignment along the other axis): 16 start, 32 end, 48 centre.
 * Offsets are in dp.
 */
public interface Component {

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
