package com.renbero.buyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.activity.MultiBuyerQuoteDetailActivity;
import com.renbero.activity.MyJsWebViewActivity;
import com.renbero.activity.RecommendGoodsActivity;
import com.renbero.util.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stub.backend.Ask;

/**
 * Jobs 27 and 29: the asks recommended for an ask (same category, other sellers), and the scrap
 * wiki summary of the ask's category with its wiki page.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendWikiTest {

    @Test
    public void recommendsAsksOfTheSameCategory() throws Exception {
        BuyerTestSupport.loginBuyer();
        Ask ask = BuyerTestSupport.publish("Shown copper lot", BuyerTestSupport.BARE_BRIGHT, null);
        String same = "Similar copper lot " + System.nanoTime();
        String other = "Brass lot " + System.nanoTime();
        BuyerTestSupport.publish(same, BuyerTestSupport.BARE_BRIGHT, null);
        BuyerTestSupport.publish(other, BuyerTestSupport.YELLOW_BRASS, null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecommendGoodsActivity.newInstance(host, ask.id);
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        RecommendGoodsActivity list = Robolectric.buildActivity(RecommendGoodsActivity.class, started).setup().get();
        TestBackend.idleUntil(() -> BuyerTestSupport.findText(list.getWindow().getDecorView(), same) != null);
        assertNull(BuyerTestSupport.findText(list.getWindow().getDecorView(), other));
    }

    @Test
    public void wikiSummaryOpensWikiPage() throws Exception {
        String[] buyer = BuyerTestSupport.loginBuyer();
        String wikiUrl = BuyerTestSupport.call("GET", "/api/web/view/type/scrap_wiki", buyer[1], null)
                .getAsJsonObject("data").get("url").getAsString();
        SharedPreferencesUtil.putString("scrap_wiki_url_1.3.5", wikiUrl);
        Ask ask = BuyerTestSupport.publish("Wiki lot", BuyerTestSupport.BARE_BRIGHT, null);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MultiBuyerQuoteDetailActivity.class);
        intent.putExtra(MultiBuyerQuoteDetailActivity.EXTRA_QUOTE_ID, (long) ask.id);
        MultiBuyerQuoteDetailActivity detail = Robolectric.buildActivity(MultiBuyerQuoteDetailActivity.class, intent).setup().get();
        TextView reference = detail.findViewById(R.id.reference_price_tv);
        TestBackend.idleUntil(() -> reference.getText().toString().contains("9150"));
        detail.findViewById(R.id.scrap_wiki_content_ll).performClick();
        Intent wiki = Shadows.shadowOf(detail).getNextStartedActivity();
        assertNotNull(wiki);
        assertEquals(MyJsWebViewActivity.class.getName(), wiki.getComponent().getClassName());
        assertTrue(wiki.getStringExtra("show_web_url").startsWith(wikiUrl + "?"));
        assertTrue(wiki.getStringExtra("show_web_url").contains("categoryId=" + BuyerTestSupport.BARE_BRIGHT));
    }
}
