package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Part of the stand-in backend (see StubServer): dictionaries,
 * categories, elements, quote types and the category wiki, served from the seed data in
 * resources/stub/backend (dicts.json, categories.json, elements.json, quote_types.json,
 * reference_prices.json) plus the prices and feedback other areas record in the Store.
 *
 * biz_prescription rows carry the validity of an ask in days as dictValue.
 */
public class DictApi implements ApiModule {

    @Override
    public void register(Router r, Store store) {
        r.post("/api/dictData/getDictDataList", req -> {
            String type = Json.text(req.json(), "dictType");
            if (type == null) {
                throw ApiError.badRequest("dictType is required");
            }
            return Json.array(req.store.dictsOfType(type));
        });
        r.post("/api/baseParam/dict/data", req -> {
            JsonArray types = Json.arr(req.json(), "dictTypes");
            if (types == null) {
                throw ApiError.badRequest("dictTypes is required");
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement t : types) {
                out.addAll(req.store.dictsOfType(t.getAsString()));
            }
            return Json.array(out);
        });
        r.get("/api/system/dict/data/list", DictApi::systemDictRows);
        r.post("/api/dictData/portDictList", req -> Json.array(req.store.dictsOfType("port")));
        r.get("/api/sys/category/list", DictApi::categoryList);
        r.get("/api/baseParam/elementContent", req -> elementList(req.store));
        r.get("/api/baseParam/quoteTypes", req -> Json.array(req.store.quoteTypes));
        r.post("/api/quote/type/options/batch", req -> {
            JsonObject b = req.json();
            List<Integer> ids = new ArrayList<>();
            ids.addAll(intList(Json.arr(b, "categoryIds")));
            ids.addAll(intList(Json.arr(b, "parentCategoryIds")));
            return rowsOf(quoteTypesFor(req.store, ids));
        });
        r.get("/api/quote/type/options/{categoryId}", req ->
                rowsOf(quoteTypesFor(req.store, Collections.singletonList(req.pathInt("categoryId")))));
        r.get("/api/ask/wikiOverview", DictApi::wiki);
        r.get("/api/ask/wiki", DictApi::wiki);
    }

    // ---- dictionaries ----

    /** GET /api/system/dict/data/list: the row envelope {code, message, rows, total}. */
    private static Object systemDictRows(Request req) {
        String type = req.query("dictType");
        if (type == null || type.trim().isEmpty()) {
            throw ApiError.badRequest("dictType is required");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : req.store.dictsOfType(type.trim())) {
            JsonObject o = new JsonObject();
            o.addProperty("dictCode", d.get("dictDataId").getAsInt());
            o.addProperty("dictType", type.trim());
            o.addProperty("dictLabel", req.chinese() ? d.get("dictLabel").getAsString()
                    : d.get("dictLabelEn").getAsString());
            o.addProperty("dictLabelEn", d.get("dictLabelEn").getAsString());
            o.addProperty("dictValue", d.get("dictValue").getAsString());
            o.addProperty("dictSort", d.get("dictSort").getAsInt());
            o.addProperty("isDefault", d.get("isDefault").getAsString());
            o.addProperty("status", "0");
            rows.add(o);
        }
        JsonObject page = Json.page(rows, req.queryInt("pageNum", 1), req.queryInt("pageSize", 0));
        JsonObject env = new JsonObject();
        env.addProperty("code", 200);
        env.addProperty("message", "");
        env.addProperty("msg", "");
        env.add("rows", page.get("rows"));
        env.add("total", page.get("total"));
        return Raw.json(env);
    }

    // ---- categories ----

    /**
     * The CategoryInfo JSON of a category with both name families filled (categoryId ==
     * dictDataId, categoryCn == dictLabel, categoryEn == dictValue); categoryType 0 for a main
     * category, 1 for a sub-category. Null for an unknown id. Other areas use it for
     * categoryDict / subCategoryDict.
     */
    public static JsonObject categoryInfo(Store s, int categoryId) {
        JsonObject c = s.category(categoryId);
        return c == null ? null : categoryInfo(c);
    }

    private static JsonObject categoryInfo(JsonObject c) {
        int id = c.get("categoryId").getAsInt();
        int parentId = c.get("parentId").getAsInt();
        JsonObject o = new JsonObject();
        o.addProperty("categoryId", id);
        o.addProperty("dictDataId", id);
        o.addProperty("id", id);
        o.addProperty("parentId", parentId);
        o.addProperty("categoryCn", c.get("categoryCn").getAsString());
        o.addProperty("dictLabel", c.get("categoryCn").getAsString());
        o.addProperty("categoryEn", c.get("categoryEn").getAsString());
        o.addProperty("dictValue", c.get("categoryEn").getAsString());
        o.addProperty("categoryType", parentId == 0 ? 0 : 1);
        o.addProperty("sceneType", c.get("sceneType").getAsString());
        o.addProperty("status", "0");
        if (c.has("elementContent")) {
            o.add("elementContent", c.get("elementContent"));
        }
        return o;
    }

    /** The main category (itself when it is one), or null. */
    public static JsonObject mainCategory(Store s, int categoryId) {
        JsonObject c = s.category(categoryId);
        if (c != null && c.get("parentId").getAsInt() != 0) {
            c = s.category(c.get("parentId").getAsInt());
        }
        return c;
    }

    private static Object categoryList(Request req) {
        int parentId = req.queryInt("parentId", 0);
        String scene = req.query("sceneType");
        String status = req.query("status");
        List<JsonObject> rows = new ArrayList<>();
        if (status == null || status.isEmpty() || "0".equals(status)) {
            for (JsonObject c : req.store.categories) {
                if (c.get("parentId").getAsInt() != parentId) {
                    continue;
                }
                if (scene != null && !scene.isEmpty() && !sceneMatches(c.get("sceneType").getAsString(), scene)) {
                    continue;
                }
                rows.add(categoryInfo(c));
            }
        }
        return Json.page(rows, 1, 0);
    }

    private static boolean sceneMatches(String scenes, String wanted) {
        if ("ALL".equalsIgnoreCase(wanted)) {
            return true;
        }
        for (String s : scenes.split(",")) {
            if (s.trim().equalsIgnoreCase(wanted.trim())) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray elementList(Store s) {
        JsonArray a = new JsonArray();
        for (JsonObject e : s.elements) {
            JsonObject o = e.deepCopy();
            o.addProperty("id", e.get("elementId").getAsInt());
            a.add(o);
        }
        return a;
    }

    // ---- quote types ----

    private static List<Integer> intList(JsonArray a) {
        List<Integer> out = new ArrayList<>();
        if (a != null) {
            for (JsonElement e : a) {
                if (!e.isJsonNull()) {
                    out.add(e.getAsInt());
                }
            }
        }
        return out;
    }

    /**
     * The quote types usable for goods of these (sub- or main) categories: those without a
     * "category" and those whose category list names the goods' main category. No ids: all.
     */
    public static List<JsonObject> quoteTypesFor(Store s, List<Integer> categoryIds) {
        Set<String> names = new HashSet<>();
        for (int id : categoryIds) {
            JsonObject main = mainCategory(s, id);
            if (main != null) {
                names.add(main.get("categoryEn").getAsString().toLowerCase());
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : s.quoteTypes) {
            String cats = Json.str(q, "category");
            boolean ok = categoryIds.isEmpty() || cats == null || cats.trim().isEmpty();
            if (!ok) {
                for (String c : cats.split(",")) {
                    if (names.contains(c.trim().toLowerCase())) {
                        ok = true;
                        break;
                    }
                }
            }
            if (ok) {
                out.add(q);
            }
        }
        return out;
    }

    private static JsonObject rowsOf(List<JsonObject> rows) {
        return Json.page(rows, 1, 0);
    }

    // ---- wiki ----

    /** Sub-category ids covered by the id (a sub-category itself, or all subs of a main one). */
    private static Set<Integer> subIds(Store s, int categoryId) {
        Set<Integer> out = new HashSet<>();
        out.add(categoryId);
        for (JsonObject c : s.categories) {
            if (c.get("parentId").getAsInt() == categoryId) {
                out.add(c.get("categoryId").getAsInt());
            }
        }
        return out;
    }

    private static Object wiki(Request req) {
        Store s = req.store;
        int categoryId = req.queryInt("categoryId", 0);
        String originQuery = req.query("originCountryId");
        Integer origin = originQuery == null || originQuery.trim().isEmpty() ? null : req.queryInt("originCountryId", 0);
        Set<Integer> subs = subIds(s, categoryId);

        List<JsonObject> reference = new ArrayList<>();
        for (JsonObject p : s.referencePrices) {
            int sub = p.get("subCategoryId").getAsInt();
            if (!subs.contains(sub)) {
                continue;
            }
            JsonObject cat = s.category(sub);
            JsonObject o = new JsonObject();
            o.addProperty("date", p.get("date").getAsString());
            o.add("price", p.get("price"));
            o.addProperty("askName", cat == null ? "" : cat.get("categoryEn").getAsString());
            o.addProperty("askNameZh", cat == null ? "" : cat.get("categoryCn").getAsString());
            addDictNames(s, o, "portName", Json.integer(p, "portId"));
            reference.add(o);
        }
        Collections.sort(reference, (a, b) -> b.get("date").getAsString().compareTo(a.get("date").getAsString()));

        List<Store.PriceRecord> records = new ArrayList<>();
        for (Store.PriceRecord p : s.priceRecords) {
            if ((subs.contains(p.subCategoryId) || p.categoryId == categoryId)
                    && (origin == null || origin.equals(p.originCountryId))) {
                records.add(p);
            }
        }
        Collections.sort(records, (a, b) -> Long.compare(b.time, a.time));
        JsonArray recent = new JsonArray();
        for (Store.PriceRecord p : records) {
            JsonObject o = new JsonObject();
            o.addProperty("date", Store.format(p.time));
            o.addProperty("price", p.price);
            o.addProperty("askName", p.askName);
            o.addProperty("askNameZh", p.askNameZh);
            addDictNames(s, o, "originCountryName", p.originCountryId);
            addDictNames(s, o, "portName", p.portId);
            recent.add(o);
        }

        List<JsonObject> experiences = new ArrayList<>();
        for (JsonObject e : s.wikiExperiences) {
            if (subs.contains(Json.integer(e, "subCategoryId", 0))) {
                experiences.add(e);
            }
        }
        Collections.sort(experiences, (a, b) -> Json.str(b, "updateTime").compareTo(Json.str(a, "updateTime")));

        JsonObject o = new JsonObject();
        o.add("experiences", Json.array(experiences));
        o.add("recentPrices", recent);
        o.add("referencePrices", Json.array(reference));
        return o;
    }

    /** Adds key (English label) and keyZh (Chinese label) of a dict entry. */
    private static void addDictNames(Store s, JsonObject o, String key, Integer dictId) {
        JsonObject d = dictId == null ? null : s.dict(dictId);
        if (d != null) {
            o.addProperty(key, d.get("dictLabelEn").getAsString());
            o.addProperty(key + "Zh", d.get("dictLabel").getAsString());
        }
    }
}
