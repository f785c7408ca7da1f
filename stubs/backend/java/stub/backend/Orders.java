package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in backend (see StubServer). Orders: the contract a deal makes, with
 * its shipment (bill of lading), containers and goods lines, the buyer's quality feedback on the
 * goods and the claims. The one instance is Store.orders; OrderApi and WaybillApi serve it.
 *
 * A deal creates the contract through {@link #createContractForDeal}: one bill of lading, one
 * container per goods line of the ask. Feedback codes of a goods line: 0 none, 1 exceeded, 2 met,
 * 3 somewhat dissatisfied, 4 claimed. Claim types: 1 weight, 2 quality, 3 both; claim status
 * 1 draft, 3 submitted (the app shows a submitted claim read-only).
 */
public class Orders {

    public static final double LBS_PER_MT = 2204.62;
    private static final long DAY_MS = 24L * 3600 * 1000;

    public static class Contract {
        public int id;
        public String contractNo;
        public long askId;
        public int buyerId;
        public int sellerId;
        public long dealMillis;
        /** {cn, en}. */
        public JsonObject askName;
        /** OrderAskInfoGoodsItem JSON of each goods line (see createContractForDeal). */
        public final List<JsonObject> items = new ArrayList<>();
        public final List<Bill> bills = new ArrayList<>();
        public boolean showPricing;
        /** Accounts that removed the contract from their waybill list (old shipment screens). */
        public final Set<Integer> waybillHiddenFor = new HashSet<>();
    }

    public static class Bill {
        public int shipmentId;
        public String billNo;
        public String loadDate;
        public String etd;
        /** yyyy-MM-dd. */
        public String eta;
        public String updateTime;
        /** {dictLabel, dictValue} or null. */
        public JsonObject startCountry;
        public JsonObject desPort;
        public boolean donePricing;
        public final List<Container> containers = new ArrayList<>();
    }

    public static class Container {
        public int id;
        public String containerNo;
        /** Waybill status: Pending, Load, Shipped, Unload, Received. */
        public String status = "Shipped";
        public int buyAlbumId;
        public int supplierAlbumId;
        /** ContainerImg JSON {imgUrl, videoUrl}. */
        public final List<JsonObject> containerImgs = new ArrayList<>();
        /** PictureInfo JSON of the seller's loading and the buyer's unloading pictures. */
        public final List<JsonObject> loadingPictures = new ArrayList<>();
        public final List<JsonObject> unloadingPictures = new ArrayList<>();
        public final List<Goods> goods = new ArrayList<>();

        public double weight() {
            double w = 0;
            for (Goods g : goods) {
                w += g.weight;
            }
            return w;
        }
    }

    public static class Goods {
        public int id;
        /** {cn, en}. */
        public JsonObject name;
        public double weight;
        public double price;
        public String priceText;
        public int fallbackCode;
        /** The last feedback request with its commitTime, or null. */
        public JsonObject feedback;
    }

    public static class Claim {
        public int id;
        public String claimNo;
        public int contractId;
        public int type;
        public int status = 1;
        public String createTime;
        public String commitTime;
        public final List<Integer> goodsIds = new ArrayList<>();
        /** The ClaimRespData JSON as the app last saved it. */
        public JsonObject data;
    }

    public final Map<Integer, Contract> contracts = new LinkedHashMap<>();
    public final Map<Integer, Claim> claims = new LinkedHashMap<>();
    private final Store store;

    public Orders(Store store) {
        this.store = store;
    }

    /**
     * Makes the contract of a deal (called when an ask is dealt): one bill of lading
     * with one container per goods line, eta 30 days after the deal.
     *
     * @param askName {cn, en} of the ask
     * @param items   one per goods line, keys of the app's OrderAskInfoGoodsItem: detailName,
     *                detailNameZh, dealPrice (display text), dealWeight (display text), askCover
     *                (url), optional askCoverFile {url, coverUrl, ext} and originCountry
     *                {dictLabel, dictValue}; plus weight (number, MT) and price (number, per MT)
     */
    public Contract createContractForDeal(long askId, int buyerId, int sellerId, JsonObject askName, List<JsonObject> items) {
        Contract c = new Contract();
        c.id = store.nextId();
        c.contractNo = "RC" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + c.id;
        c.askId = askId;
        c.buyerId = buyerId;
        c.sellerId = sellerId;
        c.dealMillis = System.currentTimeMillis();
        c.askName = askName;
        c.items.addAll(items);
        Bill b = new Bill();
        b.shipmentId = store.nextId();
        b.billNo = "BL" + b.shipmentId;
        b.loadDate = day(c.dealMillis);
        b.etd = day(c.dealMillis);
        b.eta = day(c.dealMillis + 30 * DAY_MS);
        b.updateTime = Store.now();
        for (JsonObject item : items) {
            if (b.startCountry == null) {
                b.startCountry = Json.obj(item, "originCountry");
            }
            Container k = new Container();
            k.id = store.nextId();
            k.containerNo = String.format("RBXU%07d", k.id);
            k.buyAlbumId = store.nextId();
            k.supplierAlbumId = store.nextId();
            Goods g = new Goods();
            g.id = store.nextId();
            g.name = lang(Json.str(item, "detailNameZh"), Json.str(item, "detailName"));
            Double w = Json.dbl(item, "weight");
            g.weight = w == null ? 0 : w;
            Double p = Json.dbl(item, "price");
            g.price = p == null ? 0 : p;
            g.priceText = Json.str(item, "dealPrice");
            k.goods.add(g);
            b.containers.add(k);
        }
        c.bills.add(b);
        contracts.put(c.id, c);
        return c;
    }

    /**
     * The contract of a deal on an ask (Store.tradeEvent "deal", registered by OrderApi): a goods
     * line per ask row at the dealt price (the ask's expected price for a one-time offer, else the
     * seller's counter or the buyer's quoted price).
     */
    public Contract createContractForDeal(Ask ask, Quote quote) {
        String askName = Json.str(ask.terms, "askName");
        JsonObject origin = country(Json.integer(ask.terms, "originCountryId"));
        List<JsonObject> items = new ArrayList<>();
        for (Ask.Goods g : ask.goods) {
            JsonObject sub = store.category(Json.integer(g.data, "subCategoryId", 0));
            String en = Json.text(g.data, "detailName");
            JsonObject item = new JsonObject();
            item.addProperty("detailName", en != null ? en : sub == null ? "" : Json.str(sub, "categoryEn"));
            item.addProperty("detailNameZh", sub != null ? Json.str(sub, "categoryCn") : en);
            Quote.Detail d = quote.detailFor(g.id);
            Double price = quote.dealNow || d == null ? Json.dbl(g.data, "expectPrice")
                    : d.sellerDickPrice != null ? d.sellerDickPrice : d.quotedPrice;
            double weight = Json.dbl(g.data, "weight") == null ? 0 : Json.dbl(g.data, "weight");
            item.addProperty("price", price == null ? 0 : price);
            item.addProperty("weight", weight);
            // The price text of the quote type, as the ask lists show it ("$7000 /MT", "96 %LME").
            item.addProperty("dealPrice", Json.str(AskJson.priceVo(store, ask.market, quote.quoteType,
                    price == null ? 0 : price, null, false, false), "sellerPriceStr"));
            item.addProperty("dealWeight", fmt(weight) + " MT");
            JsonArray pics = Json.arr(g.data, "askGoods");
            if (pics != null && pics.size() > 0) {
                Integer pictureId = Json.integer(pics.get(0).getAsJsonObject(), "pictureId");
                Picture p = pictureId == null ? null : store.pictures.get(pictureId);
                StoredFile f = p == null ? null : store.files.get(p.fileId);
                String url = f != null ? "http://" + store.defaultHost + f.path() : p == null ? null : p.url;
                if (url != null) {
                    item.addProperty("askCover", url);
                }
            }
            if (origin != null) {
                item.add("originCountry", origin);
            }
            items.add(item);
        }
        Contract c = createContractForDeal(ask.id, quote.buyerId, ask.sellerId,
                lang(askName == null ? "" : askName, askName == null ? "" : askName), items);
        c.bills.get(0).desPort = country(quote.portId);
        return c;
    }

    private JsonObject country(Integer dictId) {
        JsonObject d = dictId == null ? null : store.dict(dictId);
        if (d == null) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("dictLabel", Json.str(d, "dictLabel"));
        o.addProperty("dictValue", Json.str(d, "dictLabelEn"));
        return o;
    }

    /** The contracts of an ask, in creation order. */
    public List<Contract> contractsOfAsk(long askId) {
        List<Contract> out = new ArrayList<>();
        for (Contract c : contracts.values()) {
            if (c.askId == askId) {
                out.add(c);
            }
        }
        return out;
    }

    public Contract contractByNo(String contractNo) {
        for (Contract c : contracts.values()) {
            if (c.contractNo.equals(contractNo)) {
                return c;
            }
        }
        return null;
    }

    public static boolean party(Contract c, Account a) {
        return c.buyerId == a.id || c.sellerId == a.id;
    }

    /** Finds a goods line: [contract, bill, container, goods], or null. */
    public Object[] goods(int goodsId) {
        for (Contract c : contracts.values()) {
            for (Bill b : c.bills) {
                for (Container k : b.containers) {
                    for (Goods g : k.goods) {
                        if (g.id == goodsId) {
                            return new Object[]{c, b, k, g};
                        }
                    }
                }
            }
        }
        return null;
    }

    // ---- JSON as the app reads it ----

    /** ShippingContractData. */
    public JsonObject contractJson(Contract c, boolean chinese) {
        JsonObject o = new JsonObject();
        o.addProperty("contractId", c.id);
        o.addProperty("contractNo", c.contractNo);
        o.addProperty("depositInvoiceNo", "DI" + c.id);
        o.addProperty("depositStatusCn", "已付定金");
        o.addProperty("depositStatusEn", "Deposit Paid");
        o.addProperty("shippingStatusCn", "已发货");
        o.addProperty("shippingStatusEn", "Shipped");
        int total = 0;
        for (Bill b : c.bills) {
            total += b.containers.size();
        }
        o.addProperty("loadedContainerNumb", String.valueOf(total));
        o.addProperty("totalContainerNumb", String.valueOf(total));
        o.addProperty("showPricing", c.showPricing);
        JsonArray bills = new JsonArray();
        for (Bill b : c.bills) {
            bills.add(billJson(c, b));
        }
        o.add("shippingBlList", bills);
        return o;
    }

    /** ShippingContractData.ShippingBlData with its containers and claim records. */
    public JsonObject billJson(Contract c, Bill b) {
        JsonObject o = new JsonObject();
        o.addProperty("blId", b.billNo);
        o.addProperty("shipmentId", b.shipmentId);
        o.addProperty("billOfLadingNo", b.billNo);
        if (b.startCountry != null) {
            o.add("startCountry", b.startCountry);
        }
        if (b.desPort != null) {
            o.add("desPort", b.desPort);
        }
        o.addProperty("containerNumber", String.valueOf(b.containers.size()));
        o.addProperty("updateTime", b.updateTime);
        o.addProperty("loadDate", b.loadDate);
        o.addProperty("etd", b.etd);
        o.addProperty("eta", b.eta);
        o.addProperty("balanceStatusCn", "待付尾款");
        o.addProperty("balanceStatusEn", "Balance Pending");
        o.addProperty("balanceInvoiceNo", "BI" + b.shipmentId);
        double weight = 0;
        boolean open = false;
        JsonArray containers = new JsonArray();
        Set<Integer> goodsIds = new HashSet<>();
        for (Container k : b.containers) {
            weight += k.weight();
            containers.add(containerJson(k, null));
            for (Goods g : k.goods) {
                goodsIds.add(g.id);
                open |= g.fallbackCode != 4;
            }
        }
        o.addProperty("weight", weight);
        o.addProperty("weightLbs", weight * LBS_PER_MT);
        o.addProperty("showFallbackQuality", open);
        o.add("containerDataList", containers);
        JsonArray records = new JsonArray();
        for (Claim cl : claims.values()) {
            if (cl.contractId == c.id && goodsIds.contains(cl.goodsIds.get(0))) {
                records.add(claimRecordJson(cl));
            }
        }
        o.add("claimRecords", records);
        return o;
    }

    /** ContainerData with its goods lines (only those in onlyGoods when it is not null). */
    public JsonObject containerJson(Container k, List<Integer> onlyGoods) {
        JsonObject o = new JsonObject();
        o.addProperty("containerId", String.valueOf(k.id));
        o.addProperty("containerNo", k.containerNo);
        StringBuilder cn = new StringBuilder();
        StringBuilder en = new StringBuilder();
        double weight = 0;
        JsonArray details = new JsonArray();
        for (Goods g : k.goods) {
            if (onlyGoods != null && !onlyGoods.contains(g.id)) {
                continue;
            }
            cn.append(cn.length() == 0 ? "" : ", ").append(Json.str(g.name, "cn"));
            en.append(en.length() == 0 ? "" : ", ").append(Json.str(g.name, "en"));
            weight += g.weight;
            details.add(goodsJson(g));
        }
        o.addProperty("goodsInfoCn", cn.toString());
        o.addProperty("goodsInfoEn", en.toString());
        o.addProperty("weight", weight);
        o.addProperty("weightLbs", weight * LBS_PER_MT);
        o.addProperty("totalGoodsNetWeight", String.valueOf(weight));
        o.addProperty("shareUrl", "http://" + store.defaultHost + "/share/container/" + k.id);
        JsonArray imgs = new JsonArray();
        for (JsonObject img : k.containerImgs) {
            imgs.add(img);
        }
        o.add("containerImgs", imgs);
        o.add("containerDetails", details);
        return o;
    }

    /** ContainerGoodsData of one goods line. */
    public JsonObject goodsJson(Goods g) {
        JsonObject o = new JsonObject();
        o.addProperty("containerDetailId", String.valueOf(g.id));
        o.add("containerDetailName", g.name);
        if (g.fallbackCode != 0) {
            o.add("fallbackResult", fallbackJson(g.fallbackCode));
        }
        return o;
    }

    public static JsonObject fallbackJson(int code) {
        String[][] texts = {{"", ""}, {"超出预期", "Exceeded expectations"}, {"符合预期", "Met expectations"},
                {"有些不满意", "Somewhat dissatisfied"}, {"索赔", "Claim"}};
        JsonObject o = lang(texts[code][0], texts[code][1]);
        o.addProperty("code", code);
        return o;
    }

    public static JsonObject claimTypeJson(int type) {
        String[][] texts = {{"", ""}, {"短重索赔", "Weight claim"}, {"质量索赔", "Quality claim"},
                {"重量和质量索赔", "Weight and quality claim"}};
        JsonObject o = lang(texts[type][0], texts[type][1]);
        o.addProperty("code", type);
        return o;
    }

    public static JsonObject claimStatusJson(int status) {
        JsonObject o = status == 3 ? lang("已提交", "Submitted") : lang("草稿", "Draft");
        o.addProperty("code", status);
        return o;
    }

    /** ContractClaimData. */
    public JsonObject claimRecordJson(Claim cl) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(cl.id));
        o.addProperty("claimNo", cl.claimNo);
        o.add("type", claimTypeJson(cl.type));
        o.add("status", claimStatusJson(cl.status));
        o.addProperty("createTime", cl.createTime);
        if (cl.commitTime != null) {
            o.addProperty("commitTime", cl.commitTime);
        }
        return o;
    }

    // ---- claims ----

    /** Starts a draft claim of the buyer on goods lines of one contract; the lines become claimed. */
    public Claim launchClaim(Account a, String contractNo, int type, JsonArray detailIds) {
        Contract c = contractByNo(contractNo);
        if (c == null || c.buyerId != a.id) {
            throw ApiError.notFound("No such contract");
        }
        if (type < 1 || type > 3) {
            throw ApiError.badRequest("Unknown claim type");
        }
        if (detailIds == null || detailIds.size() == 0) {
            throw ApiError.badRequest("Choose the goods to claim for");
        }
        Claim cl = new Claim();
        for (JsonElement e : detailIds) {
            Object[] found = goods(Integer.parseInt(e.getAsString()));
            if (found == null || found[0] != c) {
                throw ApiError.badRequest("Goods line " + e.getAsString() + " is not in contract " + contractNo);
            }
            if (((Goods) found[3]).fallbackCode == 4) {
                throw new ApiError(ApiError.CONFLICT, "A claim has already been made for these goods");
            }
            cl.goodsIds.add(((Goods) found[3]).id);
        }
        cl.id = store.nextId();
        cl.claimNo = "CL" + cl.id;
        cl.contractId = c.id;
        cl.type = type;
        cl.createTime = Store.now();
        JsonObject d = new JsonObject();
        d.addProperty("contractNo", c.contractNo);
        d.addProperty("contractId", String.valueOf(c.id));
        JsonArray containers = new JsonArray();
        for (Bill b : c.bills) {
            for (Container k : b.containers) {
                List<Integer> mine = new ArrayList<>();
                for (Goods g : k.goods) {
                    if (cl.goodsIds.contains(g.id)) {
                        mine.add(g.id);
                        g.fallbackCode = 4;
                    }
                }
                if (!mine.isEmpty()) {
                    JsonObject kj = containerJson(k, mine);
                    kj.add("dockWeightInfo", invoiceWeights(kj.get("weight").getAsDouble()));
                    for (JsonElement gj : kj.getAsJsonArray("containerDetails")) {
                        Goods g = (Goods) goods(gj.getAsJsonObject().get("containerDetailId").getAsInt())[3];
                        gj.getAsJsonObject().add("actualClaimDetailWeight", invoiceWeights(g.weight));
                        gj.getAsJsonObject().add("thirdClaimDetailWeight", invoiceWeights(g.weight));
                    }
                    containers.add(kj);
                }
            }
        }
        d.add("containers", containers);
        cl.data = d;
        claims.put(cl.id, cl);
        return cl;
    }

    private static JsonObject invoiceWeights(double net) {
        double tare = 2.3;
        JsonObject o = new JsonObject();
        o.addProperty("invoiceNetWeight", fmt(net));
        o.addProperty("invoiceTareWeight", fmt(tare));
        o.addProperty("invoiceGrossWeight", fmt(net + tare));
        return o;
    }

    /** ClaimRespData of a claim, for the buyer of its contract. */
    public JsonObject claimJson(Account a, Claim cl) {
        Contract c = contracts.get(cl.contractId);
        if (c == null || c.buyerId != a.id) {
            throw ApiError.notFound("No such claim");
        }
        JsonObject o = cl.data.deepCopy();
        o.addProperty("id", String.valueOf(cl.id));
        o.add("type", claimTypeJson(cl.type));
        o.add("status", claimStatusJson(cl.status));
        if (cl.commitTime != null) {
            o.addProperty("commitTime", cl.commitTime);
        }
        return o;
    }

    // ---- helpers ----

    public static JsonObject lang(String cn, String en) {
        JsonObject o = new JsonObject();
        o.addProperty("cn", cn);
        o.addProperty("en", en);
        return o;
    }

    public static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    /** A weight with up to 3 decimals, as the claim screens show it. */
    public static String fmt(double v) {
        return java.math.BigDecimal.valueOf(v).setScale(3, java.math.RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }
}
