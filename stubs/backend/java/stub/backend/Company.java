package stub.backend;

import com.google.gson.JsonObject;

/**
 * Part of the stand-in backend (see StubServer). A company: either one
 * of the seeded companies (resources companies.json, joined with their invite code) or the
 * account's own profile company created when the user fills in the profile.
 */
public class Company {

    public int id;
    public String companyName = "";
    public String companyEnglishName = "";
    public String companyCode = "";
    /** Null for a user's own company. */
    public String inviteCode;
    /** The user type an invite code grants (Buyer or Supplier), or null. */
    public String bizUserType;
    /** FileUploadedInfo objects as the app sent them (from /api/file/uploads). */
    public JsonObject personalCardFile;
    public JsonObject businessLicenseFile;

    /** Its UserCompanyInfo: id, names and code. */
    public JsonObject info() {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("companyName", companyName);
        o.addProperty("companyEnglishName", companyEnglishName);
        o.addProperty("companyCode", companyCode);
        return o;
    }

    /** The name to show in the given language. */
    public String nameFor(boolean chinese) {
        if (chinese) {
            return companyName != null && !companyName.isEmpty() ? companyName : companyEnglishName;
        }
        return companyEnglishName != null && !companyEnglishName.isEmpty() ? companyEnglishName : companyName;
    }
}
