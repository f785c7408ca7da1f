package stub.backend;

import com.google.gson.JsonArray;

import java.util.HashSet;
import java.util.Set;

/**
 * Part of the stand-in backend (see StubServer). A seller's shop,
 * kept in {@link Store#shops}; it lists the shop owner's asks.
 */
public class Shop {
    public static final String WAITING = "waiting";
    public static final String OK = "ok";
    public static final String FAILED = "failed";

    public int id;
    public int accountId;
    public String shopName;
    public String factoryNum;
    public String employeeNum;
    public String establishedYear;
    /** Country dict id. */
    public Integer locationId;
    /** The profile as written; shown for both languages. */
    public String shopProfile;
    public String shopStatus = WAITING;
    public String auditResult;
    public String createTime;
    /** FileUploadedInfo objects as the app sent them. */
    public JsonArray pictures = new JsonArray();
    /** Ids of the accounts that follow the shop. */
    public final Set<Integer> followers = new HashSet<>();
}
