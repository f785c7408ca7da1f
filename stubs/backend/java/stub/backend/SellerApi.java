package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in backend (see StubServer). The seller side:
 * - publishing: POST /api/ask (new), PUT /api/ask (edit), DELETE /api/ask/{askId},
 *   POST /api/ask/again/{askId}, GET /api/ask/latest (the terms of the last ask, for the form);
 * - the seller's lists: GET /api/ask/list/seller (open), /deal (sold), /search (askStatus
 *   "expired" for the expired ones), GET /api/ask/statistics/seller;
 * - the ask as its seller sees it: GET /api/ask/v2/seller/info/{askId} (an ask that is gone, or
 *   not the caller's, answers code 110101);
 * - answering quotes: POST /api/quote/dicker (counter), /api/trade/deal/sellerConfirm (confirm),
 *   /api/quote/cancel/{quoteId} (take back a counter or confirmation), PUT
 *   /api/quote/read/all/{askId};
 * - after the deal: POST /api/biz/shipment/listByAskId, GET /api/order/queryPricingInfo,
 *   POST /api/order/commitPricing (the shipments come from the orders area, Orders);
 * - GET /futures/latest.
 * The state of an ask follows its quotes (see restate): waiting without quotes, quoted, bargaining
 * while a counter or confirmation is open, refuse after the buyer refused one, deal.
 */
public class SellerApi implements ApiModule {

    /** The app closes the seller's ask detail on this code: the ask is gone or not the caller's. */
    public static final int ASK_GONE = 110101;
    public static final String REFUSE = "refuse";

    private static final long DAY_MS = 24L * 3600 * 1000;

    @Override
    public void register(Router r, Store store) {
        store.tradeListeners.add((event, ask, quote) -> {
            if ("deal".equals(event)) {
                priceableOnDeal(store, ask, quote);
            } else if (ask != null) {
                restate(store, ask);
            }
        });
        r.post("/api/ask", req -> publish(req, false));
        r.put("/api/ask", req -> publish(req, true));
        r.delete("/api/ask/{askId}", req -> {
            Ask ask = ownAsk(req, req.pathInt("askId"));
            if (Ask.DEAL.equals(ask.state)) {
                throw ApiError.badRequest("A sold ask cannot be deleted");
            }
            ask.deleted = true;
            return true;
        });
        r.post("/api/ask/again/{askId}", req -> {
            Ask ask = ownAsk(req, req.pathInt("askId"));
            if (Ask.DEAL.equals(ask.state)) {
                throw ApiError.badRequest("A sold ask cannot be asked again");
            }
            ask.quoteEnd = System.currentTimeMillis() + validityMs(req.store, Json.integer(ask.terms, "prescriptionId"));
            return true;
        });
        r.get("/api/ask/latest", SellerApi::latest);
        r.get("/api/ask/statistics/seller", req -> {
            Account a = req.user();
            String market = req.query("market");
            JsonObject o = new JsonObject();
            o.addProperty("activeCount", sellerAsks(req, a, market, "active").size());
            o.addProperty("dealCount", sellerAsks(req, a, market, "deal").size());
            o.addProperty("expiredCount", sellerAsks(req, a, market, "expired").size());
            return o;
        });
        r.get("/api/ask/list/seller", req -> page(req, sellerAsks(req, req.user(), req.query("market"), "active")));
        r.get("/api/ask/list/seller/deal", req -> page(req, sellerAsks(req, req.user(), req.query("market"), "deal")));
        r.get("/api/ask/list/seller/search", req -> page(req, sellerAsks(req, req.user(), req.query("market"),
                "expired".equals(req.query("askStatus")) ? "expired" : "all")));
        r.get("/api/ask/v2/seller/info/{askId}", SellerApi::sellerDetail);

        r.post("/api/quote/dicker", SellerApi::dicker);
        r.post("/api/trade/deal/sellerConfirm", SellerApi::confirm);
        r.post("/api/quote/cancel/{quoteId}", req -> {
            Quote q = quoteOnMyAsk(req, req.pathInt("quoteId"));
            Ask ask = req.store.asks.get(q.askId);
            if (Quote.DEAL.equals(q.state) || Quote.CLOSED.equals(q.state)) {
                throw ApiError.badRequest("This quote can no longer be changed");
            }
            q.state = Quote.WAITING;
            q.sellerWeight = null;
            q.sellerContainer = null;
            q.sellerPricing = null;
            for (Quote.Detail d : q.details) {
                d.sellerDickPrice = null;
                d.sellerLbsPrice = null;
                d.sellerFormula = null;
                d.dickerRemark = null;
            }
            q.updateTime = Store.now();
            if (ask.tradeQuoteId != null && ask.tradeQuoteId == q.id) {
                ask.tradeQuoteId = null;
            }
            req.store.tradeEvent("sellerCancel", ask, q);
            return true;
        });
        r.put("/api/quote/read/all/{askId}", req -> {
            Ask ask = ownAsk(req, req.pathInt("askId"));
            for (Quote q : AskJson.quotesOf(req.store, ask)) {
                q.read = true;
            }
            return true;
        });

        r.post("/api/biz/shipment/listByAskId", req -> {
            Account a = req.user();
            JsonArray out = new JsonArray();
            for (Orders.Contract c : req.store.orders.contractsOfAsk(Json.integer(req.json(), "askId", 0))) {
                if (!Orders.party(c, a)) {
                    continue;
                }
                for (Orders.Bill b : c.bills) {
                    JsonObject o = new JsonObject();
                    o.addProperty("shipmentId", b.shipmentId);
                    o.addProperty("billOfLadingNo", b.billNo);
                    out.add(o);
                }
            }
            return out;
        });
        r.get("/api/order/queryPricingInfo", req -> {
            JsonArray out = new JsonArray();
            for (Orders.Bill b : pricingBills(req, req.queryInt("askId", 0))) {
                JsonObject o = new JsonObject();
                o.addProperty("shipmentId", String.valueOf(b.shipmentId));
                o.addProperty("billNo", b.billNo);
                o.addProperty("donePricing", b.donePricing);
                JsonArray containers = new JsonArray();
                for (Orders.Container k : b.containers) {
                    JsonObject c = new JsonObject();
                    c.addProperty("containerNo", k.containerNo);
                    c.addProperty("totalGoodsNetWeight", k.weight());
                    containers.add(c);
                }
                o.add("containers", containers);
                out.add(o);
            }
            return out;
        });
        r.post("/api/order/commitPricing", req -> {
            JsonObject b = req.json();
            List<Orders.Bill> bills = pricingBills(req, Json.integer(b, "askId", 0));
            JsonArray ids = Json.arr(b, "shipmentIds");
            Set<String> chosen = new HashSet<>();
            for (JsonElement e : ids == null ? new JsonArray() : ids) {
                chosen.add(e.getAsString());
            }
            for (String id : chosen) {
                boolean found = false;
                for (Orders.Bill bill : bills) {
                    found |= id.equals(String.valueOf(bill.shipmentId));
                }
                if (!found) {
                    throw ApiError.badRequest("No such shipment to price: " + id);
                }
            }
            for (Orders.Bill bill : bills) {
                // An empty choice (no bill of lading chosen yet) prices the whole contract.
                if (chosen.isEmpty() || chosen.contains(String.valueOf(bill.shipmentId))) {
                    bill.donePricing = true;
                }
            }
            return true;
        });

        r.get("/futures/latest", req -> {
            JsonObject o = new JsonObject();
            o.addProperty("lmeCu", 9350.5);
            o.addProperty("lmeAl", 2410.0);
            o.addProperty("cmxCu", 4.21);
            return o;
        });
    }

    // ---- asks ----

    /** The caller's ask; one that is gone or someone else's answers 110101. */
    private static Ask ownAsk(Request req, int askId) {
        Account a = req.user();
        Ask ask = req.store.asks.get(askId);
        if (ask == null || ask.deleted || ask.sellerId != a.id) {
            throw new ApiError(ASK_GONE, "This ask no longer exists");
        }
        return ask;
    }

    private static long validityMs(Store s, Integer prescriptionId) {
        JsonObject d = AskJson.dict(s, prescriptionId);
        if (d == null || !"biz_prescription".equals(Json.str(d, "dictType"))) {
            throw ApiError.badRequest("Please choose how long the ask is valid");
        }
        return (long) (Double.parseDouble(Json.str(d, "dictValue")) * DAY_MS);
    }

    /** A new ask, or the caller's ask (body askId) with new terms and goods. */
    private static Object publish(Request req, boolean edit) {
        Store s = req.store;
        Account a = req.user();
        JsonObject b = req.json();
        String market = Json.text(b, "market");
        if (!"intl".equals(market) && !"cn".equals(market)) {
            throw ApiError.badRequest("Please choose the market");
        }
        JsonArray rows = Json.arr(b, "askDetailList");
        if (rows == null || rows.size() == 0) {
            throw ApiError.badRequest("Please add at least one goods item");
        }
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement e : rows) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            int category = Json.integer(g, "categoryId", 0);
            int sub = Json.integer(g, "subCategoryId", 0);
            if ((category == 0 || s.category(category) == null) && (sub == 0 || s.category(sub) == null)) {
                throw ApiError.badRequest("Please choose the category of every goods item");
            }
            if (AskJson.weightMt(g) <= 0) {
                throw ApiError.badRequest("Please enter the weight of every goods item");
            }
            for (String clientOnly : new String[]{"imgUpFinish", "imgUpSuccess", "videoUpFinish", "videoUpSuccess",
                    "cargoFinish", "cargoSuccess"}) {
                g.remove(clientOnly);
            }
            JsonArray pictures = new JsonArray();
            for (JsonElement p : Json.arr(g, "askGoods") == null ? new JsonArray() : Json.arr(g, "askGoods")) {
                Integer pictureId = p.isJsonObject() ? Json.integer(p.getAsJsonObject(), "pictureId") : null;
                if (pictureId != null && pictureId != 0) {
                    Picture picture = s.pictures.get(pictureId);
                    if (picture == null || picture.accountId != a.id) {
                        throw ApiError.badRequest("Unknown picture: " + pictureId);
                    }
                    JsonObject ref = new JsonObject();
                    ref.addProperty("pictureId", pictureId);
                    pictures.add(ref);
                }
            }
            g.add("askGoods", pictures);
            goods.add(g);
        }
        long validity = validityMs(s, Json.integer(b, "prescriptionId"));

        Ask ask;
        if (edit) {
            ask = ownAsk(req, Json.integer(b, "askId", 0));
            if (Ask.DEAL.equals(ask.state)) {
                throw ApiError.badRequest("A sold ask cannot be edited");
            }
            ask.version++;
        } else {
            ask = new Ask();
            ask.id = s.nextId();
            ask.sellerId = a.id;
            ask.createTime = Store.now();
        }
        ask.market = market;
        ask.quoteEnd = System.currentTimeMillis() + validity;
        JsonObject terms = b.deepCopy();
        terms.remove("askDetailList");
        terms.remove("askId");
        ask.terms = terms;
        // Goods keep their ids by position, so quotes on an edited ask still point at its rows.
        List<Ask.Goods> old = new ArrayList<>(ask.goods);
        ask.goods.clear();
        for (int i = 0; i < goods.size(); i++) {
            Ask.Goods g = new Ask.Goods();
            g.id = i < old.size() ? old.get(i).id : s.nextId();
            g.data = goods.get(i);
            ask.goods.add(g);
        }
        if (!edit) {
            s.asks.put(ask.id, ask);
        }
        restate(s, ask);
        return true;
    }

    /** The terms of the caller's last ask in the market, as the form restores them. */
    private static Object latest(Request req) {
        Store s = req.store;
        Account a = req.user();
        String market = req.query("market");
        Ask last = null;
        for (Ask ask : s.asks.values()) {
            if (ask.sellerId == a.id && (market == null || market.isEmpty() || market.equals(ask.market))) {
                last = ask;
            }
        }
        JsonObject o = new JsonObject();
        if (last == null) {
            return o;
        }
        JsonObject t = last.terms.deepCopy();
        putDict(s, t, "originCountryDict", Json.integer(t, "originCountryId"));
        putDict(s, t, "loadingCountryDict", Json.integer(t, "loadingCountryId"));
        putDict(s, t, "fasPortDict", Json.integer(t, "fasPortId"));
        putDict(s, t, "prescriptionDict", Json.integer(t, "prescriptionId"));
        JsonArray goods = new JsonArray();
        for (Ask.Goods g : last.goods) {
            JsonObject simple = new JsonObject();
            simple.addProperty("packingMethod", Json.str(g.data, "packingMethod"));
            simple.addProperty("checkContent", Json.str(g.data, "checkContent"));
            goods.add(simple);
        }
        t.add("askDetailList", goods);
        o.add("userAskLatest", t);
        return o;
    }

    private static void putDict(Store s, JsonObject o, String key, Integer id) {
        JsonObject d = AskJson.dict(s, id);
        if (d != null) {
            o.add(key, d);
        }
    }

    /**
     * The caller's asks, newest first. kind: "active" open ones, "deal" sold ones (newest deal
     * first), "expired" unsold ones past their validity, "all"; then the search filters
     * (searchText, categoryIds).
     */
    private static List<Ask> sellerAsks(Request req, Account seller, String market, String kind) {
        Store s = req.store;
        String searchText = req.query("searchText");
        Set<Integer> categoryIds = new HashSet<>();
        String categories = req.query("categoryIds");
        if (categories != null) {
            for (String c : categories.split(",")) {
                if (!c.trim().isEmpty()) {
                    try {
                        categoryIds.add(Integer.parseInt(c.trim()));
                    } catch (NumberFormatException e) {
                        throw ApiError.badRequest("Bad category id: " + c);
                    }
                }
            }
        }
        List<Ask> out = new ArrayList<>();
        for (Ask ask : s.asks.values()) {
            if (ask.sellerId != seller.id || ask.deleted
                    || (market != null && !market.isEmpty() && !market.equals(ask.market))) {
                continue;
            }
            boolean deal = Ask.DEAL.equals(ask.state);
            boolean fits;
            switch (kind) {
                case "active":
                    fits = !deal && !ask.expired();
                    break;
                case "deal":
                    fits = deal;
                    break;
                case "expired":
                    fits = !deal && ask.expired();
                    break;
                default:
                    fits = true;
                    break;
            }
            if (!fits || (!categoryIds.isEmpty() && !AskJson.inCategories(ask, categoryIds))
                    || (searchText != null && !searchText.trim().isEmpty() && !AskJson.matchesText(s, ask, searchText.trim()))) {
                continue;
            }
            out.add(ask);
        }
        Collections.reverse(out);
        if ("deal".equals(kind)) {
            out.sort((x, y) -> String.valueOf(y.dealTime).compareTo(String.valueOf(x.dealTime)));
        }
        return out;
    }

    private static Object page(Request req, List<Ask> asks) {
        Account viewer = req.user();
        return Json.page(asks, req.queryInt("pageNum", 1), req.queryInt("pageSize", 10),
                ask -> AskJson.row(req, ask, viewer));
    }

    // ---- the seller's detail ----

    /** The ask with every buyer's quote (quoteListMap, by buyer), the trade quote and the last counter. */
    private static Object sellerDetail(Request req) {
        Store s = req.store;
        Ask ask = ownAsk(req, req.pathInt("askId"));
        JsonObject o = AskJson.base(req, ask);
        JsonObject byBuyer = new JsonObject();
        Map<Integer, List<Quote>> groups = new LinkedHashMap<>();
        List<Quote> quotes = AskJson.quotesOf(s, ask);
        Collections.reverse(quotes);
        for (Quote q : quotes) {
            groups.computeIfAbsent(q.buyerId, k -> new ArrayList<>()).add(q);
        }
        for (Map.Entry<Integer, List<Quote>> e : groups.entrySet()) {
            JsonArray list = new JsonArray();
            for (Quote q : e.getValue()) {
                list.add(AskJson.quote(req, ask, q));
            }
            byBuyer.add(String.valueOf(e.getKey()), list);
        }
        o.add("quoteListMap", byBuyer);
        Quote trade = ask.tradeQuoteId == null ? null : s.quotes.get(ask.tradeQuoteId);
        if (trade == null && REFUSE.equals(ask.state)) {
            trade = lastRefused(s, ask);
        }
        if (trade != null) {
            JsonObject t = AskJson.quote(req, ask, trade);
            o.add("tradeQuote", t);
            JsonArray dickerList = new JsonArray();
            for (JsonElement e : t.getAsJsonArray("quoteDetailList")) {
                JsonObject d = e.getAsJsonObject();
                if (d.has("dicker")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("quoteDetailId", d.get("quoteDetailId").getAsInt());
                    item.add("priceVo", d.getAsJsonObject("dicker").get("priceVo"));
                    dickerList.add(item);
                }
            }
            if (dickerList.size() > 0) {
                JsonObject last = new JsonObject();
                last.add("dickerList", dickerList);
                o.add("lastQuoteDicker", last);
            }
        }
        o.addProperty("showPricing", !unpricedBills(s, ask).isEmpty());
        return o;
    }

    private static Quote lastRefused(Store s, Ask ask) {
        Quote found = null;
        for (Quote q : AskJson.quotesOf(s, ask)) {
            if (Quote.REFUSE.equals(q.state) && (found == null || String.valueOf(q.updateTime).compareTo(String.valueOf(found.updateTime)) >= 0)) {
                found = q;
            }
        }
        return found;
    }

    // ---- answering quotes ----

    /** A quote on one of the caller's asks that is still open. */
    private static Quote quoteOnMyAsk(Request req, int quoteId) {
        Account a = req.user();
        Quote q = req.store.quotes.get(quoteId);
        Ask ask = q == null ? null : req.store.asks.get(q.askId);
        if (q == null || ask == null || ask.deleted || ask.sellerId != a.id) {
            throw ApiError.notFound("No such quote on your asks");
        }
        return q;
    }

    private static Ask openForAnswer(Request req, Quote q) {
        Ask ask = req.store.asks.get(q.askId);
        if (Ask.DEAL.equals(ask.state)) {
            throw ApiError.badRequest("This ask is already sold");
        }
        if (ask.expired()) {
            throw ApiError.badRequest("This ask has expired");
        }
        if (!Quote.WAITING.equals(q.state) && !Quote.DICKER.equals(q.state) && !Quote.REFUSE.equals(q.state)) {
            throw ApiError.badRequest("This quote cannot be answered now");
        }
        for (Quote other : AskJson.quotesOf(req.store, ask)) {
            if (other.id != q.id && (Quote.DICKER.equals(other.state) || Quote.CONFIRM.equals(other.state))) {
                throw ApiError.badRequest("You are already bargaining with another buyer");
            }
        }
        return ask;
    }

    /** The seller's counter prices on some goods rows of a quote. */
    private static Object dicker(Request req) {
        Store s = req.store;
        JsonObject b = req.json();
        Quote q = quoteOnMyAsk(req, Json.integer(b, "quoteId", 0));
        Ask ask = openForAnswer(req, q);
        JsonArray list = Json.arr(b, "dickerList");
        if (list == null || list.size() == 0) {
            throw ApiError.badRequest("Please enter a counter price");
        }
        JsonObject option = AskJson.quoteOption(s, ask.market, q.quoteType);
        for (JsonElement e : list) {
            JsonObject item = e.getAsJsonObject();
            Quote.Detail d = null;
            for (Quote.Detail x : q.details) {
                if (x.id == Json.integer(item, "quoteDetailId", 0)) {
                    d = x;
                }
            }
            if (d == null) {
                throw ApiError.badRequest("No such goods price in this quote");
            }
            Double mt = Json.dbl(item, "sellerDickPrice");
            Double lbs = Json.dbl(item, "sellerLbsPrice");
            String formula = Json.text(item, "sellerDickerPriceFormula");
            if (mt == null && lbs == null && formula == null) {
                throw ApiError.badRequest("Please enter a counter price");
            }
            Double value = mt != null ? mt : lbs;
            if (value != null && option != null && (value <= 0 || value < Json.dbl(option, "min") || value > Json.dbl(option, "max"))) {
                throw ApiError.badRequest("The price must be between " + AskJson.round(Json.dbl(option, "min"), 2)
                        + " and " + AskJson.round(Json.dbl(option, "max"), 2));
            }
            Double perMt = AskJson.toMt(s, ask.market, q.quoteType, mt, lbs);
            d.sellerDickPrice = perMt;
            d.sellerLbsPrice = perMt == null ? null : Double.parseDouble(AskJson.round(
                    mt == null && lbs != null ? lbs : perMt / AskJson.LBS_PER_MT, 4));
            d.sellerFormula = formula;
            d.dickerRemark = Json.text(item, "dickerRemark");
        }
        q.state = Quote.DICKER;
        q.updateTime = Store.now();
        ask.tradeQuoteId = q.id;
        s.tradeEvent("dicker", ask, q);
        return true;
    }

    /** The seller accepts a quote's prices (with their weight, containers and pricing terms). */
    private static Object confirm(Request req) {
        Store s = req.store;
        JsonObject b = req.json();
        Quote q = quoteOnMyAsk(req, Json.integer(b, "quoteId", 0));
        Ask ask = openForAnswer(req, q);
        for (Quote.Detail d : q.details) {
            d.sellerDickPrice = null;
            d.sellerLbsPrice = null;
            d.sellerFormula = null;
            d.dickerRemark = null;
        }
        q.sellerWeight = Json.text(b, "sellerWeight");
        q.sellerContainer = Json.text(b, "sellerContainer");
        q.sellerPricing = Json.text(b, "sellerPricing");
        q.state = Quote.CONFIRM;
        q.updateTime = Store.now();
        ask.tradeQuoteId = q.id;
        s.tradeEvent("confirm", ask, q);
        return true;
    }

    /**
     * The ask's state from its quotes (a dealt ask stays dealt): bargaining while a counter or
     * confirmation is open, refuse when the buyer's last answer was a refusal, quoted with other
     * quotes, else waiting.
     */
    public static void restate(Store s, Ask ask) {
        if (Ask.DEAL.equals(ask.state)) {
            return;
        }
        boolean open = false;
        boolean refused = false;
        boolean any = false;
        for (Quote q : AskJson.quotesOf(s, ask)) {
            if (Quote.CLOSED.equals(q.state)) {
                continue;
            }
            any = true;
            open |= Quote.DICKER.equals(q.state) || Quote.CONFIRM.equals(q.state);
            refused |= Quote.REFUSE.equals(q.state);
        }
        ask.state = open ? Ask.BARGAINING : refused ? REFUSE : any ? Ask.QUOTED : Ask.WAITING;
    }

    // ---- pricing of shipments ----

    /** A deal at a futures-based price (not FIXED) leaves its shipments to be priced later. */
    private static void priceableOnDeal(Store s, Ask ask, Quote quote) {
        if (quote == null || "FIXED".equals(quote.quoteType)) {
            return;
        }
        for (Orders.Contract c : s.orders.contractsOfAsk(ask.id)) {
            c.showPricing = true;
        }
    }

    /** The bills of the caller's contracts on the ask that are to be priced (done or not). */
    private static List<Orders.Bill> pricingBills(Request req, int askId) {
        Account a = req.user();
        List<Orders.Bill> out = new ArrayList<>();
        for (Orders.Contract c : req.store.orders.contractsOfAsk(askId)) {
            if (c.showPricing && Orders.party(c, a)) {
                out.addAll(c.bills);
            }
        }
        return out;
    }

    private static List<Orders.Bill> unpricedBills(Store s, Ask ask) {
        List<Orders.Bill> out = new ArrayList<>();
        for (Orders.Contract c : s.orders.contractsOfAsk(ask.id)) {
            if (!c.showPricing) {
                continue;
            }
            for (Orders.Bill b : c.bills) {
                if (!b.donePricing) {
                    out.add(b);
                }
            }
        }
        return out;
    }
}
