package stub.backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in backend (see StubServer). Small endpoints: help page URLs and
 * the pages themselves (served by the stand-in; the order list holds the contracts of the user
 * whose token its URL carries), the function log, and the key-value content store
 * (/api/redis/...; "huaweiMarket" holds {"checkVersion":...}).
 */
public class MiscApi implements ApiModule {

    /** urlType -> page title (English, Chinese). */
    private static final Map<String, String[]> PAGES = new LinkedHashMap<>();

    static {
        PAGES.put("guide", new String[]{"User guide", "使用指南"});
        PAGES.put("help_center", new String[]{"Help center", "帮助中心"});
        PAGES.put("about_us", new String[]{"About us", "关于我们"});
        PAGES.put("scrap_wiki", new String[]{"Scrap wiki", "废料百科"});
        PAGES.put("my_reports", new String[]{"My reports", "我的报告"});
        PAGES.put("order_list", new String[]{"Orders", "订单列表"});
    }

    @Override
    public void register(Router r, Store store) {
        r.get("/api/web/view/type/{urlType}", req -> {
            String type = req.path("urlType");
            if (!PAGES.containsKey(type)) {
                throw ApiError.notFound("Unknown page type: " + type);
            }
            JsonObject o = new JsonObject();
            // The page's web view sends no token: the order list's URL carries the caller's.
            String token = "order_list".equals(type) ? req.token() : null;
            o.addProperty("url", req.baseUrl() + "/web/" + type + ".html" + (token == null ? "" : "?token=" + token));
            return o;
        });
        r.get("/web/{page}", MiscApi::page);
        r.post("/api/func/log", req -> {
            JsonObject entry = req.json();
            Account a = req.userOrNull();
            if (a != null) {
                entry.addProperty("userId", a.id);
            }
            entry.addProperty("time", Store.now());
            req.store.funcLogs.add(entry);
            return true;
        });
        r.get("/api/redis/getContentByKey", req -> {
            String key = req.query("key");
            if (key == null || key.isEmpty()) {
                throw ApiError.badRequest("key is required");
            }
            return req.store.kv.get(key);
        });
        r.post("/api/redis/setContent", req -> {
            JsonObject b = req.json();
            String key = Json.text(b, "key");
            if (key == null) {
                throw ApiError.badRequest("key is required");
            }
            req.store.kv.put(key, Json.str(b, "value"));
            return true;
        });
    }

    private static Object page(Request req) {
        String name = req.path("page");
        if (name.endsWith(".html")) {
            name = name.substring(0, name.length() - 5);
        }
        String[] title = PAGES.get(name);
        if (title == null) {
            return new Raw(404, "text/plain; charset=utf-8", "Not found".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        String lang = req.query("languageType");
        if (lang == null) {
            // The report page gets "language=cn|en" (MoreFragment.translateToReportWeb).
            lang = req.query("language");
        }
        boolean zh = lang != null ? lang.toLowerCase().startsWith("zh") || lang.equalsIgnoreCase("China")
                || lang.equalsIgnoreCase("cn") : req.chinese();
        String t = zh ? title[1] : title[0];
        return Raw.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + t + "</title></head><body><h1>" + t + "</h1>"
                + "<p>" + (zh ? "此页面由本地替身服务器提供。" : "This page is served by the local stand-in server.")
                + "</p>" + ("order_list".equals(name) ? orders(req, zh) : "") + "</body></html>");
    }

    /** The contracts of the token's user, each with the links the app's order tab routes. */
    private static String orders(Request req, boolean zh) {
        Account a = req.store.accountByToken(req.query("token"));
        StringBuilder list = new StringBuilder("<ul>");
        for (Orders.Contract c : req.store.orders.contracts.values()) {
            if (a != null && Orders.party(c, a)) {
                String name = Json.str(c.askName, zh ? "cn" : "en").replace("&", "&amp;").replace("<", "&lt;");
                list.append("<li><a href=\"order-detail?askId=").append(c.askId).append("&amp;contractId=").append(c.id)
                        .append("\">").append(c.contractNo).append(' ').append(name).append("</a> <a href=\"share?askId=")
                        .append(c.askId).append("&amp;buyer=").append(c.buyerId == a.id ? 1 : 0).append("\">")
                        .append(zh ? "询盘" : "Ask").append("</a></li>");
            }
        }
        return list.append("</ul>").toString();
    }
}
