package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Part of the stand-in backend (see StubServer): the AI module's
 * recognition, similar-picture search, inspection and prices, done for real on the account's
 * gallery (GalleryApi): a picture is recognised as the categories of its most similar stored
 * pictures that have a category. Similarity compares an image signature, an 8x8 grey thumbnail
 * and the mean colour of the picture (or of its crop rectangle), and is the confidence (0..1).
 * With no categorised picture to compare with, recognition and search answer an error.
 * Prices come from the sub-category's price log: prices the AI calculated, deal prices
 * (Store.priceRecords) and the reference price.
 * <p>
 * Uploads of the AI hosts: /api/v2/file/upload and /api/file/upload are FileApi's; the storage
 * host's /upload is here. /api/picture/ai and /api/album/photos/{groupId} are GalleryApi's.
 */
public class AiApi implements ApiModule {

    /** Similar pictures a search answers at most. */
    private static final int MAX_SIMILAR = 6;
    /** Candidate categories a recognition answers at most. */
    private static final int MAX_CANDIDATES = 3;
    /** Colour distance (0..1) within which an inspected pixel counts as the material. */
    private static final double MATERIAL_DISTANCE = 0.2;

    @Override
    public void register(Router r, Store store) {
        r.post("/upload", req -> {
            Request.Part p = req.file("file");
            if (p == null) {
                throw ApiError.badRequest("No file uploaded");
            }
            return FileApi.info(req, FileApi.save(req, p));
        });
        r.get("/api/album/default", req -> {
            JsonObject o = new JsonObject();
            o.addProperty("groupId", req.user().allPhotoGroupId);
            return o;
        });
        r.get("/api/system/category/list", AiApi::categories);
        r.post("/api/ai/forward", AiApi::recogniseDirect);
        r.post("/api/ai/pictureCategoryRecognition", AiApi::recogniseSimilar);
        r.post("/api/ai/findSimilar", AiApi::findSimilar);
        r.post("/api/ai/targetDetection", AiApi::inspect);
        r.post("/api/ai/detectContent", AiApi::detectContent);
        r.post("/api/ai/updateAiCategory", req -> {
            JsonObject body = req.json();
            JsonObject rec = req.store.aiRecognitions.get(Json.str(body, "recognizeId"));
            if (rec != null) {
                rec.addProperty("chosenCategoryId", Json.integer(body, "categoryId", 0));
                rec.addProperty("chosenSubCategoryId", Json.integer(body, "subCategoryId", 0));
            }
            return true;
        });
        r.post("/api/ai/calculatePrice", AiApi::calculatePrice);
        r.get("/api/price/log/recentlyTwoPrices", AiApi::recentTwoPrices);
    }

    // ---- image signature ----

    /** An 8x8 grey thumbnail (0..255) and the mean colour of a picture. */
    static final class Signature {
        final double[] grey = new double[64];
        double r;
        double g;
        double b;

        /** Similarity 0..1: half thumbnail, half mean colour. */
        double similarity(Signature o) {
            double d = 0;
            for (int i = 0; i < 64; i++) {
                d += Math.abs(grey[i] - o.grey[i]);
            }
            double thumb = 1 - d / (64 * 255.0);
            return Math.max(0, Math.min(1, (thumb + 1 - distance(o.r, o.g, o.b)) / 2));
        }

        /** Distance 0..1 of the colour from the mean colour. */
        double distance(double r2, double g2, double b2) {
            return Math.sqrt((r - r2) * (r - r2) + (g - g2) * (g - g2) + (b - b2) * (b - b2)) / (255 * Math.sqrt(3));
        }

        String meanColour() {
            return String.format(Locale.ROOT, "#%02x%02x%02x", (int) r, (int) g, (int) b);
        }
    }

    static BufferedImage decode(byte[] bytes) {
        try {
            return bytes == null ? null : ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            return null;
        }
    }

    /** The signature of the image, or of its crop rectangle [left, top, right, bottom]; null if it is no image. */
    static Signature signature(BufferedImage img, JsonArray crop) {
        if (img == null) {
            return null;
        }
        int x0 = 0;
        int y0 = 0;
        int x1 = img.getWidth();
        int y1 = img.getHeight();
        if (crop != null && crop.size() == 4) {
            x0 = Math.max(0, Math.min(img.getWidth() - 1, crop.get(0).getAsInt()));
            y0 = Math.max(0, Math.min(img.getHeight() - 1, crop.get(1).getAsInt()));
            x1 = Math.max(x0 + 1, Math.min(img.getWidth(), crop.get(2).getAsInt()));
            y1 = Math.max(y0 + 1, Math.min(img.getHeight(), crop.get(3).getAsInt()));
        }
        Signature s = new Signature();
        int[] count = new int[64];
        long n = 0;
        for (int y = y0; y < y1; y++) {
            for (int x = x0; x < x1; x++) {
                int rgb = img.getRGB(x, y);
                int r = (rgb >> 16) & 0xff;
                int g = (rgb >> 8) & 0xff;
                int b = rgb & 0xff;
                s.r += r;
                s.g += g;
                s.b += b;
                n++;
                int cell = ((y - y0) * 8 / (y1 - y0)) * 8 + (x - x0) * 8 / (x1 - x0);
                s.grey[cell] += 0.299 * r + 0.587 * g + 0.114 * b;
                count[cell]++;
            }
        }
        s.r /= n;
        s.g /= n;
        s.b /= n;
        for (int i = 0; i < 64; i++) {
            s.grey[i] = count[i] == 0 ? 0 : s.grey[i] / count[i];
        }
        return s;
    }

    /** The stored file a stand-in URL (".../files/{id}.{ext}") names, or null. */
    static StoredFile fileOf(Store s, String url) {
        int i = url == null ? -1 : url.lastIndexOf("/files/");
        if (i < 0) {
            return null;
        }
        String name = url.substring(i + "/files/".length());
        int dot = name.indexOf('.');
        try {
            return s.files.get(Integer.parseInt(dot < 0 ? name : name.substring(0, dot)));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The uploaded picture a request names by URL. */
    private static StoredFile searched(Request req, String url) {
        StoredFile f = fileOf(req.store, url);
        if (f == null) {
            throw ApiError.badRequest("Unknown picture: " + url);
        }
        return f;
    }

    /**
     * The searched picture: named by URL ("picture") in the JSON body, or, from the old in-app
     * camera screens, sent as the multipart file "picture" and stored here.
     */
    private static StoredFile searched(Request req) {
        Request.Part p = req.file("picture");
        return p != null ? FileApi.save(req, p) : searched(req, Json.str(req.json(), "picture"));
    }

    /** The JSON body; empty for the old screens' multipart requests. */
    private static JsonObject body(Request req) {
        return req.file("picture") != null ? new JsonObject() : req.json();
    }

    /** A stored picture with its similarity to the searched one. */
    static final class Match {
        final Picture picture;
        final double similarity;

        Match(Picture picture, double similarity) {
            this.picture = picture;
            this.similarity = similarity;
        }
    }

    /**
     * The account's pictures that have a category, most similar first; the searched picture itself
     * is left out. An error when there is none to compare with.
     */
    static List<Match> matches(Request req, StoredFile searched, JsonArray crop) {
        Signature target = signature(decode(searched.bytes), crop);
        if (target == null) {
            throw ApiError.badRequest("The picture cannot be read");
        }
        List<Match> out = new ArrayList<>();
        for (Picture p : GalleryApi.pictures(req.store, req.user().id)) {
            StoredFile f = req.store.files.get(p.fileId);
            if (p.categoryId == 0 || f == null || f == searched) {
                continue;
            }
            Signature s = signature(decode(f.bytes), null);
            if (s != null) {
                out.add(new Match(p, target.similarity(s)));
            }
        }
        if (out.isEmpty()) {
            throw new ApiError(ApiError.NOT_FOUND, req.chinese() ? "图库中没有已分类的图片可供比对，无法识别"
                    : "Not recognised: the gallery has no picture with a category to compare with");
        }
        out.sort((a, b) -> Double.compare(b.similarity, a.similarity));
        return out;
    }

    /** The best match of each category and sub-category pair, best first. */
    private static List<Match> bestPerCategory(List<Match> matches, int max) {
        List<Match> out = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Match m : matches) {
            if (out.size() < max && seen.add(m.picture.categoryId + "/" + m.picture.subCategoryId)) {
                out.add(m);
            }
        }
        return out;
    }

    private static String name(Store s, int categoryId, boolean chinese) {
        JsonObject c = s.category(categoryId);
        return c == null ? "" : Json.str(c, chinese ? "categoryCn" : "categoryEn");
    }

    // ---- recognition ----

    /** Direct recognition (forward to classify_ret_name): the candidate categories of the picture. */
    private static Object recogniseDirect(Request req) {
        JsonObject body = req.json();
        JsonObject data = Json.obj(body, "data");
        StoredFile f = searched(req, data == null ? null : Json.str(data, "imgPath"));
        JsonArray result = new JsonArray();
        for (Match m : bestPerCategory(matches(req, f, null), MAX_CANDIDATES)) {
            Picture p = m.picture;
            JsonObject o = new JsonObject();
            o.addProperty("categoryId", p.categoryId);
            o.addProperty("subCategoryId", p.subCategoryId);
            o.addProperty("bigClsCn", name(req.store, p.categoryId, true));
            o.addProperty("bigClsEn", name(req.store, p.categoryId, false));
            o.addProperty("subClsCn", name(req.store, p.subCategoryId, true));
            o.addProperty("subClsEn", name(req.store, p.subCategoryId, false));
            o.addProperty("confidence", m.similarity);
            JsonObject elements = new JsonObject();
            for (Picture.Recovery r : p.recovery) {
                for (JsonObject el : req.store.elements) {
                    if (el.get("elementId").getAsInt() == r.elementId) {
                        elements.addProperty(Json.str(el, "code"), String.valueOf(r.content));
                    }
                }
            }
            o.add("elementContent", elements);
            String yield = extra(p, "yield");
            if (yield != null) {
                o.addProperty("yield", yield);
            }
            result.add(o);
        }
        String id = "rec-" + req.store.nextId();
        JsonObject rec = new JsonObject();
        rec.addProperty("accountId", req.user().id);
        rec.addProperty("fileId", f.id);
        rec.add("result", result);
        req.store.aiRecognitions.put(id, rec);
        JsonObject o = new JsonObject();
        o.addProperty("recognizeId", id);
        o.add("result", result);
        return o;
    }

    /** A value of the AI extras JSON the app saved with a picture, or null. */
    private static String extra(Picture p, String key) {
        try {
            JsonElement e = p.pictureExt == null ? null : com.google.gson.JsonParser.parseString(p.pictureExt);
            return e != null && e.isJsonObject() ? Json.str(e.getAsJsonObject(), key) : null;
        } catch (RuntimeException ex) {
            return null;
        }
    }

    /** A similar stored picture as the app's PictureInfo, with its confidence. */
    private static JsonObject similar(Request req, Match m, boolean confidenceAsText) {
        JsonObject o = GalleryApi.pictureInfo(req, m.picture);
        if (confidenceAsText) {
            o.addProperty("confidence", String.format(Locale.ROOT, "%.2f", m.similarity));
        } else {
            o.addProperty("confidence", m.similarity);
        }
        return o;
    }

    /**
     * Similar-picture recognition: one similar picture per candidate category, best first (the
     * list under both names the app's two copies read).
     */
    private static Object recogniseSimilar(Request req) {
        StoredFile f = searched(req);
        JsonArray list = new JsonArray();
        for (Match m : bestPerCategory(matches(req, f, null), MAX_CANDIDATES)) {
            list.add(similar(req, m, false));
        }
        JsonObject o = new JsonObject();
        o.add("fileInfo", FileApi.info(req, f));
        o.add("similarityPictureRespList", list);
        o.add("similarityPictureResponseList", list);
        return o;
    }

    /** Similar-picture search (manual mode), in the crop rectangle when given. */
    private static Object findSimilar(Request req) {
        JsonObject body = body(req);
        StoredFile f = searched(req);
        List<Match> matches = matches(req, f, Json.arr(body, "cropRect"));
        JsonArray list = new JsonArray();
        for (int i = 0; i < matches.size() && i < MAX_SIMILAR; i++) {
            list.add(similar(req, matches.get(i), true));
        }
        JsonObject o = new JsonObject();
        o.addProperty("detectConfidence", matches.get(0).similarity);
        o.add("fileInfo", FileApi.info(req, f));
        o.add("similarityPictureRespList", list);
        o.add("similarityPictureResponseList", list);
        return o;
    }

    /**
     * Inspection: a marked copy of the picture (in grey), its mean colour, and the category and
     * contents of the most similar categorised picture when there is one. The yield is the share
     * of the picture's pixels near the mean colour of that picture (of its own without one), the
     * impurity the rest, the discount (a percentage of the price) the yield, the score the
     * similarity (0..100, 0 without a categorised picture).
     */
    private static Object inspect(Request req) throws IOException {
        StoredFile f = searched(req);
        BufferedImage img = decode(f.bytes);
        if (img == null) {
            throw ApiError.badRequest("The picture cannot be read");
        }
        BufferedImage grey = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_BYTE_GRAY);
        grey.getGraphics().drawImage(img, 0, 0, null);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ImageIO.write(grey, "png", bos);
        StoredFile marked = req.store.saveFile(f.accountId, "inspect_" + f.id + ".png", "image/png", bos.toByteArray());
        JsonObject markedInfo = FileApi.info(req, marked);

        JsonObject o = new JsonObject();
        o.add("fileInfo", FileApi.info(req, f));
        o.add("aiFileInfo", markedInfo);
        o.addProperty("aiGenerateUrl", markedInfo.get("url").getAsString());
        Signature material = signature(img, null);
        JsonObject colours = new JsonObject();
        colours.addProperty(material.meanColour(), req.chinese() ? "平均颜色" : "Mean colour");
        o.add("colormap", colours);
        List<Match> matches;
        try {
            matches = matches(req, f, null);
        } catch (ApiError e) {
            matches = new ArrayList<>();
        }
        StringBuilder content = new StringBuilder();
        double score = 0;
        if (!matches.isEmpty()) {
            Picture p = matches.get(0).picture;
            JsonObject info = GalleryApi.pictureInfo(req, p);
            o.add("categoryInfo", info.get("categoryInfo"));
            o.add("subCategoryInfo", info.get("subCategoryInfo"));
            o.add("recoveryResponseList", info.get("recoveryResponseList"));
            for (JsonElement e : info.getAsJsonArray("recoveryResponseList")) {
                JsonObject el = Json.obj(e.getAsJsonObject(), "elementInfo");
                if (el != null) {
                    content.append(content.length() == 0 ? "" : " ").append(Json.str(el, req.chinese() ? "elementCn" : "elementEn"))
                            .append(String.format(Locale.ROOT, " %.1f%%", e.getAsJsonObject().get("content").getAsDouble() * 100));
                }
            }
            material = signature(decode(req.store.files.get(p.fileId).bytes), null);
            score = matches.get(0).similarity;
        }
        int near = 0;
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int rgb = img.getRGB(x, y);
                near += material.distance((rgb >> 16) & 0xff, (rgb >> 8) & 0xff, rgb & 0xff) < MATERIAL_DISTANCE ? 1 : 0;
            }
        }
        double yield = (double) near / (img.getWidth() * img.getHeight());
        o.addProperty("yield", String.format(Locale.ROOT, "%.2f", yield));
        o.addProperty("impurity", String.format(Locale.ROOT, "%.2f", 1 - yield));
        o.addProperty("discount", String.format(Locale.ROOT, "%.0f", yield * 100));
        o.addProperty("score", String.format(Locale.ROOT, "%.0f", score * 100));
        o.addProperty("content", content.toString());
        return o;
    }

    /**
     * Cross-section content (old manual screen): the category, sub-category and contents of the
     * most similar categorised picture.
     */
    private static Object detectContent(Request req) {
        JsonObject info = GalleryApi.pictureInfo(req, matches(req, searched(req), null).get(0).picture);
        JsonObject o = new JsonObject();
        o.add("categoryInfo", info.get("categoryInfo"));
        o.add("subCategoryInfo", info.get("subCategoryInfo"));
        o.add("recoveryResponseList", info.get("recoveryResponseList"));
        return o;
    }

    // ---- categories ----

    /** The AI scene's main categories (parentId 0) or the sub-categories of one, as a bare list. */
    private static Object categories(Request req) {
        int parentId = req.queryInt("parentId", 0);
        JsonArray out = new JsonArray();
        for (JsonObject c : req.store.categories) {
            if (c.get("parentId").getAsInt() == parentId && Json.str(c, "sceneType").contains("AI")) {
                out.add(DictApi.categoryInfo(req.store, c.get("categoryId").getAsInt()));
            }
        }
        return out;
    }

    // ---- prices ----

    /** A logged price: {subCategoryId, price, time}. */
    private static JsonObject logEntry(int subCategoryId, double price, long time) {
        JsonObject o = new JsonObject();
        o.addProperty("subCategoryId", subCategoryId);
        o.addProperty("price", price);
        o.addProperty("time", time);
        return o;
    }

    /**
     * The price log of a sub-category, newest first: the AI's calculated prices and the deal
     * prices; the reference price when there is neither.
     */
    private static List<JsonObject> priceLog(Store s, int subCategoryId) {
        List<JsonObject> log = new ArrayList<>();
        for (JsonObject e : s.aiPriceLog) {
            if (e.get("subCategoryId").getAsInt() == subCategoryId) {
                log.add(e);
            }
        }
        for (Store.PriceRecord r : s.priceRecords) {
            if (r.subCategoryId == subCategoryId) {
                log.add(logEntry(subCategoryId, r.price, r.time));
            }
        }
        if (log.isEmpty()) {
            for (JsonObject ref : s.referencePrices) {
                if (ref.get("subCategoryId").getAsInt() == subCategoryId) {
                    long time;
                    try {
                        time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(Json.str(ref, "date")).getTime();
                    } catch (Exception e) {
                        time = 0;
                    }
                    log.add(logEntry(subCategoryId, ref.get("price").getAsDouble(), time));
                }
            }
        }
        log.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
        return log;
    }

    private static String priceText(Request req, int subCategoryId, double price, long time) {
        String date = time == 0 ? "" : Store.format(time).substring(0, 10) + " ";
        return String.format(Locale.ROOT, "%s%s: %.0f USD/MT", date, name(req.store, subCategoryId, req.chinese()), price);
    }

    /**
     * The price of the sub-category: its newest logged price, times the discount (a percentage)
     * when given; the undiscounted price is logged as a new price of the sub-category.
     */
    private static Object calculatePrice(Request req) {
        JsonObject body = req.json();
        int subCategoryId = Json.integer(body, "subCategoryId", 0);
        List<JsonObject> log = priceLog(req.store, subCategoryId);
        if (subCategoryId == 0 || log.isEmpty()) {
            throw new ApiError(ApiError.NOT_FOUND, req.chinese() ? "该品类暂无价格" : "No price is known for this category yet");
        }
        double marketPrice = log.get(0).get("price").getAsDouble();
        double price = marketPrice;
        Double discount = Json.dbl(body, "discount");
        if (discount != null && discount > 0) {
            price = marketPrice * discount / 100;
        }
        long now = System.currentTimeMillis();
        req.store.aiPriceLog.add(logEntry(subCategoryId, marketPrice, now));
        JsonObject o = new JsonObject();
        o.addProperty("calculateResultHint", priceText(req, subCategoryId, price, now));
        return o;
    }

    /** The last two prices of the sub-category's price log, newest first. */
    private static Object recentTwoPrices(Request req) {
        int subCategoryId = req.queryInt("subCategoryId", 0);
        JsonArray rows = new JsonArray();
        for (JsonObject e : priceLog(req.store, subCategoryId)) {
            if (rows.size() == 2) {
                break;
            }
            double price = e.get("price").getAsDouble();
            JsonObject row = new JsonObject();
            row.addProperty("content", priceText(req, subCategoryId, price, e.get("time").getAsLong()));
            row.addProperty("price", String.format(Locale.ROOT, "%.0f", price));
            row.addProperty("priceType", "USD");
            rows.add(row);
        }
        JsonObject o = new JsonObject();
        o.add("rows", rows);
        return o;
    }
}
