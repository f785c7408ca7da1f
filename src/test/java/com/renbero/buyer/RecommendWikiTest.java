/*
 * Exercises the ask detail screen, opened by ask id. The tests cover its recommendation strip and
 * the list behind it, the scrap wiki summary's link, and the date next to the reference price. The
 * wiki test reads the wiki URL from the backend and writes it to shared preferences before the
 * detail opens, so the tapped summary has a link to build on. The time-zone test changes the JVM's
 * default zone and restores it in finally. The default applies to the whole process and would
 * otherwise carry over into later tests.
 */
package com.renbero.buyer;

import static com.renbero.TestBackend.account;
import static com.renbero.TestBackend.call;
import static com.renbero.TestBackend.idleUntil;
import static com.renbero.TestBackend.login;
import static com.renbero.TestBackend.publish;
import static com.renbero.TestBackend.session;
import static com.renbero.buyer.BuyerTestSupport.BARE_BRIGHT;
import static com.renbero.buyer.BuyerTestSupport.YELLOW_BRASS;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.activity.MultiBuyerQuoteDetailActivity;
import com.renbero.activity.MyJsWebViewActivity;
import com.renbero.activity.RecommendGoodsActivity;
import com.renbero.util.SharedPreferencesUtil;

import java.util.TimeZone;

import org.junit.Test;

import stub.backend.Account;
import stub.backend.Ask;

/**
 * The asks recommended in an ask's detail (same category, other sellers), opened one
 * by one or as a list, and the scrap wiki summary of the ask's category with its wiki page.
 */
public class RecommendWikiTest extends AppTestBase {

    /**
     * The id goes in as a long extra, because an extra of a different type under the same key
     * would not be read as a long.
     */
    private static MultiBuyerQuoteDetailActivity open(Ask ask) {
        return start(MultiBuyerQuoteDetailActivity.class,
                new Intent().putExtra(MultiBuyerQuoteDetailActivity.EXTRA_QUOTE_ID, (long) ask.id));
    }

    @Test
    public void recommendsAsksOfTheSameCategory() throws Exception {
        login(Account.BUYER);
        // The shown ask and the similar one share BARE_BRIGHT, and the third ask is YELLOW_BRASS,
        // so only the similar one belongs among the recommendations.
        Ask ask = publish(account(Account.SUPPLIER), "Shown copper lot", BARE_BRIGHT, null);
        String same = "Similar copper lot " + System.nanoTime();
        String other = "Brass lot " + System.nanoTime();
        publish(account(Account.SUPPLIER), same, BARE_BRIGHT, null);
        publish(account(Account.SUPPLIER), other, YELLOW_BRASS, null);
        MultiBuyerQuoteDetailActivity detail = open(ask);
        RecyclerView strip = detail.findViewById(R.id.recommend_recycler_view);
        idleUntil(() -> strip.getChildCount() > 0);
        // The first strip item must open another detail screen; the test then goes back to the
        // original detail to open the full list.
        tap(strip.getChildAt(0).findViewById(R.id.goods_item_rl));
        started(MultiBuyerQuoteDetailActivity.class);
        tap(detail.findViewById(R.id.recommend_goods_content_rl));
        RecommendGoodsActivity list = next(RecommendGoodsActivity.class);
        idleUntil(() -> findText(list, same) != null);
        // The full list must show the same-category ask and leave out the brass one.
        assertNull(findText(list, other));
    }

    @Test
    public void wikiSummaryOpensWikiPage() throws Exception {
        Account buyer = login(Account.BUYER);
        String wikiUrl = call("GET", "/api/web/view/type/scrap_wiki", session(buyer), null)
                .getAsJsonObject("data").get("url").getAsString();
        // The backend's wiki URL is written under this preference key before the detail opens, so
        // the summary tapped below links to it.
        SharedPreferencesUtil.putString("scrap_wiki_url_1.3.5", wikiUrl);
        Ask ask = publish(account(Account.SUPPLIER), "Wiki lot", BARE_BRIGHT, null);
        MultiBuyerQuoteDetailActivity detail = open(ask);
        TextView reference = detail.findViewById(R.id.reference_price_tv);
        // A reference price containing 9150 shows that the category data has loaded before the
        // summary is tapped.
        idleUntil(() -> reference.getText().toString().contains("9150"));
        tap(detail.findViewById(R.id.scrap_wiki_content_ll));
        String url = started(MyJsWebViewActivity.class).getStringExtra("show_web_url");
        // The web view gets the stored URL followed by a query string, and that query carries the
        // ask's category id.
        assertTrue(url.startsWith(wikiUrl + "?"));
        assertTrue(url.contains("categoryId=" + BARE_BRIGHT));
    }

    @Test
    public void referencePriceKeepsItsDayWestOfUtc() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // The original zone is kept for finally. New York lies west of UTC, where a day taken in
        // UTC and formatted in local time can slip back to the day before.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            login(Account.BUYER);
            Ask ask = publish(account(Account.SUPPLIER), "Dated wiki lot", BARE_BRIGHT, null);
            MultiBuyerQuoteDetailActivity detail = open(ask);
            TextView reference = detail.findViewById(R.id.reference_price_tv);
            idleUntil(() -> reference.getText().toString().contains("9150"));
            // The shown date must keep the backend's day; the message argument prints the full
            // text if the check fails.
            assertTrue(reference.getText().toString(), reference.getText().toString().contains("2024/05/20"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
