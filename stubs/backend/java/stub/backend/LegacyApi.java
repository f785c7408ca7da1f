/*
 * Registers handlers for the /recycle/... paths (and one static privacy page) on the router. Each
 * handler finds the account by the accountId in the query or the body, failing with NO_ACCOUNT
 * when it is unknown, then reads or changes the shared Store and builds a JSON answer. Quote ids
 * live in two maps on this instance and are created when a followed-category list or the quote
 * list first shows an ask to a buyer. changePrice needs such an id, while getQuoteDetail falls
 * back to reading an unknown id as an ask id. changePassword only succeeds after
 * checkVerificationCode has passed for the same account. The market tables and futures files are
 * read once, when the handlers are registered.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in backend (see StubServer). The old app (v1, com.renbero.ui.*) calls
 * /recycle/... paths with raw OkHttp and no token: the account comes as accountId in the query or
 * the body. These endpoints map the v1 shapes onto the same state as the current API: accounts and
 * codes (AccountApi), dictionaries, followed categories (Store.wanted), asks and quotes, the market
 * tables (market_tables.json) and market contacts. The futures index comes from
 * legacy_futures.json.
 *
 * v1 quote ids: the v1 buyer screens name each (ask, buyer) pair by a "quoteId" even before a price
 * is given. The stand-in hands out such ids (kept here); a price sent for one becomes that buyer's
 * quote on the ask (a fixed price per MT for every goods row) or changes it. The v1 seller list
 * passes the ask id itself as quoteId to the detail screen, which then shows the ask to its seller.
 */
public class LegacyApi implements ApiModule {

    /** A v1 quote id: one buyer and one ask, and how often that buyer opened it. */
    private static class Handle {
        int id;
        int askId;
        int accountId;
        int views;
    }

    private final Map<Integer, Handle> handles = new HashMap<>();
    private final Map<String, Handle> handlesByPair = new HashMap<>();

    @Override
    public void register(Router r, Store store) {
        JsonObject tables = Json.resource("/stub/backend/market_tables.json").getAsJsonObject();
        JsonArray futures = Json.resource("/stub/backend/legacy_futures.json").getAsJsonArray();

        r.get("/recycle/wanted/getAllWantedList", req -> {
            Account a = account(req, req.queryInt("accountId", 0));
            JsonArray out = new JsonArray();
            for (Wanted w : req.store.wanted) {
                if (w.accountId == a.id) {
                    JsonObject o = names(req.store, w.categoryId);
                    o.addProperty("wantedId", w.id);
                    o.addProperty("askSize", openAsks(req.store, a.id, w.categoryId).size());
                    o.addProperty("pushSwitch", w.pushSwitch);
                    out.add(o);
                }
            }
            return out;
        });
        r.get("/recycle/wanted/getNewCategoryList", req -> {
            Account a = account(req, req.queryInt("accountId", 0));
            JsonArray out = new JsonArray();
            for (JsonObject c : req.store.categories) {
                int id = c.get("categoryId").getAsInt();
                if (followable(c) && !req.store.wantedCategoryIds(a.id).contains(id)) {
                    out.add(names(req.store, id));
                }
            }
            return out;
        });
        r.post("/recycle/wanted/addWanted", req -> {
            JsonObject b = req.json();
            Account a = account(req, Json.integer(b, "accountId", 0));
            JsonArray ids = Json.arr(b, "categoryIdList");
            for (JsonElement e : ids == null ? new JsonArray() : ids) {
                int id = e.getAsInt();
                JsonObject c = req.store.category(id);
                if (c == null || !followable(c)) {
                    throw ApiError.badRequest("Unknown category: " + id);
                }
                if (!req.store.wantedCategoryIds(a.id).contains(id)) {
                    Wanted w = new Wanted();
                    w.id = req.store.nextId();
                    w.accountId = a.id;
                    w.categoryId = id;
                    w.pushSwitch = 0;
                    req.store.wanted.add(w);
                }
            }
            return true;
        });
        r.get("/recycle/wanted/delWanted", req -> req.store.wanted.remove(wanted(req, req.queryInt("wantedId", 0))));
        r.post("/recycle/wanted/setWantedPushSwitch", req -> {
            JsonObject b = req.json();
            int push = Json.integer(b, "wantedPushSwitch", -1);
            if (push != 0 && push != 1) {
                throw ApiError.badRequest("wantedPushSwitch must be 0 (on) or 1 (off)");
            }
            wanted(req, Json.integer(b, "wantedId", 0)).pushSwitch = push;
            return true;
        });
        r.get("/recycle/wanted/getWantedAskListById", req -> {
            Wanted w = wanted(req, req.queryInt("wantedId", 0));
            JsonArray out = new JsonArray();
            for (Ask ask : openAsks(req.store, w.accountId, w.categoryId)) {
                Handle h = handle(req.store, ask.id, w.accountId);
                JsonObject o = new JsonObject();
                o.addProperty("quoteId", h.id);
                o.addProperty("clickCount", h.views);
                o.add("askDetailResponse", askResponse(req, ask));
                o.add("categoryInfo", names(req.store, w.categoryId));
                out.add(o);
            }
            return out;
        });

        r.post("/recycle/quote/changePrice", this::changePrice);
        r.get("/recycle/quote/getQuoteDetail", this::quoteDetail);
        r.post("/recycle/quote/getFastQuoteList", req -> {
            JsonObject b = req.json();
            Account a = account(req, Json.integer(b, "accountId", 0));
            String status = Json.text(b, "quoteStatus");
            List<JsonElement> rows = new ArrayList<>();
            for (Quote q : buyerQuotes(req.store, a.id)) {
                Ask ask = req.store.asks.get(q.askId);
                boolean expired = expired(ask, q);
                boolean contacted = contacted(q);
                if ("Expired".equals(status) ? expired : "Contacted".equals(status) ? contacted : !expired) {
                    JsonObject o = new JsonObject();
                    o.addProperty("quoteId", handle(req.store, ask.id, a.id).id);
                    o.addProperty("status", expired ? "Expired" : "Active");
                    o.addProperty("quotedPrice", price(req.store, ask, q));
                    JsonObject detail = askResponse(req, ask);
                    detail.addProperty("contactedFlag", contacted ? 1 : 0);
                    o.add("askDetailResponse", detail);
                    o.add("categoryInfo", names(req.store, mainCategory(ask)));
                    rows.add(o);
                }
            }
            return page(b, rows);
        });
        r.get("/recycle/quote/getQuoteCount", req -> {
            Account a = account(req, req.queryInt("accountId", 0));
            int active = 0;
            int contacted = 0;
            int expired = 0;
            for (Quote q : buyerQuotes(req.store, a.id)) {
                boolean gone = expired(req.store.asks.get(q.askId), q);
                active += gone ? 0 : 1;
                expired += gone ? 1 : 0;
                contacted += contacted(q) ? 1 : 0;
            }
            JsonObject o = new JsonObject();
            o.addProperty("activeQuoteCount", active);
            o.addProperty("contactedAskCount", contacted);
            o.addProperty("expiredQuoteCount", expired);
            return o;
        });

        r.get("/recycle/ask/getAskCount", req -> {
            Account a = account(req, req.queryInt("accountId", 0));
            List<Ask> asks = sellerAsks(req.store, a.id);
            int expired = 0;
            int contacted = 0;
            for (Ask ask : asks) {
                expired += ask.expired() ? 1 : 0;
                contacted += req.store.legacyContactedAsks.contains(ask.id) ? 1 : 0;
            }
            JsonObject o = new JsonObject();
            o.addProperty("totalAskCount", asks.size());
            o.addProperty("activeAskCount", asks.size() - expired);
            o.addProperty("expiredAskCount", expired);
            o.addProperty("contactedAskCount", contacted);
            return o;
        });
        r.post("/recycle/ask/getFastAskList", req -> {
            JsonObject b = req.json();
            Account a = account(req, Json.integer(b, "accountId", 0));
            String status = Json.text(b, "askStatus");
            List<JsonElement> rows = new ArrayList<>();
            for (Ask ask : sellerAsks(req.store, a.id)) {
                boolean contacted = req.store.legacyContactedAsks.contains(ask.id);
                if ("Expired".equals(status) ? ask.expired() : "Contacted".equals(status) ? contacted : !ask.expired()) {
                    rows.add(sellerRow(req, ask, contacted));
                }
            }
            return page(b, rows);
        });
        r.post("/recycle/contact/contactAsk", req -> {
            JsonObject b = req.json();
            Account a = account(req, Json.integer(b, "accountId", 0));
            JsonArray ids = Json.arr(b, "askIdList");
            if (ids == null || ids.size() == 0) {
                throw ApiError.badRequest("Please choose an ask first");
            }
            for (JsonElement e : ids) {
                Ask ask = req.store.asks.get(e.getAsInt());
                if (ask == null || ask.deleted || ask.sellerId != a.id) {
                    throw ApiError.notFound("No such ask of yours: " + e.getAsString());
                }
                req.store.legacyContactedAsks.add(ask.id);
            }
            return true;
        });
        r.post("/recycle/contact/contactMarket", req -> {
            JsonObject b = req.json();
            return MarketApi.contactMarket(req.store, account(req, Json.integer(b, "accountId", 0)), b);
        });
        r.get("/recycle/market/getSellerMarketByTableName", req -> {
            String name = req.query("tableName");
            JsonArray table = name == null ? null : Json.arr(tables, name);
            if (table == null) {
                throw ApiError.notFound("No market table named " + name);
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : table) {
                JsonObject src = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("marketVariableId", src.get("marketVariableId").getAsString());
                o.addProperty("itemName", src.get("itemName").getAsString());
                o.addProperty("category", name);
                o.addProperty("newest", fmt(src.get("price").getAsDouble(), 1));
                o.addProperty("sellPrice", fmt(src.get("price").getAsDouble(), 1));
                o.addProperty("change", fmt(src.get("change").getAsDouble(), 1));
                out.add(o);
            }
            return out;
        });
        r.get("/recycle/market/getXinLangFutureIndex", req -> futuresIndex(futures));

        r.post("/recycle/account/feedback", req -> {
            JsonObject b = req.json();
            if (Json.text(b, "subject") == null || Json.text(b, "messageInfo") == null) {
                throw ApiError.badRequest("Please enter a subject and a message");
            }
            JsonObject f = new JsonObject();
            f.addProperty("accountId", Json.integer(b, "accountId", 0));
            f.addProperty("subject", Json.str(b, "subject"));
            f.addProperty("messageInfo", Json.str(b, "messageInfo"));
            f.addProperty("time", Store.now());
            req.store.legacyFeedback.add(f);
            return true;
        });
        r.post("/recycle/account/checkVerificationCode", req -> {
            JsonObject b = req.json();
            Account a = account(req, Json.integer(b, "accountId", 0));
            if (a.email == null || !req.store.useCode(Store.emailKey(a.email), Json.text(b, "verificationCode"))) {
                throw new ApiError(AccountApi.WRONG_CODE, "The verification code is wrong or has expired");
            }
            req.store.resetVerified.add(a.id);
            return true;
        });
        r.post("/recycle/account/changePassword", req -> {
            JsonObject b = req.json();
            Account a = account(req, Json.integer(b, "accountId", 0));
            if (!req.store.resetVerified.contains(a.id)) {
                throw new ApiError(ApiError.FORBIDDEN, "Please verify the code sent to your email first");
            }
            String pw = Json.str(b, "newPassword");
            if (pw == null || pw.length() < 6) {
                throw new ApiError(AccountApi.WRONG_PASSWORD, "The password must have at least 6 characters");
            }
            // The v1 screen sends the plain password; it is kept in the form the current login sends.
            a.passwordEnc = Store.sha256hex(pw);
            req.store.resetVerified.remove(a.id);
            return true;
        });
        r.post("/recycle/account/registered", LegacyApi::registered);
        r.get("/recycle/company/getCompanyByInviteCode", req -> {
            String code = req.query("inviteCode") != null ? req.query("inviteCode") : req.query("InviteCode");
            Company c = company(req.store, code);
            JsonObject o = new JsonObject();
            o.addProperty("companyId", c.id);
            o.addProperty("companyName", c.nameFor(req.chinese()));
            o.addProperty("bizUserType", c.bizUserType);
            return o;
        });
        r.post("/recycle/dictData/getDictDataList", req -> {
            String type = Json.text(req.json(), "dictType");
            if (type == null) {
                throw ApiError.badRequest("dictType is required");
            }
            return Json.array(req.store.dictsOfType(type));
        });
        r.get("/privacy/privacyIndex.html", req -> Raw.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<title>隐私政策</title></head><body><h1>隐私政策</h1><p>此页面由本地替身服务器提供。</p></body></html>"));
    }

    // ---- accounts ----

    private static Account account(Request req, int accountId) {
        Account a = req.store.account(accountId);
        if (a == null) {
            throw new ApiError(AccountApi.NO_ACCOUNT, "Account not found");
        }
        return a;
    }

    private static Company company(Store s, String inviteCode) {
        for (Company c : s.companies.values()) {
            if (c.inviteCode != null && inviteCode != null && c.inviteCode.equalsIgnoreCase(inviteCode.trim())) {
                return c;
            }
        }
        throw new ApiError(AccountApi.BAD_INVITE_CODE, "The invitation code is not valid");
    }

    /**
     * The v1 sign-up: an invitation code is required and grants its company and user type; the
     * destination comes as the text shown in its picker (label or value) with its dictionary type.
     */
    private static Object registered(Request req) {
        Store s = req.store;
        JsonObject b = req.json();
        String email = Json.text(b, "email");
        String password = Json.str(b, "password");
        AccountApi.checkSignUp(s, email, password);
        Company c = company(s, Json.text(b, "inviteCode"));
        JsonObject country = s.dict(Json.integer(b, "countryId", 0));
        if (country == null || !"country".equals(Json.str(country, "dictType"))) {
            throw ApiError.badRequest("Please choose the country");
        }
        String type = Json.text(b, "destinationType");
        JsonObject destination = type == null ? null : dictByText(s, type.equals("DESTINATION PORT") ? type
                : type.toLowerCase(), Json.text(b, "destination"));
        if (destination == null) {
            throw ApiError.badRequest("Please choose the destination");
        }
        StringBuilder biz = new StringBuilder();
        for (String t : (Json.str(b, "bizType") == null ? "" : Json.str(b, "bizType")).split(",")) {
            JsonObject d = dictByText(s, "biz_type", t.trim());
            if (d != null) {
                biz.append(biz.length() == 0 ? "" : ",").append(Json.str(d, "dictLabelEn"));
            }
        }
        Account a = s.newAccount();
        a.email = email;
        a.passwordEnc = Store.sha256hex(password);
        a.firstName = Json.text(b, "firstName") == null ? "" : Json.text(b, "firstName");
        a.lastName = Json.text(b, "lastName") == null ? "" : Json.text(b, "lastName");
        a.phoneNumber = Json.text(b, "phoneNumber");
        a.phoneCountry = "";
        a.countryId = country.get("dictDataId").getAsInt();
        a.businessType = biz.toString();
        a.languageType = req.chinese() ? "China" : "English";
        if ("DESTINATION PORT".equals(type)) {
            a.destinationId = destination.get("dictDataId").getAsInt();
        } else {
            a.fasId = destination.get("dictDataId").getAsInt();
        }
        a.companyId = c.id;
        a.userType = c.bizUserType != null ? c.bizUserType : Account.GENERAL;
        a.needUpgrade = false;
        return true;
    }

    /** The dictionary row of the type whose label or value is the text, or null. */
    private static JsonObject dictByText(Store s, String type, String text) {
        for (JsonObject d : s.dictsOfType(type)) {
            if (text != null && (text.equals(Json.str(d, "dictLabel")) || text.equals(Json.str(d, "dictValue")))) {
                return d;
            }
        }
        return null;
    }

    // ---- followed categories ----

    private static boolean followable(JsonObject c) {
        return c.get("parentId").getAsInt() == 0 && c.get("sceneType").getAsString().contains("ASK");
    }

    private static Wanted wanted(Request req, int wantedId) {
        for (Wanted w : req.store.wanted) {
            if (w.id == wantedId) {
                return w;
            }
        }
        throw ApiError.notFound("No such wanted category");
    }

    /** {categoryId, categoryName, categoryChinaName, dictLabel (Chinese), dictValue (English)}. */
    private static JsonObject names(Store s, int categoryId) {
        JsonObject c = s.category(categoryId);
        String en = c == null ? "" : c.get("categoryEn").getAsString();
        String zh = c == null ? "" : c.get("categoryCn").getAsString();
        JsonObject o = new JsonObject();
        o.addProperty("categoryId", categoryId);
        o.addProperty("categoryName", en);
        o.addProperty("categoryChinaName", zh);
        o.addProperty("dictLabel", zh);
        o.addProperty("dictValue", en);
        return o;
    }

    /** Open asks of other accounts with a goods row in the category (or the row's sub-category is it). */
    private static List<Ask> openAsks(Store s, int viewerId, int categoryId) {
        List<Ask> out = new ArrayList<>();
        for (Ask ask : s.asks.values()) {
            if (ask.deleted || ask.sellerId == viewerId || Ask.DEAL.equals(ask.state) || ask.expired()) {
                continue;
            }
            for (Ask.Goods g : ask.goods) {
                if (Json.integer(g.data, "categoryId", 0) == categoryId || Json.integer(g.data, "subCategoryId", 0) == categoryId) {
                    out.add(0, ask);
                    break;
                }
            }
        }
        return out;
    }

    // ---- asks and quotes ----

    private Handle handle(Store s, int askId, int accountId) {
        String key = askId + "/" + accountId;
        Handle h = handlesByPair.get(key);
        if (h == null) {
            h = new Handle();
            h.id = s.nextId();
            h.askId = askId;
            h.accountId = accountId;
            handles.put(h.id, h);
            handlesByPair.put(key, h);
        }
        return h;
    }

    private static int mainCategory(Ask ask) {
        return ask.goods.isEmpty() ? 0 : Json.integer(ask.goods.get(0).data, "categoryId", 0);
    }

    private static JsonArray pictureUrls(Request req, Ask ask) {
        JsonArray urls = new JsonArray();
        for (Ask.Goods g : ask.goods) {
            JsonArray pics = Json.arr(g.data, "askGoods");
            for (JsonElement e : pics == null ? new JsonArray() : pics) {
                JsonObject file = AskJson.pictureFile(req, Json.integer(e.getAsJsonObject(), "pictureId"));
                if (file != null) {
                    urls.add(Json.str(file, "url"));
                }
            }
        }
        return urls;
    }

    /** askDetailResponse: names, first picture, the number of quotes. */
    private static JsonObject askResponse(Request req, Ask ask) {
        JsonObject o = new JsonObject();
        o.addProperty("askId", ask.id);
        o.addProperty("askName", AskJson.askName(req.store, ask, false));
        o.addProperty("askChineseName", AskJson.askName(req.store, ask, true));
        JsonArray pictures = pictureUrls(req, ask);
        if (pictures.size() > 0) {
            o.add("pictureGenerateUrl", pictures.get(0));
        }
        o.addProperty("offerSize", AskJson.quotesOf(req.store, ask).size());
        return o;
    }

    /** The price per MT of the quote's first goods row, or 0. */
    private static double price(Store s, Ask ask, Quote q) {
        Double p = q == null || q.details.isEmpty() ? null : AskJson.quotedMt(s, ask, q, q.details.get(0));
        return p == null ? 0 : p;
    }

    /** The highest price quoted on the ask (refused and closed quotes aside), or 0. */
    private static double topPrice(Store s, Ask ask) {
        double top = 0;
        for (Quote q : AskJson.quotesOf(s, ask)) {
            if (!Quote.REFUSE.equals(q.state) && !Quote.CLOSED.equals(q.state)) {
                top = Math.max(top, price(s, ask, q));
            }
        }
        return top;
    }

    private static List<Quote> buyerQuotes(Store s, int buyerId) {
        List<Quote> out = new ArrayList<>();
        for (Quote q : s.quotes.values()) {
            if (q.buyerId == buyerId && s.asks.containsKey(q.askId)) {
                out.add(0, q);
            }
        }
        return out;
    }

    private static boolean expired(Ask ask, Quote q) {
        return ask.deleted || ask.expired() || Quote.REFUSE.equals(q.state) || Quote.CLOSED.equals(q.state);
    }

    /** The seller answered the quote: a counter, a confirmation or a deal. */
    private static boolean contacted(Quote q) {
        return Quote.DICKER.equals(q.state) || Quote.CONFIRM.equals(q.state) || Quote.DEAL.equals(q.state);
    }

    /** A fixed price per MT for every goods row: the buyer's first quote on the ask, or a new price for it. */
    private Object changePrice(Request req) {
        Store s = req.store;
        JsonObject b = req.json();
        Handle h = handles.get(Json.integer(b, "quoteId", 0));
        if (h == null) {
            throw ApiError.notFound("No such quote");
        }
        Ask ask = s.asks.get(h.askId);
        if (ask == null || ask.deleted) {
            throw new ApiError(110101, "This ask was deleted");
        }
        if (Ask.DEAL.equals(ask.state) || ask.expired()) {
            throw ApiError.badRequest("This ask is closed for quotes");
        }
        Double price = Json.dbl(b, "price");
        JsonObject option = AskJson.quoteType(s, ask.market, "FIXED");
        double max = option == null || Json.dbl(option, "max") == null ? Double.MAX_VALUE : Json.dbl(option, "max");
        if (price == null || price <= 0 || price > max) {
            throw ApiError.badRequest("Please enter a valid price");
        }
        Quote q = AskJson.quoteOf(s, ask, h.accountId);
        if (q != null && (Quote.DEAL.equals(q.state) || Quote.CLOSED.equals(q.state))) {
            throw ApiError.badRequest("This quote can no longer be changed");
        }
        boolean fresh = q == null || Quote.REFUSE.equals(q.state);
        if (fresh) {
            if (q != null) {
                s.quotes.remove(q.id);
            }
            q = new Quote();
            q.id = s.nextId();
            q.askId = ask.id;
            q.buyerId = h.accountId;
            q.quoteType = "FIXED";
            Integer terms = Json.integer(ask.terms, "expectTerms");
            q.paymentId = terms != null ? terms : defaultPayment(s);
            q.createTime = Store.now();
            s.quotes.put(q.id, q);
        } else if (ask.tradeQuoteId != null && ask.tradeQuoteId == q.id) {
            ask.tradeQuoteId = null;
        }
        q.details.clear();
        for (Ask.Goods g : ask.goods) {
            Quote.Detail d = new Quote.Detail();
            d.id = s.nextId();
            d.askDetailId = g.id;
            d.quotedPrice = price;
            q.details.add(d);
        }
        q.state = Quote.WAITING;
        q.read = false;
        q.updateTime = Store.now();
        if (!Ask.BARGAINING.equals(ask.state)) {
            ask.state = Ask.QUOTED;
        }
        s.tradeEvent(fresh ? "quote" : "update", ask, q);
        return true;
    }

    private static Integer defaultPayment(Store s) {
        for (JsonObject d : s.dictsOfType("biz_ask_payment")) {
            if ("Y".equals(Json.str(d, "isDefault"))) {
                return d.get("dictDataId").getAsInt();
            }
        }
        return null;
    }

    /** A buyer's v1 quote id (their price on the ask), or an ask id as its seller sees it (the top price). */
    private Object quoteDetail(Request req) {
        Store s = req.store;
        int id = req.queryInt("quoteId", 0);
        Handle h = handles.get(id);
        Ask ask = s.asks.get(h != null ? h.askId : id);
        if (ask == null || ask.deleted) {
            throw new ApiError(110101, "This ask was deleted");
        }
        double quoted;
        if (h != null) {
            h.views++;
            ask.clickCount++;
            quoted = price(s, ask, AskJson.quoteOf(s, ask, h.accountId));
        } else {
            quoted = topPrice(s, ask);
        }
        JsonObject detail = askResponse(req, ask);
        detail.remove("pictureGenerateUrl");
        String descriptions = Json.text(ask.terms, "descriptions");
        if (descriptions == null && !ask.goods.isEmpty()) {
            descriptions = Json.text(ask.goods.get(0).data, "descriptions");
        }
        detail.addProperty("descriptions", descriptions);
        detail.addProperty("viewSize", ask.clickCount);
        detail.add("pictureGenerateUrlList", pictureUrls(req, ask));
        detail.add("categoryInfo", names(s, mainCategory(ask)));
        if (!ask.goods.isEmpty()) {
            detail.add("subCategoryInfo", names(s, Json.integer(ask.goods.get(0).data, "subCategoryId", 0)));
        }
        JsonObject o = new JsonObject();
        o.addProperty("quotedPrice", quoted);
        o.addProperty("weight", fmt(AskJson.totalWeight(ask), 2));
        o.addProperty("weightUnit", "MT");
        o.addProperty("createTime", ask.createTime == null ? null : ask.createTime.replace(' ', 'T'));
        o.add("askDetailResponse", detail);
        return o;
    }

    private static List<Ask> sellerAsks(Store s, int sellerId) {
        List<Ask> out = new ArrayList<>();
        for (Ask ask : s.asks.values()) {
            if (ask.sellerId == sellerId && !ask.deleted) {
                out.add(0, ask);
            }
        }
        return out;
    }

    /** A GetSellerAskList row (every value as text). */
    private static JsonObject sellerRow(Request req, Ask ask, boolean contacted) {
        Store s = req.store;
        JsonObject o = new JsonObject();
        o.addProperty("askId", String.valueOf(ask.id));
        o.addProperty("createTime", ask.createTime);
        o.addProperty("askCreateTime", ask.createTime);
        o.addProperty("deleteFlag", "0");
        o.addProperty("askName", AskJson.askName(s, ask, false));
        o.addProperty("askChineseName", AskJson.askName(s, ask, true));
        o.add("categoryInfo", names(s, mainCategory(ask)));
        o.add("subCategoryInfo", names(s, ask.goods.isEmpty() ? 0 : Json.integer(ask.goods.get(0).data, "subCategoryId", 0)));
        o.addProperty("viewSize", String.valueOf(ask.clickCount));
        o.addProperty("offerSize", String.valueOf(AskJson.quotesOf(s, ask).size()));
        o.addProperty("weight", fmt(AskJson.totalWeight(ask), 2));
        o.addProperty("weightUnit", "MT");
        o.addProperty("topPrice", fmt(topPrice(s, ask), 2));
        o.addProperty("contactedFlag", contacted ? "1" : "0");
        JsonArray pictures = pictureUrls(req, ask);
        if (pictures.size() > 0) {
            o.add("pictureGenerateUrl", pictures.get(0));
        }
        o.add("pictureGenerateUrlList", pictures);
        o.addProperty("status", ask.expired() ? "Expired" : "Active");
        o.addProperty("descriptions", Json.text(ask.terms, "descriptions"));
        return o;
    }

    // ---- helpers ----

    /** {total, list} of the page named by the body's tablepar {pageNum, pageSize}. */
    private static JsonObject page(JsonObject body, List<JsonElement> rows) {
        JsonObject par = Json.obj(body, "tablepar");
        JsonObject p = Json.page(rows, Json.integer(par, "pageNum", 1), Json.integer(par, "pageSize", 0));
        JsonObject o = new JsonObject();
        o.add("total", p.get("total"));
        o.add("list", p.get("rows"));
        return o;
    }

    /** The futures index rows (SinaFuturesRespData) of legacy_futures.json; MarketApi serves them too. */
    static JsonArray futuresIndex(JsonArray futures) {
        JsonArray out = new JsonArray();
        String now = Store.now();
        for (JsonElement e : futures) {
            JsonObject src = e.getAsJsonObject();
            double newest = src.get("newest").getAsDouble();
            double change = src.get("change").getAsDouble();
            JsonObject o = new JsonObject();
            o.addProperty("futureIndexEnglishName", src.get("nameEn").getAsString());
            o.addProperty("futureIndexChinaName", src.get("nameZh").getAsString());
            o.addProperty("newestIndex", fmt(newest, 2));
            o.addProperty("changeIndex", fmt(change, 2));
            o.addProperty("yesterdayIndex", fmt(newest - change, 2));
            o.addProperty("futureDate", now.substring(0, 10));
            o.addProperty("futureTime", now.substring(11));
            o.addProperty("createTime", now);
            o.addProperty("updateTime", now);
            out.add(o);
        }
        return out;
    }

    private static String fmt(double v, int scale) {
        return BigDecimal.valueOf(v).setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
