/*
 * Serves the waybill endpoints straight from the contracts, bills and containers in Store.orders;
 * no separate waybill records exist, and each result row is one (contract, container) pair. Each
 * handler first resolves the caller with req.user() and admits only a buyer or seller of the
 * contract through Orders.party. The search routes filter contracts; create, the picture routes
 * and the status routes locate a container through container(), which returns [contract,
 * container]. Replies are assembled by item, contractJson and containerJson, and a contract's
 * status is derived from its containers by status().
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.List;

/**
 * Part of the stand-in backend (see StubServer). Waybills of the old shipment-photo screens
 * over the contracts of {@link Orders}: one waybill per container of a contract the user is a
 * party to. GET /api/waybill/search, /api/waybill/contract/like, /api/waybill/container/picture;
 * POST /api/waybill, /api/waybill/container/picture/delete; DELETE /api/waybill/contract/{id};
 * PUT /api/waybill/unload/{containerId} (buyer), /api/waybill/delivery/{containerId} (seller).
 */
public class WaybillApi implements ApiModule {

    @Override
    public void register(Router r, Store store) {
        r.get("/api/waybill/search", WaybillApi::search);
        r.get("/api/waybill/contract/like", WaybillApi::likeContract);
        r.post("/api/waybill", WaybillApi::create);
        r.delete("/api/waybill/contract/{contractId}", req -> {
            // A missing contract and one the user is no party to give the same not-found answer.
            Orders.Contract c = req.store.orders.contracts.get(req.pathInt("contractId"));
            if (c == null || !Orders.party(c, req.user())) {
                throw ApiError.notFound("No such contract");
            }
            // Removal is allowed only while status() says INIT; once any container has left
            // Pending the answer is CONFLICT.
            if (!"INIT".equals(status(c))) {
                throw new ApiError(ApiError.CONFLICT, "A contract with loaded containers cannot be removed");
            }
            // Nothing is deleted: the id is added to waybillHiddenFor, which search skips, and the
            // contract and its containers stay in the store for the other party.
            c.waybillHiddenFor.add(req.user().id);
            return null;
        });
        r.get("/api/waybill/container/picture", req -> {
            // Index 1 of container()'s pair is the container; an unknown or foreign id has already
            // thrown not-found.
            Orders.Container k = (Orders.Container) container(req, req.query("containerId"))[1];
            JsonObject o = new JsonObject();
            o.add("loadingPictureList", Json.array(k.loadingPictures));
            o.add("unloadingPictureList", Json.array(k.unloadingPictures));
            return o;
        });
        r.post("/api/waybill/container/picture/delete", req -> {
            JsonObject b = req.json();
            Orders.Container k = (Orders.Container) container(req, Json.str(b, "containerId"))[1];
            // An albumId equal to buyAlbumId picks the unloading (buyer) pictures; any other
            // value, a missing one included, picks the loading pictures. Example: buyAlbumId
            // 100015 and albumId "100015" select unloadingPictures.
            List<JsonObject> album = String.valueOf(k.buyAlbumId).equals(Json.str(b, "albumId"))
                    ? k.unloadingPictures : k.loadingPictures;
            JsonArray ids = Json.arr(b, "pictureIdList");
            for (Iterator<JsonObject> it = album.iterator(); it.hasNext(); ) {
                JsonObject p = it.next();
                // A missing pictureIdList counts as empty, so nothing is removed; ids are compared
                // as strings with each picture's pictureId, and removal goes through the iterator
                // while the album is being walked.
                for (JsonElement id : ids == null ? new JsonArray() : ids) {
                    if (id.getAsString().equals(Json.str(p, "pictureId"))) {
                        it.remove();
                        break;
                    }
                }
            }
            return null;
        });
        r.put("/api/waybill/unload/{containerId}", req -> {
            Object[] ck = container(req, req.path("containerId"));
            // container() already checked that the caller is a party, so here the seller gets
            // FORBIDDEN rather than not-found.
            if (((Orders.Contract) ck[0]).buyerId != req.user().id) {
                throw new ApiError(ApiError.FORBIDDEN, "Only the buyer unloads a container");
            }
            ((Orders.Container) ck[1]).status = "Received";
            return null;
        });
        r.put("/api/waybill/delivery/{containerId}", req -> {
            Object[] ck = container(req, req.path("containerId"));
            if (((Orders.Contract) ck[0]).sellerId != req.user().id) {
                throw new ApiError(ApiError.FORBIDDEN, "Only the seller delivers a container");
            }
            ((Orders.Container) ck[1]).status = "Shipped";
            return null;
        });
    }

    /** SearchShipmentRespData {list}: the user's waybills matching type and keyword. */
    private static Object search(Request req) {
        Account a = req.user();
        // With no or an unknown type the field is "", which matches only an empty keyword, so no
        // type and no keyword lists every visible container.
        String type = req.query("type") == null ? "" : req.query("type");
        String key = req.query("keyword") == null ? "" : req.query("keyword").trim().toLowerCase();
        JsonArray list = new JsonArray();
        for (Orders.Contract c : req.store.orders.contracts.values()) {
            if (!Orders.party(c, a) || c.waybillHiddenFor.contains(a.id)) {
                continue;
            }
            for (Orders.Bill b : c.bills) {
                for (Orders.Container k : b.containers) {
                    String field;
                    if ("companyName".equals(type)) {
                        // Buyer and seller names are joined, so a keyword matches a container when
                        // it occurs in either company name.
                        field = company(req, c.buyerId)[0] + "\n" + company(req, c.sellerId)[0];
                    } else if ("ContractNo".equals(type)) {
                        field = c.contractNo;
                    } else if ("ContainerNo".equals(type)) {
                        field = k.containerNo;
                    } else if ("ContainerStatus".equals(type)) {
                        field = k.status;
                    } else {
                        field = "";
                    }
                    // Both sides are lower-cased, so type ContainerStatus with keyword "ship"
                    // matches "Shipped".
                    if (field.toLowerCase().contains(key)) {
                        list.add(item(req, c, k));
                    }
                }
            }
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /** SearchContractRespData {listResponse}: the user's contracts whose number contains the text. */
    private static Object likeContract(Request req) {
        Account a = req.user();
        // An empty or missing contractNo matches every contract the user is party to;
        // waybillHiddenFor is not consulted here.
        String key = req.query("contractNo") == null ? "" : req.query("contractNo").trim().toLowerCase();
        JsonArray list = new JsonArray();
        for (Orders.Contract c : req.store.orders.contracts.values()) {
            if (Orders.party(c, a) && c.contractNo.toLowerCase().contains(key)) {
                list.add(contractJson(req, c));
            }
        }
        JsonObject o = new JsonObject();
        o.add("listResponse", list);
        return o;
    }

    /** The seller adds a container number to a contract (or gets the one it has): SearchShipmentItem. */
    private static Object create(Request req) {
        Account a = req.user();
        JsonObject b = req.json();
        // The contract is found by its number, not by its id.
        Orders.Contract c = req.store.orders.contractByNo(Json.str(b, "contractNo"));
        if (c == null || !Orders.party(c, a)) {
            throw ApiError.notFound("No such contract");
        }
        String no = Json.text(b, "containerNo");
        if (no == null) {
            throw ApiError.badRequest("Please enter the container number");
        }
        // A known container number, compared case-insensitively, returns the existing item to
        // either party before the seller check, so a buyer can look a container up but not add
        // one.
        for (Orders.Bill bill : c.bills) {
            for (Orders.Container k : bill.containers) {
                if (k.containerNo.equalsIgnoreCase(no)) {
                    return item(req, c, k);
                }
            }
        }
        if (c.sellerId != a.id) {
            throw new ApiError(ApiError.FORBIDDEN, "Only the seller adds a container");
        }
        Orders.Container k = new Orders.Container();
        k.id = req.store.nextId();
        k.containerNo = no;
        k.status = "Pending";
        // Both album ids come from the same nextId sequence as the container id, so none collides
        // with another stored id.
        k.buyAlbumId = req.store.nextId();
        k.supplierAlbumId = req.store.nextId();
        // New containers go into the first bill; a contract without bills would throw here.
        c.bills.get(0).containers.add(k);
        return item(req, c, k);
    }

    /** [contract, container] of a container id the user may see. */
    private static Object[] container(Request req, String containerId) {
        Account a = req.user();
        for (Orders.Contract c : req.store.orders.contracts.values()) {
            for (Orders.Bill b : c.bills) {
                for (Orders.Container k : b.containers) {
                    // The id is compared as a string, so a null or non-numeric id matches nothing;
                    // the party check follows the match, so another user's container also ends in
                    // not-found.
                    if (String.valueOf(k.id).equals(containerId) && Orders.party(c, a)) {
                        return new Object[]{c, k};
                    }
                }
            }
        }
        throw ApiError.notFound("No such container");
    }

    /** [company name, company code] of an account (its full name when it has no company). */
    private static String[] company(Request req, int accountId) {
        Account a = req.store.account(accountId);
        // A null companyId or a company missing from the store falls back to the account's full
        // name with an empty code.
        Company co = a == null || a.companyId == null ? null : req.store.companies.get(a.companyId);
        if (co != null) {
            return new String[]{co.nameFor(req.chinese()), co.companyCode};
        }
        // An unknown account yields an empty name.
        return new String[]{a == null ? "" : a.fullName(), ""};
    }

    private static JsonObject containerJson(Orders.Container k) {
        JsonObject o = new JsonObject();
        o.addProperty("containerId", String.valueOf(k.id));
        o.addProperty("containerNo", k.containerNo);
        o.addProperty("containerStatus", k.status);
        if (!k.loadingPictures.isEmpty()) {
            // The cover is the generateUrl of the first loading picture; the key is absent while
            // there are none.
            o.addProperty("coverUrl", Json.str(k.loadingPictures.get(0), "generateUrl"));
        }
        o.addProperty("buyPhotoAlbumId", k.buyAlbumId);
        o.addProperty("supplierPhotoAlbumId", k.supplierAlbumId);
        return o;
    }

    private static JsonObject contractJson(Request req, Orders.Contract c) {
        JsonObject o = new JsonObject();
        o.addProperty("contractId", String.valueOf(c.id));
        o.addProperty("contractNo", c.contractNo);
        o.addProperty("contractStatus", status(c));
        String[] buyer = company(req, c.buyerId);
        JsonObject buy = new JsonObject();
        buy.addProperty("companyName", buyer[0]);
        buy.addProperty("companyCode", buyer[1]);
        o.add("buyCompanyResponse", buy);
        String[] seller = company(req, c.sellerId);
        JsonObject sup = new JsonObject();
        sup.addProperty("companyName", seller[0]);
        sup.addProperty("companyCode", seller[1]);
        o.add("supplierCompanyResponse", sup);
        JsonArray containers = new JsonArray();
        for (Orders.Bill b : c.bills) {
            for (Orders.Container k : b.containers) {
                containers.add(containerJson(k));
            }
        }
        o.add("containerResponseList", containers);
        return o;
    }

    /** INIT while no container of the contract is loaded (all Pending), ACTIVE after. */
    private static String status(Orders.Contract c) {
        // Example: containers Pending and Shipped give ACTIVE; all Pending, or no containers at
        // all, give INIT.
        for (Orders.Bill b : c.bills) {
            for (Orders.Container k : b.containers) {
                if (!"Pending".equals(k.status)) {
                    return "ACTIVE";
                }
            }
        }
        return "INIT";
    }

    /** SearchShipmentItem {containerResponse, contractResponse}. */
    private static JsonObject item(Request req, Orders.Contract c, Orders.Container k) {
        JsonObject o = new JsonObject();
        o.add("containerResponse", containerJson(k));
        o.add("contractResponse", contractJson(req, c));
        return o;
    }
}
