/*
 * Shows a list of shops, one row per ShopListItemData, each with a follow button and an optional
 * three-column grid of the shop's exhibition items. convert wraps the row view in a
 * ShopListItemViewHolder and passes it to the static setItemInfoView. That method fills the texts,
 * sends row and grid taps to setItemClickAction and styles the follow button through
 * setAttentionView. The static methods take a ShopListHolderInf and a ShopListAdapter that may be
 * null. With a null adapter, taps also log "click_ask_shop", and a follow change restyles the
 * button itself and posts a RefreshShopListEvent instead of refreshing the list. Both taps pass
 * through CommonUtil.needAddUserInfo before anything happens.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renbero.R;
import com.renbero.activity.ShopDetailActivity;
import com.renbero.bean.ShopListItemData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.NeedFillUserInfoCallback;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.RefreshShopListEvent;
import com.renbero.intf.ShopListHolderInf;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.StatisticUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class ShopListAdapter extends BaseQuickAdapter<ShopListItemData, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;

    /**
     * Dialog shown while a follow or unfollow request is in flight. One instance is shared by all
     * rows.
     */
    private CommonProgressDialog mCommonProgressDialog;


    /**
     * When set, a row tap reports the adapter position here instead of opening ShopDetailActivity.
     * It is read at bind time, so set it before rows are bound.
     */
    private BaseRecyclerViewCallback mListItemCallback;


    public ShopListAdapter(Context context, List<ShopListItemData> data, CommonProgressDialog commonProgressDialog) {
        super(R.layout.item_shop_list, data);
        this.mContext = context;
        this.mCommonProgressDialog = commonProgressDialog;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListItemData item) {
        // A new holder is built on every convert call, so ButterKnife binds the row view again
        // each time it is bound.
        final ShopListItemViewHolder viewHolder = new ShopListItemViewHolder(helper.itemView);
        setItemInfoView(mContext,item,viewHolder,mListItemCallback,helper,mCommonProgressDialog,this);
    }

    public void setListItemCallback(BaseRecyclerViewCallback listItemCallback) {
        this.mListItemCallback = listItemCallback;
    }

    public static void setItemInfoView(final Context context, final ShopListItemData item, final ShopListHolderInf inf, final BaseRecyclerViewCallback mListItemCallback
            , final BaseViewHolder helper, final CommonProgressDialog commonProgressDialog, final ShopListAdapter shopListAdapter) {
        inf.getShopCompanyTv().setText(item.getShopName());
        inf.getShopCountryTv().setText(item.getCountryDict().toString());
        inf.getShopItemContentRl().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra "click_ask_shop" statistic is recorded only when no adapter was passed
                // in.
                if (shopListAdapter == null) {
                    StatisticUtil.eventClick("click_ask_shop");
                }
                setItemClickAction(context, mListItemCallback, helper, item);
            }
        });

        // The grid appears only for a non-null, non-empty exhibition list. The else branch must
        // hide both grid and divider, because a recycled row may still show them from an earlier
        // item.
        boolean showGoods = false;
        if (item.getAskExhibitionList() != null && item.getAskExhibitionList().size() > 0) {
            showGoods = true;
        }
        if (showGoods) {
            inf.getShopGoodsRecyclerView().setVisibility(View.VISIBLE);
            inf.getShopItemLine().setVisibility(View.VISIBLE);
            // Every bind creates a new three-column layout manager and a new goods adapter over
            // the item's list.
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            inf.getShopGoodsRecyclerView().setLayoutManager(gridLayoutManager);
            final ShopListGoodsAdapter goodsAdapter = new ShopListGoodsAdapter(context, item.getAskExhibitionList());
            // A tap on any goods cell acts like a tap on the whole row. The cell position passed
            // in is ignored.
            goodsAdapter.setClickListener(new BaseRecyclerViewCallback() {
                @Override
                public void onItemClick(int position) {
                    if (shopListAdapter == null) {
                        StatisticUtil.eventClick("click_ask_shop");
                    }
                    setItemClickAction(context, mListItemCallback, helper, item);
                }
            });
            inf.getShopGoodsRecyclerView().setAdapter(goodsAdapter);
        } else {
            inf.getShopGoodsRecyclerView().setVisibility(View.GONE);
            inf.getShopItemLine().setVisibility(View.GONE);
        }

        setAttentionView(context, item, inf.getShopAttentionTv(), commonProgressDialog, shopListAdapter);
    }

    /**
     * Logs the visit click, then lets needAddUserInfo decide whether actionNext runs. actionNext
     * either forwards the holder's position to the callback or, with no callback, opens
     * ShopDetailActivity for the item.
     */
    public static void setItemClickAction(final Context context, final BaseRecyclerViewCallback mListItemCallback, final BaseViewHolder helper, final ShopListItemData itemData) {
        StatisticUtil.eventClick("click_quote_visit_store");

        CommonUtil.needAddUserInfo(context, new NeedFillUserInfoCallback() {
            @Override
            public void actionNext() {
                if (mListItemCallback != null) {
                    // The position is read when actionNext runs, not when the row was bound. A
                    // value of -1 means the holder no longer belongs to a row, and the tap is
                    // dropped.
                    int position = helper.getAdapterPosition();
                    if (position != -1) {
                        mListItemCallback.onItemClick(position);
                    }
                } else {
                    ShopDetailActivity.newInstance(context, itemData);
                }
            }
        });

    }

    /**
     * Sends a follow request when addOrCancel is true and an unfollow request when it is false,
     * showing the progress dialog until a result arrives. onError only closes the dialog, so the
     * item state, button and toast stay as they were. onNext stores the new state, shows a toast
     * and redraws.
     */
    public static void addOrCancel(final Context context, final boolean addOrCancel, final CommonProgressDialog commonProgressDialog, final ShopListItemData shopListItemData, final ShopListAdapter shopListAdapter, final TextView attentionTv) {
        commonProgressDialog.show();
        RemoteTask.followOrCancelShop(context, shopListItemData.getShopId(), addOrCancel).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                commonProgressDialog.dismiss();

            }

            @Override
            public void onNext(Object o) {
                commonProgressDialog.dismiss();
                // The flag is taken from addOrCancel, so isFollowed below always equals
                // addOrCancel and picks the matching toast.
                if (addOrCancel) {
                    shopListItemData.setFollowed(true);
                } else {
                    shopListItemData.setFollowed(false);
                }
                if (shopListItemData.isFollowed()) {
                    Toast.makeText(context, R.string.toast_shop_attention_success, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, R.string.toast_shop_cancel_attention_success, Toast.LENGTH_SHORT).show();
                }
                // With an adapter, notifyDataSetChanged rebinds every row and setAttentionView
                // restyles the button. Without one, the button is restyled here with the same
                // drawables and strings, and other lists are told to refresh through the event
                // bus.
                if (shopListAdapter != null) {
                    shopListAdapter.notifyDataSetChanged();
                } else {
                    if (shopListItemData.isFollowed()) {
                        attentionTv.setBackgroundResource(R.drawable.bg_grey_20r);
                        attentionTv.setText(R.string.shop_attention_already);
                    } else {
                        attentionTv.setBackgroundResource(R.drawable.bg_green_solid_20);
                        attentionTv.setText(R.string.shop_attention);
                    }
                    EventBus.getDefault().post(new RefreshShopListEvent());
                }
            }
        });
    }


    /**
     * Followed shops get a grey button with the "already" text, others a green button with the
     * follow text. The click handler is attached again on every bind, so it always refers to the
     * current item.
     */
    public static void setAttentionView(final Context context, final ShopListItemData item, final TextView attentionTv, final CommonProgressDialog commonProgressDialog, final ShopListAdapter shopListAdapter) {
        if (item.isFollowed()) {
            attentionTv.setBackgroundResource(R.drawable.bg_grey_20r);
            attentionTv.setText(R.string.shop_attention_already);
        } else {
            attentionTv.setBackgroundResource(R.drawable.bg_green_solid_20);
            attentionTv.setText(R.string.shop_attention);
        }

        attentionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The followed state is read at click time, not at bind time. Example: a row bound
                // as unfollowed whose follow succeeded without a rebind logs
                // "click_quote_store_unfollow" on its next tap and sends a cancel.
                if (item.isFollowed()) {
                    StatisticUtil.eventClick("click_quote_store_unfollow");
                } else {
                    StatisticUtil.eventClick("click_quote_store_follow");
                }
                CommonUtil.needAddUserInfo(context, new NeedFillUserInfoCallback() {
                    @Override
                    public void actionNext() {
                        // !item.isFollowed() is evaluated only after the user-info check passes,
                        // so the request reverses whatever state the item holds at that moment.
                        addOrCancel(context, !item.isFollowed(), commonProgressDialog, item, shopListAdapter, attentionTv);
                    }
                });
            }
        });
    }


    /**
     * Row holder whose fields ButterKnife fills through
     * ShopListAdapter$ShopListItemViewHolder_ViewBinding. Its getters implement ShopListHolderInf,
     * so setItemInfoView depends only on that interface.
     */
    public static class ShopListItemViewHolder extends RecyclerView.ViewHolder implements ShopListHolderInf {
        @BindView(R.id.shop_company_tv)
        TextView shopCompanyTv;
        @BindView(R.id.shop_country_tv)
        TextView shopCountryTv;
        @BindView(R.id.shop_country_ll)
        LinearLayout shopCountryLl;
        @BindView(R.id.shop_attention_tv)
        TextView shopAttentionTv;
        @BindView(R.id.shop_enter_tv)
        TextView shopEnterTv;
        @BindView(R.id.shop_action_btn_ll)
        LinearLayout shopActionBtnLl;
        @BindView(R.id.shop_item_line)
        View shopItemLine;
        @BindView(R.id.shop_goods_recycler_view)
        RecyclerView shopGoodsRecyclerView;
        @BindView(R.id.shop_item_content_rl)
        RelativeLayout shopItemContentRl;


        public ShopListItemViewHolder(View view) {
            super(view);
            // Binding in the constructor means every getter returns a filled view as soon as the
            // holder exists.
            ButterKnife.bind(this, view);
        }


        @Override
        public TextView getShopCompanyTv() {
            return shopCompanyTv;
        }

        @Override
        public TextView getShopCountryTv() {
            return shopCountryTv;
        }

        @Override
        public LinearLayout getShopCountryLl() {
            return shopCountryLl;
        }

        @Override
        public TextView getShopAttentionTv() {
            return shopAttentionTv;
        }

        @Override
        public TextView getShopEnterTv() {
            return shopEnterTv;
        }

        @Override
        public LinearLayout getShopActionBtnLl() {
            return shopActionBtnLl;
        }

        @Override
        public View getShopItemLine() {
            return shopItemLine;
        }

        @Override
        public RecyclerView getShopGoodsRecyclerView() {
            return shopGoodsRecyclerView;
        }

        @Override
        public RelativeLayout getShopItemContentRl() {
            return shopItemContentRl;
        }
    }
}
