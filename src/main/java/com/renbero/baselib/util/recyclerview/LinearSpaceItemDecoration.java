/*
 * Offsets each RecyclerView item by fixed pixel sizes taken from Builder at build time. Only the
 * first item gets a gap before it. After each item it adds lastSpace for the last item and space
 * for every other.
 */
package com.renbero.baselib.util.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space between the items of a linear list, with its own space before the first and after the
 * last item; built with Builder.
 */
public class LinearSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int firstSpace;
    private final int lastSpace;
    private final int space;
    private final int orientation;

    private LinearSpaceItemDecoration(Builder builder) {
        firstSpace = builder.firstSpace;
        lastSpace = builder.lastSpace;
        space = builder.space;
        orientation = builder.orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        int before = position == 0 ? firstSpace : 0;
        // With 3 items, firstSpace 8, space 4 and lastSpace 12: item 0 gets 8 before and 4 after,
        // item 1 gets 0 and 4, and item 2 gets 0 and 12. A single item gets firstSpace and
        // lastSpace.
        int after = position == count - 1 ? lastSpace : space;
        // Any orientation other than HORIZONTAL is laid out as vertical, using top and bottom
        // offsets.
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(before, 0, after, 0);
        } else {
            outRect.set(0, before, 0, after);
        }
    }

    public static class Builder {
        private int firstSpace;
        private int lastSpace;
        private int space;
        /**
         * Vertical unless setOrientation changes it; the space sizes default to 0.
         */
        private int orientation = LinearLayoutManager.VERTICAL;

        public Builder setFirstSpaceSize(int firstSpace) {
            this.firstSpace = firstSpace;
            return this;
        }

        public Builder setLastSpace(int lastSpace) {
            this.lastSpace = lastSpace;
            return this;
        }

        public Builder setSpaceSize(int space) {
            this.space = space;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public LinearSpaceItemDecoration build() {
            return new LinearSpaceItemDecoration(this);
        }
    }
}
