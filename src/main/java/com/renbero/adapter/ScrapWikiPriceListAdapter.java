/*
 * Renders a short price table of up to four rows, in one of two modes chosen at construction. Mode
 * 0 shows date, port and latest quotation; any other mode shows origin, commodity, deal price and
 * port. An item flagged as table head is drawn as the header row, with fixed labels, head colors
 * and no more icon; other items are filled from their data. Column widths are set through layout
 * weights on each bind. A row click hands the price view and position to the
 * SelectWikiFuturesCallback, if one is set.
 */
package com.renbero.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.WikiSimplifyRespData;

import java.util.List;

public class ScrapWikiPriceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private SelectWikiFuturesCallback mCallback;

    private List<WikiSimplifyRespData.PricesDTO> mDataList;
    /**
     * Only 0 is tested for; every other value gets the four-column layout.
     */
    private int mModeType;//0表示最新期货，1表示参考报价

    public ScrapWikiPriceListAdapter(Context context, List<WikiSimplifyRespData.PricesDTO> dataList,
                                     int modeType) {
        this.mContext = context;
        this.mDataList = dataList;
        this.mModeType = modeType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_reference_price, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        WikiSimplifyRespData.PricesDTO dto = mDataList.get(position);

        // Weights are reset on every bind because rows are recycled. Mode 0 hides the deal port
        // column and gives the port column weight 3; other modes give port and deal port weight 2
        // each.
        if (mModeType == 0) {
            viewHolder.dealPortTv.setVisibility(View.GONE);
            setUiWeight(viewHolder.portTv, 3);
        } else {
            viewHolder.dealPortTv.setVisibility(View.VISIBLE);
            setUiWeight(viewHolder.dealPortTv, 2);
            setUiWeight(viewHolder.portTv, 2);
        }

        // Both the header and data branches set texts, all four text colors and icon visibility,
        // so a recycled view never keeps the other kind's look.
        if (dto.isTableHeadTag()) {
            if (mModeType == 0) {
                viewHolder.dateTv.setText(R.string.reference_price_date);
                viewHolder.portTv.setText(R.string.reference_price_port);
                viewHolder.dealPriceTv.setText(R.string.latest_quotation);
            } else {
                viewHolder.dateTv.setText(R.string.common_origin_region);
                viewHolder.portTv.setText(R.string.recent_price_commodity);
                viewHolder.dealPriceTv.setText(R.string.reference_price_deal_price);
                viewHolder.dealPortTv.setText(R.string.reference_price_port);
            }

            // The head row gets its own background and no more icon; data rows reset these to
            // transparent and visible.
            viewHolder.itemContentLl.setBackgroundColor(ContextCompat.getColor(mContext, R.color.reference_table_head_bg));
            viewHolder.moreImg.setVisibility(View.GONE);

            viewHolder.dateTv.setTextColor(ContextCompat.getColor(mContext, R.color.wiki_table_head_color));
            viewHolder.portTv.setTextColor(ContextCompat.getColor(mContext, R.color.wiki_table_head_color));
            viewHolder.dealPriceTv.setTextColor(ContextCompat.getColor(mContext, R.color.wiki_table_head_color));
            viewHolder.dealPortTv.setTextColor(ContextCompat.getColor(mContext, R.color.wiki_table_head_color));
        } else {
            if (mModeType == 0) {
                viewHolder.dateTv.setText(dto.getDate());
                viewHolder.portTv.setText(dto.getPortNameByLanguage());
            } else {
                viewHolder.dateTv.setText(dto.getOriginCountryNameByLa());
                viewHolder.portTv.setText(dto.getAskNameByLanguage());
                viewHolder.dealPortTv.setText(dto.getPortNameByLanguage());
            }
            viewHolder.dealPriceTv.setTextColor(ContextCompat.getColor(mContext, R.color.base_blue));
            viewHolder.dealPriceTv.setText(dto.getPrice());
            viewHolder.itemContentLl.setBackgroundColor(Color.TRANSPARENT);
            viewHolder.moreImg.setVisibility(View.VISIBLE);

            viewHolder.dateTv.setTextColor(ContextCompat.getColor(mContext, R.color.black_10));
            viewHolder.portTv.setTextColor(ContextCompat.getColor(mContext, R.color.black_10));
            viewHolder.dealPortTv.setTextColor(ContextCompat.getColor(mContext, R.color.black_10));
        }

        viewHolder.itemContentLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallback != null) {
                    // The callback gets the price TextView, not the whole row, plus the bind-time
                    // position; header rows report clicks too.
                    mCallback.onSelect(viewHolder.dealPriceTv, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the table at four rows, counting any head item; a list of 10 shows rows 0 to 3.
        return Math.min(mDataList.size(), 4);
    }

    public SelectWikiFuturesCallback getCallback() {
        return mCallback;
    }

    public void setCallback(SelectWikiFuturesCallback callback) {
        this.mCallback = callback;
    }

    /**
     * The cast needs the view's parent to be a LinearLayout. setLayoutParams is called again so
     * that the new weight triggers a layout pass.
     */
    private void setUiWeight(View view, float weight) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.weight = weight;
        view.setLayoutParams(layoutParams);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.date_tv)
        TextView dateTv;
        @BindView(R.id.port_tv)
        TextView portTv;
        @BindView(R.id.deal_port_tv)
        TextView dealPortTv;
        @BindView(R.id.deal_price_tv)
        TextView dealPriceTv;
        @BindView(R.id.more_img)
        ImageView moreImg;
        @BindView(R.id.item_content_ll)
        LinearLayout itemContentLl;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface SelectWikiFuturesCallback {
        void onSelect(View view, int position);
    }
}
