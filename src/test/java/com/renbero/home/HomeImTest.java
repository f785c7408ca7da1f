/*
 * Sends IM messages to the signed-in user and checks what the home screen does with them. It also
 * routes notification taps through the interceptor and exercises both the customer-service notice
 * view and the ask detail's chat shortcut. Accounts and asks are created on the test backend
 * before any screen starts. Screens run on Robolectric's main looper, and idleUntil waits for
 * asynchronous server round trips. The message helper builds the text and the extra JSON the app
 * reads: a push type plus a list of associated ask ids.
 */
package com.renbero.home;

import static com.renbero.TestBackend.idleUntil;
import static com.renbero.TestBackend.login;
import static com.renbero.TestBackend.publish;
import static com.renbero.TestBackend.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.activity.HomeActivity;
import com.renbero.activity.LoadingActivity;
import com.renbero.activity.MultAskDetailSellerActivity;
import com.renbero.activity.MultiBuyerQuoteDetailActivity;
import com.renbero.activity.MyJsWebViewActivity;
import com.renbero.rong.MyRongInterceptor;
import com.renbero.util.MyRongUtil;
import com.renbero.view.CustomerServerNoticeView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.RongConversationActivity;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import stub.backend.Account;
import stub.backend.Ask;
import stub.backend.Store;

/**
 * IM messages reaching the home screen, notification taps, customer service.
 */
public class HomeImTest extends AppTestBase {

    /**
     * Builds a private text message to the given user whose extra JSON carries the push type and
     * one associated id. For askId 7 the extra is
     * {"pushType":"…","associatedInfoList":[{"associatedId":7}]}. The text contains "ask 7 " with
     * a trailing space, which is what noticesAbout matches.
     */
    private static Message message(String to, String pushType, long askId) {
        TextMessage content = TextMessage.obtain("Your price for ask " + askId + " can still be accepted");
        content.setExtra("{\"pushType\":\"" + pushType + "\",\"associatedInfoList\":[{\"associatedId\":" + askId + "}]}");
        return Message.obtain(to, Conversation.ConversationType.PRIVATE, content);
    }

    @Test
    public void firmPricePushShowsTheNoticeAndChecksLaterOnesWithTheServer() throws Exception {
        Account seller = login(Account.SUPPLIER);
        // The buyer logs in after the seller, so the home screen below opens as the buyer while
        // both asks belong to the seller.
        login(Account.BUYER);
        Ask open = publish(seller, "Brass");
        Ask sold = publish(seller, "Cable");
        Store store = store();
        // The store is read and written under its lock. Marking the second ask as dealt gives the
        // later pushes one ask that should no longer produce a notice.
        synchronized (store) {
            sold.state = Ask.DEAL;
        }
        HomeActivity home = startHome();
        // An always-true condition just lets pending work settle once before the IM user id is
        // read.
        idleUntil(() -> true);
        String self = RongIMClient.getInstance().getCurrentUserId();
        assertNotNull(self);

        // The first firm-price push shows a dialog. Its positive button must open the buyer's
        // quote detail with that ask's id as a long extra.
        IMCenter.getInstance().sendMessage(message(self, "PASS_DICKER_RECOMMEND", open.id), null, null, null);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent detail = awaitStarted(MultiBuyerQuoteDetailActivity.class);
        assertEquals(open.id, detail.getLongExtra(MultiBuyerQuoteDetailActivity.EXTRA_QUOTE_ID, 0));

        Ask open2 = publish(seller, "Zinc");
        // Two more pushes follow, one about the dealt ask and one about a newly published open
        // ask. Only the open one may produce a notice.
        IMCenter.getInstance().sendMessage(message(self, "PASS_DICKER_RECOMMEND", sold.id), null, null, null);
        IMCenter.getInstance().sendMessage(message(self, "PASS_DICKER_RECOMMEND", open2.id), null, null, null);
        // Advancing the looper clock 2.1 seconds lets delayed main-thread work for these pushes
        // run before waiting for the open ask's notice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        idleUntil(() -> noticesAbout(open2.id) == 1);
        // The short real sleep and another idle give a late notice about the dealt ask time to
        // appear before asserting that none did.
        Thread.sleep(200);
        idleUntil(() -> true);
        assertEquals(0, noticesAbout(sold.id));
    }

    /** The firm-price notices shown so far that name the ask. */
    private static long noticesAbout(int askId) {
        // Counts every dialog shown during the test, not only the current one, so a dismissed
        // notice still counts. The trailing space in the match keeps ask 1 from also matching ask
        // 12.
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof AlertDialog && d.findViewById(android.R.id.message) != null)
                .filter(d -> ((TextView) d.findViewById(android.R.id.message)).getText().toString().contains("ask " + askId + " "))
                .count();
    }

    @Test
    public void notificationTapsRouteByPushType() throws Exception {
        login(Account.SUPPLIER);
        Activity activity = start(Activity.class, new Intent());
        // A QUOTE_NEW push naming ask 42 must start the seller's ask detail with 42 as its long
        // extra.
        MyRongInterceptor.judgeTranslate(activity, message("1", "QUOTE_NEW", 42), false);
        assertEquals(42, started(MultAskDetailSellerActivity.class).getLongExtra(MultAskDetailSellerActivity.EXTRA_ASK_ID, 0));

        // With an empty intent, the pending intent built for a notification targets the loading
        // activity.
        PendingIntent tap = new MyRongInterceptor().onPendingIntent(null, new Intent());
        assertEquals(LoadingActivity.class.getName(), shadowOf(tap).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void customerServiceNoticeViewTellsServiceAndOpensTheGptPage() throws Exception {
        login(Account.BUYER);
        Activity activity = start(Activity.class, new Intent());
        CustomerServerNoticeView view = new CustomerServerNoticeView(activity);
        activity.setContentView(view);
        // Setting the enter-chat listener and clicking the view expands the choices and makes the
        // human-service row visible.
        view.setEnterChatListener(1);
        view.performClick();
        assertEquals(View.VISIBLE, view.findViewById(R.id.cs_man_ll).getVisibility());

        Store store = store();
        int before;
        // The tip count is read under the store lock before the tap, so the wait below can detect
        // the new tip the service request records.
        synchronized (store) {
            before = store.customerTips.size();
        }
        view.findViewById(R.id.cs_man_ll).performClick();
        idleUntil(() -> store.customerTips.size() > before);

        // Besides recording the tip, the human row opens the IM conversation whose target is the
        // customer-service id.
        assertEquals(MyRongUtil.RONG_ID_CUSTOM_SERVICE,
                started(RongConversationActivity.class).getStringExtra(RongConversationActivity.EXTRA_TARGET_ID));

        // The other row opens the in-app web page, whose URL must contain saas-chat.
        view.findViewById(R.id.cs_gpt_ll).performClick();
        assertTrue(started(MyJsWebViewActivity.class).getStringExtra("show_web_url").contains("saas-chat"));
    }

    @Test
    public void askDetailSendsItsLinkIntoTheCustomerServiceChat() throws Exception {
        Ask ask = publish(login(Account.SUPPLIER), "Copper wire");
        startHome();
        MultAskDetailSellerActivity detail = start(MultAskDetailSellerActivity.class,
                new Intent().putExtra(MultAskDetailSellerActivity.EXTRA_ASK_ID, (long) ask.id));
        View bubble = detail.findViewById(R.id.cs_chat_img);
        // Waiting for the ask name means the detail has loaded before the chat bubble is tapped,
        // so the link it sends carries this ask's id.
        idleUntil(() -> findText(detail, "Copper wire") != null);
        bubble.performClick();

        RongConversationActivity chat = next(RongConversationActivity.class);
        TextView title = findText(chat, "Customer Service");
        TextView link = findText(chat, "/web/share?askId=" + ask.id);
        // Non-zero sizes show the title and the shared link are laid out in the chat, not just
        // present in the view tree.
        assertTrue(title.getWidth() > 0 && link.getWidth() > 0 && link.getHeight() > 0);
        EditText input = find(chat.getWindow().getDecorView(), EditText.class);
        input.setText("Is the copper still there?");
        find(chat.getWindow().getDecorView(), ImageButton.class).performClick();
        idleUntil(() -> findText(chat, "Is the copper still there?") != null);
        // Once the sent text appears in the conversation, the input box must be empty.
        assertEquals("", input.getText().toString());

        // the next user on this phone sees only their own chat
        login(Account.BUYER);
        startHome();
        // Reusing the same intent keeps the conversation target identical, so only the signed-in
        // account differs.
        RongConversationActivity next = start(RongConversationActivity.class, chat.getIntent());
        assertNull(findText(next, "Is the copper still there?"));
    }
}
