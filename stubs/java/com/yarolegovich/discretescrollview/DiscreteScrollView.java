// Stand-in for DiscreteScrollView (com.yarolegovich.discretescrollview) in this build, written for this project.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal RecyclerView that snaps one item to its centre (PagerSnapHelper). The side padding
 * lets the first and last items reach the centre. Scroll listeners get the centred item; the
 * item transformer is applied to every child with its distance from the centre in item widths.
 */
public class DiscreteScrollView extends RecyclerView {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<ScrollStateChangeListener<ViewHolder>> scrollStateChangeListeners = new ArrayList<>();
    private ItemTransformer itemTransformer;
    private int currentPosition = NO_POSITION;

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setClipToPadding(false);
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_DRAGGING) {
                    ViewHolder holder = currentHolder();
                    for (ScrollStateChangeListener<ViewHolder> l : new ArrayList<>(scrollStateChangeListeners)) {
                        l.onScrollStart(holder, currentPosition);
                    }
                } else if (newState == SCROLL_STATE_IDLE) {
                    View snap = snapHelper.findSnapView(getLayoutManager());
                    if (snap != null) {
                        currentPosition = getChildAdapterPosition(snap);
                    }
                    ViewHolder holder = currentHolder();
                    for (ScrollStateChangeListener<ViewHolder> l : new ArrayList<>(scrollStateChangeListeners)) {
                        l.onScrollEnd(holder, currentPosition);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                applyTransformer();
                View snap = snapHelper.findSnapView(getLayoutManager());
                if (snap == null || scrollStateChangeListeners.isEmpty()) {
                    return;
                }
                int newPosition = getChildAdapterPosition(snap);
                float scrollPosition = Math.max(-1f, Math.min(1f, distanceFromCentre(snap)));
                ViewHolder current = currentHolder();
                ViewHolder next = getChildViewHolder(snap);
                for (ScrollStateChangeListener<ViewHolder> l : new ArrayList<>(scrollStateChangeListeners)) {
                    l.onScroll(scrollPosition, currentPosition, newPosition, current, next);
                }
            }
        });
    }

    /** Keeps this many items around the visible ones ready while scrolling. */
    public void setOffscreenItems(int items) {
        // In this stub the count only sets RecyclerView's view cache to max(2, items * 2), so 3
        // gives 6 cached views, whereas the library's setOffscreenItems has its own layout manager
        // lay out that many extra items beyond the visible ones.
        setItemViewCacheSize(Math.max(2, items * 2));
    }

    public void setItemTransformer(ItemTransformer transformer) {
        itemTransformer = transformer;
        applyTransformer();
    }

    @SuppressWarnings("unchecked")
    public void addScrollStateChangeListener(ScrollStateChangeListener<?> listener) {
        if (listener != null) {
            scrollStateChangeListeners.add((ScrollStateChangeListener<ViewHolder>) listener);
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        currentPosition = adapter != null && adapter.getItemCount() > 0 ? 0 : NO_POSITION;
        super.setAdapter(adapter);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getChildCount() > 0) {
            // Side padding is recomputed from the first child's width on every layout, so any
            // padding the caller sets is replaced; the library centres items in its own layout
            // manager instead. Example: a width of 1080 and a child of 600 give 240 on each side.
            int pad = Math.max(0, (getWidth() - getChildAt(0).getWidth()) / 2);
            if (pad != getPaddingLeft() || pad != getPaddingRight()) {
                setPadding(pad, getPaddingTop(), pad, getPaddingBottom());
                // lay the items out again with the current one at the new centre
                ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(Math.max(0, currentPosition), 0);
                super.onLayout(changed, l, t, r, b);
            }
        }
        applyTransformer();
    }

    private ViewHolder currentHolder() {
        return currentPosition == NO_POSITION ? null : findViewHolderForAdapterPosition(currentPosition);
    }

    private float distanceFromCentre(View child) {
        float centre = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float childCentre = (child.getLeft() + child.getRight()) / 2f;
        return child.getWidth() == 0 ? 0f : (childCentre - centre) / child.getWidth();
    }

    private void applyTransformer() {
        if (itemTransformer == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            itemTransformer.transformItem(child, distanceFromCentre(child));
        }
    }

    public interface ItemTransformer {
        /** position: distance of the item's centre from the view's centre, in item widths. */
        void transformItem(View item, float position);
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(@Nullable T currentItemHolder, int adapterPosition);

        void onScrollEnd(@Nullable T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }
}
