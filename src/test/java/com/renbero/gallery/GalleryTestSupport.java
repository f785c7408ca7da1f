package com.renbero.gallery;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renbero.TestBackend;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Waits and clicks that let the gallery's delayed posts run, and the layout of its lists.
 */
final class GalleryTestSupport {

    private GalleryTestSupport() {
    }

    /** Runs the main looper (its clock too, for delayed posts) until the condition holds. */
    static void waitFor(BooleanSupplier done) {
        TestBackend.idleUntil(() -> {
            idle();
            return done.getAsBoolean();
        });
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Lays the view out on a phone-sized screen, so lists and pagers make their rows. */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    static void clickItem(RecyclerView list, int position) {
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** The page view of a pager whose adapter tags each page with its position. */
    static View page(ViewPager pager, int position) {
        layout(pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (Integer.valueOf(position).equals(pager.getChildAt(i).getTag())) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page " + position);
    }
}
