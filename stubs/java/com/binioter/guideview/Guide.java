// Stand-in for the GuideView library (com.binioter.guideview) in this build, written for this project.
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A dimmed full-screen layer added to the activity's decor view. The target view stays uncovered
 * unless the builder asked to overlay it, and each component's view is placed at its anchor.
 */
public class Guide {

    private final GuideBuilder builder;
    private MaskLayout mask;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    public void show(Activity activity) {
        if (activity == null || mask != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        mask = new MaskLayout(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : builder.components) {
            View view = component.getView(inflater);
            if (view == null) {
                continue;
            }
            mask.addComponent(view, component);
        }
        decor.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.visibilityChangedListener != null) {
            builder.visibilityChangedListener.onShown();
        }
    }

    /** Removes the overlay and reports it to the visibility listener. */
    public void dismiss() {
        if (removeMask() && builder.visibilityChangedListener != null) {
            builder.visibilityChangedListener.onDismiss();
        }
    }

    /** Removes the overlay without reporting it. */
    public void clear() {
        removeMask();
    }

    private boolean removeMask() {
        if (mask == null) {
            return false;
        }
        ViewGroup parent = (ViewGroup) mask.getParent();
        if (parent != null) {
            parent.removeView(mask);
        }
        mask = null;
        return true;
    }

    private class MaskLayout extends FrameLayout {
        private final Paint paint = new Paint();
        private final Rect target = new Rect();
        private final List<Component> childComponents = new ArrayList<>();

        MaskLayout(Context context) {
            super(context);
            setWillNotDraw(false);
            setClickable(true);
            paint.setColor(Color.argb(builder.alpha, 0, 0, 0));
        }

        void addComponent(View view, Component component) {
            childComponents.add(component);
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            findTarget();
            float density = getResources().getDisplayMetrics().density;
            for (int i = 0; i < getChildCount() && i < childComponents.size(); i++) {
                View child = getChildAt(i);
                Component c = childComponents.get(i);
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                int x;
                int y;
                switch (c.getAnchor()) {
                    case 1:
                        x = target.left - w;
                        y = fit(c.getFitPosition(), target.top, target.bottom, h);
                        break;
                    case 2:
                        x = fit(c.getFitPosition(), target.left, target.right, w);
                        y = target.top - h;
                        break;
                    case 3:
                        x = target.right;
                        y = fit(c.getFitPosition(), target.top, target.bottom, h);
                        break;
                    case 4:
                        x = fit(c.getFitPosition(), target.left, target.right, w);
                        y = target.bottom;
                        break;
                    default:
                        x = fit(c.getFitPosition(), target.left, target.right, w);
                        y = target.top;
                        break;
                }
                x += (int) (c.getXOffset() * density);
                y += (int) (c.getYOffset() * density);
                child.layout(x, y, x + w, y + h);
            }
        }

        private int fit(int fitPosition, int start, int end, int size) {
            if (fitPosition == 32) {
                return end - size;
            } else if (fitPosition == 48) {
                return (start + end - size) / 2;
            }
            return start;
        }

        private void findTarget() {
            View view = builder.targetView;
            if (view == null) {
                target.setEmpty();
                return;
            }
            int[] own = new int[2];
            int[] loc = new int[2];
            getLocationInWindow(own);
            view.getLocationInWindow(loc);
            int l = loc[0] - own[0];
            int t = loc[1] - own[1];
            target.set(l, t, l + view.getWidth(), t + view.getHeight());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth();
            int h = getHeight();
            if (builder.overlayTarget || target.isEmpty()) {
                canvas.drawRect(0, 0, w, h, paint);
                return;
            }
            canvas.drawRect(0, 0, w, target.top, paint);
            canvas.drawRect(0, target.bottom, w, h, paint);
            canvas.drawRect(0, target.top, target.left, target.bottom, paint);
            canvas.drawRect(target.right, target.top, w, target.bottom, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP && builder.autoDismiss) {
                dismiss();
            }
            return true;
        }
    }
}
