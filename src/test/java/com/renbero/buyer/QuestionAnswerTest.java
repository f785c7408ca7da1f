package com.renbero.buyer;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.activity.QuestionAnswerListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stub.backend.Account;
import stub.backend.Ask;
import stub.backend.Store;

/**
 * Job 28: a buyer asks a question on an ask and its seller answers it, both in the question list;
 * the stand-in keeps them.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionAnswerTest {

    /** Opens the question list as DetailQuestionView does and submits the text. */
    private static QuestionAnswerListActivity submit(boolean buyerTag, int askId, int questId, String text) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        QuestionAnswerListActivity.newInstance(host, buyerTag, askId, true, questId);
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        QuestionAnswerListActivity list = Robolectric.buildActivity(QuestionAnswerListActivity.class, started).setup().get();
        EditText input = list.findViewById(R.id.input_edit);
        input.setText(text);
        list.findViewById(R.id.submit_tv).performClick();
        TestBackend.idleUntil(() -> input.length() == 0 && BuyerTestSupport.findText(list.getWindow().getDecorView(), text) != null);
        return list;
    }

    @Test
    public void buyerAsksAndSellerAnswers() throws Exception {
        String[] buyer = BuyerTestSupport.loginBuyer();
        Ask ask = BuyerTestSupport.publish("Question lot", BuyerTestSupport.BARE_BRIGHT, null);
        submit(true, ask.id, 0, "Is the wire stripped?");
        JsonObject list = BuyerTestSupport.call("GET", "/api/ask/quest/list?askId=" + ask.id + "&pageNum=1&pageSize=10", buyer[1], null);
        int questId = list.getAsJsonObject("data").getAsJsonArray("rows").get(0).getAsJsonObject().get("questId").getAsInt();

        Store store = BuyerTestSupport.store();
        String sellerToken;
        synchronized (store) {
            Account seller = store.account(ask.sellerId);
            seller.companyId = 5002;
            sellerToken = store.newSession(seller);
        }
        BuyerTestSupport.login(new String[]{String.valueOf(ask.sellerId), sellerToken});
        submit(false, ask.id, questId, "Yes, fully stripped");
        assertTrue(BuyerTestSupport.call("GET", "/api/ask/quest/list?askId=" + ask.id + "&pageNum=1&pageSize=10", buyer[1], null)
                .toString().contains("Yes, fully stripped"));
    }
}
