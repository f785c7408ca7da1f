/*
 * Binds rows of a market price table, showing the name, newest price and change for each item.
 * Header rows, flagged by isTableTop, show raw newest and change text in white. Data rows color
 * price and change by the sign of the change and pick pound or metric-ton values from the table
 * title and user setting. VIP users also get a select toggle on each row, which flips the item's
 * own choose flag and rebinds the list.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.CategoryInfo;
import com.renbero.bean.SellerMarketTableRespData;
import com.renbero.util.CommonUtil;

import java.util.List;

public class MarketItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private List<SellerMarketTableRespData> mDataList;

    /**
     * The title selects units: "Copper" always uses pound values, and setTitle rebinds so rows
     * pick up the new units.
     */
    private String mTitle;

    private ClickListener mClickListener;

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    public MarketItemAdapter(Context context, List<SellerMarketTableRespData> list, String title) {
        mContext = context;
        mDataList = list;
        mTitle = title;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_seller_market_table, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final SellerMarketTableRespData itemData = mDataList.get(position);
        // For VIP users the toggle is visible or invisible according to the item's isShowChoose
        // flag, so the layout keeps its space either way. Non-VIP users get GONE.
        if (CommonUtil.isVipUser(false)) {
            viewHolder.chooseStateImg.setVisibility(View.VISIBLE);
            if (itemData.isShowChoose()) {
                viewHolder.chooseStateImg.setVisibility(View.VISIBLE);
            } else {
                viewHolder.chooseStateImg.setVisibility(View.INVISIBLE);
            }
        } else {
            viewHolder.chooseStateImg.setVisibility(View.GONE);
        }
        // 是否已选择
        if (itemData.isChoose()) {
            viewHolder.chooseStateImg.setImageResource(R.mipmap.market_select);
        } else {
            viewHolder.chooseStateImg.setImageResource(R.mipmap.market_unselected);
        }
        // The choose state lives on the data item, not the holder, so it survives recycling and is
        // read back when rows are rebound.
        viewHolder.chooseStateImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemData.setChoose(!itemData.isChoose());
                notifyDataSetChanged();
            }
        });
        if (itemData.isTableTop()) {
            viewHolder.itemNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            viewHolder.itemNewestTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            viewHolder.itemChangeTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));

            viewHolder.itemNameTv.setTextSize(12);
            viewHolder.itemNewestTv.setTextSize(12);
            viewHolder.itemChangeTv.setTextSize(12);
        } else {
            viewHolder.itemNameTv.setTextSize(12);
            viewHolder.itemNewestTv.setTextSize(12);
            viewHolder.itemChangeTv.setTextSize(12);

            viewHolder.itemNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            int gainColor = 0;
            int lossColor = 0;
            // The color convention flips with language. In Chinese, a gain is red and a loss is
            // green. Otherwise a gain is green and a loss is red.
            if (CommonUtil.isChineseLanguage()) {
                gainColor = ContextCompat.getColor(mContext, R.color.market_red);
                lossColor = ContextCompat.getColor(mContext, R.color.market_green);
            } else {
                gainColor = ContextCompat.getColor(mContext, R.color.market_green);
                lossColor = ContextCompat.getColor(mContext, R.color.market_red);
            }
            // Only a strictly positive parsed change counts as a gain. A change of "0.5" takes the
            // gain color, while "0", a negative value or null takes the loss color. A non-numeric
            // string makes Double.valueOf throw.
            if (itemData.getChange() != null && Double.valueOf(itemData.getChange()) > 0) {
                viewHolder.itemNewestTv.setTextColor(gainColor);
                viewHolder.itemChangeTv.setTextColor(gainColor);
            } else {
                viewHolder.itemNewestTv.setTextColor(lossColor);
                viewHolder.itemChangeTv.setTextColor(lossColor);
            }
        }
        viewHolder.itemNameTv.setText(itemData.getItemName());
        if (!itemData.isTableTop()) {
            if ("Copper".equals(mTitle)) {
                viewHolder.itemNewestTv.setText(itemData.getNewestLbs());
                viewHolder.itemChangeTv.setText(itemData.getChangeLbs());
            } else {
                // Outside the Copper table, the user's unit preference chooses between the pound
                // and metric-ton value pairs.
                if (CommonUtil.isUserSelectLbsUnit()) {
                    viewHolder.itemNewestTv.setText(itemData.getNewestLbs());
                    viewHolder.itemChangeTv.setText(itemData.getChangeLbs());
                } else {
                    viewHolder.itemNewestTv.setText(itemData.getNewestMt());
                    viewHolder.itemChangeTv.setText(itemData.getChangeMt());
                }
            }

        } else {
            // Header rows show the unconverted newest and change strings.
            viewHolder.itemNewestTv.setText(itemData.getNewest());
            viewHolder.itemChangeTv.setText(itemData.getChange());
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_name_tv)
        TextView itemNameTv;
        @BindView(R.id.item_newest_tv)
        TextView itemNewestTv;
        @BindView(R.id.item_change_tv)
        TextView itemChangeTv;
        @BindView(R.id.choose_state_img)
        ImageView chooseStateImg;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
        notifyDataSetChanged();
    }

    /**
     * Click contract that passes a row position and a category. The shown binding code never calls
     * it.
     */
    public interface ClickListener {
        void onClick(int position, CategoryInfo childData);
    }
}
