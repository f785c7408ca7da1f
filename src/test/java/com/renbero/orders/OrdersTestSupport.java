package com.renbero.orders;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.renbero.TestBackend;
import com.renbero.activity.ContractDetailActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.LoginRespData;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;

import org.robolectric.Robolectric;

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
            seller.firstName = "Seller";
            seller.lastName = String.valueOf(seller.id);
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

    /**
     * Waits for a visible text that contains the text, then clicks the nearest clickable view
     * around it.
     */
    static void clickText(View root, String text) {
        try {
            TestBackend.idleUntil(() -> findText(root, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + texts(root));
        }
        View v = findText(root, text);
        while (v != null && !v.isClickable()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            throw new AssertionError("nothing clickable shows " + text + " in " + texts(root));
        }
        v.performClick();
    }

    private static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the contract detail of a contract (as the order tab's link does) and waits for it. */
    static ContractDetailActivity openContract(Orders.Contract contract) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ContractDetailActivity.class)
                .putExtra("extra_ask_id", contract.askId).putExtra("extra_contract_id", contract.id);
        ContractDetailActivity activity = Robolectric.buildActivity(ContractDetailActivity.class, intent).setup().get();
        TestBackend.idleUntil(() -> texts(activity.getWindow().getDecorView()).contains(contract.contractNo));
        return activity;
    }

    /** Waits until the app starts an activity of this type (skipping others) and starts it as Android would. */
    static <T extends Activity> T startNext(Activity from, Class<T> type) {
        AtomicReference<Intent> found = new AtomicReference<>();
        TestBackend.idleUntil(() -> {
            for (Intent next = shadowOf(from).getNextStartedActivity(); next != null; next = shadowOf(from).getNextStartedActivity()) {
                if (type.getName().equals(next.getComponent().getClassName())) {
                    found.set(next);
                    return true;
                }
            }
            return false;
        });
        return Robolectric.buildActivity(type, found.get()).setup().get();
    }

}
