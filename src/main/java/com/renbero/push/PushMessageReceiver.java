/*
 * Receives JPush callbacks and mostly logs them; custom messages and registration are also re-sent
 * as local broadcasts. When a notification is opened, its extras JSON is parsed twice with Gson
 * and the account id saved in the "data" SharedPreferences is read. The associated id of the entry
 * for that account becomes quoteId. For RELEASE_ASK or UPDATE_ASK pushes with a nonzero quoteId,
 * AskDetailActivity is started with that id. accountId and quoteId are instance fields that carry
 * values between these steps.
 */
package com.renbero.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.renbero.MainApplication;
import com.renbero.data.bean.ExtraBean;
import com.renbero.data.bean.ExtrasKeyBean;
import com.renbero.ui.homepage.AskDetailActivity;
import com.google.gson.Gson;

public class PushMessageReceiver extends JPushMessageReceiver{
    private static final String TAG = "PushMessageReceiver";
    /**
     * Starts at 0 and is used as its own default when reading preferences, so it keeps its value
     * if no accountId is saved.
     */
    private int accountId;
    /**
     * Set only when an associated entry matches accountId; a value of 0 keeps the detail screen
     * from opening.
     */
    private int quoteId;
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        Log.e(TAG, "[onMessage] " + customMessage);
        Log.e(TAG, "message==" + customMessage.message);
        Log.e(TAG, "extra=" + customMessage.extra);
        // Forwards the custom message body to local listeners under this action in the msg extra;
        // the extra JSON is only logged.
        Intent msgIntent = new Intent("com.jiguang.demo.message");
        msgIntent.putExtra("msg", customMessage.message);
        context.sendBroadcast(msgIntent);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageOpened] message=" + notificationMessage);
        Log.e(TAG, "[onNotifyMessageOpened] message.notificationExtras=" + notificationMessage.notificationExtras);
        Log.e(TAG, "[onNotifyMessageOpened] message.notificationContent=" + notificationMessage.notificationContent);

        Gson gson = new Gson();
        // Gson yields null for a null or empty extras string, and the check below returns early in
        // that case.
        ExtraBean extraBean = gson.fromJson(notificationMessage.notificationExtras, ExtraBean.class);
        // Opening stops here when extras are absent or have no extrasKey, so no lookup or launch
        // happens.
        if (extraBean == null || extraBean.getExtrasKey() == null) {
            Log.i(TAG, "[onNotifyMessageOpened] no extrasKey");
            return;
        }
        Log.i(TAG,extraBean.getExtrasKey());
        // Second parse: the extrasKey value is itself a JSON string holding the push type and a
        // list of account and associated id pairs.
        ExtrasKeyBean extrasKeyBean = gson.fromJson(extraBean.getExtrasKey(),ExtrasKeyBean.class);
        SharedPreferences sharedPreferences=context.getSharedPreferences("data", Context.MODE_PRIVATE);
        // Reads the saved account id, falling back to the field's current value; the static
        // MainApplication value below is only logged and plays no part in matching.
        accountId =sharedPreferences.getInt("accountId",accountId);
        Log.i(TAG,"SharedPreferences accountId="+accountId);
        Log.i(TAG,"MyApplication accountId="+ MainApplication.accountId);
        // Scans every entry, so if several match the account, the last one wins. Integer.parseInt
        // throws NumberFormatException for a null or non-numeric id. Example: with accountId 12
        // and entries {12, 305} and {40, 9}, quoteId becomes 305.
        for(int i=0;i<extrasKeyBean.getAssociatedInfoList().size();i++){
            if(Integer.parseInt(extrasKeyBean.getAssociatedInfoList().get(i).getAccountId())==accountId){
                quoteId= Integer.parseInt(extrasKeyBean.getAssociatedInfoList().get(i).getAssociatedId());
            }
        }
       // This check only logs, and it stands apart from the chain below; UNKNOWM matches none of
       // that chain's types.
       if(extrasKeyBean.getPushType().equals("UNKNOWM")){
            Log.i(TAG,"UNKNOWM");
        }
        // Push types are compared as literal strings equal to MessageEnum's values.
        if(extrasKeyBean.getPushType().equals("RELEASE_ASK")){
            Log.i(TAG,"RELEASE_ASK");
            // With no matching account entry, quoteId stays 0 and nothing is opened.
            if(quoteId!=0){
                Intent intent = new Intent(context, AskDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("quoteId",quoteId);
                intent.putExtras(bundle);
                // NEW_TASK is required to start an activity from a receiver's non-activity
                // context; CLEAR_TOP closes activities above an existing AskDetailActivity in the
                // task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        }else if(extrasKeyBean.getPushType().equals("UPDATE_ASK")){
            Log.i(TAG,"UPDATE_ASK");
            if(quoteId!=0){
                Intent intent = new Intent(context, AskDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("quoteId",quoteId);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }

        }else if(extrasKeyBean.getPushType().equals("DEL_ASK")){
            Log.i(TAG,"DEL_ASK");
        }else if(extrasKeyBean.getPushType().equals("QUOTE_NEW")){
            Log.i(TAG,"QUOTE_NEW");
        }

        // Logs the final quoteId, which is 0 when no entry matched on a new receiver.
        Log.i(TAG,"quoteId=="+quoteId);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // Reads the tapped button's extra under JPush's fixed key; a missing value returns early.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // The known values my_extra1 to my_extra3 only log, and any other value is logged as
        // undefined.
        if (nActionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageArrived] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + notificationMessage);
    }

    @Override
    public void onRegister(Context context, String s) {
        Log.e(TAG, "[onRegister] " + s);
        // Announces registration to local listeners; the registration id is only logged and is not
        // placed in the intent.
        Intent msgIntent = new Intent("com.jiguang.demo.register");
        context.sendBroadcast(msgIntent);
    }

    @Override
    public void onConnected(Context context, boolean b) {
        Log.e(TAG, "[onConnected] " + b);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    /**
     * tag增删查改的操作会在此方法中回调结果。
     *
     * @param context  上下文
     * @param jPushMessage   返回内容
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    /**
     * 查询某个 tag 与当前用户的绑定状态的操作会在此方法中回调结果。
     *
     * @param context  上下文
     * @param jPushMessage   查询结果
     */
    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    /**
     * alias相关的操作会在此方法中回调结果。
     * @param context  上下文
     * @param jPushMessage    返回内容
     */
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // Logs the alias under a separate tag before passing the result on to the superclass.
        Log.i("pushdebug","getAlias="+jPushMessage.getAlias());
        jPushMessage.getAlias();
        super.onAliasOperatorResult(context, jPushMessage);
    }

    /**
     * 设置手机号码会在此方法中回调结果。
     *
     * @param context  上下文
     * @param jPushMessage    返回内容
     */
    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    /**
     * 检查通知设置状态的操作会在此方法中回调结果。
     *
     * @param context  上下文
     * @param isOn     通知是否开启
     * @param source   通过什么方式检查
     */
    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        // Lets the superclass handle the check first, then logs whether notifications are on and
        // which source made the check.
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

}
