// Stand-in for the hongyang FlowLayout library (com.zhy.view.flowlayout) in this build, written for this project.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A FlowLayout whose children come from a {@link TagAdapter}. A tap on a tag toggles its
 * selection (TagAdapter.onSelected / unSelected), reports the selected positions to the
 * OnSelectListener, then reports the tap to the OnTagClickListener.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter tagAdapter;
    private final Set<Integer> selected = new LinkedHashSet<>();
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        onChanged();
    }

    /** Rebuilds the tags from the adapter's data and clears the selection. */
    @SuppressWarnings("unchecked")
    public void onChanged() {
        removeAllViews();
        selected.clear();
        if (tagAdapter == null) {
            return;
        }
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            final View view = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            final int position = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(view, position);
                }
            });
            addView(view);
        }
    }

    private void toggle(View view, int position) {
        if (selected.remove(position)) {
            tagAdapter.unSelected(position, view);
        } else {
            selected.add(position);
            tagAdapter.onSelected(position, view);
        }
        if (onSelectListener != null) {
            onSelectListener.onSelected(new HashSet<>(selected));
        }
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(view, position, this);
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
