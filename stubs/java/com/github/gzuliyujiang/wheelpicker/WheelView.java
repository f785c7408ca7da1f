// Stand-in for AndroidPicker's address picker (com.github.gzuliyujiang.wheelpicker) in this build, written for this project.
package com.github.gzuliyujiang.wheelpicker;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/** One wheel of the address picker: a NumberPicker over a list of items. */
public class WheelView extends NumberPicker {

    private final List<Object> items = new ArrayList<>();

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    /** The text shown for an item; empty for null. */
    public String formatItem(Object item) {
        return item == null ? "" : item.toString();
    }

    void setItems(List<?> list, int select) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        String[] texts = new String[Math.max(1, items.size())];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            texts[i] = formatItem(items.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setValue(Math.max(0, Math.min(select, texts.length - 1)));
        setEnabled(!items.isEmpty());
    }

    Object currentItem() {
        int i = getValue();
        return i >= 0 && i < items.size() ? items.get(i) : null;
    }
}
