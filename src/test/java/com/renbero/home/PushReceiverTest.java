package com.renbero.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.renbero.AppTestBase;
import com.renbero.push.PushMessageReceiver;
import com.renbero.ui.homepage.AskDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.NotificationMessage;

/**
 * Push (old JPush channel): an opened notification about an ask opens the v1 ask screen for the
 * entry of the stored account.
 */
public class PushReceiverTest extends AppTestBase {

    private static NotificationMessage notification(String pushType) {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = "{\"extrasKey\":\"{\\\"pushType\\\":\\\"" + pushType + "\\\",\\\"associatedInfoList\\\":["
                + "{\\\"accountId\\\":\\\"4\\\",\\\"associatedId\\\":\\\"66\\\"},{\\\"accountId\\\":\\\"5\\\",\\\"associatedId\\\":\\\"77\\\"}]}\"}";
        return message;
    }

    @Test
    public void openedAskNotificationOpensTheOldAskScreenOtherTypesDoNot() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putInt("accountId", 5).commit();

        new PushMessageReceiver().onNotifyMessageOpened(app, notification("QUOTE_NEW"));
        assertNull(shadowOf(app).getNextStartedActivity());

        new PushMessageReceiver().onNotifyMessageOpened(app, notification("RELEASE_ASK"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(AskDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(77, intent.getIntExtra("quoteId", 0));
    }
}
