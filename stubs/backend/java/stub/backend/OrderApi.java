package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in backend (see StubServer). Order tracking, quality feedback and claims
 * over {@link Orders}: GET /api/order/tracing, /api/claim/queryLatestDueBill,
 * /api/claim/queryFallbackQuality, /api/claim/queryClaimRecord; POST /api/claim/fallbackQuality,
 * /api/claim/launchClaim, /api/claim/updateClaim, /api/claim/commitClaim. Claim pictures are
 * uploaded through FileApi (/api/v2/file/upload).
 */
public class OrderApi implements ApiModule {

    /** Keys of a claim that only the stand-in sets. */
    private static final List<String> SERVER_KEYS = Arrays.asList("id", "type", "status", "contractNo", "contractId", "commitTime");

    @Override
    public void register(Router r, Store store) {
        store.tradeListeners.add((event, ask, quote) -> {
            if ("deal".equals(event)) {
                store.orders.createContractForDeal(ask, quote);
            }
        });
        r.get("/api/order/tracing", OrderApi::tracing);
        r.get("/api/claim/queryLatestDueBill", OrderApi::latestDueBill);
        r.post("/api/claim/fallbackQuality", OrderApi::fallbackQuality);
        r.get("/api/claim/queryFallbackQuality", OrderApi::queryFallbackQuality);
        r.post("/api/claim/launchClaim", req -> {
            JsonObject b = req.json();
            Orders.Claim cl = req.store.orders.launchClaim(req.user(), Json.str(b, "contractNo"),
                    Json.integer(b, "type", 0), Json.arr(b, "containerDetailIds"));
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(cl.id));
            return o;
        });
        r.get("/api/claim/queryClaimRecord", req -> req.store.orders.claimJson(req.user(), claim(req, req.query("id"))));
        r.post("/api/claim/updateClaim", OrderApi::updateClaim);
        r.post("/api/claim/commitClaim", OrderApi::commitClaim);
    }

    /** OrderTracingRespData {askInfo, contracts} of an ask, for its buyer or seller. */
    private static Object tracing(Request req) {
        Account a = req.user();
        long askId = req.queryInt("askId", 0);
        String contractId = req.query("contractId");
        List<Orders.Contract> mine = new ArrayList<>();
        for (Orders.Contract c : req.store.orders.contractsOfAsk(askId)) {
            if (Orders.party(c, a) && (contractId == null || contractId.isEmpty() || "0".equals(contractId)
                    || contractId.equals(String.valueOf(c.id)))) {
                mine.add(c);
            }
        }
        if (mine.isEmpty()) {
            throw ApiError.notFound("No order for this ask");
        }
        Orders.Contract first = mine.get(0);
        JsonObject askInfo = new JsonObject();
        askInfo.addProperty("askId", askId);
        askInfo.addProperty("dealDate", Store.format(first.dealMillis));
        askInfo.add("askName", first.askName);
        askInfo.addProperty("sellerType", first.sellerId == a.id);
        askInfo.add("items", Json.array(first.items));
        JsonArray contracts = new JsonArray();
        for (Orders.Contract c : mine) {
            contracts.add(req.store.orders.contractJson(c, req.chinese()));
        }
        JsonObject o = new JsonObject();
        o.add("askInfo", askInfo);
        o.add("contracts", contracts);
        return o;
    }

    /**
     * LatestFeedbackRespData of the buyer's bill that has arrived (eta today or earlier) and still
     * has goods without feedback, the latest first; an error when there is none.
     */
    private static Object latestDueBill(Request req) {
        Account a = req.user();
        String today = Orders.day(System.currentTimeMillis());
        Orders.Contract bestC = null;
        Orders.Bill best = null;
        for (Orders.Contract c : req.store.orders.contracts.values()) {
            if (c.buyerId != a.id) {
                continue;
            }
            for (Orders.Bill b : c.bills) {
                boolean open = false;
                for (Orders.Container k : b.containers) {
                    for (Orders.Goods g : k.goods) {
                        open |= g.fallbackCode == 0;
                    }
                }
                if (open && b.eta.compareTo(today) <= 0 && (best == null || b.eta.compareTo(best.eta) >= 0)) {
                    best = b;
                    bestC = c;
                }
            }
        }
        if (best == null) {
            throw ApiError.notFound("No bill is waiting for feedback");
        }
        JsonObject o = new JsonObject();
        o.addProperty("billNo", best.billNo);
        o.addProperty("askId", bestC.askId);
        o.addProperty("contractNo", bestC.contractNo);
        o.addProperty("eta", best.eta);
        o.addProperty("dealDate", String.valueOf(bestC.dealMillis));
        JsonArray items = new JsonArray();
        for (JsonObject item : bestC.items) {
            JsonObject i = new JsonObject();
            i.addProperty("dealPrice", Json.str(item, "dealPrice"));
            JsonObject country = Json.obj(item, "originCountry");
            i.add("originCountry", Orders.lang(country == null ? "" : Json.str(country, "dictLabel"),
                    country == null ? "" : Json.str(country, "dictValue")));
            i.add("askDetailName", Orders.lang(Json.str(item, "detailNameZh"), Json.str(item, "detailName")));
            JsonObject cover = Json.obj(item, "askCoverFile");
            if (cover == null) {
                cover = new JsonObject();
                cover.addProperty("url", Json.str(item, "askCover"));
            }
            i.add("askCover", cover);
            Double w = Json.dbl(item, "weight");
            JsonObject weight = new JsonObject();
            weight.addProperty("mt", Orders.fmt(w == null ? 0 : w));
            weight.addProperty("lbs", Orders.fmt((w == null ? 0 : w) * Orders.LBS_PER_MT));
            i.add("weight", weight);
            items.add(i);
        }
        o.add("items", items);
        JsonArray containers = new JsonArray();
        for (Orders.Container k : best.containers) {
            containers.add(req.store.orders.containerJson(k, null));
        }
        o.add("containers", containers);
        return o;
    }

    /** FeedbackQualityReqData: the buyer rates goods lines that are not claimed (codes 1 to 3). */
    private static Object fallbackQuality(Request req) {
        Account a = req.user();
        JsonObject b = req.json();
        int code = Json.integer(b, "fallbackResult", 0);
        if (code < 1 || code > 3) {
            throw ApiError.badRequest("Unknown feedback");
        }
        JsonArray ids = Json.arr(b, "containerDetailIds");
        if (ids == null || ids.size() == 0) {
            throw ApiError.badRequest("Choose the goods to give feedback on");
        }
        List<Orders.Goods> goods = new ArrayList<>();
        for (JsonElement e : ids) {
            Object[] found = req.store.orders.goods(Integer.parseInt(e.getAsString()));
            if (found == null || ((Orders.Contract) found[0]).buyerId != a.id) {
                throw ApiError.notFound("No such goods line: " + e.getAsString());
            }
            if (((Orders.Goods) found[3]).fallbackCode == 4) {
                throw new ApiError(ApiError.CONFLICT, "These goods are under a claim");
            }
            goods.add((Orders.Goods) found[3]);
        }
        JsonObject feedback = b.deepCopy();
        feedback.addProperty("commitTime", Store.now());
        for (Orders.Goods g : goods) {
            g.fallbackCode = code;
            g.feedback = feedback;
        }
        return null;
    }

    /** ContainerGoodsDetailPageData: the feedback given on one goods line. */
    private static Object queryFallbackQuality(Request req) {
        Account a = req.user();
        Object[] found = req.store.orders.goods(req.queryInt("containerDetailId", 0));
        if (found == null || !Orders.party((Orders.Contract) found[0], a) || ((Orders.Goods) found[3]).feedback == null) {
            throw ApiError.notFound("No feedback on these goods");
        }
        Orders.Goods g = (Orders.Goods) found[3];
        JsonObject f = g.feedback;
        JsonObject o = new JsonObject();
        o.addProperty("containerNo", ((Orders.Container) found[2]).containerNo);
        o.addProperty("containerDetailName", Json.str(g.name, req.chinese() ? "cn" : "en"));
        o.addProperty("contractNo", ((Orders.Contract) found[0]).contractNo);
        o.addProperty("quotePrice", g.price);
        o.addProperty("quotePriceStr", g.priceText);
        o.addProperty("weight", g.weight);
        o.addProperty("commitTime", Json.str(f, "commitTime"));
        o.addProperty("description", Json.str(f, "description"));
        for (String key : new String[]{"effluentRate", "mainContentRate", "impurityRate"}) {
            Double v = Json.dbl(f, key);
            o.addProperty(key, v == null ? 0 : v);
        }
        o.add("fallbackResult", Orders.fallbackJson(g.fallbackCode));
        JsonArray files = new JsonArray();
        JsonArray sent = Json.arr(f, "files");
        if (sent != null) {
            for (JsonElement e : sent) {
                JsonObject file = e.getAsJsonObject().deepCopy();
                String name = Json.str(file, "url") != null ? Json.str(file, "url") : Json.str(file, "fileName");
                int dot = name == null ? -1 : name.lastIndexOf('.');
                file.addProperty("ext", dot < 0 ? "" : name.substring(dot).toLowerCase());
                files.add(file);
            }
        }
        o.add("files", files);
        return o;
    }

    private static Orders.Claim claim(Request req, String id) {
        Orders.Claim cl = null;
        try {
            cl = req.store.orders.claims.get(Integer.parseInt(id == null ? "" : id.trim()));
        } catch (NumberFormatException e) {
            // unknown id
        }
        if (cl == null) {
            throw ApiError.notFound("No such claim");
        }
        return cl;
    }

    /**
     * Saves a draft claim: every key the app sends replaces the stored one, except the keys the
     * stand-in owns and an empty container list (the information step sends the claim without
     * its containers).
     */
    private static Object updateClaim(Request req) {
        JsonObject b = req.json();
        Orders.Claim cl = claim(req, Json.str(b, "id"));
        req.store.orders.claimJson(req.user(), cl);
        if (cl.status == 3) {
            throw new ApiError(ApiError.CONFLICT, "The claim has been submitted");
        }
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (SERVER_KEYS.contains(e.getKey())) {
                continue;
            }
            if ("containers".equals(e.getKey()) && (!e.getValue().isJsonArray() || e.getValue().getAsJsonArray().size() == 0)) {
                continue;
            }
            cl.data.add(e.getKey(), e.getValue());
        }
        return null;
    }

    /** Submits a draft claim once its claimed weight or quality figures are filled in. */
    private static Object commitClaim(Request req) {
        Orders.Claim cl = claim(req, Json.str(req.json(), "id"));
        req.store.orders.claimJson(req.user(), cl);
        if (cl.status == 3) {
            throw new ApiError(ApiError.CONFLICT, "The claim has been submitted");
        }
        if ((cl.type != 2 && Json.text(cl.data, "missingWeight") == null)
                || (cl.type != 1 && Json.text(cl.data, "claimWeight") == null)) {
            throw ApiError.badRequest("Please fill in the claim before submitting it");
        }
        cl.status = 3;
        cl.commitTime = Store.now();
        return null;
    }
}
