package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Part of the stand-in backend (see StubServer). The JSON of asks and quotes as the app's beans
 * read it, shared by the buyer side (BuyerApi) and the seller side (SellerApi): goods rows
 * (BuyerGoodsListBean), prices (PriceVoBean), quotes (QuotePriceTypeData / BuyerGoodsQuoteBean),
 * list rows (SellerListData / BuyerListData rows) and the ask header of a detail
 * (AskBaseInfoData). Prices are kept per MT; a price per LBS is the MT price / 2204.62. A price
 * text follows the app's own format (SellerExpandDialog.generatePriceView): a fixed price
 * "$1200 /MT" ("¥8000/MT" in the China market), a futures discount "CMX-5", a percentage
 * "95 %LME".
 */
public final class AskJson {

    public static final double LBS_PER_MT = 2204.62;

    private AskJson() {
    }

    // ---- prices ----

    /** The quote type record (quote_types.json) of the market, or null. */
    public static JsonObject quoteType(Store s, String market, String quoteType) {
        if (quoteType == null) {
            return null;
        }
        for (JsonObject q : s.quoteTypes) {
            if (quoteType.equals(Json.str(q, "quoteType")) && market.equals(Json.str(q, "market"))) {
                return q;
            }
        }
        return null;
    }

    private static int deduction(Store s, String market, String quoteType) {
        JsonObject q = quoteType(s, market, quoteType);
        return q == null ? 0 : Json.integer(q, "deduction", 0);
    }

    public static String fmt(double v) {
        return new BigDecimal(v).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** The MT price of a value given per LBS (fixed prices only; discounts and percentages keep theirs). */
    public static Double toMt(Store s, String market, String quoteType, Double perMt, Double perLbs) {
        if (perMt != null || perLbs == null) {
            return perMt;
        }
        return deduction(s, market, quoteType) == 0 ? perLbs * LBS_PER_MT : perLbs;
    }

    /** The quote type option of the market (quote_types.json), or null: see quoteType. */
    public static JsonObject quoteOption(Store s, String market, String quoteType) {
        return quoteType(s, market, quoteType);
    }

    /** A number as text with at most the given decimals, without trailing zeros ("1200", "0.54"). */
    public static String round(double v, int scale) {
        return new BigDecimal(v).setScale(scale, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** A text value of the body, or def when absent or blank. */
    public static String text(JsonObject o, String key, String def) {
        String v = Json.text(o, key);
        return v == null || v.trim().isEmpty() ? def : v;
    }

    /**
     * PriceVoBean of a price given per MT or per LBS (either may be null; a formula price has
     * neither). The texts follow the current user's weight unit and language. sellerSide: the
     * seller's price (expected price or counter) rather than a buyer's quote; the formula goes to
     * both formula keys either way.
     */
    public static JsonObject priceVo(Request req, Ask ask, String quoteType, Double mt, Double lbs, String formula,
                                     boolean sellerSide) {
        Account viewer = req.userOrNull();
        return priceVo(req.store, ask.market, quoteType, toMt(req.store, ask.market, quoteType, mt, lbs), formula,
                req.chinese(), lbs(viewer, ask.market));
    }

    /**
     * PriceVoBean of a price per MT (null with only a formula). lbs: the viewer shows pounds
     * (international market).
     */
    public static JsonObject priceVo(Store s, String market, String quoteType, Double perMt, String formula,
                                     boolean chinese, boolean lbs) {
        String type = quoteType == null ? "FIXED" : quoteType;
        JsonObject q = quoteType(s, market, type);
        int deduction = q == null ? 0 : Json.integer(q, "deduction", 0);
        String name = q == null ? type : chinese ? Json.str(q, "quoteTypeZh") : Json.str(q, "quoteTypeEn");
        String tpl;
        String tplLbs;
        if (deduction == 0) {
            boolean cn = "cn".equals(market);
            tpl = cn ? "¥{}/MT" : "${} /MT";
            tplLbs = cn ? tpl : "${} /LBS";
        } else if (deduction == 1) {
            tpl = name + "-{}";
            tplLbs = tpl;
        } else {
            tpl = "{} %" + name;
            tplLbs = tpl;
        }
        JsonObject o = new JsonObject();
        o.addProperty("quoteType", type);
        o.addProperty("quoteTypeStr", name);
        o.addProperty("priceTpl", lbs && !"cn".equals(market) ? tplLbs : tpl);
        if (perMt != null) {
            double perLbs = deduction == 0 ? perMt / LBS_PER_MT : perMt;
            o.addProperty("sellerPrice", perMt);
            o.addProperty("sellerPriceLbs", Double.parseDouble(fmt(perLbs)));
            o.addProperty("sellerPriceStr", tpl.replace("{}", fmt(perMt)));
            o.addProperty("sellerPriceLbsStr", tplLbs.replace("{}", fmt(perLbs)));
        }
        if (formula != null && !formula.isEmpty()) {
            o.addProperty("sellerPriceFormula", formula);
            o.addProperty("buyerPriceFormula", formula);
        }
        o.addProperty("simulateTag", 0);
        return o;
    }

    // ---- goods ----

    /** AskCoverFileDTO {url, coverUrl, ext} of a picture id, or null. */
    public static JsonObject pictureFile(Request req, Integer pictureId) {
        Picture p = pictureId == null ? null : req.store.pictures.get(pictureId);
        if (p == null) {
            return null;
        }
        StoredFile f = p.fileId == 0 ? null : req.store.files.get(p.fileId);
        String url = f != null ? req.baseUrl() + f.path() : p.url;
        JsonObject o = new JsonObject();
        o.addProperty("url", url);
        if (!"mp4".equals(p.ext)) {
            o.addProperty("coverUrl", url);
        }
        o.addProperty("ext", p.ext);
        return o;
    }

    /** The goods row state from the ask and the quote the seller deals with (or none). */
    public static String goodsState(Ask ask) {
        return ask.state;
    }

    /** BuyerGoodsListBean of one goods row. */
    public static JsonObject goods(Request req, Ask ask, Ask.Goods g) {
        return goods(req, ask, g, lbs(req.userOrNull(), ask.market));
    }

    /** As goods(req, ask, g) with the viewer's unit given (lbs: pounds). */
    public static JsonObject goods(Request req, Ask ask, Ask.Goods g, boolean lbs) {
        Store s = req.store;
        boolean chinese = req.chinese();
        JsonObject d = g.data;
        JsonObject o = new JsonObject();
        o.addProperty("detailId", g.id);
        o.addProperty("askId", ask.id);
        int categoryId = Json.integer(d, "categoryId", 0);
        int subCategoryId = Json.integer(d, "subCategoryId", 0);
        o.addProperty("categoryId", categoryId);
        o.addProperty("subCategoryId", subCategoryId);
        JsonObject cat = DictApi.categoryInfo(s, categoryId);
        JsonObject sub = DictApi.categoryInfo(s, subCategoryId);
        if (cat != null) {
            o.add("categoryDict", cat);
        }
        if (sub != null) {
            o.add("subCategoryDict", sub);
        }
        String name = Json.text(d, "detailName");
        o.addProperty("detailName", name != null ? name : sub != null ? Json.str(sub, "categoryEn") : "");
        o.addProperty("detailNameZh", name != null ? name : sub != null ? Json.str(sub, "categoryCn") : "");
        double weight = weightMt(d);
        o.addProperty("weight", Double.parseDouble(fmt(weight)));
        o.addProperty("weightLbs", Double.parseDouble(fmt(weight * LBS_PER_MT)));
        o.addProperty("descriptions", Json.text(d, "descriptions"));
        o.addProperty("descriptionsZh", Json.text(d, "descriptions"));
        o.addProperty("packingMethod", Json.text(d, "packingMethod"));
        o.addProperty("checkContent", Json.text(d, "checkContent"));
        if (Json.obj(d, "elementContent") != null) {
            o.add("elementContent", Json.obj(d, "elementContent"));
        }
        JsonArray askGoods = new JsonArray();
        JsonArray pics = Json.arr(d, "askGoods");
        if (pics != null) {
            for (JsonElement e : pics) {
                Integer id = Json.integer(e.getAsJsonObject(), "pictureId");
                JsonObject file = pictureFile(req, id);
                if (file != null) {
                    JsonObject ag = new JsonObject();
                    ag.addProperty("pictureId", id);
                    ag.add("pictureInfo", file);
                    askGoods.add(ag);
                }
            }
        }
        o.add("askGoods", askGoods);
        if (askGoods.size() > 0) {
            JsonObject first = askGoods.get(0).getAsJsonObject().getAsJsonObject("pictureInfo");
            o.add("askCoverFile", first);
            o.addProperty("askCover", Json.str(first, "coverUrl") != null ? Json.str(first, "coverUrl") : Json.str(first, "url"));
        }
        Double expect = toMt(s, ask.market, Json.str(ask.terms, "expectType"), Json.dbl(d, "expectPrice"), Json.dbl(d, "expectPriceLbs"));
        String formula = Json.text(d, "expectPriceFormula");
        if (expect != null || (formula != null && !formula.isEmpty())) {
            o.add("expectPriceVo", priceVo(s, ask.market, Json.str(ask.terms, "expectType"), expect, formula, chinese, lbs));
            JsonObject terms = dict(s, Json.integer(ask.terms, "expectTerms"));
            if (terms != null) {
                o.add("expectTermsDict", terms);
            }
        }
        o.add("topQuoteDetailMap", topQuotes(s, ask, g, chinese, lbs));
        o.addProperty("detailState", goodsState(ask));
        return o;
    }

    /** Weight of a goods row in MT (the app sends weight or weightLbs as text). */
    public static double weightMt(JsonObject goodsData) {
        Double w = Json.dbl(goodsData, "weight");
        if (w != null) {
            return w;
        }
        Double lbs = Json.dbl(goodsData, "weightLbs");
        return lbs == null ? 0 : lbs / LBS_PER_MT;
    }

    public static JsonObject dict(Store s, Integer id) {
        return id == null || id == 0 ? null : s.dict(id);
    }

    // ---- quotes ----

    /** The price per MT of a quote row as the buyer quoted it. */
    public static Double quotedMt(Store s, Ask ask, Quote q, Quote.Detail d) {
        return toMt(s, ask.market, q.quoteType, d.quotedPrice, d.quotedPriceLbs);
    }

    /** The price per MT of the seller's counter on a quote row, or null. */
    public static Double dickerMt(Store s, Ask ask, Quote q, Quote.Detail d) {
        return toMt(s, ask.market, q.quoteType, d.sellerDickPrice, d.sellerLbsPrice);
    }

    /**
     * A quote as QuotePriceTypeData / BuyerGoodsQuoteBean: its terms, state, buyer and one
     * quoteDetailList entry per goods row (in goods order) with its price and the seller's counter
     * (dicker). The quote's own priceVo is the total (price x weight) for a fixed price, else the
     * first row's price.
     */
    public static JsonObject quote(Request req, Ask ask, Quote q) {
        return quote(req, ask, q, lbs(req.userOrNull(), ask.market));
    }

    /** As quote(req, ask, q) with the viewer's unit given (lbs: pounds). */
    public static JsonObject quote(Request req, Ask ask, Quote q, boolean lbs) {
        Store s = req.store;
        boolean chinese = req.chinese();
        JsonObject o = new JsonObject();
        o.addProperty("quoteId", q.id);
        o.addProperty("askId", ask.id);
        o.addProperty("buyerUserId", q.buyerId);
        o.addProperty("quoteType", q.quoteType);
        o.addProperty("quoteState", q.state);
        o.addProperty("readFlag", q.read);
        o.addProperty("createTime", q.createTime);
        o.addProperty("updateTime", q.updateTime);
        if (q.paymentId != null) {
            o.addProperty("paymentId", q.paymentId);
            if (dict(s, q.paymentId) != null) {
                o.add("paymentDict", dict(s, q.paymentId));
            }
        }
        if (dict(s, q.portId) != null) {
            o.add("portDict", dict(s, q.portId));
        }
        if (q.receiveTypeId != null && !q.receiveTypeId.isEmpty()) {
            try {
                o.addProperty("receiveTypeId", Integer.parseInt(q.receiveTypeId));
                if (dict(s, Integer.parseInt(q.receiveTypeId)) != null) {
                    o.add("receiveTypeDict", dict(s, Integer.parseInt(q.receiveTypeId)));
                }
            } catch (NumberFormatException e) {
                // not a dict id
            }
        }
        o.addProperty("advanceRatio", q.advanceRatio);
        o.addProperty("receiveCity", q.receiveCity);
        o.addProperty("receiveAddress", q.receiveAddress);
        o.addProperty("futuresType", q.futuresType);
        o.addProperty("futuresEffective", q.futuresEffective);
        o.addProperty("pricingRight", q.pricingRight);
        o.addProperty("quoteRemark", q.quoteRemark);
        o.addProperty("quoteRemarkZh", q.quoteRemark);
        o.addProperty("sellerWeight", q.sellerWeight);
        o.addProperty("sellerContainer", q.sellerContainer);
        o.addProperty("sellerPricing", q.sellerPricing);
        Account buyer = s.account(q.buyerId);
        if (buyer != null) {
            Integer country = buyer.countryId;
            if (dict(s, country) != null) {
                o.add("buyerCountryDict", dict(s, country));
            }
            Company c = buyer.companyId == null ? null : s.companies.get(buyer.companyId);
            if (c != null) {
                o.add("buyerCompanyInfo", c.info());
            }
        }
        JsonArray details = new JsonArray();
        double total = 0;
        double totalWeight = 0;
        boolean allPriced = true;
        for (Ask.Goods g : ask.goods) {
            Quote.Detail d = q.detailFor(g.id);
            if (d == null) {
                continue;
            }
            double weight = weightMt(g.data);
            Double price = quotedMt(s, ask, q, d);
            JsonObject row = detailRow(s, ask, q, g, d, chinese, lbs);
            if (price != null) {
                total += price * weight;
            } else {
                allPriced = false;
            }
            totalWeight += weight;
            details.add(row);
        }
        o.add("quoteDetailList", details);
        o.addProperty("weight", totalWeight);
        boolean fixed = deduction(s, ask.market, q.quoteType) == 0;
        if (fixed && allPriced && details.size() > 1) {
            o.addProperty("totalQuotePrice", total);
            o.add("priceVo", priceVo(s, ask.market, q.quoteType, total, null, chinese, false));
        } else if (details.size() > 0) {
            o.add("priceVo", details.get(0).getAsJsonObject().get("priceVo"));
        }
        return o;
    }

    /** One goods row of a quote (QuotePriceTypeData): the buyer's price and the seller's counter, if any. */
    public static JsonObject detailRow(Store s, Ask ask, Quote q, Ask.Goods g, Quote.Detail d, boolean chinese, boolean lbs) {
        Double price = quotedMt(s, ask, q, d);
        JsonObject row = new JsonObject();
        row.addProperty("quoteDetailId", d.id);
        row.addProperty("quoteId", q.id);
        row.addProperty("askId", ask.id);
        row.addProperty("askDetailId", g.id);
        row.addProperty("buyerUserId", q.buyerId);
        row.addProperty("quoteType", q.quoteType);
        row.addProperty("quoteState", q.state);
        row.addProperty("quoteDetailState", q.state);
        row.addProperty("weight", weightMt(g.data));
        if (price != null) {
            row.addProperty("quotedPrice", price);
            row.addProperty("quotedPriceLbs", Double.parseDouble(fmt(deduction(s, ask.market, q.quoteType) == 0 ? price / LBS_PER_MT : price)));
        }
        row.add("priceVo", priceVo(s, ask.market, q.quoteType, price, d.formula, chinese, lbs));
        Double dicker = dickerMt(s, ask, q, d);
        if (dicker != null || (d.sellerFormula != null && !d.sellerFormula.isEmpty())) {
            JsonObject dk = new JsonObject();
            dk.addProperty("dickerRemark", d.dickerRemark);
            dk.add("priceVo", priceVo(s, ask.market, q.quoteType, dicker, d.sellerFormula, chinese, lbs));
            row.add("dicker", dk);
            row.add("originalPriceVo", row.get("priceVo"));
        }
        return row;
    }

    /**
     * The best live quote row for one goods row per quote type (topQuoteDetailMap): the highest
     * price among the quotes that are not closed.
     */
    public static JsonObject topQuotes(Store s, Ask ask, Ask.Goods g, boolean chinese, boolean lbs) {
        JsonObject top = new JsonObject();
        java.util.Map<String, Double> best = new java.util.HashMap<>();
        for (Quote q : quotesOf(s, ask)) {
            Quote.Detail d = q.detailFor(g.id);
            if (d == null || Quote.CLOSED.equals(q.state) || q.quoteType == null) {
                continue;
            }
            Double price = quotedMt(s, ask, q, d);
            double value = price == null ? Double.NEGATIVE_INFINITY : price;
            if (!best.containsKey(q.quoteType) || value > best.get(q.quoteType)) {
                best.put(q.quoteType, value);
                top.add(q.quoteType, detailRow(s, ask, q, g, d, chinese, lbs));
            }
        }
        return top;
    }

    // ---- asks ----

    public static List<Quote> quotesOf(Store s, Ask ask) {
        List<Quote> out = new ArrayList<>();
        for (Quote q : s.quotes.values()) {
            if (q.askId == ask.id) {
                out.add(q);
            }
        }
        return out;
    }

    /** "intl"-market pounds for the viewer. */
    public static boolean lbs(Account viewer, String market) {
        return viewer != null && "LBS".equals(viewer.weightType) && !"cn".equals(market);
    }

    /**
     * The common part of a list row (SellerListData / BuyerListData row): ids, names, state,
     * counts, origin and goods. The trade quote is added when there is one.
     */
    public static JsonObject row(Request req, Ask ask, Account viewer) {
        Store s = req.store;
        boolean lbs = lbs(viewer, ask.market);
        JsonObject o = new JsonObject();
        o.addProperty("askId", ask.id);
        o.addProperty("askName", askName(s, ask, false));
        o.addProperty("askNameZh", askName(s, ask, true));
        o.addProperty("askState", ask.state);
        o.addProperty("market", ask.market);
        o.addProperty("itemType", ask.goods.size() > 1 ? 1 : 0);
        JsonObject origin = dict(s, Json.integer(ask.terms, "originCountryId"));
        if (origin != null) {
            o.add("originCountryDict", origin);
        }
        o.addProperty("quoteCount", quotesOf(s, ask).size());
        o.addProperty("quoteEndSeconds", ask.quoteEndSeconds());
        o.addProperty("clickCount", ask.clickCount);
        o.addProperty("createTime", ask.createTime);
        if (ask.dealTime != null) {
            o.addProperty("dealTime", ask.dealTime);
        }
        JsonArray goods = new JsonArray();
        for (Ask.Goods g : ask.goods) {
            goods.add(goods(req, ask, g));
        }
        o.add("askDetailList", goods);
        Quote trade = tradeQuote(s, ask, viewer);
        if (trade != null) {
            o.add("tradeQuote", quote(req, ask, trade));
        }
        if (viewer != null && viewer.id != ask.sellerId) {
            Quote mine = quoteOf(s, ask, viewer.id);
            JsonObject my;
            if (mine != null) {
                my = quote(req, ask, mine);
            } else {
                my = new JsonObject();
                my.addProperty("quoteState", "unquote");
            }
            o.add("myQuote", my);
        }
        JsonArray contractNos = new JsonArray();
        for (Orders.Contract c : s.orders.contractsOfAsk(ask.id)) {
            if (viewer != null && Orders.party(c, viewer)) {
                contractNos.add(c.contractNo);
            }
        }
        o.add("contractNos", contractNos);
        Shop shop = s.shopOf(ask.sellerId);
        o.addProperty("shopVerify", shop != null && Shop.OK.equals(shop.shopStatus));
        return o;
    }

    /**
     * The ask's name: the name given for several goods rows, else the only row's name, else its
     * sub-category's name in the language asked for.
     */
    public static String askName(Store s, Ask ask, boolean chinese) {
        String name = Json.text(ask.terms, "askName");
        if (name != null && !name.trim().isEmpty()) {
            return name;
        }
        if (!ask.goods.isEmpty()) {
            JsonObject d = ask.goods.get(0).data;
            String detail = Json.text(d, "detailName");
            if (detail != null && !detail.trim().isEmpty()) {
                return detail;
            }
            JsonObject sub = s.category(Json.integer(d, "subCategoryId", 0));
            if (sub != null) {
                return Json.str(sub, chinese ? "categoryCn" : "categoryEn");
            }
        }
        return "";
    }

    /** The ask's name in English (see askName(s, ask, chinese)). */
    public static String askName(Store s, Ask ask) {
        return askName(s, ask, false);
    }

    /** A goods row of the ask is in one of the categories (by its category or sub-category id). */
    public static boolean inCategories(Ask ask, Set<Integer> ids) {
        for (Ask.Goods g : ask.goods) {
            if (ids.contains(Json.integer(g.data, "categoryId", 0)) || ids.contains(Json.integer(g.data, "subCategoryId", 0))) {
                return true;
            }
        }
        return false;
    }

    /** The text is in the ask's name (either language), a goods name or a category name (any case). */
    public static boolean matchesText(Store s, Ask ask, String text) {
        String t = text.toLowerCase();
        List<String> names = new ArrayList<>();
        names.add(askName(s, ask, false));
        names.add(askName(s, ask, true));
        for (Ask.Goods g : ask.goods) {
            names.add(Json.text(g.data, "detailName"));
            for (String key : new String[]{"categoryId", "subCategoryId"}) {
                JsonObject c = s.category(Json.integer(g.data, key, 0));
                if (c != null) {
                    names.add(Json.str(c, "categoryEn"));
                    names.add(Json.str(c, "categoryCn"));
                }
            }
        }
        for (String name : names) {
            if (name != null && name.toLowerCase().contains(t)) {
                return true;
            }
        }
        return false;
    }

    /** Total weight of the goods rows in MT. */
    public static double totalWeight(Ask ask) {
        double w = 0;
        for (Ask.Goods g : ask.goods) {
            w += weightMt(g.data);
        }
        return w;
    }

    /** The buyer's live quote on the ask (the newest one), or null. */
    public static Quote quoteOf(Store s, Ask ask, int buyerId) {
        Quote found = null;
        for (Quote q : quotesOf(s, ask)) {
            if (q.buyerId == buyerId) {
                found = q;
            }
        }
        return found;
    }

    /** The quote the seller confirmed or dealt, as the viewer may see it (its seller or its buyer), or null. */
    public static Quote tradeQuote(Store s, Ask ask, Account viewer) {
        Quote q = ask.tradeQuoteId == null ? null : s.quotes.get(ask.tradeQuoteId);
        if (q == null || viewer == null || (viewer.id != ask.sellerId && viewer.id != q.buyerId)) {
            return null;
        }
        return q;
    }

    /**
     * The ask header of a detail (AskBaseInfoData and the common keys of the seller and buyer
     * details): names, dates, weights, terms as published with their dictionaries, goods rows and
     * the quote types of its categories.
     */
    public static JsonObject detailBase(Request req, Ask ask, Account viewer) {
        return base(req, ask);
    }

    /** As detailBase; the viewer is the request's user. */
    public static JsonObject base(Request req, Ask ask) {
        Store s = req.store;
        JsonObject o = new JsonObject();
        for (String key : ask.terms.keySet()) {
            o.add(key, ask.terms.get(key));
        }
        o.addProperty("askId", ask.id);
        o.addProperty("askName", askName(s, ask, false));
        o.addProperty("askNameZh", askName(s, ask, true));
        o.addProperty("askState", ask.state);
        o.addProperty("askVersion", ask.version);
        o.addProperty("market", ask.market);
        o.addProperty("createTime", ask.createTime);
        o.addProperty("descriptionsZh", Json.text(ask.terms, "descriptions"));
        o.addProperty("quoteCount", quotesOf(s, ask).size());
        o.addProperty("quoteEndSeconds", ask.quoteEndSeconds());
        o.addProperty("floatClickCount", ask.clickCount);
        o.addProperty("deleteFlag", ask.deleted);
        o.addProperty("sellerUserId", ask.sellerId);
        o.addProperty("shareUrl", req.baseUrl() + "/web/share?askId=" + ask.id);
        putDict(o, "originCountryDict", dict(s, Json.integer(ask.terms, "originCountryId")));
        putDict(o, "loadingCountryDict", dict(s, Json.integer(ask.terms, "loadingCountryId")));
        putDict(o, "fasPortDict", dict(s, Json.integer(ask.terms, "fasPortId")));
        putDict(o, "prescriptionDict", dict(s, Json.integer(ask.terms, "prescriptionId")));
        putDict(o, "expectTermsDict", dict(s, Json.integer(ask.terms, "expectTerms")));
        double weight = 0;
        JsonArray goods = new JsonArray();
        List<Integer> categoryIds = new ArrayList<>();
        for (Ask.Goods g : ask.goods) {
            goods.add(goods(req, ask, g));
            weight += weightMt(g.data);
            int sub = Json.integer(g.data, "subCategoryId", 0);
            categoryIds.add(sub != 0 ? sub : Json.integer(g.data, "categoryId", 0));
        }
        o.add("askDetailList", goods);
        o.addProperty("totalWeight", Double.parseDouble(fmt(weight)));
        o.addProperty("totalWeightLbs", Double.parseDouble(fmt(weight * LBS_PER_MT)));
        JsonArray types = new JsonArray();
        for (JsonObject q : DictApi.quoteTypesFor(s, categoryIds)) {
            if (ask.market.equals(Json.str(q, "market"))) {
                types.add(q);
            }
        }
        o.add("quoteTypeOptions", types);
        return o;
    }

    private static void putDict(JsonObject o, String key, JsonObject dict) {
        o.remove(key);
        if (dict != null) {
            o.add(key, dict);
        }
    }
}
