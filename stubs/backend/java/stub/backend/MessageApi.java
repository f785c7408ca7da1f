package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Part of the stand-in backend (see StubServer). For the home shell:
 * the message centre (unread count and system notices; a trade step on an ask or quote writes a
 * notice for the other side), the app update check and the APK it serves, the firm-price push
 * check, the customer-service tip, and the quote counts of the old quote tab.
 */
public class MessageApi implements ApiModule {

    @Override
    public void register(Router r, Store store) {
        store.tradeListeners.add((event, ask, quote) -> onTrade(store, event, ask, quote));

        r.post("/api/message/getUnreadMessageCount", req -> {
            Account a = req.user();
            int type = messageType(req.json());
            int count = 0;
            Notice latest = null;
            for (Notice n : req.store.notices) {
                if (n.accountId == a.id && n.messageType == type) {
                    latest = n;
                    if (!n.read) {
                        count++;
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("count", count);
            o.add("message", latest == null ? null : toJson(latest, req.chinese()));
            return o;
        });
        r.post("/api/message/getSystemMessage", req -> {
            Account a = req.user();
            JsonObject b = req.json();
            int type = messageType(b);
            int pageNum = Math.max(1, intOr(b, "pageNum", 1));
            int pageSize = Math.max(1, intOr(b, "pageSize", 10));
            List<Notice> mine = new ArrayList<>();
            for (int i = req.store.notices.size() - 1; i >= 0; i--) {
                Notice n = req.store.notices.get(i);
                if (n.accountId == a.id && n.messageType == type) {
                    mine.add(n);
                }
            }
            JsonArray rows = new JsonArray();
            for (int i = (pageNum - 1) * pageSize; i < Math.min(mine.size(), pageNum * pageSize); i++) {
                rows.add(toJson(mine.get(i), req.chinese()));
                mine.get(i).read = true;
            }
            JsonObject o = new JsonObject();
            o.add("rows", rows);
            o.addProperty("total", mine.size());
            return o;
        });

        r.post("/api/AppUpdate/queryAppUpdateTips", req -> {
            JsonObject b = req.json();
            AppRelease rel = req.store.appRelease;
            if (rel == null) {
                JsonObject o = new JsonObject();
                o.addProperty("version", Json.str(b, "version"));
                return o;
            }
            return release(req, rel, "version");
        });
        r.get("/recycle/AppUpdate/getTipsByName", req -> {
            AppRelease rel = req.store.appRelease;
            return rel == null ? null : release(req, rel, "androidVersion");
        });
        r.get("/app/{apkName}", req -> {
            AppRelease rel = req.store.appRelease;
            if (rel == null || !rel.apkName.equals(req.path("apkName"))) {
                return new Raw(404, "text/plain; charset=utf-8", "Not found".getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            return Raw.bytes("application/vnd.android.package-archive", rel.apk);
        });

        r.post("/api/ask/getPushFlag", req -> {
            req.user();
            JsonArray out = new JsonArray();
            JsonObject b = req.json();
            if (b.has("askIds") && b.get("askIds").isJsonArray()) {
                for (JsonElement e : b.getAsJsonArray("askIds")) {
                    int askId = e.getAsInt();
                    Ask ask = req.store.asks.get(askId);
                    JsonObject o = new JsonObject();
                    o.addProperty("askId", askId);
                    o.addProperty("pushFlag", ask != null && !ask.deleted && !Ask.DEAL.equals(ask.state) && !ask.expired());
                    out.add(o);
                }
            }
            return out;
        });
        r.post("/api/feishu/group/customer/tip", req -> {
            String message = req.query("message");
            if (message == null || message.isEmpty()) {
                throw ApiError.badRequest("message is required");
            }
            req.store.customerTips.add(message);
            return true;
        });

        r.get("/api/quote/getQuoteCount", req -> {
            Account a = req.user();
            int active = 0;
            int expired = 0;
            Set<Integer> asks = new HashSet<>();
            for (Quote q : req.store.quotes.values()) {
                Ask ask = req.store.asks.get(q.askId);
                if (q.buyerId != a.id || ask == null || ask.deleted) {
                    continue;
                }
                asks.add(q.askId);
                if (ask.expired()) {
                    expired++;
                } else if (!Quote.DEAL.equals(q.state) && !Quote.CLOSED.equals(q.state) && !Quote.REFUSE.equals(q.state)) {
                    active++;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("activeQuoteCount", active);
            o.addProperty("contactedAskCount", asks.size());
            o.addProperty("expiredQuoteCount", expired);
            return o;
        });
    }

    /**
     * The notice a trade step writes for the other side: the seller hears of quotes, their
     * changes, refusals and deals; the buyer of counters, confirmations, declines and deals.
     */
    private static void onTrade(Store store, String event, Ask ask, Quote quote) {
        if (ask == null || quote == null) {
            return;
        }
        String name = askName(ask);
        switch (event) {
            case "quote":
                store.addNotice(ask.sellerId, "QUOTE_NEW", ask.id, "New quote", "新报价",
                        "A buyer quoted on your ask \"" + name + "\".", "有买家对您的求购“" + name + "”报价了。");
                break;
            case "update":
                store.addNotice(ask.sellerId, "QUOTE_NEW", ask.id, "Quote changed", "报价已修改",
                        "A buyer changed the quote on your ask \"" + name + "\".", "有买家修改了对您的求购“" + name + "”的报价。");
                break;
            case "cancel":
                store.addNotice(ask.sellerId, "CANCEL_QUOTE", ask.id, "Quote withdrawn", "报价已撤回",
                        "A buyer withdrew the quote on your ask \"" + name + "\".", "有买家撤回了对您的求购“" + name + "”的报价。");
                break;
            case "refuse":
                store.addNotice(ask.sellerId, "PASS_DICKER", ask.id, "Counter refused", "还价被拒绝",
                        "The buyer refused your counter on \"" + name + "\".", "买家拒绝了您对“" + name + "”的还价。");
                break;
            case "dicker":
                store.addNotice(quote.buyerId, "SUBMIT_DICKER", ask.id, "New counter", "卖家还价",
                        "The seller countered your quote on \"" + name + "\".", "卖家对您在“" + name + "”的报价还价了。");
                break;
            case "confirm":
                store.addNotice(quote.buyerId, "SUBMIT_DICKER", ask.id, "Quote confirmed", "报价已确认",
                        "The seller confirmed your quote on \"" + name + "\".", "卖家确认了您在“" + name + "”的报价。");
                break;
            case "sellerCancel":
                store.addNotice(quote.buyerId, "CANCEL_DICKER", ask.id, "Quote declined", "报价被拒绝",
                        "The seller declined your quote on \"" + name + "\".", "卖家拒绝了您在“" + name + "”的报价。");
                break;
            case "deal":
                store.addNotice(ask.sellerId, "ACCEPT_DICKER", ask.id, "Deal made", "已成交",
                        "Your ask \"" + name + "\" was sold.", "您的求购“" + name + "”已成交。");
                store.addNotice(quote.buyerId, "SOLD_ASK", ask.id, "Deal made", "已成交",
                        "You bought \"" + name + "\".", "您已买下“" + name + "”。");
                break;
            default:
                break;
        }
    }

    private static String askName(Ask ask) {
        String name = Json.str(ask.terms, "askName");
        if ((name == null || name.isEmpty()) && !ask.goods.isEmpty()) {
            name = Json.str(ask.goods.get(0).data, "detailName");
        }
        return name == null ? "" : name;
    }

    /** The update check's answer for a release; versionKey names its version field. */
    private static JsonObject release(Request req, AppRelease rel, String versionKey) {
        JsonObject o = new JsonObject();
        o.addProperty(versionKey, rel.version);
        o.addProperty("tips", rel.tips);
        o.addProperty("chinaTips", rel.chinaTips);
        o.addProperty("forcedUpdateSwitch", rel.forced ? 0 : 1);
        o.addProperty("androidPackageUrl", req.baseUrl() + "/app/" + rel.apkName);
        return o;
    }

    private static int messageType(JsonObject b) {
        return intOr(b, "messageType", Notice.TYPE_SYSTEM);
    }

    private static int intOr(JsonObject b, String key, int def) {
        Integer v = Json.integer(b, key);
        return v == null ? def : v;
    }

    private static JsonObject toJson(Notice n, boolean zh) {
        JsonObject o = new JsonObject();
        o.addProperty("id", n.id);
        o.addProperty("messageType", n.messageType);
        o.addProperty("pushType", n.pushType);
        o.addProperty("askId", n.askId);
        o.addProperty("title", zh ? n.titleZh : n.titleEn);
        o.addProperty("content", zh ? n.contentZh : n.contentEn);
        o.addProperty("createTime", n.createTime);
        o.addProperty("readFlag", n.read ? 1 : 0);
        return o;
    }
}
