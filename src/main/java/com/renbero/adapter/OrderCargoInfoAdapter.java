/*
 * A RecyclerView adapter that lists order cargo entries (OrderAskGoodsInfo) in the
 * item_order_cargo_info layout. Each bind sets a cover via CommonUtil.setCover and a title that
 * puts the adapter-wide country text before each item's show name. It also fills in the deal price
 * and weight and forwards clicks on the content area to a BaseRecyclerViewCallback. The country
 * text comes from the constructor or setCountryInfo, and the callback from setCallback.
 */
package com.renbero.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.OrderAskGoodsInfo;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.SpannableBuilder;
import com.renbero.util.CommonUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class OrderCargoInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private List<OrderAskGoodsInfo> mCargoList;

    private BaseRecyclerViewCallback mCallback;

    /**
     * Country text shared by all rows as the title prefix; when it is empty, titles show only the
     * item name.
     */
    private String mCountryInfo;

    public OrderCargoInfoAdapter(Context mContext, String mCountryInfo, List<OrderAskGoodsInfo> mCargoList) {
        this.mContext = mContext;
        this.mCountryInfo = mCountryInfo;
        this.mCargoList = mCargoList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_cargo_info, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        OrderAskGoodsInfo cargoInfo = mCargoList.get(position);
        String originName = mCountryInfo;
        String desName = cargoInfo.getShowName();
        // Loads the cover from the item's URL and file into coverImg. This adapter passes true as
        // the last argument, while the dialog adapter passes false.
        CommonUtil.setCover(mContext, cargoInfo.getAskCoverUrl(), cargoInfo.getAskCoverFile(), viewHolder.coverImg, viewHolder.videoPlayImg, true);
        if (!TextUtils.isEmpty(originName)) {
            // Builds a 13sp title: country text in orange, two spaces, then the show name in
            // white. For example, "Brazil" and "Soybeans" give "Brazil  Soybeans".
            SpannableBuilder builder = SpannableBuilder.create(mContext)
                    .append(originName, R.dimen.cm_sp_13, R.color.quote_base_orange)
                    .append("  ", R.dimen.cm_sp_13, R.color.quote_base_orange)
                    .append(desName, R.dimen.cm_sp_13, R.color.white);
            Spannable spannable = builder.build();
            viewHolder.mainTittleTv.setText(spannable);
        } else {
            // Without country info the title shows only the show name, in white.
            viewHolder.mainTittleTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            viewHolder.mainTittleTv.setText(desName);
        }
        // The deal price is formatted into the ask_detail_deal_price string resource; the weight
        // text is shown as the item provides it.
        viewHolder.acceptPriceTv.setText(mContext.getString(R.string.ask_detail_deal_price, cargoInfo.getShowDealPrice()));
        viewHolder.weightTv.setText(cargoInfo.getShowDealWeight());

        viewHolder.contentRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is read when the click happens, so setCallback can be called after
                // rows are bound.
                if (mCallback != null) {
                    mCallback.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        if (mCargoList == null) {
            return 0;
        }
        return mCargoList.size();
    }

    public BaseRecyclerViewCallback getCallback() {
        return mCallback;
    }

    public void setCallback(BaseRecyclerViewCallback mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * Does not notify the adapter, so rows already bound keep the old prefix until they are bound
     * again.
     */
    public void setCountryInfo(String mCountryInfo) {
        this.mCountryInfo = mCountryInfo;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cover_img)
        RoundedImageView coverImg;
        @BindView(R.id.video_play_img)
        ImageView videoPlayImg;
        @BindView(R.id.cover_img_rl)
        RelativeLayout coverImgRl;
        @BindView(R.id.main_tittle_tv)
        TextView mainTittleTv;
        @BindView(R.id.accept_price_tv)
        TextView acceptPriceTv;
        @BindView(R.id.weight_tv)
        TextView weightTv;
        @BindView(R.id.rec_rl_content)
        RelativeLayout recRlContent;
        @BindView(R.id.content_rl)
        RelativeLayout contentRl;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
