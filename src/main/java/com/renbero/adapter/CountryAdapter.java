/*
 * Feeds a list of strings to an AdapterView and shows each string as the text of the platform's
 * one-line list row. Rows passed back as convertView are reused.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The country names of the old sign-up screen (v1), one text row each.
 */
public class CountryAdapter extends BaseAdapter {

    private final List<String> mList;
    private final Context mContext;

    public CountryAdapter(List<String> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows instead of failing here.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The root of simple_list_item_1 is itself a TextView, which is why the cast below
            // works on both a fresh row and a recycled one.
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(mList.get(position));
        return convertView;
    }
}
