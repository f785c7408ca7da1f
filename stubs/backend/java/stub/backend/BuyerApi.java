package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Part of the stand-in backend (see StubServer). The buyer side:
 * - buyer lists and counts: GET /api/ask/list/buyer, /deal, /stock, /search,
 *   /api/ask/v2/statistics/buyer; the ask as a buyer sees it: GET /api/ask/v2/buyer/info/{askId};
 *   recommendations: POST /api/ask/getRecommendAsks, /api/ask/getRecommendAsksOverview;
 * - quotes and deals: POST /api/quote, /api/ask/want/quote, PUT /api/quote,
 *   POST /api/quote/buyer/cancel/{quoteId}, /api/quote/refuse/{quoteId},
 *   /api/trade/deal/buyerConfirm, /api/trade/deal/now;
 * - questions and answers: GET /api/ask/quest/list, POST /api/ask/quest, /api/ask/answer,
 *   DELETE /api/ask/quest/{ids}, /api/ask/answer/{ids};
 * - credit: GET /api/biz/user/credit/v2/{userId}; shops: GET /api/shop/seller/{sellerId},
 *   /api/shop/list, /api/shop/follow/list, POST and DELETE /api/shop/follow/{shopId}.
 * A deal tells Store.tradeEvent("deal"), where the orders area makes the contract; every other
 * step of a quote tells its own event (the messages area writes the seller's notice from it).
 */
public class BuyerApi implements ApiModule {

    /** Error code of a quote on an ask that changed since the buyer loaded it (the app reloads). */
    public static final int ASK_CHANGED = 5104;

    private static class Question {
        int id;
        int askId;
        int accountId;
        String text;
        String createTime;
        final List<Answer> answers = new ArrayList<>();
    }

    private static class Answer {
        int id;
        int accountId;
        String text;
    }

    private final Map<Integer, Question> questions = new LinkedHashMap<>();

    @Override
    public void register(Router r, Store store) {
        r.get("/api/ask/v2/statistics/buyer", req -> {
            Account a = req.user();
            JsonObject o = new JsonObject();
            o.addProperty("activeCount", buyerAsks(req, a, "active").size());
            o.addProperty("dealCount", buyerAsks(req, a, "deal").size());
            o.addProperty("expiredCount", buyerAsks(req, a, "expired").size());
            return o;
        });
        r.get("/api/ask/list/buyer", req -> page(req, buyerAsks(req, req.user(), "active")));
        r.get("/api/ask/list/buyer/deal", req -> page(req, buyerAsks(req, req.user(), "deal")));
        r.get("/api/ask/list/buyer/stock", req -> page(req, buyerAsks(req, req.user(), "expired")));
        r.get("/api/ask/list/buyer/search", req -> page(req, buyerAsks(req, req.user(),
                "expired".equals(req.query("askStatus")) ? "expired" : "search")));
        r.get("/api/ask/v2/buyer/info/{askId}", BuyerApi::buyerDetail);
        r.post("/api/ask/getRecommendAsks", req -> {
            JsonObject b = req.json();
            return page(req, recommended(req, Json.integer(b, "askId", 0)), Json.integer(b, "pageNum", 1), Json.integer(b, "pageSize", 10));
        });
        r.post("/api/ask/getRecommendAsksOverview", req -> {
            JsonObject b = req.json();
            List<JsonObject> rows = new ArrayList<>();
            for (Ask ask : recommended(req, Json.integer(b, "askId", 0))) {
                rows.add(recommendItem(req, ask));
            }
            return Json.page(rows, Json.integer(b, "pageNum", 1), Json.integer(b, "pageSize", 10));
        });

        r.post("/api/quote", req -> newQuote(req, false));
        r.post("/api/ask/want/quote", req -> newQuote(req, true));
        r.put("/api/quote", BuyerApi::updateQuote);
        r.post("/api/quote/buyer/cancel/{quoteId}", req -> {
            Quote q = myQuote(req, req.pathInt("quoteId"));
            Ask ask = req.store.asks.get(q.askId);
            if (Quote.DEAL.equals(q.state)) {
                throw ApiError.badRequest("A dealt quote cannot be withdrawn");
            }
            req.store.quotes.remove(q.id);
            quoteChanged(req.store, ask, q, "cancel");
            return true;
        });
        r.post("/api/quote/refuse/{quoteId}", req -> {
            Quote q = myQuote(req, req.pathInt("quoteId"));
            Ask ask = req.store.asks.get(q.askId);
            if (!Quote.DICKER.equals(q.state) && !Quote.CONFIRM.equals(q.state)) {
                throw ApiError.badRequest("The seller has not answered this quote");
            }
            q.state = Quote.REFUSE;
            q.updateTime = Store.now();
            quoteChanged(req.store, ask, q, "refuse");
            return true;
        });
        r.post("/api/trade/deal/buyerConfirm", req -> {
            Quote q = myQuote(req, Json.integer(req.json(), "quoteId", 0));
            Ask ask = openAsk(req, q.askId, false);
            if (!Quote.DICKER.equals(q.state) && !Quote.CONFIRM.equals(q.state)) {
                throw ApiError.badRequest("The seller has not answered this quote yet");
            }
            deal(req.store, ask, q);
            return true;
        });
        r.post("/api/trade/deal/now", BuyerApi::dealNow);

        r.get("/api/ask/quest/list", this::questionList);
        r.post("/api/ask/quest", req -> {
            Account a = req.user();
            JsonObject b = req.json();
            Ask ask = req.store.asks.get(Json.integer(b, "askId", 0));
            if (ask == null || ask.deleted) {
                throw ApiError.notFound("No such ask");
            }
            String text = Json.text(b, "quest");
            if (text == null) {
                throw ApiError.badRequest("Please enter a question");
            }
            Question q = new Question();
            q.id = req.store.nextId();
            q.askId = ask.id;
            q.accountId = a.id;
            q.text = text;
            q.createTime = Store.now();
            questions.put(q.id, q);
            return true;
        });
        r.post("/api/ask/answer", req -> {
            Account a = req.user();
            JsonObject b = req.json();
            Question q = questions.get(Json.integer(b, "questId", 0));
            if (q == null) {
                throw ApiError.notFound("No such question");
            }
            if (req.store.asks.get(q.askId).sellerId != a.id) {
                throw new ApiError(ApiError.FORBIDDEN, "Only the seller answers questions");
            }
            String text = Json.text(b, "answer");
            if (text == null) {
                throw ApiError.badRequest("Please enter an answer");
            }
            Answer answer = new Answer();
            answer.id = req.store.nextId();
            answer.accountId = a.id;
            answer.text = text;
            q.answers.add(answer);
            return true;
        });
        r.delete("/api/ask/quest/{questIds}", req -> {
            Account a = req.user();
            for (String id : req.path("questIds").split(",")) {
                Question q = questions.get(parse(id));
                if (q == null || q.accountId != a.id) {
                    throw ApiError.notFound("No such question of yours");
                }
                if (!q.answers.isEmpty()) {
                    throw ApiError.badRequest("An answered question cannot be deleted");
                }
                questions.remove(q.id);
            }
            return true;
        });
        r.delete("/api/ask/answer/{answerIds}", req -> {
            Account a = req.user();
            for (String id : req.path("answerIds").split(",")) {
                boolean found = false;
                for (Question q : questions.values()) {
                    for (Answer answer : new ArrayList<>(q.answers)) {
                        if (answer.id == parse(id) && answer.accountId == a.id) {
                            q.answers.remove(answer);
                            found = true;
                        }
                    }
                }
                if (!found) {
                    throw ApiError.notFound("No such answer of yours");
                }
            }
            return true;
        });

        r.get("/api/biz/user/credit/v2/{userId}", BuyerApi::credit);

        r.get("/api/shop/seller/{sellerId}", req -> {
            Account viewer = req.user();
            Shop shop = req.store.shopOf(req.pathInt("sellerId"));
            if (shop == null || !Shop.OK.equals(shop.shopStatus)) {
                throw ApiError.notFound("This seller has no shop");
            }
            return shop(req, shop, viewer);
        });
        r.get("/api/shop/list", req -> shopList(req, false));
        r.get("/api/shop/follow/list", req -> shopList(req, true));
        r.post("/api/shop/follow/{shopId}", req -> follow(req, true));
        r.delete("/api/shop/follow/{shopId}", req -> follow(req, false));
    }

    private static String text(JsonObject o, String key, String def) {
        String v = Json.text(o, key);
        return v == null ? def : v;
    }

    private static double round(double v, int scale) {
        double f = Math.pow(10, scale);
        return Math.round(v * f) / f;
    }

    /** A buyer's quote on an ask, or null. */
    private static Quote quoteOf(Store s, Ask ask, int buyerId) {
        for (Quote q : AskJson.quotesOf(s, ask)) {
            if (q.buyerId == buyerId) {
                return q;
            }
        }
        return null;
    }

    /**
     * The quote the ask was dealt on; before a deal, the quote the seller confirmed, shown to the
     * seller and to that buyer only.
     */
    private static Quote tradeQuote(Store s, Ask ask, Account viewer) {
        Quote q = ask.tradeQuoteId == null ? null : s.quotes.get(ask.tradeQuoteId);
        if (q == null || Ask.DEAL.equals(ask.state)) {
            return q;
        }
        return viewer != null && (viewer.id == ask.sellerId || viewer.id == q.buyerId) ? q : null;
    }

    /**
     * The ask state after a buyer's step: bargaining while a counter or confirmation is open,
     * quoted while quotes wait, else waiting (a deal stays a deal).
     */
    private static void updateAskState(Store s, Ask ask) {
        if (Ask.DEAL.equals(ask.state)) {
            return;
        }
        String state = Ask.WAITING;
        for (Quote q : AskJson.quotesOf(s, ask)) {
            if (Quote.DICKER.equals(q.state) || Quote.CONFIRM.equals(q.state)) {
                state = Ask.BARGAINING;
                break;
            }
            if (Quote.WAITING.equals(q.state)) {
                state = Ask.QUOTED;
            }
        }
        ask.state = state;
    }

    /**
     * After the buyer withdrew, refused or changed quote q: q no longer holds the ask's trade, the
     * ask state follows, and the other side hears of the event.
     */
    private static void quoteChanged(Store s, Ask ask, Quote q, String event) {
        if (ask.tradeQuoteId != null && ask.tradeQuoteId == q.id) {
            ask.tradeQuoteId = null;
        }
        updateAskState(s, ask);
        s.tradeEvent(event, ask, q);
    }

    /** A buyer list row: the common row with the viewer's own quote, the contracts and the shop mark. */
    private static JsonObject row(Request req, Ask ask, Account viewer) {
        Store s = req.store;
        JsonObject o = AskJson.row(req, ask, viewer);
        o.remove("tradeQuote");
        Quote trade = tradeQuote(s, ask, viewer);
        if (trade != null) {
            o.add("tradeQuote", AskJson.quote(req, ask, trade, AskJson.lbs(viewer, ask.market)));
        }
        Quote mine = viewer == null ? null : quoteOf(s, ask, viewer.id);
        if (mine != null) {
            o.add("myQuote", AskJson.quote(req, ask, mine, AskJson.lbs(viewer, ask.market)));
        }
        JsonArray contractNos = new JsonArray();
        for (Orders.Contract c : s.orders.contractsOfAsk(ask.id)) {
            contractNos.add(c.contractNo);
        }
        o.add("contractNos", contractNos);
        Shop shop = s.shopOf(ask.sellerId);
        o.addProperty("shopVerify", shop != null && Shop.OK.equals(shop.shopStatus));
        return o;
    }

    private static int parse(String id) {
        try {
            return Integer.parseInt(id.trim());
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("Bad id: " + id);
        }
    }

    // ---- lists ----

    private static Object page(Request req, List<Ask> asks) {
        return page(req, asks, req.queryInt("pageNum", 1), req.queryInt("pageSize", 10));
    }

    private static Object page(Request req, List<Ask> asks, int pageNum, int pageSize) {
        Account viewer = req.userOrNull();
        return Json.page(asks, pageNum, pageSize, ask -> row(req, ask, viewer));
    }

    /**
     * The asks a buyer sees, newest first, after the query's filters (market, sellerUserId,
     * filterWanted, searchText, categoryIds, imgUrl). kind: "active" open asks of other accounts,
     * "deal" asks this buyer bought, "expired" expired asks of other accounts, "search" all three.
     */
    private static List<Ask> buyerAsks(Request req, Account buyer, String kind) {
        Store s = req.store;
        String market = req.query("market");
        String sellerUserId = req.query("sellerUserId");
        Set<Integer> wanted = req.queryBool("filterWanted") ? s.wantedCategoryIds(buyer.id) : null;
        String searchText = req.query("searchText");
        Set<Integer> categoryIds = new HashSet<>();
        String categories = req.query("categoryIds");
        if (categories != null) {
            for (String c : categories.split(",")) {
                if (!c.trim().isEmpty()) {
                    categoryIds.add(parse(c));
                }
            }
        }
        List<Ask> out = new ArrayList<>();
        for (Ask ask : s.asks.values()) {
            if (ask.deleted || (market != null && !market.isEmpty() && !market.equals(ask.market))) {
                continue;
            }
            boolean deal = Ask.DEAL.equals(ask.state);
            boolean mine = deal && ask.tradeQuoteId != null && s.quotes.get(ask.tradeQuoteId) != null
                    && s.quotes.get(ask.tradeQuoteId).buyerId == buyer.id;
            boolean fits;
            switch (kind) {
                case "active":
                    fits = !deal && !ask.expired() && ask.sellerId != buyer.id;
                    break;
                case "deal":
                    fits = mine;
                    break;
                case "expired":
                    fits = !deal && ask.expired() && ask.sellerId != buyer.id;
                    break;
                default:
                    fits = ask.sellerId != buyer.id && (!deal || mine);
                    break;
            }
            if (!fits || (sellerUserId != null && !sellerUserId.isEmpty() && !sellerUserId.equals(String.valueOf(ask.sellerId)))) {
                continue;
            }
            if ((wanted != null && !AskJson.inCategories(ask, wanted)) || (!categoryIds.isEmpty() && !AskJson.inCategories(ask, categoryIds))) {
                continue;
            }
            if (searchText != null && !searchText.trim().isEmpty() && !AskJson.matchesText(s, ask, searchText.trim())) {
                continue;
            }
            out.add(ask);
        }
        Collections.reverse(out);
        String imgUrl = req.query("imgUrl");
        return imgUrl == null || imgUrl.isEmpty() ? out : similarTo(s, out, imgUrl);
    }

    // ---- image search ----

    /** The asks with a picture that looks like the picture at imgUrl (a file on this stand-in), closest first. */
    private static List<Ask> similarTo(Store s, List<Ask> asks, String imgUrl) {
        Long target = hash(StoredFile.of(s, imgUrl));
        List<Ask> out = new ArrayList<>();
        if (target == null) {
            return out;
        }
        final Map<Ask, Integer> distance = new LinkedHashMap<>();
        for (Ask ask : asks) {
            int best = Integer.MAX_VALUE;
            for (Ask.Goods g : ask.goods) {
                JsonArray pictures = Json.arr(g.data, "askGoods");
                for (JsonElement e : pictures == null ? new JsonArray() : pictures) {
                    Integer pictureId = e.isJsonObject() ? Json.integer(e.getAsJsonObject(), "pictureId") : null;
                    Picture p = pictureId == null ? null : s.pictures.get(pictureId);
                    StoredFile f = p == null ? (pictureId == null ? null : s.files.get(pictureId)) : s.files.get(p.fileId);
                    Long h = hash(f);
                    if (h != null) {
                        best = Math.min(best, Long.bitCount(h ^ target));
                    }
                }
            }
            if (best <= 12) {
                distance.put(ask, best);
                out.add(ask);
            }
        }
        out.sort((a, b) -> distance.get(a) - distance.get(b));
        return out;
    }

    /** 64-bit average hash of a picture (8x8 grey levels against their mean), or null. */
    private static Long hash(StoredFile f) {
        if (f == null || f.bytes == null) {
            return null;
        }
        BufferedImage image;
        try {
            image = ImageIO.read(new ByteArrayInputStream(f.bytes));
        } catch (IOException e) {
            return null;
        }
        if (image == null) {
            return null;
        }
        double[] grey = new double[64];
        double mean = 0;
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 8; x++) {
                double sum = 0;
                int n = 0;
                for (int py = y * image.getHeight() / 8; py < Math.max(y * image.getHeight() / 8 + 1, (y + 1) * image.getHeight() / 8); py++) {
                    for (int px = x * image.getWidth() / 8; px < Math.max(x * image.getWidth() / 8 + 1, (x + 1) * image.getWidth() / 8); px++) {
                        int rgb = image.getRGB(Math.min(px, image.getWidth() - 1), Math.min(py, image.getHeight() - 1));
                        sum += ((rgb >> 16) & 0xff) * 0.299 + ((rgb >> 8) & 0xff) * 0.587 + (rgb & 0xff) * 0.114;
                        n++;
                    }
                }
                grey[y * 8 + x] = sum / n;
                mean += grey[y * 8 + x] / 64;
            }
        }
        long h = 0;
        for (int i = 0; i < 64; i++) {
            if (grey[i] > mean) {
                h |= 1L << i;
            }
        }
        return h;
    }

    // ---- detail and recommendations ----

    /** The ask's detail base with the seller, my quote, the trade quote, the last counter and the recommendations; counts a view. */
    private static Object buyerDetail(Request req) {
        Store s = req.store;
        Account a = req.user();
        Ask ask = s.asks.get(req.pathInt("askId"));
        if (ask == null || ask.deleted) {
            throw new ApiError(110101, "This ask was deleted");
        }
        if (ask.sellerId != a.id) {
            ask.clickCount++;
        }
        JsonObject o = AskJson.detailBase(req, ask, a);
        boolean lbs = AskJson.lbs(a, ask.market);
        o.addProperty("originCountryId", Json.integer(ask.terms, "originCountryId"));
        Account seller = s.account(ask.sellerId);
        JsonObject sellerInfo = new JsonObject();
        if (seller != null) {
            JsonObject info = AccountApi.userInfo(req, seller);
            if (info.has("companyInfo")) {
                sellerInfo.add("companyInfo", info.get("companyInfo"));
            }
        }
        o.add("sellerUserInfo", sellerInfo);
        Quote mine = quoteOf(s, ask, a.id);
        if (mine != null) {
            JsonObject myQuote = AskJson.quote(req, ask, mine, lbs);
            o.add("myQuote", myQuote);
            if (Quote.DICKER.equals(mine.state) || Quote.CONFIRM.equals(mine.state)) {
                JsonObject dicker = new JsonObject();
                JsonArray list = new JsonArray();
                for (JsonElement e : myQuote.getAsJsonArray("quoteDetailList")) {
                    JsonObject d = e.getAsJsonObject();
                    JsonObject item = new JsonObject();
                    item.addProperty("quoteDetailId", d.get("quoteDetailId").getAsInt());
                    item.addProperty("askDetailId", d.get("askDetailId").getAsInt());
                    item.add("priceVo", d.has("dicker") ? d.getAsJsonObject("dicker").get("priceVo") : d.get("priceVo"));
                    list.add(item);
                }
                dicker.add("dickerList", list);
                o.add("lastQuoteDicker", dicker);
            }
        }
        Quote trade = tradeQuote(s, ask, a);
        o.remove("tradeQuote");
        if (trade != null) {
            o.add("tradeQuote", AskJson.quote(req, ask, trade, lbs));
        }
        JsonArray recommend = new JsonArray();
        for (Ask other : recommended(req, ask.id)) {
            if (recommend.size() < 10) {
                recommend.add(recommendItem(req, other));
            }
        }
        o.add("recommendAsks", recommend);
        return o;
    }

    /** Open asks of others in the ask's market that share a category with it, newest first. */
    private static List<Ask> recommended(Request req, int askId) {
        Store s = req.store;
        Account a = req.user();
        Ask ask = s.asks.get(askId);
        List<Ask> out = new ArrayList<>();
        if (ask == null) {
            return out;
        }
        Set<Integer> categories = new HashSet<>();
        for (Ask.Goods g : ask.goods) {
            categories.add(Json.integer(g.data, "categoryId", 0));
            categories.add(Json.integer(g.data, "subCategoryId", 0));
        }
        categories.remove(0);
        for (Ask other : s.asks.values()) {
            if (other.id != ask.id && !other.deleted && !Ask.DEAL.equals(other.state) && !other.expired()
                    && other.sellerId != a.id && other.market.equals(ask.market) && AskJson.inCategories(other, categories)) {
                out.add(other);
            }
        }
        Collections.reverse(out);
        return out;
    }

    private static JsonObject recommendItem(Request req, Ask ask) {
        JsonObject o = new JsonObject();
        o.addProperty("askId", ask.id);
        o.addProperty("askName", AskJson.askName(req.store, ask));
        if (!ask.goods.isEmpty()) {
            JsonObject g = AskJson.goods(req, ask, ask.goods.get(0), false);
            if (g.has("askCover")) {
                o.add("askCover", g.get("askCover"));
                o.add("askCoverFile", g.get("askCoverFile"));
            }
        }
        return o;
    }

    // ---- quotes ----

    /** The ask, which must be open for quotes (or only not dealt for a want-to-buy quote). */
    private static Ask openAsk(Request req, int askId, boolean allowExpired) {
        Ask ask = req.store.asks.get(askId);
        if (ask == null || ask.deleted) {
            throw new ApiError(110101, "This ask was deleted");
        }
        if (Ask.DEAL.equals(ask.state)) {
            throw ApiError.badRequest("This ask is already sold");
        }
        if (!allowExpired && ask.expired()) {
            throw ApiError.badRequest("This ask has expired");
        }
        return ask;
    }

    private static Quote myQuote(Request req, int quoteId) {
        Quote q = req.store.quotes.get(quoteId);
        if (q == null || q.buyerId != req.user().id) {
            throw ApiError.notFound("No such quote of yours");
        }
        return q;
    }

    /** Sets the terms and the goods prices of a quote from a quote body (a price for every goods row). */
    private static void fill(Request req, Ask ask, Quote q, JsonObject b) {
        String quoteType = text(b, "quoteType", "FIXED");
        JsonObject option = AskJson.quoteType(req.store, ask.market, quoteType);
        if (option == null) {
            throw ApiError.badRequest("Unknown quote method: " + quoteType);
        }
        Integer paymentId = Json.integer(b, "paymentId");
        if (paymentId == null || paymentId == 0) {
            throw ApiError.badRequest("Please choose the price terms");
        }
        q.quoteType = quoteType;
        q.paymentId = paymentId;
        q.portId = Json.integer(b, "portId");
        q.advanceRatio = Json.text(b, "advanceRatio");
        q.receiveTypeId = Json.text(b, "receiveTypeId");
        q.receiveCity = Json.text(b, "receiveCity");
        q.receiveAddress = Json.text(b, "receiveAddress");
        q.futuresType = Json.text(b, "futuresType");
        q.futuresEffective = Json.text(b, "futuresEffective");
        q.pricingRight = Json.text(b, "pricingRight");
        q.quoteRemark = Json.text(b, "quoteRemark");
        double min = Json.dbl(option, "min") == null ? 0 : Json.dbl(option, "min");
        double max = Json.dbl(option, "max") == null ? Double.MAX_VALUE : Json.dbl(option, "max");
        List<Quote.Detail> details = new ArrayList<>();
        JsonArray sent = Json.arr(b, "quoteDetailList");
        for (Ask.Goods g : ask.goods) {
            JsonObject item = null;
            for (JsonElement e : sent == null ? new JsonArray() : sent) {
                if (e.isJsonObject() && Json.integer(e.getAsJsonObject(), "askDetailId", 0) == g.id) {
                    item = e.getAsJsonObject();
                }
            }
            Double mt = item == null ? null : Json.dbl(item, "quotedPrice");
            Double lbs = item == null ? null : Json.dbl(item, "quotedPriceLbs");
            String formula = item == null ? null : Json.text(item, "quotedPriceFormula");
            if (mt == null && lbs == null && formula == null) {
                throw ApiError.badRequest("Please enter a price for every goods item");
            }
            Double value = mt != null ? mt : lbs;
            if (value != null && (value <= 0 || value < min || value > max)) {
                throw ApiError.badRequest("The price must be between " + round(min, 2) + " and " + round(max, 2));
            }
            Quote.Detail d = q.detailFor(g.id);
            if (d == null) {
                d = new Quote.Detail();
                d.id = req.store.nextId();
                d.askDetailId = g.id;
            }
            d.quotedPrice = AskJson.toMt(req.store, ask.market, quoteType, mt, lbs);
            d.quotedPriceLbs = lbs;
            d.formula = formula;
            d.sellerDickPrice = null;
            d.sellerLbsPrice = null;
            d.sellerFormula = null;
            d.dickerRemark = null;
            details.add(d);
        }
        q.details.clear();
        q.details.addAll(details);
    }

    private static void checkVersion(Ask ask, JsonObject b) {
        Integer version = Json.integer(b, "askVersion");
        if (version != null && version != 0 && version != ask.version) {
            throw new ApiError(ASK_CHANGED, "The seller changed this ask; please check it again");
        }
    }

    /** A buyer's first quote on an ask; a refused quote is replaced. */
    private static Object newQuote(Request req, boolean wantBuy) {
        Account a = req.user();
        JsonObject b = req.json();
        Ask ask = openAsk(req, Json.integer(b, "askId", 0), wantBuy);
        if (ask.sellerId == a.id) {
            throw ApiError.badRequest("You cannot quote on your own ask");
        }
        checkVersion(ask, b);
        Quote old = quoteOf(req.store, ask, a.id);
        if (old != null && !Quote.REFUSE.equals(old.state)) {
            throw new ApiError(ApiError.CONFLICT, "You have already quoted on this ask");
        }
        Quote q = new Quote();
        q.id = req.store.nextId();
        q.askId = ask.id;
        q.buyerId = a.id;
        q.createTime = Store.now();
        q.updateTime = q.createTime;
        fill(req, ask, q, b);
        if (old != null) {
            req.store.quotes.remove(old.id);
        }
        req.store.quotes.put(q.id, q);
        updateAskState(req.store, ask);
        req.store.tradeEvent("quote", ask, q);
        return true;
    }

    /** New terms and prices for my quote; it waits for the seller again. */
    private static Object updateQuote(Request req) {
        JsonObject b = req.json();
        Quote q = myQuote(req, Json.integer(b, "quoteId", 0));
        Ask ask = openAsk(req, q.askId, true);
        if (Quote.DEAL.equals(q.state) || Quote.CLOSED.equals(q.state)) {
            throw ApiError.badRequest("This quote can no longer be changed");
        }
        fill(req, ask, q, b);
        q.state = Quote.WAITING;
        q.read = false;
        q.updateTime = Store.now();
        quoteChanged(req.store, ask, q, "update");
        return true;
    }

    /** The buyer takes the seller's one-time offer (the expected price of every goods row). */
    private static Object dealNow(Request req) {
        Account a = req.user();
        JsonObject b = req.json();
        Ask ask = openAsk(req, Json.integer(b, "askId", 0), false);
        if (ask.sellerId == a.id) {
            throw ApiError.badRequest("You cannot buy your own ask");
        }
        checkVersion(ask, b);
        Integer paymentId = Json.integer(b, "paymentId");
        if (paymentId == null || paymentId == 0) {
            throw ApiError.badRequest("Please choose the price terms");
        }
        Quote q = quoteOf(req.store, ask, a.id);
        if (q != null) {
            req.store.quotes.remove(q.id);
        }
        q = new Quote();
        q.id = req.store.nextId();
        q.askId = ask.id;
        q.buyerId = a.id;
        q.dealNow = true;
        q.quoteType = text(ask.terms, "expectType", "FIXED");
        q.paymentId = paymentId;
        q.portId = Json.integer(b, "portId");
        q.advanceRatio = Json.text(b, "advanceRatio");
        q.receiveTypeId = Json.text(b, "receiveTypeId");
        q.receiveCity = Json.text(b, "receiveCity");
        q.receiveAddress = Json.text(b, "receiveAddress");
        q.createTime = Store.now();
        q.updateTime = q.createTime;
        for (Ask.Goods g : ask.goods) {
            Double mt = Json.dbl(g.data, "expectPrice");
            Double lbs = Json.dbl(g.data, "expectPriceLbs");
            String formula = Json.text(g.data, "expectPriceFormula");
            if (mt == null && lbs == null && formula == null) {
                throw ApiError.badRequest("This ask has no one-time offer");
            }
            Quote.Detail d = new Quote.Detail();
            d.id = req.store.nextId();
            d.askDetailId = g.id;
            d.quotedPrice = AskJson.toMt(req.store, ask.market, q.quoteType, mt, lbs);
            d.quotedPriceLbs = lbs;
            d.formula = formula;
            q.details.add(d);
        }
        req.store.quotes.put(q.id, q);
        deal(req.store, ask, q);
        return true;
    }

    /**
     * The deal: the ask and the quote become deal, the other quotes close, the dealt prices go to
     * the price records (category wiki) and Store.tradeEvent("deal") lets the orders area make the
     * contract.
     */
    static void deal(Store s, Ask ask, Quote q) {
        ask.state = Ask.DEAL;
        ask.tradeQuoteId = q.id;
        ask.dealTime = Store.now();
        q.state = Quote.DEAL;
        q.updateTime = ask.dealTime;
        for (Quote other : AskJson.quotesOf(s, ask)) {
            if (other.id != q.id) {
                other.state = Quote.CLOSED;
            }
        }
        for (Ask.Goods g : ask.goods) {
            Quote.Detail d = q.detailFor(g.id);
            Double price = d == null ? null : d.sellerDickPrice != null ? d.sellerDickPrice : d.quotedPrice;
            if (price == null || !"FIXED".equals(q.quoteType)) {
                continue;
            }
            Store.PriceRecord p = new Store.PriceRecord();
            p.categoryId = Json.integer(g.data, "categoryId", 0);
            p.subCategoryId = Json.integer(g.data, "subCategoryId", 0);
            p.price = price;
            p.time = System.currentTimeMillis();
            p.askName = AskJson.askName(s, ask);
            p.askNameZh = p.askName;
            p.originCountryId = Json.integer(ask.terms, "originCountryId");
            p.portId = q.portId;
            s.priceRecords.add(p);
        }
        s.tradeEvent("deal", ask, q);
    }

    // ---- questions ----

    private Object questionList(Request req) {
        int askId = req.queryInt("askId", 0);
        String questId = req.query("questId");
        List<JsonObject> rows = new ArrayList<>();
        int notAnswered = 0;
        List<Question> list = new ArrayList<>(questions.values());
        Collections.reverse(list);
        for (Question q : list) {
            if (q.askId != askId || (questId != null && !questId.isEmpty() && !questId.equals(String.valueOf(q.id)))) {
                continue;
            }
            if (q.answers.isEmpty()) {
                notAnswered++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("questId", q.id);
            o.addProperty("askId", q.askId);
            o.addProperty("accountId", q.accountId);
            o.addProperty("quest", q.text);
            o.addProperty("createTime", q.createTime);
            JsonArray answers = new JsonArray();
            for (Answer answer : q.answers) {
                JsonObject aj = new JsonObject();
                aj.addProperty("answerId", answer.id);
                aj.addProperty("questId", q.id);
                aj.addProperty("accountId", answer.accountId);
                aj.addProperty("answer", answer.text);
                answers.add(aj);
            }
            o.add("answerList", answers);
            rows.add(o);
        }
        JsonObject o = Json.page(rows, req.queryInt("pageNum", 1), req.queryInt("pageSize", 10));
        o.addProperty("notAnsweredNum", notAnswered);
        return o;
    }

    // ---- credit ----

    /** Deal figures of a user as buyer and as seller, from the stand-in's deals. */
    private static Object credit(Request req) {
        req.user();
        Store s = req.store;
        int userId = req.pathInt("userId");
        Account user = s.account(userId);
        if (user == null) {
            throw ApiError.notFound("No such user");
        }
        int asks = 0;
        int buyerDeals = 0;
        int sellerDeals = 0;
        double buyerWeight = 0;
        double sellerWeight = 0;
        double buyerAmount = 0;
        double sellerAmount = 0;
        int quotes = 0;
        for (Quote q : s.quotes.values()) {
            if (q.buyerId == userId) {
                quotes++;
            }
        }
        for (Ask ask : s.asks.values()) {
            if (ask.sellerId == userId) {
                asks++;
            }
            Quote q = Ask.DEAL.equals(ask.state) && ask.tradeQuoteId != null ? s.quotes.get(ask.tradeQuoteId) : null;
            if (q == null || (q.buyerId != userId && ask.sellerId != userId)) {
                continue;
            }
            double weight = 0;
            double amount = 0;
            for (Ask.Goods g : ask.goods) {
                Quote.Detail d = q.detailFor(g.id);
                Double price = d == null ? null : d.sellerDickPrice != null ? d.sellerDickPrice : d.quotedPrice;
                double w = AskJson.weightMt(g.data);
                weight += w;
                amount += price == null || !"FIXED".equals(q.quoteType) ? 0 : price * w;
            }
            if (q.buyerId == userId) {
                buyerDeals++;
                buyerWeight += weight;
                buyerAmount += amount;
            } else {
                sellerDeals++;
                sellerWeight += weight;
                sellerAmount += amount;
            }
        }
        // Timeliness, claims and short weight from the contracts (Orders): a deposit is recorded paid at
        // the deal and a balance stays pending (Orders.contractJson), so a balance due (its bill's eta
        // passed) is late; a container is shipped unless still Pending, overdue when Pending past its
        // bill's etd, and released to the buyer once Received (WaybillApi). A claim counts once submitted.
        String today = Orders.day(System.currentTimeMillis());
        int buyerContracts = 0, balancesDue = 0;
        int containers = 0, goodsLines = 0, shipped = 0, overdue = 0, received = 0;
        for (Orders.Contract c : s.orders.contracts.values()) {
            buyerContracts += c.buyerId == userId ? 1 : 0;
            for (Orders.Bill b : c.bills) {
                balancesDue += c.buyerId == userId && b.eta.compareTo(today) <= 0 ? 1 : 0;
                if (c.sellerId != userId) {
                    continue;
                }
                for (Orders.Container k : b.containers) {
                    containers++;
                    goodsLines += k.goods.size();
                    shipped += "Pending".equals(k.status) ? 0 : 1;
                    overdue += "Pending".equals(k.status) && b.etd.compareTo(today) < 0 ? 1 : 0;
                    received += "Received".equals(k.status) ? 1 : 0;
                }
            }
        }
        int claims = 0, qualityClaimed = 0;
        double shortWeight = 0;
        for (Orders.Claim cl : s.orders.claims.values()) {
            if (s.orders.contracts.get(cl.contractId).sellerId == userId && cl.status == 3) {
                claims++;
                qualityClaimed += cl.type == 1 ? 0 : cl.goodsIds.size();
                String missing = Json.text(cl.data, "missingWeight");
                shortWeight += cl.type == 2 || missing == null ? 0 : Double.parseDouble(missing);
            }
        }
        JsonObject o = new JsonObject();
        for (boolean chinese : new boolean[]{true, false}) {
            String none = chinese ? "暂无" : "N/A";
            JsonObject c = new JsonObject();
            c.addProperty("businessType", user.businessType);
            c.addProperty("buyerQuoteNumber", String.valueOf(quotes));
            c.addProperty("buyerDealNumber", String.valueOf(buyerDeals));
            c.addProperty("buyerDealWeight", round(buyerWeight, 2) + " MT");
            c.addProperty("buyerDealAmount", "$" + round(buyerAmount, 2));
            c.addProperty("buyerDepositTimeliness", rate(buyerContracts, buyerContracts, none));
            c.addProperty("buyerBalanceTimeliness", rate(0, balancesDue, none));
            c.addProperty("buyerEvaluateSwitch", false);
            c.addProperty("sellerAskNumber", String.valueOf(asks));
            c.addProperty("sellerDealNumber", String.valueOf(sellerDeals));
            c.addProperty("sellerDealWeight", round(sellerWeight, 2) + " MT");
            c.addProperty("sellerDealAmount", "$" + round(sellerAmount, 2));
            c.addProperty("sellerDeliveryTimeliness", rate(shipped, containers, none));
            c.addProperty("sellerReleaseTimeliness", rate(received, shipped, none));
            c.addProperty("sellerOverdueDeliveryRate", rate(overdue, containers, none));
            c.addProperty("sellerContractPerformanceDegree", sellerDeals + "/");
            c.addProperty("sellerContractPerforming", String.valueOf(sellerDeals));
            c.addProperty("sellerQualityClaimRate", rate(qualityClaimed, goodsLines, none));
            c.addProperty("sellerShortageWeight", containers == 0 ? none : AskJson.round(shortWeight, 3) + " MT");
            // The stand-in has no settlement step: no claim is settled yet.
            c.addProperty("sellerClaimsSettlementNumber", "0/");
            c.addProperty("sellerClaimNumber", String.valueOf(claims));
            c.addProperty("sellerEvaluateSwitch", false);
            o.add(chinese ? "userCreditCn" : "userCreditEn", c);
        }
        return o;
    }

    /** part of whole as a percentage ("100%", "33.3%"), or none when whole is 0. */
    private static String rate(int part, int whole, String none) {
        return whole == 0 ? none : AskJson.round(100.0 * part / whole, 1) + "%";
    }

    // ---- shops ----

    /** ShopListItemData of a shop, with its owner's open asks and whether the viewer follows it. */
    public static JsonObject shop(Request req, Shop shop, Account viewer) {
        Store s = req.store;
        JsonObject o = new JsonObject();
        o.addProperty("shopId", shop.id);
        o.addProperty("accountId", shop.accountId);
        o.addProperty("shopName", shop.shopName);
        o.addProperty("factoryNum", shop.factoryNum);
        o.addProperty("employeeNum", shop.employeeNum);
        o.addProperty("establishedYear", shop.establishedYear);
        JsonObject country = AskJson.dict(s, shop.locationId);
        if (country != null) {
            o.add("countryDict", country);
        }
        o.addProperty("shopProfileEn", shop.shopProfile);
        o.addProperty("shopProfileCn", shop.shopProfile);
        o.addProperty("shopStatus", shop.shopStatus);
        o.addProperty("auditResult", shop.auditResult);
        o.addProperty("createTime", shop.createTime);
        o.addProperty("followed", viewer != null && shop.followers.contains(viewer.id));
        o.add("pictures", shop.pictures.deepCopy());
        o.addProperty("shopUrl", req.baseUrl() + "/share?shopId=" + shop.id);
        JsonArray exhibition = new JsonArray();
        List<Ask> asks = new ArrayList<>(s.asks.values());
        Collections.reverse(asks);
        for (Ask ask : asks) {
            if (ask.sellerId != shop.accountId || ask.deleted || Ask.DEAL.equals(ask.state) || ask.expired() || exhibition.size() >= 3) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("askName", AskJson.askName(s, ask));
            item.addProperty("askNameZh", AskJson.askName(s, ask));
            if (!ask.goods.isEmpty()) {
                JsonObject g = AskJson.goods(req, ask, ask.goods.get(0), false);
                if (g.has("askCover")) {
                    item.add("askCover", g.get("askCover"));
                }
            }
            exhibition.add(item);
        }
        o.add("askExhibitionList", exhibition);
        return o;
    }

    /** The approved shops (of the market's sellers), or the ones the user follows. */
    private static Object shopList(Request req, boolean followedOnly) {
        Account a = req.user();
        List<JsonObject> rows = new ArrayList<>();
        for (Shop shop : req.store.shops.values()) {
            if (Shop.OK.equals(shop.shopStatus) && (!followedOnly || shop.followers.contains(a.id))) {
                rows.add(shop(req, shop, a));
            }
        }
        return Json.page(rows, req.queryInt("pageNum", 1), req.queryInt("pageSize", 10));
    }

    private static Object follow(Request req, boolean follow) {
        Account a = req.user();
        Shop shop = req.store.shops.get(req.pathInt("shopId"));
        if (shop == null) {
            throw ApiError.notFound("No such shop");
        }
        if (shop.accountId == a.id) {
            throw ApiError.badRequest("You cannot follow your own shop");
        }
        if (follow) {
            shop.followers.add(a.id);
        } else {
            shop.followers.remove(a.id);
        }
        return true;
    }
}
