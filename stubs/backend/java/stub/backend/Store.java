package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in backend (see StubServer). All state of one stand-in instance, in memory.
 * Handlers run one at a time under this object's lock (see Router), so plain maps and lists are
 * enough. Every new id comes from {@link #nextId()} (one counter, far below 2^31); seeded data
 * from the resources keeps its own small fixed ids (all below 100000).
 *
 * To add state for a new area, add a public field here (a map or list) and use it from the area's
 * module; to add something to the user info (GET /api/getInfo), add a {@link UserInfoExtra}.
 */
public class Store {

    /** A verification code sent by SMS or email. */
    public static class Code {
        public final String code;
        public final long issuedAt;

        Code(String code, long issuedAt) {
            this.code = code;
            this.issuedAt = issuedAt;
        }
    }

    /** A price seen on a deal (each deal adds them); read by the category wiki. */
    public static class PriceRecord {
        public int categoryId;
        public int subCategoryId;
        public double price;
        public long time;
        public String askName;
        public String askNameZh;
        public Integer originCountryId;
        public Integer portId;
    }

    /** Adds fields of another area to the LoginRespData JSON of an account (e.g. wantedNum). */
    public interface UserInfoExtra {
        void addTo(Account account, JsonObject info);
    }

    public static final long CODE_TTL_MS = 10 * 60 * 1000L;

    private static final SecureRandom RANDOM = new SecureRandom();

    /** host:port of this stand-in, used when a request carries no Host header. */
    public String defaultHost = "127.0.0.1";

    private int counter = 100000;

    // ---- accounts ----
    public final Map<Integer, Account> accounts = new LinkedHashMap<>();
    /** token -> account id. */
    public final Map<String, Integer> sessions = new HashMap<>();
    /** "email:<address>" or "phone:<country digits>|<number digits>" -> last code. */
    public final Map<String, Code> codes = new HashMap<>();
    /** Accounts whose password reset code was checked (may change the password once). */
    public final Set<Integer> resetVerified = new HashSet<>();
    public final Map<Integer, Company> companies = new LinkedHashMap<>();
    public final List<UserInfoExtra> userInfoExtras = new ArrayList<>();

    // ---- base data (from resources/stub/backend/*.json) ----
    /** CommonDicData rows of every dict type. */
    public final List<JsonObject> dicts = new ArrayList<>();
    /** Categories: {categoryId, parentId, categoryCn, categoryEn, sceneType, elementContent?}. */
    public final List<JsonObject> categories = new ArrayList<>();
    /** Elements: {elementId, code, elementCn, elementEn}. */
    public final List<JsonObject> elements = new ArrayList<>();
    /** QuotePriceTypeOptionData rows; "category" lists the main category names it applies to. */
    public final List<JsonObject> quoteTypes = new ArrayList<>();
    /** Reference prices per sub-category: {subCategoryId, price, portId, date}. */
    public final List<JsonObject> referencePrices = new ArrayList<>();
    public final List<PriceRecord> priceRecords = new ArrayList<>();
    /** Transaction feedback per sub-category for the wiki: {subCategoryId, updateTime, askName,
     *  askNameZh, detailInfo, detailInfoZh}. */
    public final List<JsonObject> wikiExperiences = new ArrayList<>();

    // ---- misc ----
    /** /api/redis key-value store. */
    public final Map<String, String> kv = new LinkedHashMap<>();
    /** Bodies of POST /api/func/log, with the account id and time added. */
    public final List<JsonObject> funcLogs = new ArrayList<>();
    public final Map<Integer, StoredFile> files = new LinkedHashMap<>();

    public Store() {
        JsonObject dictFile = Json.resource("/stub/backend/dicts.json").getAsJsonObject();
        String created = now();
        for (Map.Entry<String, JsonElement> type : dictFile.entrySet()) {
            int sort = 0;
            for (JsonElement e : type.getValue().getAsJsonArray()) {
                JsonObject src = e.getAsJsonObject();
                JsonObject d = new JsonObject();
                int id = src.get("dictDataId").getAsInt();
                d.addProperty("id", id);
                d.addProperty("dictDataId", id);
                d.addProperty("dictType", type.getKey());
                d.addProperty("dictLabel", src.get("dictLabel").getAsString());
                d.addProperty("dictLabelEn", src.get("dictLabelEn").getAsString());
                d.addProperty("dictValue", src.get("dictValue").getAsString());
                d.addProperty("dictSort", sort++);
                d.addProperty("isDefault", Json.has(src, "isDefault") ? src.get("isDefault").getAsString() : "N");
                d.addProperty("status", "0");
                if (Json.has(src, "cssClass")) {
                    d.addProperty("cssClass", src.get("cssClass").getAsString());
                }
                d.addProperty("createTime", created);
                d.addProperty("chooseTag", false);
                dicts.add(d);
            }
        }
        addAll(categories, Json.resource("/stub/backend/categories.json").getAsJsonArray());
        addAll(elements, Json.resource("/stub/backend/elements.json").getAsJsonArray());
        addAll(quoteTypes, Json.resource("/stub/backend/quote_types.json").getAsJsonArray());
        addAll(referencePrices, Json.resource("/stub/backend/reference_prices.json").getAsJsonArray());
        for (JsonElement e : Json.resource("/stub/backend/companies.json").getAsJsonArray()) {
            JsonObject src = e.getAsJsonObject();
            Company c = new Company();
            c.id = src.get("id").getAsInt();
            c.companyName = Json.str(src, "companyName");
            c.companyEnglishName = Json.str(src, "companyEnglishName");
            c.companyCode = Json.str(src, "companyCode");
            c.inviteCode = Json.str(src, "inviteCode");
            c.bizUserType = Json.str(src, "bizUserType");
            companies.put(c.id, c);
        }
        kv.put("huaweiMarket", "{\"checkVersion\":\"1.0.0\"}");
    }

    private static void addAll(List<JsonObject> into, JsonArray from) {
        for (JsonElement e : from) {
            into.add(e.getAsJsonObject());
        }
    }

    // ---- ids, time, tokens ----

    public int nextId() {
        return ++counter;
    }

    public static String now() {
        return format(System.currentTimeMillis());
    }

    public static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    public static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    /** Lowercase hex SHA-256 of the UTF-8 text: the app's EncodeUtil.encrypt. */
    public static String sha256hex(String plain) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(plain.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- accounts and sessions ----

    public Account account(int id) {
        return accounts.get(id);
    }

    public Account accountByToken(String token) {
        if (token == null) {
            return null;
        }
        Integer id = sessions.get(token);
        return id == null ? null : accounts.get(id);
    }

    public Account accountByEmail(String email) {
        if (email == null) {
            return null;
        }
        for (Account a : accounts.values()) {
            if (a.email != null && a.email.equalsIgnoreCase(email.trim())) {
                return a;
            }
        }
        return null;
    }

    public Account accountByPhone(String country, String number) {
        String c = digits(country);
        String n = digits(number);
        if (n.isEmpty()) {
            return null;
        }
        for (Account a : accounts.values()) {
            if (n.equals(digits(a.phoneNumber)) && c.equals(digits(a.phoneCountry))) {
                return a;
            }
        }
        return null;
    }

    /** Creates an account with fresh ids for its three default gallery groups. */
    public Account newAccount() {
        Account a = new Account();
        a.id = nextId();
        a.allPhotoGroupId = nextId();
        a.favoritesGroupId = nextId();
        a.ungroupedGroupId = nextId();
        a.rongHubToken = "rong-" + a.id;
        a.createTime = now();
        accounts.put(a.id, a);
        return a;
    }

    /** Opens a session for the account and returns its token. */
    public String newSession(Account a) {
        String token = randomHex(16);
        sessions.put(token, a.id);
        return token;
    }

    // ---- verification codes ----

    public static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    public static String phoneKey(String country, String number) {
        return "phone:" + digits(country) + "|" + digits(number);
    }

    public static String emailKey(String email) {
        return "email:" + email.trim().toLowerCase();
    }

    /** Creates and keeps a new random 6-digit code under the key. */
    public String issueCode(String key) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codes.put(key, new Code(code, System.currentTimeMillis()));
        return code;
    }

    /** True when the code matches the key's last code and has not expired; a match is used up. */
    public boolean useCode(String key, String code) {
        Code c = codes.get(key);
        if (c == null || code == null || System.currentTimeMillis() - c.issuedAt > CODE_TTL_MS
                || !c.code.equals(code.trim())) {
            return false;
        }
        codes.remove(key);
        return true;
    }

    /**
     * The last code sent to an email address or a phone number (digits of country code + number,
     * or of the number alone), or null. For tests.
     */
    public String lastCode(String phoneOrEmail) {
        if (phoneOrEmail == null) {
            return null;
        }
        if (phoneOrEmail.contains("@")) {
            Code c = codes.get(emailKey(phoneOrEmail));
            return c == null ? null : c.code;
        }
        String d = digits(phoneOrEmail);
        Code best = null;
        for (Map.Entry<String, Code> e : codes.entrySet()) {
            if (!e.getKey().startsWith("phone:")) {
                continue;
            }
            String[] cn = e.getKey().substring("phone:".length()).split("\\|", -1);
            if ((d.equals(cn[0] + cn[1]) || d.equals(cn[1]))
                    && (best == null || e.getValue().issuedAt >= best.issuedAt)) {
                best = e.getValue();
            }
        }
        return best == null ? null : best.code;
    }

    // ---- base data ----

    public JsonObject dict(int dictDataId) {
        for (JsonObject d : dicts) {
            if (d.get("dictDataId").getAsInt() == dictDataId) {
                return d;
            }
        }
        return null;
    }

    public List<JsonObject> dictsOfType(String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : dicts) {
            if (d.get("dictType").getAsString().equals(type)) {
                out.add(d);
            }
        }
        return out;
    }

    /** The raw category record (see {@link #categories}), or null. */
    public JsonObject category(int categoryId) {
        for (JsonObject c : categories) {
            if (c.get("categoryId").getAsInt() == categoryId) {
                return c;
            }
        }
        return null;
    }

    // ---- files ----

    public StoredFile saveFile(int accountId, String name, String contentType, byte[] bytes) {
        StoredFile f = new StoredFile();
        f.id = nextId();
        f.accountId = accountId;
        f.name = name == null || name.isEmpty() ? "file" : name;
        int dot = f.name.lastIndexOf('.');
        f.ext = dot >= 0 && dot < f.name.length() - 1 ? f.name.substring(dot + 1).toLowerCase() : "";
        f.contentType = contentType == null || contentType.isEmpty()
                || contentType.startsWith("multipart/") ? guessType(f.ext) : contentType;
        f.bytes = bytes;
        f.createTime = now();
        files.put(f.id, f);
        return f;
    }

    public static String guessType(String ext) {
        switch (ext) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            case "mp4":
                return "video/mp4";
            case "pdf":
                return "application/pdf";
            case "html":
                return "text/html; charset=utf-8";
            default:
                return "application/octet-stream";
        }
    }

    // ---- asks and quotes (Ask.java, Quote.java) ----
    public final Map<Integer, Ask> asks = new LinkedHashMap<>();
    public final Map<Integer, Quote> quotes = new LinkedHashMap<>();

    /**
     * Told of each step of a trade, after the ask and quote states are set. Events: "quote"
     * (new quote), "update", "cancel" (buyer withdrew), "dicker", "confirm", "sellerCancel",
     * "refuse", "deal". The orders area makes the contract and shipments on "deal"; the messages
     * area writes the other side's notice.
     */
    public interface TradeListener {
        void onTrade(String event, Ask ask, Quote quote);
    }

    public final List<TradeListener> tradeListeners = new ArrayList<>();

    public void tradeEvent(String event, Ask ask, Quote quote) {
        for (TradeListener l : tradeListeners) {
            l.onTrade(event, ask, quote);
        }
    }

    // ---- shops (Shop.java) ----
    public final Map<Integer, Shop> shops = new LinkedHashMap<>();

    /** The shop of an account, or null. */
    public Shop shopOf(int accountId) {
        for (Shop shop : shops.values()) {
            if (shop.accountId == accountId) {
                return shop;
            }
        }
        return null;
    }

    // ---- followed categories (Wanted.java) ----
    public final List<Wanted> wanted = new ArrayList<>();

    /** The category ids an account follows. */
    public Set<Integer> wantedCategoryIds(int accountId) {
        Set<Integer> out = new HashSet<>();
        for (Wanted w : wanted) {
            if (w.accountId == accountId) {
                out.add(w.categoryId);
            }
        }
        return out;
    }

    // ---- gallery (GalleryApi; Picture.java, PictureGroup.java) ----
    /** Pictures of every account by id; deleted ones stay, flagged. */
    public final Map<Integer, Picture> pictures = new LinkedHashMap<>();
    /** Gallery groups by id: each account's three default groups (ids in Account) and its own. */
    public final Map<Integer, PictureGroup> pictureGroups = new LinkedHashMap<>();

    // ---- orders: contracts, shipments, feedback and claims (Orders.java; OrderApi, WaybillApi) ----
    public final Orders orders = new Orders(this);

    // ---- message centre, app release, customer-service tips (MessageApi) ----
    /** System notices of every account, oldest first. */
    public final List<Notice> notices = new ArrayList<>();
    /** The newest app release on offer, or null: then every app version is current. */
    public AppRelease appRelease;
    /** Texts sent to the customer-service group (POST /api/feishu/group/customer/tip). */
    public final List<String> customerTips = new ArrayList<>();

    /**
     * Writes a notice for the account, e.g. when another account quotes on its ask. The trade
     * steps of {@link #tradeEvent} write theirs through MessageApi; other areas call this for
     * their own events.
     */
    public Notice addNotice(int accountId, String pushType, int askId, String titleEn, String titleZh,
                            String contentEn, String contentZh) {
        Notice n = new Notice();
        n.id = nextId();
        n.accountId = accountId;
        n.pushType = pushType;
        n.askId = askId;
        n.titleEn = titleEn;
        n.titleZh = titleZh;
        n.contentEn = contentEn;
        n.contentZh = contentZh;
        n.createTime = now();
        notices.add(n);
        return n;
    }

    // ---- AI module (AiApi) ----
    /** Prices the AI calculated: {subCategoryId, price, time}, oldest first. */
    public final List<JsonObject> aiPriceLog = new ArrayList<>();
    /** Direct recognitions by recognizeId: {accountId, fileId, result, chosenCategoryId?, chosenSubCategoryId?}. */
    public final Map<String, JsonObject> aiRecognitions = new LinkedHashMap<>();

    // ---- market tab (MarketApi) ----
    /** "Contact market" requests: {accountId, time, items:[itemName]}, oldest first. */
    public final List<JsonObject> marketContacts = new ArrayList<>();

    // ---- the old app's endpoints (LegacyApi) ----
    /** Feedback of the old feedback screen: {accountId, subject, messageInfo, time}, oldest first. */
    public final List<JsonObject> legacyFeedback = new ArrayList<>();
    /** Asks whose seller asked (old seller ask list) to be contacted about them. */
    public final Set<Integer> legacyContactedAsks = new HashSet<>();
}
