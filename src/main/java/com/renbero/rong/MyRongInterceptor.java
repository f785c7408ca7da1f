/*
 * Hooks into RongCloud's IM notification handling and turns a message's JSON extra into
 * navigation. The interceptor callbacks let every notification through and remember the latest
 * message. When the app has no home page yet, they swap the library's tap intent for one that
 * opens LoadingActivity. The static judgeTranslate parses the extra into MsgExtraData and sorts
 * its push type into groups of the constants declared here. For the first associated id it either
 * returns a PendingIntent for a detail screen or opens a screen at once; every path without such
 * an intent returns null.
 */
package com.renbero.rong;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.renbero.activity.ContractDetailActivity;
import com.renbero.activity.LoadingActivity;
import com.renbero.activity.MultAskDetailSellerActivity;
import com.renbero.activity.MultiBuyerQuoteDetailActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.BuyerListData;
import com.renbero.bean.MsgExtraData;
import com.renbero.util.CommonUtil;
import com.google.gson.Gson;

import io.rong.imkit.notification.NotificationConfig;
import io.rong.imlib.model.Message;

public class MyRongInterceptor implements NotificationConfig.Interceptor {
    /**
     * Push-type strings are matched against MsgExtraData.getPushType() in judgeTranslate and in
     * the two helper predicates. A value that matches no group falls through to URL routing, if
     * the extra carries a URL.
     */
    public static final String RELEASE_ASK = "RELEASE_ASK"; //发布铁源
    public static final String UPDATE_ASK = "UPDATE_ASK";// 更新铁源
    public static final String VERIFY_ACCOUNT_SUCCEED = "ACCOUNT_UPGRADE_SUCCESS"; // 认证成功通知
    public static final String DEL_ASK = "DEL_ASK";// 删除铁源
    public static final String SUBMIT_DICKER = "SUBMIT_DICKER";// 买家提交成交
    public static final String CANCEL_DICKER = "CANCEL_DICKER";// 买家取消成交
    public static final String SOLD_ASK = "SOLD_ASK";// 成交铁源
    public static final String QUOTE_NEW = "QUOTE_NEW";// 报价通知
    public static final String PASS_DICKER = "PASS_DICKER";// 拒绝成交
    public static final String ACCEPT_DICKER = "ACCEPT_DICKER";// 买家接受成交
    public static final String WANT_ASK = "WANT_ASK";
    public static final String QUESTION_SEND = "QUESTION_SEND";// 买家发起询价
    public static final String QUESTION_REPLY = "QUESTION_REPLY";// 卖家回复ASK的废钢类别
    public static final String RELEASE_SPELL_CONTAINER = "RELEASE_SPELL_CONTAINER";// 发布拼柜
    public static final String DEL_SPELL_CONTAINER = "DEL_SPELL_CONTAINER";// 删除拼柜
    public static final String SUBMIT_CONFIRM_SPELL_CONTAINER = "SUBMIT_CONFIRM_SPELL_CONTAINER";// 下单
    public static final String SOLD_SPELL_CONTAINER = "SOLD_SPELL_CONTAINER";// 成交拼柜
    public static final String CANCEL_DICKER_SPELL_CONTAINER = "CANCEL_DICKER_SPELL_CONTAINER";// 单证取消订单
    public static final String QUOTE_SPELL_CONTAINER = "QUOTE_SPELL_CONTAINER";
    public static final String ACCEPT_DICKER_SPELL_CONTAINER = "ACCEPT_DICKER_SPELL_CONTAINER";// 单证接收订单
    public static final String PASS_DICKER_SPELL_CONTAINER = "PASS_DICKER_SPELL_CONTAINER";// 订单拒绝
    public static final String CREATE_CONTRACT = "CREATE_CONTRACT";// 创建合同
    public static final String DELIVER = "DELIVER";// 配船
    public static final String BL_TELEX = "BL_TELEX";
    public static final String SALE_CONTRACT_UPDATE = "SALE_CONTRACT_UPDATE";
    public static final String DELIVERY_CONTAINER = "DELIVERY_CONTAINER";// 配船拼柜
    public static final String UNLOAD_CONTAINER = "UNLOAD_CONTAINER";// 卸货拼柜
    public static final String PURCHASE_DEPOSIT_PAID = "PURCHASE_DEPOSIT_PAID";// deposit paid
    public static final String PURCHASE_BALANCE_PAID = "PURCHASE_BALANCE_PAID";// Balance paid
    public static final String PRICING_ENABLED_SELLER = "PRICING_ENABLED_SELLER";// 卖家接单报价
    public static final String PRICING_ENABLED_BUYER = "PRICING_ENABLED_BUYER";
    public static final String PASS_DICKER_RECOMMEND = "PASS_DICKER_RECOMMEND";// 推荐铁源拒绝成交

    /**
     * Holds the most recent message passed to isNotificationIntercepted; each call overwrites it.
     */
    private Message mCurrentMessage;

    /**
     * Returning false lets the library show every notification; the call only records the message.
     */
    @Override
    public boolean isNotificationIntercepted(Message message) {
        Log.e("my_rong", "my_rong--isNotificationIntercepted");
        mCurrentMessage = message;
        return false;
    }

    @Override
    public PendingIntent onPendingIntent(PendingIntent pendingIntent, Intent intent) {
        // With a home page present, the library's own intent is kept. Otherwise a tap goes through
        // LoadingActivity, and the intent argument is discarded.
        if (MyApplication.getApplication().isHaveHomePage()) {
            Log.e("my_rong", "finish-" + "home");
            return pendingIntent;
        } else {
            Log.e("my_rong", "finish-" + "home");
            intent = new Intent(MyApplication.getAppContext(), LoadingActivity.class);
            // Request code 1 with FLAG_UPDATE_CURRENT means a later PendingIntent for the same
            // activity reuses the existing one and replaces its extras with the newest.
            PendingIntent mIntent = PendingIntent.getActivity(MyApplication.getAppContext(), 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            return mIntent;
        }
    }

    /**
     * Neither hook changes the library's defaults: no message is treated as high priority, and the
     * channel is returned unchanged.
     */
    @Override
    public boolean isHighPriorityMessage(Message message) {
        return false;
    }

    @Override
    public NotificationChannel onRegisterChannel(NotificationChannel channel) {
        return channel;
    }


    /**
     * With isDelPendingIntent true, the ask and quote groups return a PendingIntent instead of
     * starting an activity; with false they start the activity through mContext and return null.
     * The contract, shipment and URL branches ignore the flag and always act directly. Example:
     * pushType UPDATE_ASK, first associated id 42 and flag true give a PendingIntent for
     * MultiBuyerQuoteDetailActivity with extra quote_id 42.
     */
    public static PendingIntent judgeTranslate(Context mContext, Message message, boolean isDelPendingIntent) {
        PendingIntent intent;
        // A missing message, content or extra yields null before any parsing.
        if (message == null) return null;
        if (message.getContent() == null) return null;
        if (message.getContent().getExtra() == null) return null;
        // A syntax error in the extra surfaces as a Gson exception, not as a null result.
        MsgExtraData data = new Gson().fromJson(message.getContent().getExtra(), MsgExtraData.class);
        if (data == null) return null;
        // In this first group every type leads to MultiBuyerQuoteDetailActivity for the first
        // associated id, whichever inner branch runs.
        if (RELEASE_ASK.equals(data.getPushType()) || UPDATE_ASK.equals(data.getPushType())
                || DEL_ASK.equals(data.getPushType()) || SUBMIT_DICKER.equals(data.getPushType())
                || CANCEL_DICKER.equals(data.getPushType()) || SOLD_ASK.equals(data.getPushType())
                || RELEASE_SPELL_CONTAINER.equals(data.getPushType()) || DEL_SPELL_CONTAINER.equals(data.getPushType())
                || SUBMIT_CONFIRM_SPELL_CONTAINER.equals(data.getPushType()) || SOLD_SPELL_CONTAINER.equals(data.getPushType())
                || CANCEL_DICKER_SPELL_CONTAINER.equals(data.getPushType()) || QUESTION_REPLY.equals(data.getPushType())
                || PASS_DICKER_RECOMMEND.equals(data.getPushType())) {
            if (RELEASE_SPELL_CONTAINER.equals(data.getPushType()) || DEL_SPELL_CONTAINER.equals(data.getPushType())
                    || SUBMIT_CONFIRM_SPELL_CONTAINER.equals(data.getPushType()) || SOLD_SPELL_CONTAINER.equals(data.getPushType())
                    || CANCEL_DICKER_SPELL_CONTAINER.equals(data.getPushType())) {

            }
            // Only index 0 of the associated list is used; an empty list opens nothing and the
            // method returns null. This group expects getAssociatedInfoList to be non-null.
            if (data.getAssociatedInfoList().size() > 0) {
                // Both arms of this split build the same target with the same quote_id extra, so
                // the split does not change the outcome.
                if (RELEASE_ASK.equals(data.getPushType()) || UPDATE_ASK.equals(data.getPushType())
                        || DEL_ASK.equals(data.getPushType()) || RELEASE_SPELL_CONTAINER.equals(data.getPushType())
                        || DEL_SPELL_CONTAINER.equals(data.getPushType())) {
                    if (data.getAssociatedInfoList().size() > 0) {
                        if (isDelPendingIntent) {
                            Intent quoteIntent = new Intent(MyApplication.getAppContext(), MultiBuyerQuoteDetailActivity.class);
                            quoteIntent.putExtra("quote_id", data.getAssociatedInfoList().get(0).getAssociatedId());
                            // Uses request code 1 and FLAG_UPDATE_CURRENT, as in onPendingIntent,
                            // so a newer notification for this activity rewrites the quote_id of
                            // an older pending one.
                            intent = PendingIntent.getActivity(MyApplication.getAppContext(), 1, quoteIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                            return intent;

                        } else {
                            MultiBuyerQuoteDetailActivity.newInstance(mContext, data.getAssociatedInfoList().get(0).getAssociatedId(), "", false);
                        }
                    }
                } else {
                    if (isDelPendingIntent) {
                        Intent quoteDetailIntent = new Intent(MyApplication.getAppContext(), MultiBuyerQuoteDetailActivity.class);
                        quoteDetailIntent.putExtra("quote_id",  data.getAssociatedInfoList().get(0).getAssociatedId());
                        intent = PendingIntent.getActivity(MyApplication.getAppContext(), 1, quoteDetailIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        return intent;
                    } else {
                        MultiBuyerQuoteDetailActivity.newInstance(mContext, data.getAssociatedInfoList().get(0).getAssociatedId(), "", false);
                    }

                }
            }
        } else if (QUOTE_NEW.equals(data.getPushType()) || ACCEPT_DICKER.equals(data.getPushType())
                || PASS_DICKER.equals(data.getPushType()) || QUOTE_SPELL_CONTAINER.equals(data.getPushType())
                || ACCEPT_DICKER_SPELL_CONTAINER.equals(data.getPushType()) || PASS_DICKER_SPELL_CONTAINER.equals(data.getPushType())
                || WANT_ASK.equals(data.getPushType()) || QUESTION_SEND.equals(data.getPushType())
                || isSellerAskNotice(data.getPushType())) {
            if (QUOTE_SPELL_CONTAINER.equals(data.getPushType()) || ACCEPT_DICKER_SPELL_CONTAINER.equals(data.getPushType())
                    || PASS_DICKER_SPELL_CONTAINER.equals(data.getPushType())) {

            }
            // The second group covers quote, acceptance, rejection, want and question types, plus
            // the types from isSellerAskNotice. It opens MultAskDetailSellerActivity with the
            // first associated id under ask_id. Example: QUOTE_NEW, id 42 and flag false call
            // MultAskDetailSellerActivity.newInstance(mContext, 42) and return null.
            if (data.getAssociatedInfoList().size() > 0) {
                if (isDelPendingIntent) {
                    Intent quoteDetailIntent = new Intent(MyApplication.getAppContext(), MultAskDetailSellerActivity.class);
                    quoteDetailIntent.putExtra("ask_id", data.getAssociatedInfoList().get(0).getAssociatedId());
                    intent = PendingIntent.getActivity(MyApplication.getAppContext(), 1, quoteDetailIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    return intent;
                } else {
                    MultAskDetailSellerActivity.newInstance(mContext, data.getAssociatedInfoList().get(0).getAssociatedId());
                }

            }
        } else if (isBuyerTracingNotice(data.getPushType())) {
            // Types from isBuyerTracingNotice open ContractDetailActivity directly even when a
            // PendingIntent is requested, so the result is null in both modes.
            if (data.getAssociatedInfoList() != null && data.getAssociatedInfoList().size() > 0) {
                BuyerListData.RowsBean rowsBean = new BuyerListData.RowsBean();
                rowsBean.setAskId(data.getAssociatedInfoList().get(0).getAssociatedId());
                // Only the ask id and the fixed market value intl are set on the row passed to
                // ContractDetailActivity.
                rowsBean.setMarket("intl");
                ContractDetailActivity.newInstance(mContext, rowsBean);
            }

        } else if (DELIVERY_CONTAINER.equals(data.getPushType())) {
            // Shipment types return null early on a missing or empty list; concatenation with an
            // empty string turns the id into a String.
            if (data.getAssociatedInfoList() == null || data.getAssociatedInfoList().isEmpty()) return null;
            // Delivery and unload pass 1 as isOpenChat; contract creation below passes 0.
            dealShipmentMsg(mContext, "" + data.getAssociatedInfoList().get(0).getAssociatedId(), 1);
        } else if (UNLOAD_CONTAINER.equals(data.getPushType())) {
            if (data.getAssociatedInfoList() == null || data.getAssociatedInfoList().isEmpty()) return null;
            dealShipmentMsg(mContext, "" + data.getAssociatedInfoList().get(0).getAssociatedId(), 1);
        } else if (CREATE_CONTRACT.equals(data.getPushType())) {
            if (data.getAssociatedInfoList() == null || data.getAssociatedInfoList().isEmpty()) return null;
            dealShipmentMsg(mContext, "" + data.getAssociatedInfoList().get(0).getAssociatedId(), 0);
        } else if (!TextUtils.isEmpty(data.getUrl())) {
            // Fallback for any type not matched above: a non-empty URL is routed through
            // CommonUtil.dealRoutUrl with the extra's param; with no URL nothing happens.
            CommonUtil.dealRoutUrl(mContext, data.getUrl(), null, data.getParam());
        }
        // Every branch that acts directly, or finds nothing to open, ends here.
        return null;
    }

    /**
     * Types handled by the ContractDetailActivity branch: DELIVER, BL_TELEX, SALE_CONTRACT_UPDATE
     * and PRICING_ENABLED_BUYER. A null type yields false.
     */
    private static boolean isBuyerTracingNotice(String pushType) {
        if (DELIVER.equals(pushType)) return true;
        if (BL_TELEX.equals(pushType)) return true;
        if (SALE_CONTRACT_UPDATE.equals(pushType)) return true;
        if (PRICING_ENABLED_BUYER.equals(pushType)) return true;
        return false;
    }

    /**
     * Receives the associated id as text and an open-chat flag: 1 for delivery or unload, 0 for
     * contract creation.
     */
    private static void dealShipmentMsg(Context mContext, String shipmentId, int isOpenChat) {
        // Shipment messages are currently not handled.
    }


    /**
     * Types routed with the MultAskDetailSellerActivity group: both purchase payment types and
     * PRICING_ENABLED_SELLER. A null type yields false.
     */
    private static boolean isSellerAskNotice(String pushType) {
        if (PURCHASE_DEPOSIT_PAID.equals(pushType)) return true;
        if (PURCHASE_BALANCE_PAID.equals(pushType)) return true;
        if (PRICING_ENABLED_SELLER.equals(pushType)) return true;
        return false;
    }

}
