package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Part of the stand-in backend (see StubServer): the picture gallery.
 * Pictures ({@link Picture}, in {@link Store#pictures}) point at uploaded files of FileApi; groups
 * ({@link PictureGroup}, in {@link Store#pictureGroups}) are the account's three default groups and
 * its own ones. Lists are newest first. A category id may stand for a group in
 * /api/album/photos/{groupId}: it lists the pictures of that category or sub-category (the
 * category tab's groups).
 *
 * For other areas (the AI module saves and recognises pictures):
 * <ul>
 * <li>{@link #addPicture(Store, Account, int, JsonObject)} saves a picture from an app
 * pictureRequestList entry ({fileInfo, takenDate, latitude, longitude, memorySize, pictureExt,
 * categoryId, subCategoryId, recoveryRequestList}) into a group (0 = all photos);</li>
 * <li>{@link #pictures(Store, int)} lists an account's live pictures, newest first; the image bytes
 * are {@code store.files.get(picture.fileId).bytes} (fileId 0: an outside URL), the categories
 * {@code picture.categoryId / subCategoryId} (0 = none);</li>
 * <li>{@link #pictureInfo(Request, Picture)} is the app's PictureInfo JSON of a picture.</li>
 * </ul>
 */
public class GalleryApi implements ApiModule {

    @Override
    public void register(Router r, Store store) {
        r.get("/api/album/group/{groupType}", GalleryApi::groups);
        r.get("/api/album/photos/{groupId}", GalleryApi::photos);
        r.post("/api/picture/ai", GalleryApi::upload);
        r.post("/api/picture", GalleryApi::upload);
        r.get("/api/picture/getPictureDetail/{id}", req -> pictureInfo(req, own(req, req.pathInt("id"))));
        r.post("/api/picture/delPictures", req -> {
            for (Picture p : ownList(req, "pictureIdList")) {
                p.deleted = true;
                p.updateTime = Store.now();
            }
            return true;
        });
        r.post("/api/picture/editPicturesFavorite", GalleryApi::favorite);
        r.post("/api/picture/editPicturesCategory", GalleryApi::category);
        r.post("/api/group/createGroup", GalleryApi::createGroup);
        r.post("/api/group/editGroup", req -> {
            PictureGroup g = customGroup(req, Json.integer(req.json(), "groupId", 0));
            g.name = groupName(req, g.id);
            g.chineseName = g.name;
            g.updateTime = Store.now();
            return groupInfo(req, g);
        });
        r.post("/api/group/delGroup", req -> {
            req.store.pictureGroups.remove(customGroup(req, Json.integer(req.json(), "groupId", 0)).id);
            return true;
        });
        r.post("/api/group/groupAddPicture", req -> {
            PictureGroup target = group(req.store, req.user(), Json.integer(req.json(), "groupId", 0));
            for (Picture p : ownList(req, "pictureIdList")) {
                putInto(req.store, target, p);
            }
            return true;
        });
        r.post("/api/group/groupMovePicture", GalleryApi::move);
    }

    // ---- for other areas ----

    /** Saves one picture for the account into the group (0 or the all-photos id: no other group). */
    public static Picture addPicture(Store s, Account a, int groupId, JsonObject req) {
        PictureGroup g = group(s, a, groupId);
        Picture p = new Picture();
        p.id = s.nextId();
        p.accountId = a.id;
        JsonObject file = Json.obj(req, "fileInfo");
        if (file != null) {
            p.url = Json.str(file, "generateUrl") != null ? Json.str(file, "generateUrl") : Json.str(file, "fileFullPath");
            p.name = Json.str(file, "fileName");
        }
        StoredFile f = StoredFile.of(s, p.url);
        if (f != null) {
            p.fileId = f.id;
            p.ext = f.ext;
            p.name = f.name;
            p.memorySize = f.bytes.length;
        } else if (p.url != null && p.url.lastIndexOf('.') > p.url.lastIndexOf('/')) {
            p.ext = p.url.substring(p.url.lastIndexOf('.') + 1).toLowerCase();
        }
        if (Json.integer(req, "memorySize", 0) > 0) {
            p.memorySize = Json.integer(req, "memorySize", 0);
        }
        p.createTime = Store.now();
        p.updateTime = p.createTime;
        // the app sends the time in milliseconds; the picture detail shows the date text
        p.takenDate = Json.str(req, "takenDate") != null && !Json.str(req, "takenDate").isEmpty()
                ? Store.format(Long.parseLong(Json.str(req, "takenDate"))) : p.createTime;
        p.latitude = Json.str(req, "latitude");
        p.longitude = Json.str(req, "longitude");
        p.pictureExt = Json.str(req, "pictureExt");
        p.categoryId = Json.integer(req, "categoryId", 0);
        p.subCategoryId = Json.integer(req, "subCategoryId", 0);
        setRecovery(p, Json.arr(req, "recoveryRequestList"));
        s.pictures.put(p.id, p);
        putInto(s, g, p);
        return p;
    }

    /** The account's pictures that are not deleted, newest first. */
    public static List<Picture> pictures(Store s, int accountId) {
        List<Picture> out = new ArrayList<>();
        for (Picture p : s.pictures.values()) {
            if (p.accountId == accountId && !p.deleted) {
                out.add(p);
            }
        }
        Collections.reverse(out);
        return out;
    }

    /** PictureInfo JSON; URLs point to this stand-in. */
    public static JsonObject pictureInfo(Request req, Picture p) {
        String url = p.fileId != 0 ? req.baseUrl() + req.store.files.get(p.fileId).path() : p.url;
        JsonObject o = new JsonObject();
        o.addProperty("pictureId", p.id);
        o.addProperty("pictureName", p.name);
        o.addProperty("createTime", p.createTime);
        o.addProperty("updateTime", p.updateTime);
        o.addProperty("takenDate", p.takenDate);
        o.addProperty("deleteFlag", p.deleted ? 1 : 0);
        o.addProperty("latitude", p.latitude);
        o.addProperty("longitude", p.longitude);
        o.addProperty("pictureExt", p.pictureExt);
        o.addProperty("ext", p.ext);
        o.addProperty("favoriteSwitch", p.favorite ? 1 : 0);
        o.addProperty("generateUrl", url);
        if (!"mp4".equals(p.ext)) {
            o.addProperty("coverUrl", url);
        }
        o.addProperty("memorySize", p.memorySize);
        JsonObject file = new JsonObject();
        file.addProperty("fileName", p.name);
        file.addProperty("fileFullPath", url);
        file.addProperty("generateUrl", url);
        o.add("fileInfo", file);
        if (p.categoryId != 0) {
            o.add("categoryInfo", DictApi.categoryInfo(req.store, p.categoryId));
        }
        if (p.subCategoryId != 0) {
            o.add("subCategoryInfo", DictApi.categoryInfo(req.store, p.subCategoryId));
        }
        JsonArray rec = new JsonArray();
        for (Picture.Recovery r : p.recovery) {
            JsonObject e = new JsonObject();
            e.addProperty("content", r.content);
            for (JsonObject el : req.store.elements) {
                if (el.get("elementId").getAsInt() == r.elementId) {
                    JsonObject info = new JsonObject();
                    info.addProperty("elementId", r.elementId);
                    info.addProperty("elementCn", Json.str(el, "elementCn"));
                    info.addProperty("elementEn", Json.str(el, "elementEn"));
                    e.add("elementInfo", info);
                }
            }
            rec.add(e);
        }
        o.add("recoveryResponseList", rec);
        return o;
    }

    // ---- groups ----

    /** The account's group (0 = all photos), creating the three default groups on first use. */
    static PictureGroup group(Store s, Account a, int groupId) {
        defaultGroup(s, a, a.allPhotoGroupId, PictureGroup.ALL, "All photos", "所有照片");
        defaultGroup(s, a, a.favoritesGroupId, PictureGroup.FAV, "Favorites", "收藏");
        defaultGroup(s, a, a.ungroupedGroupId, PictureGroup.UNGROUPED, "Ungrouped", "未分组");
        PictureGroup g = s.pictureGroups.get(groupId == 0 ? a.allPhotoGroupId : groupId);
        if (g == null || g.accountId != a.id) {
            throw ApiError.notFound("This group does not exist");
        }
        return g;
    }

    private static void defaultGroup(Store s, Account a, int id, String kind, String en, String zh) {
        if (!s.pictureGroups.containsKey(id)) {
            PictureGroup g = new PictureGroup();
            g.id = id;
            g.accountId = a.id;
            g.kind = kind;
            g.name = en;
            g.chineseName = zh;
            g.createTime = a.createTime;
            g.updateTime = a.createTime;
            s.pictureGroups.put(id, g);
        }
    }

    private static PictureGroup customGroup(Request req, int groupId) {
        PictureGroup g = group(req.store, req.user(), groupId);
        if (!PictureGroup.CUSTOM.equals(g.kind)) {
            throw new ApiError(ApiError.FORBIDDEN, "This group cannot be changed");
        }
        return g;
    }

    /** The group's live pictures, newest first. */
    private static List<Picture> members(Store s, PictureGroup g) {
        List<Picture> out = new ArrayList<>();
        for (Picture p : pictures(s, g.accountId)) {
            if (PictureGroup.ALL.equals(g.kind) || (PictureGroup.FAV.equals(g.kind) && p.favorite)
                    || (PictureGroup.CUSTOM.equals(g.kind) && g.pictureIds.contains(p.id))
                    || (PictureGroup.UNGROUPED.equals(g.kind) && !inCustomGroup(s, p))) {
                out.add(p);
            }
        }
        return out;
    }

    private static boolean inCustomGroup(Store s, Picture p) {
        for (PictureGroup g : s.pictureGroups.values()) {
            if (g.accountId == p.accountId && g.pictureIds.contains(p.id)) {
                return true;
            }
        }
        return false;
    }

    private static void putInto(Store s, PictureGroup g, Picture p) {
        if (PictureGroup.FAV.equals(g.kind)) {
            p.favorite = true;
        } else if (PictureGroup.UNGROUPED.equals(g.kind)) {
            for (PictureGroup other : s.pictureGroups.values()) {
                other.pictureIds.remove(p.id);
            }
        } else if (PictureGroup.CUSTOM.equals(g.kind)) {
            g.pictureIds.add(p.id);
        }
    }

    private static JsonObject groupInfo(Request req, PictureGroup g) {
        List<Picture> members = members(req.store, g);
        return groupJson(req, g.id, g.name, g.chineseName, members, g.createTime, g.updateTime);
    }

    private static JsonObject groupJson(Request req, int id, String en, String zh, List<Picture> members,
                                        String created, String updated) {
        JsonObject o = new JsonObject();
        o.addProperty("groupId", id);
        o.addProperty("groupName", en);
        o.addProperty("groupChineseName", zh);
        o.addProperty("totalPicture", members.size());
        if (!members.isEmpty()) {
            JsonObject cover = pictureInfo(req, members.get(0));
            o.addProperty("coverUrl", Json.str(cover, "generateUrl"));
            o.addProperty("coverExt", members.get(0).ext);
        }
        o.addProperty("createTime", created);
        o.addProperty("updateTime", updated);
        return o;
    }

    /** "group": the account's groups (all, favourites, ungrouped, then its own); "category": by category. */
    private static Object groups(Request req) {
        Account a = req.user();
        group(req.store, a, 0);
        JsonArray rows = new JsonArray();
        if ("category".equals(req.path("groupType"))) {
            List<Picture> all = pictures(req.store, a.id);
            for (JsonObject c : req.store.categories) {
                if (c.get("parentId").getAsInt() != 0) {
                    continue;
                }
                int id = c.get("categoryId").getAsInt();
                JsonArray subs = new JsonArray();
                for (JsonObject sub : req.store.categories) {
                    int subId = sub.get("categoryId").getAsInt();
                    List<Picture> members = ofCategory(all, subId);
                    if (subId != id && sub.get("parentId").getAsInt() != id || members.isEmpty()) {
                        continue;
                    }
                    subs.add(groupJson(req, subId, Json.str(sub, "categoryEn"), Json.str(sub, "categoryCn"),
                            members, null, null));
                }
                if (subs.size() > 0) {
                    JsonObject row = new JsonObject();
                    row.addProperty("groupId", id);
                    row.addProperty("groupName", Json.str(c, "categoryEn"));
                    row.addProperty("groupChineseName", Json.str(c, "categoryCn"));
                    row.add("subGroupList", subs);
                    rows.add(row);
                }
            }
        } else {
            for (PictureGroup g : req.store.pictureGroups.values()) {
                if (g.accountId == a.id) {
                    rows.add(groupInfo(req, g));
                }
            }
        }
        JsonObject o = new JsonObject();
        o.add("rows", rows);
        o.addProperty("total", rows.size());
        return o;
    }

    /** Pictures of a sub-category, or of a main category with no sub-category. */
    private static List<Picture> ofCategory(List<Picture> all, int categoryId) {
        List<Picture> out = new ArrayList<>();
        for (Picture p : all) {
            if (p.subCategoryId == categoryId || (p.categoryId == categoryId && p.subCategoryId == 0)) {
                out.add(p);
            }
        }
        return out;
    }

    /** A page of a group (or of a category), {rows, list, total}; optional categoryId/subCategoryId filters. */
    private static Object photos(Request req) {
        Account a = req.user();
        int groupId = req.pathInt("groupId");
        List<Picture> members;
        if (groupId != 0 && !req.store.pictureGroups.containsKey(groupId) && req.store.category(groupId) != null) {
            members = ofCategory(pictures(req.store, a.id), groupId);
        } else {
            members = members(req.store, group(req.store, a, groupId));
        }
        int categoryId = req.queryInt("categoryId", 0);
        int subCategoryId = req.queryInt("subCategoryId", 0);
        List<JsonElement> infos = new ArrayList<>();
        for (Picture p : members) {
            if ((categoryId == 0 || p.categoryId == categoryId) && (subCategoryId == 0 || p.subCategoryId == subCategoryId)) {
                infos.add(pictureInfo(req, p));
            }
        }
        JsonObject page = Json.page(infos, req.queryInt("pageNum", 1), req.queryInt("pageSize", 0));
        page.add("list", page.get("rows"));
        return page;
    }

    private static Object createGroup(Request req) {
        Account a = req.user();
        group(req.store, a, 0);
        PictureGroup g = new PictureGroup();
        g.id = req.store.nextId();
        g.accountId = a.id;
        g.name = groupName(req, 0);
        g.chineseName = g.name;
        g.createTime = Store.now();
        g.updateTime = g.createTime;
        req.store.pictureGroups.put(g.id, g);
        JsonArray ids = Json.arr(req.json(), "pictureIdList");
        for (int i = 0; ids != null && i < ids.size(); i++) {
            putInto(req.store, g, own(req, ids.get(i).getAsInt()));
        }
        return groupInfo(req, g);
    }

    /** The trimmed groupName of the body: not empty and not the name of another group of the user. */
    private static String groupName(Request req, int exceptId) {
        String name = Json.str(req.json(), "groupName");
        name = name == null ? "" : name.trim();
        if (name.isEmpty()) {
            throw ApiError.badRequest("Please enter a group name");
        }
        for (PictureGroup g : req.store.pictureGroups.values()) {
            if (g.accountId == req.user().id && g.id != exceptId && (name.equals(g.name) || name.equals(g.chineseName))) {
                throw new ApiError(ApiError.CONFLICT, "A group with this name already exists");
            }
        }
        return name;
    }

    private static Object move(Request req) {
        JsonObject body = req.json();
        Account a = req.user();
        PictureGroup source = group(req.store, a, Json.integer(body, "sourceGroupId", 0));
        PictureGroup target = group(req.store, a, Json.integer(body, "targetGroupId", 0));
        for (Picture p : ownList(req, "pictureIdList")) {
            if (PictureGroup.FAV.equals(source.kind)) {
                p.favorite = false;
            }
            source.pictureIds.remove(p.id);
            putInto(req.store, target, p);
        }
        return true;
    }

    // ---- pictures ----

    private static Object upload(Request req) {
        Account a = req.user();
        JsonObject body = req.json();
        JsonArray list = Json.arr(body, "pictureRequestList");
        if (list == null || list.size() == 0) {
            throw ApiError.badRequest("No pictures to save");
        }
        int groupId = Json.integer(body, "groupId", 0);
        group(req.store, a, groupId);
        JsonArray ids = new JsonArray();
        for (JsonElement e : list) {
            ids.add(addPicture(req.store, a, groupId, e.getAsJsonObject()).id);
        }
        return ids;
    }

    private static Object favorite(Request req) {
        JsonArray list = Json.arr(req.json(), "favoriteRequestList");
        for (int i = 0; list != null && i < list.size(); i++) {
            JsonObject item = list.get(i).getAsJsonObject();
            Picture p = own(req, Json.integer(item, "pictureId", 0));
            p.favorite = Json.integer(item, "favoriteSwitch", 0) == 1;
            p.updateTime = Store.now();
        }
        return true;
    }

    /** Ids come as strings; "0" clears. A new main category drops a sub-category of another one. */
    private static Object category(Request req) {
        JsonArray list = Json.arr(req.json(), "changePicturesInfoRequestList");
        for (int i = 0; list != null && i < list.size(); i++) {
            JsonObject item = list.get(i).getAsJsonObject();
            Picture p = own(req, Json.integer(item, "pictureId", 0));
            if (Json.has(item, "categoryId")) {
                p.categoryId = Json.integer(item, "categoryId", 0);
            }
            if (Json.has(item, "subCategoryId")) {
                p.subCategoryId = Json.integer(item, "subCategoryId", 0);
            } else if (p.subCategoryId != 0) {
                JsonObject main = DictApi.mainCategory(req.store, p.subCategoryId);
                if (main == null || main.get("categoryId").getAsInt() != p.categoryId) {
                    p.subCategoryId = 0;
                }
            }
            if (p.categoryId == 0 || p.subCategoryId == 0 || Json.has(item, "recoveryRequestList")) {
                setRecovery(p, Json.arr(item, "recoveryRequestList"));
            }
            p.updateTime = Store.now();
        }
        return true;
    }

    private static void setRecovery(Picture p, JsonArray list) {
        p.recovery.clear();
        for (int i = 0; list != null && i < list.size(); i++) {
            JsonObject r = list.get(i).getAsJsonObject();
            Double content = Json.dbl(r, "content");
            p.recovery.add(new Picture.Recovery(Json.integer(r, "elementId", 0), content == null ? 0 : content));
        }
    }

    /** The user's live picture with this id. */
    private static Picture own(Request req, int pictureId) {
        Picture p = req.store.pictures.get(pictureId);
        if (p == null || p.deleted || p.accountId != req.user().id) {
            throw ApiError.notFound("This picture does not exist");
        }
        return p;
    }

    private static List<Picture> ownList(Request req, String key) {
        JsonArray ids = Json.arr(req.json(), key);
        if (ids == null || ids.size() == 0) {
            throw ApiError.badRequest("No pictures chosen");
        }
        List<Picture> out = new ArrayList<>();
        for (JsonElement e : ids) {
            out.add(own(req, e.getAsInt()));
        }
        return out;
    }
}
