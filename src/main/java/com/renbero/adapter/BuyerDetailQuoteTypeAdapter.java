/*
 * Shows quote price-type options grouped under their parent types, one row per parent, and lets
 * the user pick a single option. regenerateMap rebuilds an ordered parent-to-children map from
 * mDataList. The selection is held both in mSelectQuotePriceTypeOptionData and in parentSelectTag
 * and itemSelectTag flags on the option objects themselves. Clicking a row selects its only child
 * directly, or opens a chooser when it has several; either path clears all flags, sets the new
 * ones, calls myNotify to rebuild and redraw, and then reports the option through SelectCallback.
 * changeMarket and setCanEdit also redraw through myNotify.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.PublishData;
import com.renbero.bean.QuotePriceTypeOptionData;
import com.renbero.common.ClickCallback;
import com.renbero.common.DensityUtil;
import com.renbero.util.CommonUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BuyerDetailQuoteTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<QuotePriceTypeOptionData> mDataList;
    // 父级报价类型 -> 其下可选的子选项，显示时使用
    private LinkedHashMap<QuotePriceTypeOptionData, List<QuotePriceTypeOptionData>> mShowMap = new LinkedHashMap<>();

    /**
     * When false, row clicks do nothing. It defaults to true.
     */
    private boolean mCanEditTag = true;
    private SelectCallback mSelectCallback;
    /**
     * Its itemSelectTag is set directly, so it marks a row only if it is the same object that
     * regenerateMap placed in a group from mDataList.
     */
    private QuotePriceTypeOptionData mSelectQuotePriceTypeOptionData;
    /**
     * Site code. "cn" picks tighter padding and a smaller font when there are more than two parent
     * rows.
     */
    private String mMarket;

    public BuyerDetailQuoteTypeAdapter(Context context,
                                       List<QuotePriceTypeOptionData> dataList,
                                       QuotePriceTypeOptionData optionData,
                                       String market) {
        this.mContext = context;
        this.mDataList = dataList;
        // regenerateMap reads only types and ids, not the flags, so building the map before the
        // flags are set does not change the groups.
        regenerateMap();
        mSelectQuotePriceTypeOptionData = optionData;
        if (mSelectQuotePriceTypeOptionData != null) {
            if (mDataList != null) {
                for (QuotePriceTypeOptionData data : mDataList) {
                    // The first option whose quoteType equals the selection's parentQuoteType is
                    // marked. regenerateMap keys each group by that same first match, so the
                    // marked option is the row's key.
                    if (mSelectQuotePriceTypeOptionData.getParentQuoteType().equals(data.getQuoteType())) {
                        data.setParentSelectTag(true);
                        break;
                    }
                }
            }
            mSelectQuotePriceTypeOptionData.setItemSelectTag(true);
        }
        this.mMarket = market;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_quote_detail_quote_type, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder viewHolder1 = ((ViewHolder) viewHolder);
        int position = 0;
        QuotePriceTypeOptionData itemData = null;
        // Walks the LinkedHashMap in insertion order up to the i-th key. For example, i = 2 stops
        // at the third entry, so the cost grows with the position.
        Iterator<Map.Entry<QuotePriceTypeOptionData, List<QuotePriceTypeOptionData>>> iterator = mShowMap.entrySet().iterator();
        while (iterator.hasNext()) { // 取第 i 个父级类型
            Map.Entry<QuotePriceTypeOptionData, List<QuotePriceTypeOptionData>> entry = iterator.next();
            if (position == i) {
                itemData = entry.getKey();
                break;
            }
            position++;
        }
        // The selected parent gets a green dot and green text; the others get white.
        if (itemData.isParentSelectTag()) {
            viewHolder1.selectDotImg.setImageResource(R.drawable.dot_green);
            viewHolder1.priceTypeTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_base_green));
        } else {
            viewHolder1.selectDotImg.setImageResource(R.drawable.dot_white);
            viewHolder1.priceTypeTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }
        if (CommonUtil.isChineseLanguage()) {
            viewHolder1.priceTypeTv.setText(itemData.getQuoteTypeZh());
        } else {
            viewHolder1.priceTypeTv.setText(itemData.getQuoteTypeEn());
        }
        // This final copy lets the click listener refer to the row's key.
        QuotePriceTypeOptionData finalItemData = itemData;
        viewHolder1.typeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跟根据目前是否能编辑一起判定
                if (mCanEditTag) {
                    if (mSelectCallback != null) {
                        // 只有一个子选项时直接选中，否则弹出选择框
                        if (mShowMap.get(finalItemData).size() == 1) {
                            // Every flag in mDataList is cleared first, so only one parent and one
                            // child stay marked at a time.
                            for (QuotePriceTypeOptionData data : mDataList) {
                                data.setParentSelectTag(false);
                                data.setItemSelectTag(false);
                            }
                            finalItemData.setParentSelectTag(true);
                            mShowMap.get(finalItemData).get(0).setItemSelectTag(true);
                            mSelectQuotePriceTypeOptionData = mShowMap.get(finalItemData).get(0);
                            // Rows are rebuilt and redrawn before the listener hears of the new
                            // selection.
                            myNotify();
                            mSelectCallback.onSelected(mShowMap.get(finalItemData).get(0));
                        } else {
                            // The chooser's itemIndex indexes the same child list passed in as
                            // typeList, so it picks from this group.
                            chooseQuoteMethod(mContext, new ClickCallback() {
                                @Override
                                public void onItemClick(int itemIndex) {
                                    for (QuotePriceTypeOptionData data : mDataList) {
                                        data.setParentSelectTag(false);
                                        data.setItemSelectTag(false);
                                    }
                                    finalItemData.setParentSelectTag(true);
                                    mShowMap.get(finalItemData).get(itemIndex).setItemSelectTag(true);
                                    mSelectQuotePriceTypeOptionData = mShowMap.get(finalItemData).get(itemIndex);
                                    myNotify();
                                    mSelectCallback.onSelected(mShowMap.get(finalItemData).get(itemIndex));
                                }
                            }, mSelectQuotePriceTypeOptionData, mShowMap.get(finalItemData));
                        }
                    }
                }
            }
        });
        // 多于两个父级类型时
        if (mShowMap.size() > 2) {
            // With three or more parent rows, the "cn" site gets 10dp right padding and 13sp text,
            // and other sites get 15dp and 14sp.
            if ("cn".equals(mMarket)) {
                int paddingValue = DensityUtil.dp2px(mContext, 10);
                viewHolder1.typeLl.setPadding(0, 0, paddingValue, 0);
                viewHolder1.priceTypeTv.setTextSize(13.0F);
            } else {
                int paddingValue = DensityUtil.dp2px(mContext, 15);
                viewHolder1.typeLl.setPadding(0, 0, paddingValue, 0);
                viewHolder1.priceTypeTv.setTextSize(14.0F);
            }
        } else {
            // 一个或两个父级类型时
            int paddingValue = DensityUtil.dp2px(mContext, 25);
            viewHolder1.typeLl.setPadding(0, 0, paddingValue, 0);
            viewHolder1.priceTypeTv.setTextSize(16.0F);
        }
        // The last row drops its right padding and overrides the value set above; with three rows,
        // this applies to index 2.
        if (i == mShowMap.size() - 1) {
            viewHolder1.typeLl.setPadding(0, 0, 0, 0);
        }
        // 展示已选中的子选项
        viewHolder1.chooseSubTypeTv.setVisibility(View.GONE);
        // Only groups with two or more children show a sub-type label, since a one-child group is
        // chosen by the click alone. The first flagged child is shown.
        if (mShowMap.get(itemData).size() >= 2) {
            for (QuotePriceTypeOptionData data : mShowMap.get(itemData)) {
                if (data.isItemSelectTag()) {
                    viewHolder1.chooseSubTypeTv.setVisibility(View.VISIBLE);
                    viewHolder1.chooseSubTypeTv.setText(data.toString());
                    break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // There is one row per parent key, not one per option.
        return mShowMap.size();
    }

    // 改变站点
    public void changeMarket(QuotePriceTypeOptionData optionData, String market) {
        // Unlike the constructor, this clears the flags on every option first, so no mark from the
        // previous site remains.
        this.mMarket = market;
        mSelectQuotePriceTypeOptionData = optionData;
        for (QuotePriceTypeOptionData data : mDataList) {
            data.setParentSelectTag(false);
            data.setItemSelectTag(false);
        }
        if (mSelectQuotePriceTypeOptionData != null) {
            for (QuotePriceTypeOptionData data : mDataList) {
                if (mSelectQuotePriceTypeOptionData.getParentQuoteType().equals(data.getQuoteType())) {
                    data.setParentSelectTag(true);
                    break;
                }
            }
            mSelectQuotePriceTypeOptionData.setItemSelectTag(true);
        }
        myNotify();
    }

    public SelectCallback getSelectCallback() {
        return mSelectCallback;
    }

    public void setSelectCallback(SelectCallback callback) {
        this.mSelectCallback = callback;
    }

    /**
     * Redraws the rows at once so they reflect the new editable state.
     */
    public void setCanEdit(boolean canEdit) {
        this.mCanEditTag = canEdit;
        myNotify();
    }

    /**
     * The map is rebuilt before notifyDataSetChanged because getItemCount and binding read
     * mShowMap, not mDataList.
     */
    public void myNotify() {
        regenerateMap();
        notifyDataSetChanged();
    }

    /**
     * Groups each option under the first option whose quoteType equals its parentQuoteType; keys
     * are added in order of the first option naming each parent. Example list A1(parent A),
     * A(parent A, type A), B1(parent B): A1 creates the key A with [A1]; A joins as its own child
     * to give [A1, A]; B1 finds no option of type B, so its list is dropped and B1 never shows.
     */
    private void regenerateMap() {
        List<QuotePriceTypeOptionData> singlePayType = getSinglePayType();
        mShowMap.clear();
        if (mDataList == null) {
            return;
        }
        boolean isHas;
        for (QuotePriceTypeOptionData data : mDataList) {
            isHas = false;
            String parentType = data.getParentQuoteType();
            for (Map.Entry<QuotePriceTypeOptionData, List<QuotePriceTypeOptionData>> entry : mShowMap.entrySet()) {
                if (parentType.equals(entry.getKey().getQuoteType())) {
                    // 如果是父级而且不是单买或单卖 则不添加
                    isHas = true;
                    boolean isSingle = checkSingleItem(data, singlePayType);
                    if (!data.getParentQuoteType().equals(data.getQuoteType()) || isSingle) {
                        entry.getValue().add(data);
                    }
                    break;
                }
            }
            if (!isHas) {
                List<QuotePriceTypeOptionData> list = new ArrayList<>();
                // 如果是父级而且不是单买或单卖 则不添加
                boolean isSingle = checkSingleItem(data, singlePayType);
                if (!data.getParentQuoteType().equals(data.getQuoteType()) || isSingle) {
                    list.add(data);
                }
                for (QuotePriceTypeOptionData data1 : mDataList) {
                    if (data.getParentQuoteType().equals(data1.getQuoteType())) {
                        mShowMap.put(data1, list);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Receives the chosen child option after the flags and rows have been updated.
     */
    public interface SelectCallback {
        void onSelected(QuotePriceTypeOptionData data);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.select_dot_img)
        ImageView selectDotImg;
        @BindView(R.id.price_type_tv)
        TextView priceTypeTv;
        @BindView(R.id.type_ll)
        LinearLayout typeLl;
        @BindView(R.id.choose_sub_type_tv)
        TextView chooseSubTypeTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private void initView(PublishData mPublishData, final ViewHolder holder, int i) {

    }

    private void setItemView() {

    }

    private void initIntentData(PublishData mPublishData) {

    }

    /**
     * Preselects the index of the child whose id equals the current selection's id. It falls back
     * to 0 when there is no selection or no child matches.
     */
    public void chooseQuoteMethod(Context context,
                                  ClickCallback shippingCallback,
                                  QuotePriceTypeOptionData selectShipping,
                                  List<QuotePriceTypeOptionData> typeList) {
        int chosenIsShippingIndex = 0;
        if (selectShipping != null) {
            for (int i = 0; i < typeList.size(); i++) {
                if (selectShipping.getId() == typeList.get(i).getId()) {
                    chosenIsShippingIndex = i;
                    break;
                }
            }
        }
        CommonUtil.commonChooseInfo(context, typeList, chosenIsShippingIndex,
                context.getString(R.string.please_choose), shippingCallback, true, null,
                null);
    }

    /**
     * Collects the options that are their own parent, with parentQuoteType equal to quoteType.
     * Returns an empty list when mDataList is null.
     */
    private List<QuotePriceTypeOptionData> getSinglePayType() {
        List<QuotePriceTypeOptionData> singleList = new ArrayList<>();
        if (mDataList != null) {
            for (QuotePriceTypeOptionData data : mDataList) {
                if (data.getParentQuoteType().equals(data.getQuoteType())) {
                    singleList.add(data);
                }
            }
        }
        return singleList;
    }

    /**
     * Matches by id rather than by object reference.
     */
    private boolean checkSingleItem(QuotePriceTypeOptionData data, List<QuotePriceTypeOptionData> singlePayTypes) {
        for (QuotePriceTypeOptionData item : singlePayTypes) {
            if (item.getId() == data.getId()) {
                return true;
            }
        }
        return false;
    }
}
