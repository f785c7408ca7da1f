/*
 * Shows one row per list element, labelled only with its 1-based position. Element contents are
 * never read, so the list supplies just the row count.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Rows of the developer test screen: one numbered row per item.
 */
public class TestListAdapter extends RecyclerView.Adapter<TestListAdapter.ViewHolder> {

    private final Context mContext;
    private final List<Object> mDataList;

    public TestListAdapter(Context context, List<Object> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The platform one-line row, whose TextView has the id text1 looked up in the holder.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position is 0-based, hence the +1: the third row shows 3.
        holder.textView.setText(String.valueOf(position + 1));
    }

    @Override
    public int getItemCount() {
        // A null list would throw here, and an empty one shows no rows.
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(android.R.id.text1);
        }
    }
}
