package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the stand-in backend (see StubServer). The own shop: POST
 * /api/shop (apply), PUT /api/shop (edit), GET /api/shop/my (null when the user has none). Shops
 * live in {@link Store#shops}; the shop list and follows are served by BuyerApi, which shows
 * approved shops only.
 *
 * The stand-in reviews an application (and each edit) when it arrives: a shop of a buyer or
 * supplier account with a name (the company name), a known country, a profile and at least one
 * picture is approved ("ok"); otherwise it is refused ("failed") with the reason in auditResult.
 */
public class ShopApi implements ApiModule {

    @Override
    public void register(Router r, Store store) {
        r.get("/api/shop/my", req -> {
            Account a = req.user();
            Shop shop = req.store.shopOf(a.id);
            return shop == null ? null : BuyerApi.shop(req, shop, a);
        });
        r.post("/api/shop", req -> {
            Account a = req.user();
            if (Account.GENERAL.equals(a.userType)) {
                throw new ApiError(ApiError.FORBIDDEN, "Please upgrade your account before opening a shop");
            }
            if (req.store.shopOf(a.id) != null) {
                throw new ApiError(ApiError.CONFLICT, "You have already applied for a shop");
            }
            Shop shop = new Shop();
            shop.id = req.store.nextId();
            shop.accountId = a.id;
            shop.createTime = Store.now();
            fill(req, shop);
            req.store.shops.put(shop.id, shop);
            return true;
        });
        r.put("/api/shop", req -> {
            Account a = req.user();
            Shop shop = req.store.shops.get(Json.integer(req.json(), "shopId", 0));
            if (shop == null || shop.accountId != a.id) {
                throw ApiError.notFound("No such shop of yours");
            }
            fill(req, shop);
            return true;
        });
    }

    /** Takes the ApplyShopReqData fields of the body and reviews the result. */
    private static void fill(Request req, Shop shop) {
        JsonObject b = req.json();
        shop.shopName = Json.text(b, "shopName");
        shop.factoryNum = Json.text(b, "factoryNum");
        shop.employeeNum = Json.text(b, "employeeNum");
        shop.establishedYear = Json.text(b, "establishedYear");
        shop.locationId = Json.integer(b, "locationId");
        shop.shopProfile = Json.text(b, "shopProfile");
        shop.pictures = new JsonArray();
        JsonArray pictures = Json.arr(b, "pictures");
        if (pictures != null) {
            for (JsonElement e : pictures) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.remove("fileLocalPath");
                p.remove("addTag");
                if (Json.text(p, "fileFullPath") != null) {
                    shop.pictures.add(p);
                }
            }
        }
        review(req.store, shop);
    }

    private static void review(Store s, Shop shop) {
        JsonObject country = shop.locationId == null ? null : s.dict(shop.locationId);
        String reason = null;
        if (shop.shopName == null) {
            reason = "Please fill in your company name first";
        } else if (country == null || !"country".equals(country.get("dictType").getAsString())) {
            reason = "Please choose the country of the shop";
        } else if (shop.shopProfile == null) {
            reason = "Please describe your company";
        } else if (shop.pictures.size() == 0) {
            reason = "Please add at least one picture of your company";
        }
        shop.shopStatus = reason == null ? Shop.OK : Shop.FAILED;
        shop.auditResult = reason;
    }
}
