package stub.backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in backend (see StubServer). One user account.
 * Plain fields; AccountApi turns it into the app's LoginRespData JSON.
 */
public class Account {

    public static final String GENERAL = "General";
    public static final String BUYER = "Buyer";
    public static final String SUPPLIER = "Supplier";

    /** Per-market switches of LoginRespData.marketPermissions. */
    public static class MarketPermission {
        public boolean permission;
        public boolean switchEnable;

        MarketPermission(boolean permission, boolean switchEnable) {
            this.permission = permission;
            this.switchEnable = switchEnable;
        }
    }

    public int id;
    public String email;
    public String phoneCountry;
    public String phoneNumber;
    /** Lowercase hex SHA-256 of the UTF-8 password (the app's EncodeUtil.encrypt form). */
    public String passwordEnc;
    public String wxUnionId;
    public String firstName = "";
    public String lastName = "";
    /** General, Buyer or Supplier. */
    public String userType = GENERAL;
    public String languageType = "English";
    /** MT or LBS. */
    public String weightType = "MT";
    /** 0 = push on, 1 = off (as the app reads it). */
    public int pushSwitch = 0;
    /** Dict ids (country, DESTINATION PORT, port/ramp). */
    public Integer countryId;
    public Integer destinationId;
    public Integer fasId;
    /** Comma-joined dictValues of business_type_2. */
    public String businessType;
    public Integer companyId;
    public boolean needUpgrade = true;
    public String auditResult;
    /** An upgrade (company papers) was sent and waits for review. */
    public boolean upgradePending;
    public int appVersion = 1;
    public int meetingVerify;
    public String rongHubToken;
    public int allPhotoGroupId;
    public int favoritesGroupId;
    public int ungroupedGroupId;
    public final Map<String, MarketPermission> marketPermissions = new LinkedHashMap<>();
    public String createTime;

    public Account() {
        marketPermissions.put("intl", new MarketPermission(true, true));
        marketPermissions.put("cn", new MarketPermission(true, false));
    }

    public String fullName() {
        return (firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName);
    }
}
