package com.renbero.orders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.renbero.TestBackend;
import com.renbero.base.MyApplication;
import com.renbero.bean.LoginRespData;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import stub.backend.Account;
import stub.backend.Ask;
import stub.backend.Orders;
import stub.backend.Quote;
import stub.backend.Store;

/**
 * Shared steps of the order tests: a deal between a new seller and a new buyer on the stand-in, and
 * the buyer's session set up as the app's login does it.
 */
final class OrdersTestSupport {

    private OrdersTestSupport() {
    }

    /**
     * A seller's ask with two goods rows dealt by a new buyer (the stand-in's "deal" trade event);
     * the buyer is logged in. Returns the contract.
     */
    static Orders.Contract dealAndLoginBuyer() {
        Store store = TestBackend.server().store();
        Ask ask = new Ask();
        String token;
        synchronized (store) {
            Account seller = store.newAccount();
            Account buyer = store.newAccount();
            buyer.userType = Account.BUYER;
            token = store.newSession(buyer);
            ask.id = store.nextId();
            ask.sellerId = seller.id;
            ask.state = Ask.DEAL;
            ask.terms.addProperty("askName", "Copper scrap");
            ask.terms.addProperty("originCountryId", 31);
            Quote quote = new Quote();
            quote.id = store.nextId();
            quote.askId = ask.id;
            quote.buyerId = buyer.id;
            quote.state = Quote.DEAL;
            for (String name : new String[]{"Copper wire", "Brass"}) {
                Ask.Goods g = new Ask.Goods();
                g.id = store.nextId();
                g.data.addProperty("detailName", name);
                g.data.addProperty("weight", 20);
                ask.goods.add(g);
                Quote.Detail d = new Quote.Detail();
                d.askDetailId = g.id;
                d.quotedPrice = 5000.0;
                quote.details.add(d);
            }
            store.asks.put(ask.id, ask);
            store.quotes.put(quote.id, quote);
            store.tradeEvent("deal", ask, quote);
        }
        login(token);
        return store.orders.contractsOfAsk(ask.id).get(0);
    }

    /** Stores the session of a token and the user's info, as CommonUtil.loginSuccess does. */
    static void login(String token) {
        Context context = ApplicationProvider.getApplicationContext();
        MyApplication.getApplication().getAppBaseInfo().setToken(token);
        AtomicReference<LoginRespData> info = new AtomicReference<>();
        RemoteTask.getUserInfoV3(context).subscribe(new CommonSubscriber<LoginRespData>() {
            @Override
            public void onNext(LoginRespData data) {
                info.set(data);
            }
        });
        TestBackend.idleUntil(() -> info.get() != null);
        CommonUtil.setBaseInfo(info.get());
    }

    /** Every text shown in the view tree. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The first visible view with this id that shows the text (or any, when text is null). */
    static View find(View root, int id, String text) {
        if (root.getId() == id && root.getVisibility() == View.VISIBLE
                && (text == null || (root instanceof TextView && ((TextView) root).getText().toString().contains(text)))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
