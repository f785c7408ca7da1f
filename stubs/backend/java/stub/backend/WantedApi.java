package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Part of the stand-in backend (see StubServer): the categories a user
 * follows ("wanted"), kept in {@link Store#wanted}. The followable categories are the main
 * categories of the ask scene. GET /api/wanted/list (followed, with open ask counts),
 * /api/wanted/list/new (not followed), /api/wanted/list/all (all, marked), POST /api/wanted (follow
 * more), PUT /api/wanted (push switch of one), DELETE /api/wanted/{wantedId}, PUT /api/wanted/batch
 * (replace the set). LoginRespData.wantedNum is the size of the user's set.
 */
public class WantedApi implements ApiModule {

    @Override
    public void register(Router r, Store store) {
        r.get("/api/wanted/list", WantedApi::followed);
        r.get("/api/wanted/list/new", req -> categories(req, false));
        r.get("/api/wanted/list/all", req -> categories(req, true));
        r.post("/api/wanted", req -> {
            Account a = req.user();
            for (int id : categoryIds(req)) {
                if (!req.store.wantedCategoryIds(a.id).contains(id)) {
                    follow(req.store, a, id);
                }
            }
            return true;
        });
        r.put("/api/wanted", req -> {
            JsonObject b = req.json();
            Wanted w = own(req, Json.integer(b, "wantedId", 0));
            int push = Json.integer(b, "pushSwitch", -1);
            if (push != 0 && push != 1) {
                throw ApiError.badRequest("pushSwitch must be 0 (on) or 1 (off)");
            }
            w.pushSwitch = push;
            return true;
        });
        r.delete("/api/wanted/{wantedId}", req -> {
            req.store.wanted.remove(own(req, req.pathInt("wantedId")));
            return true;
        });
        r.put("/api/wanted/batch", req -> {
            Account a = req.user();
            Set<Integer> keep = categoryIds(req);
            for (Iterator<Wanted> it = req.store.wanted.iterator(); it.hasNext(); ) {
                Wanted w = it.next();
                if (w.accountId == a.id && !keep.contains(w.categoryId)) {
                    it.remove();
                }
            }
            Set<Integer> have = req.store.wantedCategoryIds(a.id);
            for (int id : keep) {
                if (!have.contains(id)) {
                    follow(req.store, a, id);
                }
            }
            return true;
        });
        store.userInfoExtras.add((account, info) ->
                info.addProperty("wantedNum", store.wantedCategoryIds(account.id).size()));
    }

    /** The main categories of the ask scene, in their seeded order. */
    private static List<JsonObject> followable(Store s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.categories) {
            if (c.get("parentId").getAsInt() == 0 && c.get("sceneType").getAsString().contains("ASK")) {
                out.add(c);
            }
        }
        return out;
    }

    /** CategoryInfo rows: all categories marked "followed" (all=true), or the not followed ones. */
    private static Object categories(Request req, boolean all) {
        Account a = req.user();
        Set<Integer> mine = req.store.wantedCategoryIds(a.id);
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject c : followable(req.store)) {
            int id = c.get("categoryId").getAsInt();
            if (!all && mine.contains(id)) {
                continue;
            }
            JsonObject o = DictApi.categoryInfo(req.store, id);
            o.addProperty("followed", mine.contains(id));
            rows.add(o);
        }
        return Json.page(rows, 1, 0);
    }

    /** AttentionCategoryData rows of the user's followed categories, in the order followed. */
    private static Object followed(Request req) {
        Account a = req.user();
        Store s = req.store;
        List<JsonElement> rows = new ArrayList<>();
        for (Wanted w : s.wanted) {
            if (w.accountId != a.id) {
                continue;
            }
            JsonObject c = s.category(w.categoryId);
            JsonObject o = new JsonObject();
            o.addProperty("wantedId", w.id);
            o.addProperty("categoryId", w.categoryId);
            o.addProperty("categoryNameEn", c == null ? "" : c.get("categoryEn").getAsString());
            o.addProperty("categoryNameZh", c == null ? "" : c.get("categoryCn").getAsString());
            o.addProperty("askNum", openAsks(s, a, w.categoryId));
            o.addProperty("pushSwitch", w.pushSwitch);
            rows.add(o);
        }
        return Json.page(rows, 1, 0);
    }

    /** Open asks of other accounts with goods in the category (or one of its sub-categories). */
    private static int openAsks(Store s, Account viewer, int categoryId) {
        int n = 0;
        for (Ask ask : s.asks.values()) {
            if (ask.deleted || ask.sellerId == viewer.id || Ask.DEAL.equals(ask.state) || ask.expired()) {
                continue;
            }
            for (Ask.Goods g : ask.goods) {
                if (Json.integer(g.data, "categoryId", 0) == categoryId
                        || Json.integer(g.data, "subCategoryId", 0) == categoryId) {
                    n++;
                    break;
                }
            }
        }
        return n;
    }

    /** The body's categoryIdList, each checked to be a followable category. */
    private static Set<Integer> categoryIds(Request req) {
        req.user();
        JsonArray list = Json.arr(req.json(), "categoryIdList");
        if (list == null) {
            throw ApiError.badRequest("categoryIdList is required");
        }
        Set<Integer> ids = new LinkedHashSet<>();
        List<JsonObject> followable = followable(req.store);
        for (JsonElement e : list) {
            int id = e.getAsInt();
            boolean known = false;
            for (JsonObject c : followable) {
                known |= c.get("categoryId").getAsInt() == id;
            }
            if (!known) {
                throw ApiError.badRequest("Unknown category: " + id);
            }
            ids.add(id);
        }
        return ids;
    }

    private static void follow(Store s, Account a, int categoryId) {
        Wanted w = new Wanted();
        w.id = s.nextId();
        w.accountId = a.id;
        w.categoryId = categoryId;
        // New follows get their pushes on (0 on, 1 off).
        w.pushSwitch = 0;
        s.wanted.add(w);
    }

    private static Wanted own(Request req, int wantedId) {
        Account a = req.user();
        for (Wanted w : req.store.wanted) {
            if (w.id == wantedId && w.accountId == a.id) {
                return w;
            }
        }
        throw ApiError.notFound("No such followed category");
    }
}
