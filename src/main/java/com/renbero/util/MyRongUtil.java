/*
 * Wraps the RongIM chat SDK: starting and connecting it, filling in names and avatars for two
 * fixed system accounts and the signed-in user, installing click and notification listeners, and
 * opening the customer-service chat. initRongCloud must run before connectRongCloud or any other
 * call that uses the SDK instance. A click on the customer-service conversation in the list is
 * routed to helpTranslateToChat. That method notifies the service remotely, inserts a help prompt
 * at most once every two hours and opens the chat. The last-insert time lives in shared
 * preferences, so the two-hour window carries over between app runs.
 */
package com.renbero.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.bean.LoginRespData;
import com.renbero.event.RefreshMsgNumbEvent;
import com.renbero.rong.MyRongInterceptor;
import com.renbero.task.RemoteTask;
import com.google.gson.Gson;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class MyRongUtil {
    /**
     * 中文环境显示为客服，英文环境使用Customer Service替代显示。
     */
    public static final String RONG_ID_CUSTOM_SERVICE = "000000";
    /**
     * Target id of the system notification account; both the cached entry and the user-info
     * provider below give it a localized name and icon.
     */
    public static final String RONG_ID_NOTICE = "000001";
    public static final String NOTICE_NAME_EN = "Notification";
    public static final String NOTICE_NAME_CN = "通知";
    public static final String CUSTOM_SERVICE_NAME_EN = "Customer Service";
    public static final String CUSTOM_SERVICE_NAME_CN = "客服";
    public static final String NOTICE_ICON = "https://cdn.appassets.example/" +
            "images/system_portrait.png";
    public static final String CUSTOM_SERVICE_ICON = "https://cdn.appassets.example/" +
            "images/admin_portrait.png";

    /**
     * 初始化融云SDK、开启监听、注册消息体
     */
    public static void initRongCloud() {
        // Any exception from cancelling the heartbeat is swallowed, so RongIM.init still runs.
        try {
            //关闭SDK的心跳
            RongIMClient.getInstance().cancelSDKHeartBeat();
        } catch (Exception e) {

        }
        //初始化融云SDK
        RongIM.init(MyApplication.getApplication(), "YOUR_RONG_APP_KEY", true);
    }

    /**
     * 连接融云服务器
     */
    public static void connectRongCloud(String userId) {
        // On success the heartbeat is cancelled again and a RefreshMsgNumbEvent is posted on the
        // default EventBus; connection errors and database-open events get no handling.
        RongIM.connect(userId, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
                try {
                    //关闭SDK的心跳
                    RongIMClient.getInstance().cancelSDKHeartBeat();
                } catch (Exception e) {

                }
                Log.e("my_rong", "userId==" + s);
                EventBus.getDefault().post(new RefreshMsgNumbEvent());
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus code) {
            }
        });
    }

    public static void setRongProperty() {
        // Asks the SDK to carry the sender's user info inside sent messages.
        RongIM.getInstance().setMessageAttachedUserInfo(true);
    }

    /**
     * //1.设置自己的数据
     * //2.设置用户的头像名字
     */
    public static void setRongUserInfoUserInfo() {
        //1.设置客服
        String serviceName = CommonUtil.isChineseLanguage() ? CUSTOM_SERVICE_NAME_CN : CUSTOM_SERVICE_NAME_EN;
        // The language is checked at call time, so these cached names keep the language in use
        // when this ran; the provider below checks again on every lookup.
        UserInfo userInfoService = new UserInfo(RONG_ID_CUSTOM_SERVICE, serviceName,
                Uri.parse(CUSTOM_SERVICE_ICON));
        RongUserInfoManager.getInstance().refreshUserInfoCache(userInfoService);
        //2.设置通知
        String noticeName = CommonUtil.isChineseLanguage() ? NOTICE_NAME_CN : NOTICE_NAME_EN;
        UserInfo noticeService = new UserInfo(RONG_ID_NOTICE, noticeName, Uri.parse(NOTICE_ICON));
        RongUserInfoManager.getInstance().refreshUserInfoCache(noticeService);
        // 3. 设置回调，当会话界面没有数据时，rong会使用此回调生成数据
        RongUserInfoManager.getInstance().setUserInfoProvider(new UserDataProvider.UserInfoProvider() {
            // Only the two system ids are resolved here; any other id gets null, so that user has
            // no data from this provider. The true flag passed with the provider asks the SDK to
            // cache what it returns.
            @Override
            public UserInfo getUserInfo(String userId) {
                Log.e("my_rong", "getUserInfo--" + userId);
                //设置客服服务号的头像和昵称
                if (RONG_ID_CUSTOM_SERVICE.equals(userId)) {
                    String name = CommonUtil.isChineseLanguage() ? CUSTOM_SERVICE_NAME_CN : CUSTOM_SERVICE_NAME_EN;
                    return new UserInfo(RONG_ID_CUSTOM_SERVICE, name,
                            Uri.parse(CUSTOM_SERVICE_ICON));
                } else if (RONG_ID_NOTICE.equals(userId)) {
                    String name = CommonUtil.isChineseLanguage() ? NOTICE_NAME_CN : NOTICE_NAME_EN;
                    return new UserInfo(RONG_ID_NOTICE, name,
                            Uri.parse(NOTICE_ICON));
                }
                return null;
            }
        }, true);

        //4.设置自己的信息
        if (!TextUtils.isEmpty(MyApplication.getApplication()
                .getAppBaseInfo()
                .getUserInfoStr())) {
            // The stored user JSON is parsed into LoginRespData. If Gson yields null, the alias
            // stays as only the bracketed account id. Example: account id 42, first name Ann and
            // last name Lee give "Ann-Lee-(42)"; missing names would show as "null".
            LoginRespData loginRespData = new Gson()
                    .fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(),
                            LoginRespData.class);
            String alias = "(" + DataUtil.getInstance().getAccountId() + ")";
            if (loginRespData != null) {
                alias = loginRespData.getFirstName() + "-" + loginRespData.getLastName() + "-" + "("
                        + DataUtil.getInstance().getAccountId() + ")";
            }
            // Concatenating the account id with an empty string makes it the string id for the
            // current user; no avatar is set.
            UserInfo info = new UserInfo(DataUtil.getInstance()
                    .getAccountId() + "", alias, null);
            RongUserInfoManager.getInstance().refreshUserInfoCache(info);
        }

    }

    /**
     * 退出融云
     */
    public static void quitRong() {
        RongIM.getInstance().disconnect();
    }

    /**
     * 设置融云会话列表
     */
    public static void setEventListener() {
        //会话列表监听
        RongIM.setConversationListBehaviorListener(new ConversationListBehaviorListener() {
            @Override
            public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType,
                                                       String s) {
                return false;
            }

            @Override
            public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
                return false;
            }

            @Override
            public boolean onConversationLongClick(Context context, View view, BaseUiConversation baseUiConversation) {
                return false;
            }

            // Returning false here and in the other handlers lets the SDK run its default
            // behaviour. Only a click on the customer-service conversation is consumed, by
            // returning true, and sent through helpTranslateToChat instead of the SDK's normal
            // navigation.
            @Override
            public boolean onConversationClick(Context context, View view, BaseUiConversation baseUiConversation) {
                if (baseUiConversation != null && baseUiConversation.mCore != null
                        && RONG_ID_CUSTOM_SERVICE.equals(baseUiConversation.mCore.getTargetId())) {
                    MyRongUtil.helpTranslateToChat(context, RONG_ID_CUSTOM_SERVICE);
                    return true;
                }
                return false;
            }
        });
        //会话界面监听
        IMCenter.setConversationClickListener(new ConversationClickListener() {
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType,
                                               UserInfo userInfo, String s) {
                return false;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType,
                                                   UserInfo userInfo, String s) {
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, Message message) {
                // Every message click goes to MyRongInterceptor.judgeTranslate first; returning
                // false still lets the SDK do its own click handling afterwards.
                MyRongInterceptor.judgeTranslate(context, message, false);
                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String s, Message message) {
                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                return false;
            }

            @Override
            public boolean onReadReceiptStateClick(Context context, Message message) {
                return false;
            }
        });
    }

    /**
     * 设置融云通知监听
     */
    public static void setNoticeClickListener() {
        // Notification handling for incoming messages goes through MyRongInterceptor from here on.
        RongConfigCenter.notificationConfig()
                .setInterceptor(new MyRongInterceptor());
    }

    /**
     * 监听消息接收
     */
    public static void registerReceiveMsg(RongIMClient.OnReceiveMessageWrapperListener onReceiveMessageListener) {
        // IMCenter keeps the listener until it is removed, so each registration should be paired
        // with removeListener using the same instance.
        IMCenter.getInstance()
                .addOnReceiveMessageListener(onReceiveMessageListener);
    }

    /**
     * 移除消息接收的监听
     */
    public static void removeListener(RongIMClient.OnReceiveMessageWrapperListener onReceiveMessageListener) {
        IMCenter.getInstance()
                .removeOnReceiveMessageListener(onReceiveMessageListener);
    }

    /**
     * Shared-preferences key holding the time, in milliseconds, of the last successful help-prompt
     * insert. An absent value reads as 0, so the first call always inserts.
     */
    private static final String CS_HELP_LAST_SENT_SHP = "cs_help_last_sent_shp";

    /**
     * 点击APP通知，或者，在通知列表点击了客服会话，都要调用这个方法进入聊天会话
     *
     * @param targetId 插入提示消息的会话目标
     */
    public static void helpTranslateToChat(Context context, String targetId) {
        // The remote notification fires on every call, before the throttle check. The subscriber
        // ignores its result and its errors, and opening the chat does not wait for it. Whatever
        // targetId is passed, every branch opens the conversation with the customer-service id.
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        //这里触发通知给管理员
        RemoteTask.notifyCustomService(context, "联系客服 用户Id: " +
                DataUtil.getInstance().getAccountId() + "\n帮助")
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
        // Example: if the last insert was at 1,000,000 ms and now is 7,000,000 ms, the gap of
        // 6,000,000 is below 7,200,000 (two hours). No prompt is inserted and the chat opens
        // directly.
        long current = System.currentTimeMillis();
        long last_sent_time = SharedPreferencesUtil.getLong(CS_HELP_LAST_SENT_SHP, 0);
        // 距上次插入提示超过两小时才再插入一次
        if (current - last_sent_time > 1000 * 60 * 60 * 2) {
            // 定义一个文本消息
            TextMessage messageContent = TextMessage
                    .obtain(context.getString(R.string.tip_help_chat_info));
            // 通过 RongCloud 实例插入一条消息
            IMCenter.getInstance()
                    .insertIncomingMessage(conversationType, targetId, targetId,
                            new Message.ReceivedStatus(1), messageContent, new RongIMClient.ResultCallback<Message>() {
                                @Override
                                public void onSuccess(Message message) {
                                    // The time is saved only after a successful insert, so a
                                    // failed insert is tried again on the next call. On failure the
                                    // chat still opens.
                                    SharedPreferencesUtil.putLong(CS_HELP_LAST_SENT_SHP, current);
                                    RouteUtils.routeToConversationActivity(context,
                                            Conversation.ConversationType.PRIVATE, RONG_ID_CUSTOM_SERVICE);
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode coreErrorCode) {
                                    RouteUtils.routeToConversationActivity(context,
                                            Conversation.ConversationType.PRIVATE, RONG_ID_CUSTOM_SERVICE);
                                }
                            });
        } else {
            // Inside the two-hour window the chat opens without a new prompt.
            RouteUtils.routeToConversationActivity(context, Conversation.ConversationType.PRIVATE,
                    RONG_ID_CUSTOM_SERVICE);
        }
    }

}
