/*
 * Drives the app's JPush receiver by sending the notification-opened broadcast with hand-built
 * extras, then idling the main looper so the receiver and any activity start have run before the
 * asserts. The extras hold two associated entries: one for another account and one for the
 * logged-in account carrying the ask id. The test publishes an ask as a supplier, logs in as a
 * buyer, and checks which push types start AskDetailActivity with that ask id. A second test
 * checks that empty extras start nothing.
 */
package com.renbero.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.ui.homepage.AskDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;
import stub.backend.Account;

/**
 * Push (old JPush channel): JPush's broadcast of an opened notification about an ask opens the v1
 * ask screen on the entry of the logged-in account.
 */
public class PushReceiverTest extends AppTestBase {

    /** JPush's notification-opened broadcast: the ask's push type, for another account and for me. */
    private static void open(String pushType, int me, int askId) {
        // The extrasKey value is a JSON document written inside a string, hence the doubled
        // escaping. The entry for me + 1 carries associatedId 66, so the receiver has to pick the
        // entry matching the logged-in account. For example, with me = 5 and askId = 9 the entries
        // are (6, 66) and (5, 9), and only 9 is the right answer.
        String extras = "{\"extrasKey\":\"{\\\"pushType\\\":\\\"" + pushType + "\\\",\\\"associatedInfoList\\\":["
                + "{\\\"accountId\\\":\\\"" + (me + 1) + "\\\",\\\"associatedId\\\":\\\"66\\\"},"
                + "{\\\"accountId\\\":\\\"" + me + "\\\",\\\"associatedId\\\":\\\"" + askId + "\\\"}]}\"}";
        // setPackage limits the broadcast to this app's own receivers.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, extras));
        // Runs the queued receiver work and activity start on the main looper, so callers can
        // assert right after open returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openedAskNotificationOpensTheOldAskScreenOtherTypesDoNot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int askId = TestBackend.publish(TestBackend.account(Account.SUPPLIER), "Pushed Lot").id;
        int me = TestBackend.login(Account.BUYER).id;

        // A quote push type does not lead to the ask screen, so no activity is started.
        open("QUOTE_NEW", me, askId);
        assertNull(shadowOf(app).getNextStartedActivity());

        open("UPDATE_ASK", me, askId);
        // quoteId carries the ask id, and getting askId rather than 66 shows the entry for the
        // logged-in account was the one chosen.
        assertEquals(askId, started(AskDetailActivity.class).getIntExtra("quoteId", 0));
        open("RELEASE_ASK", me, askId);
        // RELEASE_ASK also opens the ask screen; this time the screen is created so the ask it
        // loads can be checked.
        AskDetailActivity detail = next(AskDetailActivity.class);
        TextView name = detail.findViewById(R.id.askdetail_item_nameinfo_textView);
        // The ask details arrive asynchronously, so the looper is idled until the name field shows
        // the published title.
        TestBackend.idleUntil(() -> "Pushed Lot".equals(name.getText().toString()));
    }

    @Test
    public void openedNotificationWithoutExtrasOpensNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.login(Account.BUYER);

        // Extras of {} carry no extrasKey, so there is no push type or account entry to route on.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
