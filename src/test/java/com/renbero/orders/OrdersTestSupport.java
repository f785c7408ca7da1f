package com.renbero.orders;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renbero.AppTestBase;
import com.renbero.TestBackend;
import com.renbero.activity.ContractDetailActivity;

import java.util.ArrayList;
import java.util.List;

import stub.backend.Account;
import stub.backend.Ask;
import stub.backend.Orders;
import stub.backend.Quote;
import stub.backend.Store;

/**
 * Shared steps of the order tests: a deal between a new seller and a new buyer on the stand-in, the
 * buyer logged in, and the texts of a screen.
 */
final class OrdersTestSupport {

    private OrdersTestSupport() {
    }

    /**
     * A seller's ask with two goods rows dealt by a new buyer (the stand-in's "deal" trade event);
     * the buyer is logged in. Returns the contract.
     */
    static Orders.Contract dealAndLoginBuyer() throws Exception {
        return dealAndLoginBuyer(null, 5000.0);
    }

    /** The same deal at the buyer's price of the quote type (null: a fixed price). */
    static Orders.Contract dealAndLoginBuyer(String quoteType, double price) throws Exception {
        Store store = TestBackend.store();
        Ask ask = new Ask();
        Account buyer = TestBackend.account(Account.BUYER);
        synchronized (store) {
            Account seller = store.newAccount();
            seller.firstName = "Seller";
            seller.lastName = String.valueOf(seller.id);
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
            quote.quoteType = quoteType;
            for (String name : new String[]{"Copper wire", "Brass"}) {
                Ask.Goods g = new Ask.Goods();
                g.id = store.nextId();
                g.data.addProperty("detailName", name);
                g.data.addProperty("weight", 20);
                ask.goods.add(g);
                Quote.Detail d = new Quote.Detail();
                d.askDetailId = g.id;
                d.quotedPrice = price;
                quote.details.add(d);
            }
            store.asks.put(ask.id, ask);
            store.quotes.put(quote.id, quote);
            store.tradeEvent("deal", ask, quote);
        }
        TestBackend.login(buyer);
        return store.orders.contractsOfAsk(ask.id).get(0);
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

    /** The first shown view with this id. */
    static View find(View root, int id) {
        return AppTestBase.find(root, View.class, v -> v.getId() == id && v.isShown());
    }

    /** Opens the contract detail of a contract (as the order tab's link does) and waits for it. */
    static ContractDetailActivity openContract(Orders.Contract contract) {
        ContractDetailActivity activity = AppTestBase.start(ContractDetailActivity.class, new Intent()
                .putExtra("extra_ask_id", contract.askId).putExtra("extra_contract_id", contract.id));
        TestBackend.idleUntil(() -> texts(activity.getWindow().getDecorView()).contains(contract.contractNo));
        return activity;
    }
}
