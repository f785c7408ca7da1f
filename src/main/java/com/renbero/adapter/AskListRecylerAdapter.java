/*
 * Binds one row per market item: the name in Chinese or English by the chinese flag, the latest
 * value and the change as text, and an arrow image. The arrow goes to the delegate together with
 * the change parsed as a number. updateData refills the list the adapter was given and redraws
 * every row.
 */
package com.renbero.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renbero.R;
import com.renbero.data.bean.GetMarket;

import java.util.ArrayList;
import java.util.List;

/**
 * The futures strip above the old seller ask list (v1): one cell per futures index with its
 * name, latest value, change and a rise/fall arrow, which the delegate draws.
 */
public class AskListRecylerAdapter extends RecyclerView.Adapter<AskListRecylerAdapter.ViewHolder> {

    /** Draws the arrow of a change; isTypeBlack is the Chinese colour scheme (red for a rise). */
    public interface AskListRecylerDelegate {
        /**
         * percetage receives the parsed change, or 0 when the change text is not a number.
         */
        void OnConfigImage(ImageView imgView, float percetage, Boolean isTypeBlack);
    }

    /**
     * The list passed to the constructor is kept as is, so updateData also changes the caller's
     * list.
     */
    private final ArrayList<GetMarket.DataBean> mList;
    private final boolean mChinese;
    private final AskListRecylerDelegate mDelegate;

    public AskListRecylerAdapter(ArrayList<GetMarket.DataBean> list, boolean chinese, AskListRecylerDelegate delegate) {
        mList = list;
        mChinese = chinese;
        mDelegate = delegate;
    }

    public void updateData(List<GetMarket.DataBean> list) {
        mList.clear();
        // A null list leaves the strip empty.
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_v1_future, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetMarket.DataBean item = mList.get(position);
        holder.name.setText(mChinese ? item.getFutureIndexChinaName() : item.getFutureIndexEnglishName());
        holder.newest.setText(item.getNewestIndex());
        holder.change.setText(item.getChangeIndex());
        float change;
        // Text such as "+1.25" gives 1.25. Null, or text such as "1.2%", throws and falls back to
        // 0, which is what the delegate then receives.
        try {
            change = Float.parseFloat(item.getChangeIndex());
        } catch (RuntimeException e) {
            change = 0;
        }
        // Reset because holders are reused; otherwise a rotation left on this arrow by an earlier
        // row would carry over before the delegate sets it.
        holder.arrow.setRotation(0);
        mDelegate.OnConfigImage(holder.arrow, change, mChinese);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView newest;
        final TextView change;
        final ImageView arrow;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.future_name_tv);
            newest = view.findViewById(R.id.future_newest_tv);
            change = view.findViewById(R.id.future_change_tv);
            arrow = view.findViewById(R.id.future_arrow_img);
        }
    }
}
