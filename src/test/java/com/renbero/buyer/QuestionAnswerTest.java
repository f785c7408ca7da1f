package com.renbero.buyer;

import static com.renbero.TestBackend.account;
import static com.renbero.TestBackend.call;
import static com.renbero.TestBackend.idleUntil;
import static com.renbero.TestBackend.login;
import static com.renbero.TestBackend.publish;
import static com.renbero.TestBackend.session;
import static com.renbero.TestBackend.store;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.activity.QuestionAnswerListActivity;

import org.junit.Test;

import stub.backend.Account;
import stub.backend.Ask;

/**
 * A buyer asks a question on an ask and its seller answers it, both in the question list;
 * the stand-in keeps them and the buyer sees the answer.
 */
public class QuestionAnswerTest extends AppTestBase {

    /** Opens the question list as DetailQuestionView's "view all" does; a buyer's opens with the input. */
    private static QuestionAnswerListActivity open(boolean buyerTag, int askId) {
        QuestionAnswerListActivity.newInstance(start(Activity.class, new Intent()), buyerTag, askId, buyerTag, 0);
        return next(QuestionAnswerListActivity.class);
    }

    /** Submits the text in the open input and waits for it in the list. */
    private static void submit(QuestionAnswerListActivity list, String text) {
        EditText input = list.findViewById(R.id.input_edit);
        input.setText(text);
        list.findViewById(R.id.submit_tv).performClick();
        idleUntil(() -> input.length() == 0 && findText(list, text) != null);
    }

    @Test
    public void buyerAsksAndSellerAnswers() throws Exception {
        Account buyer = login(Account.BUYER);
        Ask ask = publish(account(Account.SUPPLIER), "Question lot", BuyerTestSupport.BARE_BRIGHT, null);
        submit(open(true, ask.id), "Is the wire stripped?");

        Account seller = store().account(ask.sellerId);
        seller.companyId = 5002;
        login(seller);
        QuestionAnswerListActivity list = open(false, ask.id);
        idleUntil(() -> findText(list, "Is the wire stripped?") != null);
        tap(list.findViewById(R.id.question_reply_ll));
        submit(list, "Yes, fully stripped");
        String questions = "/api/ask/quest/list?askId=" + ask.id + "&pageNum=1&pageSize=10";
        assertTrue(call("GET", questions, session(buyer), null).toString().contains("Yes, fully stripped"));

        // The buyer's list, which has no reply box, shows the answer.
        login(buyer);
        QuestionAnswerListActivity buyerList = open(true, ask.id);
        idleUntil(() -> findText(buyerList, "Yes, fully stripped") != null);
        assertTrue(findText(buyerList, "Yes, fully stripped").getHeight() > 0);
    }
}
