/*
 * Shows shipping pictures in two modes, toggled by changeMode. In browse mode, tapping a picture
 * opens ImageDetailActivity over the whole list, starting at that picture. In select mode, tapping
 * flips the picture's isSelect flag and redraws the list. The select icon is visible only in
 * select mode, and its selected or unselected image always follows isSelect. Pictures load from
 * each PictureInfo's generateUrl.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.activity.ImageDetailActivity;
import com.renbero.bean.PictureInfo;
import com.renbero.bean.PublishItemBean;
import com.renbero.util.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class ShippingImageListAdapter extends RecyclerView.Adapter<ShippingImageListAdapter.ViewHolder> {

    private List<PictureInfo> mDataList;

    private Context mContext;

    /**
     * Starts false, so the adapter opens in browse mode.
     */
    private boolean selectMode;

    private AdapterListener mAdapterListener;

    /**
     * Set on a browse-mode tap and read by jumpToImageDetail as the starting index.
     */
    private int mJumpPosition;

    public ShippingImageListAdapter(Context context, List<PictureInfo> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
    }

    public void setAdapterListener(AdapterListener listener) {
        this.mAdapterListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shipment_detail_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final PictureInfo itemData = mDataList.get(position);

        // The mode is read at tap time, so a changeMode call after binding takes effect without
        // rebinding.
        holder.constraintContent.setOnClickListener(view -> {
            if(!selectMode) {
                mJumpPosition = position;
                jumpToImageDetail();
            }
            else {
                // The flag lives on the PictureInfo itself, so selections persist in the caller's
                // list across mode changes.
                itemData.isSelect = !itemData.isSelect;
                notifyDataSetChanged();
            }
        });

        ImageLoadUtil.loadImageWithHolderEmpty(mContext, itemData.generateUrl, holder.imageView);

        // The select icon is only shown or hidden here; the image below is set in both modes, so
        // it is correct as soon as select mode turns on.
        if(selectMode)
        {
            holder.selectImg.setVisibility(View.VISIBLE);
        }
       else {
           holder.selectImg.setVisibility(View.GONE);

       }

        if(itemData.isSelect) {
            holder.selectImg.setImageResource(R.mipmap.market_select);
        }
        else {
            holder.selectImg.setImageResource(R.mipmap.market_unselected);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_view)
        ImageView imageView;
        @BindView(R.id.select_img)
        ImageView selectImg;
        @BindView(R.id.constraint_content)
        ConstraintLayout constraintContent;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Builds one PublishItemBean per picture in list order, so mJumpPosition indexes the same
     * picture in the viewer.
     */
    private void jumpToImageDetail() {
        ArrayList<PublishItemBean> pictureUrlList = new ArrayList<>();
        for(PictureInfo pictureInfo : mDataList) {
            PublishItemBean bean = new PublishItemBean();
            bean.setImageUrl(pictureInfo.generateUrl);
            pictureUrlList.add(bean);
        }

        // The viewer gets the whole list and starts at the tapped picture.
        ImageDetailActivity.newInstance(mContext, pictureUrlList, true, mJumpPosition);

    }

    /**
     * Rebinds every row so that the select icons appear or disappear at once.
     */
    public void changeMode(boolean mode) {
        selectMode = mode;
        notifyDataSetChanged();
    }

    public interface AdapterListener {
        void onItemClick(int position, PictureInfo pictureInfo);
        void onSelectClick(int position, PictureInfo pictureInfo);
    }
}
