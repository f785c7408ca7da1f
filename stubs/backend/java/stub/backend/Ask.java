package stub.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in backend (see StubServer). One ask (a seller's listing):
 * the terms as published (the keys of POST /api/ask), its goods rows, and its state.
 * Kept in {@link Store#asks}; quotes on it are in {@link Store#quotes}.
 */
public class Ask {

    public static final String WAITING = "waiting";
    public static final String QUOTED = "quoted";
    public static final String BARGAINING = "bargaining";
    public static final String DEAL = "deal";

    /** One goods row. */
    public static class Goods {
        public int id;
        /** The askDetailList entry as published: categoryId, subCategoryId, detailName, weight,
         *  weightLbs, descriptions, packingMethod, checkContent, elementContent, expectPrice,
         *  expectPriceLbs, expectPriceFormula, askGoods[{pictureId}]. */
        public JsonObject data = new JsonObject();
    }

    public int id;
    public int sellerId;
    /** "intl" or "cn". */
    public String market = "intl";
    /** Goes up on each edit; a quote or deal sent with an older version is refused. */
    public int version = 1;
    public String state = WAITING;
    public String createTime;
    /** Millis when quoting ends (from the validity prescriptionId). */
    public long quoteEnd;
    public boolean deleted;
    public int clickCount;
    /** The terms as published: every key of the body except askDetailList. */
    public JsonObject terms = new JsonObject();
    public final List<Goods> goods = new ArrayList<>();
    /** The quote the seller confirmed or that was dealt, or null. */
    public Integer tradeQuoteId;
    public String dealTime;

    public boolean expired() {
        return !DEAL.equals(state) && System.currentTimeMillis() >= quoteEnd;
    }

    public long quoteEndSeconds() {
        return Math.max(0, (quoteEnd - System.currentTimeMillis()) / 1000);
    }
}
