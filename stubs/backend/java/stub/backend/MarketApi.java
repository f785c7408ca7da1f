package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Part of the stand-in backend (see StubServer). The market tab and the report badge:
 * - GET /api/market/getSellerMarketByTableName?tableName=Copper|Brass|ICW: the price table from
 *   resources market_tables.json (prices in USD per metric ton), each row in both units: MT in
 *   USD/MT, LBS in USD/lb (cents/lb for the Copper table, whose header reads ￠/LB);
 * - POST /api/contact/contactMarket: a user asks to be contacted about the rows they ticked; kept
 *   in {@link Store#marketContacts};
 * - GET /api/userReport/statistic: the number of new reports of the user (the stand-in writes no
 *   reports, so 0);
 * - GET /api/market/getXinLangFutureIndex: the futures index of resources legacy_futures.json, as
 *   the v1 path serves it (LegacyApi.futuresIndex).
 */
public class MarketApi implements ApiModule {

    private static final double LBS_PER_MT = 2204.62;

    @Override
    public void register(Router r, Store store) {
        JsonObject tables = Json.resource("/stub/backend/market_tables.json").getAsJsonObject();
        r.get("/api/market/getSellerMarketByTableName", req -> {
            String name = req.query("tableName");
            JsonArray table = name == null ? null : Json.arr(tables, name);
            if (table == null) {
                throw ApiError.notFound("No market table named " + name);
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : table) {
                rows.add(row(e.getAsJsonObject(), "Copper".equals(name) ? 100 : 1));
            }
            return rows;
        });
        r.post("/api/contact/contactMarket", req -> contactMarket(req.store, req.user(), req.json()));
        JsonArray futures = Json.resource("/stub/backend/legacy_futures.json").getAsJsonArray();
        r.get("/api/market/getXinLangFutureIndex", req -> LegacyApi.futuresIndex(futures));
        r.get("/api/userReport/statistic", req -> {
            req.user();
            return 0;
        });
    }

    /** Keeps the account's request to be contacted about the ticked rows (body: marketRequestList). */
    static boolean contactMarket(Store store, Account a, JsonObject body) {
        JsonArray items = Json.arr(body, "marketRequestList");
        if (items == null || items.size() == 0) {
            throw ApiError.badRequest("Please choose a market price first");
        }
        JsonObject contact = new JsonObject();
        contact.addProperty("accountId", a.id);
        contact.addProperty("time", Store.now());
        JsonArray names = new JsonArray();
        for (JsonElement e : items) {
            names.add(Json.str(e.getAsJsonObject(), "itemName"));
        }
        contact.add("items", names);
        store.marketContacts.add(contact);
        return true;
    }

    /** A SellerMarketTableRespData row; lbsFactor 100 gives cents per lb. */
    private static JsonObject row(JsonObject src, int lbsFactor) {
        double price = src.get("price").getAsDouble();
        double change = src.get("change").getAsDouble();
        JsonObject o = new JsonObject();
        o.addProperty("marketVariableId", src.get("marketVariableId").getAsInt());
        o.addProperty("itemName", src.get("itemName").getAsString());
        o.addProperty("newestMt", fmt(price, 1));
        o.addProperty("changeMt", fmt(change, 1));
        o.addProperty("newestLbs", fmt(price / LBS_PER_MT * lbsFactor, lbsFactor == 100 ? 2 : 4));
        o.addProperty("changeLbs", fmt(change / LBS_PER_MT * lbsFactor, lbsFactor == 100 ? 2 : 4));
        o.addProperty("newest", fmt(price, 1));
        o.addProperty("change", fmt(change, 1));
        // Every row can be ticked for "contact market" (the app shows the tick only to VIP users).
        o.addProperty("showChoose", true);
        return o;
    }

    private static String fmt(double v, int scale) {
        return BigDecimal.valueOf(v).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
