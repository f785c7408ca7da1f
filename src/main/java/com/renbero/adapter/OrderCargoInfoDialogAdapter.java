/*
 * A RecyclerView adapter that shows the items of a LatestFeedbackRespData in the same
 * item_order_cargo_info layout as OrderCargoInfoAdapter. Each row reads its own origin country and
 * name in the current language, picks a cover URL with a fallback, and formats the deal price and
 * metric-ton weight. Clicks on the content area go to the BaseRecyclerViewCallback set through
 * setCallback.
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
import com.renbero.bean.LatestFeedbackRespData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.SpannableBuilder;
import com.renbero.util.CommonUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class OrderCargoInfoDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private List<LatestFeedbackRespData.ItemsDTO> mCargoList;

    private LatestFeedbackRespData mLatestInfo;

    private BaseRecyclerViewCallback mCallback;


    /**
     * The items list is read from latestInfo once, here; latestInfo must not be null, and later
     * binds use this captured list.
     */
    public OrderCargoInfoDialogAdapter(Context mContext, LatestFeedbackRespData latestInfo) {
        this.mContext = mContext;
        mLatestInfo = latestInfo;
        mCargoList = mLatestInfo.getItems();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_cargo_info, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        LatestFeedbackRespData.ItemsDTO cargoInfo = mCargoList.get(position);
        // Origin and name come from each item through getValueByLan. The nested getters are called
        // without null checks.
        String originName = cargoInfo.getOriginCountry().getValueByLan();
        String desName = cargoInfo.getAskDetailName().getValueByLan();
        // Prefers the cover's coverUrl and falls back to its url when that is empty.
        String coverUrl =cargoInfo.getAskCover().getCoverUrl();
        if(TextUtils.isEmpty(coverUrl)){
            coverUrl =cargoInfo.getAskCover().getUrl();
        }
        // Passes the cover object itself and false as the last argument, where
        // OrderCargoInfoAdapter passes true.
        CommonUtil.setCover(mContext, coverUrl, cargoInfo.getAskCover(), viewHolder.coverImg, viewHolder.videoPlayImg, false);

        if (!TextUtils.isEmpty(originName)) {
            // The title is the orange origin name, two spaces and then the white item name, all at
            // 13sp.
            SpannableBuilder builder = SpannableBuilder.create(mContext)
                    .append(originName, R.dimen.cm_sp_13, R.color.quote_base_orange)
                    .append("  ", R.dimen.cm_sp_13, R.color.quote_base_orange)
                    .append(desName, R.dimen.cm_sp_13, R.color.white);
            Spannable spannable = builder.build();
            viewHolder.mainTittleTv.setText(spannable);
        } else {
            // With no origin name the title shows desName alone.
            viewHolder.mainTittleTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            viewHolder.mainTittleTv.setText(desName);
        }
        viewHolder.acceptPriceTv.setText(mContext.getString(R.string.ask_detail_deal_price, cargoInfo.getDealPrice()));
        // Weight is the item's metric-ton value plus a unit suffix; for example, a value of 25
        // shows "25 MT".
        viewHolder.weightTv.setText(cargoInfo.getWeight().getMt() + " MT");

        viewHolder.contentRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    // Reports the position captured at bind time; no call is made while no
                    // callback is set.
                    mCallback.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null items list from the response gives an empty list view.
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
     * Declares the same bound views as OrderCargoInfoAdapter.ViewHolder; they are filled by the
     * generated binding when the holder is constructed.
     */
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
