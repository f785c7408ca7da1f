/*
 * Registers the account, login, profile, WeChat and delegate routes on a Router, each handler
 * reading the request's JSON body or path and query, changing accounts and companies in the shared
 * Store, and returning true, a small JSON object or a session token. Failures are thrown as
 * ApiError carrying the numeric codes declared here. Email login and registration need a code
 * issued earlier by the captcha route for the same key; a password change by a caller who is not
 * logged in needs checkVerificationCode to have put the account in resetVerified first. userInfo
 * builds the account JSON, and the Store's userInfoExtras can add further keys to it.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in backend (see StubServer): accounts, login,
 * verification codes, profile, WeChat binding, delegate switch.
 *
 * Passwords are kept as the app's EncodeUtil.encrypt form (lowercase hex SHA-256 of the UTF-8
 * password): registration sends the plain password and the stand-in hashes it; login sends the
 * hash and the stand-in compares. LoginRespData.userType is written as a number
 * ({@link #userTypeCode}: 0 General, 1 Buyer, 2 Supplier; the app reads it as an int), with the
 * name in the extra key userTypeName.
 */
public class AccountApi implements ApiModule {

    public static final int WRONG_CODE = 1002;
    public static final int WRONG_PASSWORD = 1003;
    public static final int NO_ACCOUNT = 1004;
    public static final int ALREADY_USED = 1005;
    public static final int NEED_INVITE_CODE = 1006;
    public static final int BAD_INVITE_CODE = 1007;
    public static final int ONE_CLICK_UNAVAILABLE = 1010;
    public static final int WX_NOT_BOUND = 300104;
    /** The header value the app sends with the delegate switch. */
    public static final String SWITCH_SIGN = "YOUR_SWITCH_SIGN";

    @Override
    public void register(Router r, Store store) {
        r.post("/api/account/captcha", AccountApi::captcha);
        r.post("/api/account/login", AccountApi::login);
        r.post("/api/account/oneClickLogin", req -> {
            throw new ApiError(ONE_CLICK_UNAVAILABLE,
                    "One-click login is not available here, please log in with a verification code");
        });
        r.post("/api/account/login/wx/{unionId}", AccountApi::loginByWechat);
        r.put("/api/user/info/bind/wx/{unionId}", AccountApi::bindWechat);
        r.put("/api/user/info/unbind/wx", req -> {
            req.user().wxUnionId = null;
            return true;
        });
        r.post("/api/account/check", AccountApi::checkRegistered);
        r.post("/api/account/checkEmail", AccountApi::checkEmail);
        r.post("/api/account/checkVerificationCode", AccountApi::checkVerificationCode);
        r.post("/api/account/changePassword", AccountApi::changePassword);
        r.get("/api/getInfo", req -> userInfo(req, req.user()));
        r.put("/api/account/userType", AccountApi::setUserType);
        r.put("/api/account/info", AccountApi::updateInfo);
        r.put("/api/account/upgrade", AccountApi::upgrade);
        r.post("/api/account/commitInfo", AccountApi::commitInfo);
        r.post("/api/account/editAccount", AccountApi::editAccount);
        r.post("/api/account/switchPush", req -> {
            Account a = req.user();
            Integer v = Json.integer(req.json(), "pushSwitch");
            if (v == null) {
                throw ApiError.badRequest("pushSwitch is required");
            }
            a.pushSwitch = v;
            return true;
        });
        r.put("/api/user/info/market/switch", AccountApi::marketSwitch);
        r.get("/api/user/info/list/company", AccountApi::delegateSearch);
        r.post("/api/account/agent/switch/{userId}", AccountApi::delegateSwitch);
        r.post("/api/account/registered", AccountApi::registered);
        r.get("/api/company/getCompanyByInviteCode", AccountApi::companyByInviteCode);
    }

    // ---- codes and login ----

    private static Object captcha(Request req) {
        JsonObject b = req.json();
        String email = Json.text(b, "email");
        String phone = Json.text(b, "phoneNumber");
        if (email != null) {
            if (!email.contains("@")) {
                throw ApiError.badRequest("Please enter a valid email address");
            }
            req.store.issueCode(Store.emailKey(email));
        } else if (phone != null && !Store.digits(phone).isEmpty()) {
            req.store.issueCode(Store.phoneKey(Json.str(b, "phoneCountry"), phone));
        } else {
            throw ApiError.badRequest("Phone number or email is required");
        }
        return true;
    }

    private static Object login(Request req) {
        Store s = req.store;
        JsonObject b = req.json();
        String phone = Json.text(b, "phoneNumber");
        String email = Json.text(b, "email");
        Account a;
        if (phone != null) {
            String country = Json.str(b, "phoneCountry");
            if (!s.useCode(Store.phoneKey(country, phone), Json.text(b, "captchaCode"))) {
                throw new ApiError(WRONG_CODE, "The verification code is wrong or has expired");
            }
            a = s.accountByPhone(country, phone);
            if (a == null) {
                a = s.newAccount();
                a.phoneCountry = country == null ? "" : country.trim();
                a.phoneNumber = phone;
                a.languageType = req.chinese() ? "China" : "English";
            }
        } else if (email != null) {
            String password = Json.str(b, "password");
            if (password == null || password.isEmpty()) {
                throw new ApiError(WRONG_PASSWORD, "Please enter the password");
            }
            String captcha = Json.text(b, "captchaCode");
            a = s.accountByEmail(email);
            if (a == null) {
                // Registration (EmailVerifyActivity): the password arrives in plain text, with the
                // code mailed to the address (POST /api/account/captcha), which must match.
                if (password.length() < 6) {
                    throw new ApiError(WRONG_PASSWORD, "The password must have at least 6 characters");
                }
                if (!s.useCode(Store.emailKey(email), captcha)) {
                    throw new ApiError(WRONG_CODE, "The verification code is wrong or has expired");
                }
                a = s.newAccount();
                a.email = email;
                a.passwordEnc = Store.sha256hex(password);
                a.languageType = req.chinese() ? "China" : "English";
            } else if (a.passwordEnc == null) {
                throw new ApiError(WRONG_PASSWORD, "No password is set for this email, please reset it");
            } else if (!a.passwordEnc.equalsIgnoreCase(password.trim())) {
                throw new ApiError(WRONG_PASSWORD, "Wrong email or password");
            }
        } else {
            throw ApiError.badRequest("Phone number or email is required");
        }
        return tokenOf(s.newSession(a));
    }

    private static JsonObject tokenOf(String token) {
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        return o;
    }

    private static Object loginByWechat(Request req) {
        String unionId = req.path("unionId");
        for (Account a : req.store.accounts.values()) {
            if (unionId.equals(a.wxUnionId)) {
                return tokenOf(req.store.newSession(a));
            }
        }
        throw new ApiError(WX_NOT_BOUND, "This WeChat account is not bound to an account yet");
    }

    private static Object bindWechat(Request req) {
        Account me = req.user();
        String unionId = req.path("unionId");
        for (Account a : req.store.accounts.values()) {
            if (a != me && unionId.equals(a.wxUnionId)) {
                throw new ApiError(ALREADY_USED, "This WeChat account is already bound to another account");
            }
        }
        me.wxUnionId = unionId;
        return true;
    }

    private static Object checkRegistered(Request req) {
        JsonObject b = req.json();
        String email = Json.text(b, "email");
        String phone = Json.text(b, "phoneNumber");
        Account a;
        if (email != null) {
            a = req.store.accountByEmail(email);
        } else if (phone != null) {
            a = req.store.accountByPhone(Json.str(b, "phoneCountry"), phone);
        } else {
            throw ApiError.badRequest("Phone number or email is required");
        }
        JsonObject o = new JsonObject();
        o.addProperty("registered", a != null);
        o.addProperty("bindWx", a != null && a.wxUnionId != null);
        return o;
    }

    // ---- password reset ----

    private static Object checkEmail(Request req) {
        String email = Json.text(req.json(), "email");
        if (email == null) {
            throw ApiError.badRequest("Please enter the email address");
        }
        Account a = req.store.accountByEmail(email);
        if (a == null) {
            throw new ApiError(NO_ACCOUNT, "There is no account with this email");
        }
        req.store.issueCode(Store.emailKey(a.email));
        return (long) a.id;
    }

    private static Object checkVerificationCode(Request req) {
        JsonObject b = req.json();
        Account a = accountOf(req, Json.integer(b, "accountId"));
        if (a.email == null || !req.store.useCode(Store.emailKey(a.email), Json.text(b, "verificationCode"))) {
            throw new ApiError(WRONG_CODE, "The verification code is wrong or has expired");
        }
        req.store.resetVerified.add(a.id);
        return true;
    }

    private static Object changePassword(Request req) {
        JsonObject b = req.json();
        Account a = accountOf(req, Json.integer(b, "accountId"));
        Account me = req.userOrNull();
        if (!req.store.resetVerified.contains(a.id) && me != a) {
            throw new ApiError(ApiError.FORBIDDEN, "Please verify the code sent to your email first");
        }
        String pw = Json.text(b, "newPassword");
        if (pw == null) {
            throw ApiError.badRequest("Please enter the new password");
        }
        a.passwordEnc = pw.toLowerCase();
        req.store.resetVerified.remove(a.id);
        return true;
    }

    private static Account accountOf(Request req, Integer id) {
        Account a = id == null ? null : req.store.account(id);
        if (a == null) {
            throw new ApiError(NO_ACCOUNT, "Account not found");
        }
        return a;
    }

    // ---- user info ----

    /** 0 General, 1 Buyer, 2 Supplier. */
    public static int userTypeCode(String userType) {
        if (Account.BUYER.equals(userType)) {
            return 1;
        }
        if (Account.SUPPLIER.equals(userType)) {
            return 2;
        }
        return 0;
    }

    /** Accepts a name (General/Buyer/Supplier) or a code (0/1/2). */
    public static String userTypeName(String value) {
        if (value == null) {
            return null;
        }
        String v = value.trim();
        if (v.equals("1") || v.equalsIgnoreCase(Account.BUYER)) {
            return Account.BUYER;
        }
        if (v.equals("2") || v.equalsIgnoreCase(Account.SUPPLIER)) {
            return Account.SUPPLIER;
        }
        if (v.equals("0") || v.equalsIgnoreCase(Account.GENERAL)) {
            return Account.GENERAL;
        }
        throw ApiError.badRequest("Unknown user type: " + value);
    }

    /** The LoginRespData JSON of an account. */
    public static JsonObject userInfo(Request req, Account a) {
        Store s = req.store;
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("userType", userTypeCode(a.userType));
        o.addProperty("userTypeName", a.userType);
        o.addProperty("firstName", a.firstName);
        o.addProperty("lastName", a.lastName);
        o.addProperty("email", a.email);
        o.addProperty("phoneNumber", a.phoneNumber);
        o.addProperty("phoneCountry", a.phoneCountry);
        o.addProperty("languageType", a.languageType);
        o.addProperty("weightType", a.weightType);
        o.addProperty("pushSwitch", a.pushSwitch);
        o.addProperty("wxUnionId", a.wxUnionId);
        o.addProperty("rongHubToken", a.rongHubToken);
        o.addProperty("allPhotoGroupId", a.allPhotoGroupId);
        o.addProperty("favoritesGroupId", a.favoritesGroupId);
        o.addProperty("ungroupedGroupId", a.ungroupedGroupId);
        if (a.countryId != null && s.dict(a.countryId) != null) {
            o.add("countryDict", s.dict(a.countryId));
        }
        if (a.destinationId != null && s.dict(a.destinationId) != null) {
            o.add("destinationDict", s.dict(a.destinationId));
        }
        if (a.fasId != null && s.dict(a.fasId) != null) {
            o.add("fasDict", s.dict(a.fasId));
        }
        o.addProperty("businessType", a.businessType);
        Company c = a.companyId == null ? null : s.companies.get(a.companyId);
        if (c != null) {
            JsonObject ci = c.info();
            if (c.personalCardFile != null) {
                ci.add("personalCardFile", c.personalCardFile);
            }
            if (c.businessLicenseFile != null) {
                ci.add("businessLicenseFile", c.businessLicenseFile);
            }
            o.add("companyInfo", ci);
        }
        o.addProperty("auditResult", a.auditResult);
        // Audit state of an upgrade (AppBaseInfo.getUserState): 2 under review (the app then shows
        // "Under review" and no upgrade form), 3 refused, 0 none.
        o.addProperty("userState", a.upgradePending && Account.GENERAL.equals(a.userType) ? 2
                : (a.auditResult != null && !a.auditResult.isEmpty() ? 3 : 0));
        o.addProperty("needUpgrade", a.needUpgrade);
        o.addProperty("uploadChannel", "US_SERVER");
        o.addProperty("meetingVerify", a.meetingVerify);
        o.addProperty("appVersion", a.appVersion);
        o.addProperty("wantedNum", 0);
        JsonArray perms = new JsonArray();
        for (Map.Entry<String, Account.MarketPermission> e : a.marketPermissions.entrySet()) {
            JsonObject p = new JsonObject();
            p.addProperty("market", e.getKey());
            p.addProperty("permission", e.getValue().permission);
            p.addProperty("switchEnable", e.getValue().switchEnable);
            perms.add(p);
        }
        o.add("marketPermissions", perms);
        for (Store.UserInfoExtra x : s.userInfoExtras) {
            x.addTo(a, o);
        }
        return o;
    }

    // ---- profile ----

    private static Object setUserType(Request req) {
        Account a = req.user();
        JsonObject b = req.json();
        String type = userTypeName(Json.str(b, "userType"));
        String invite = Json.text(b, "invitationCode");
        if (invite != null) {
            Company c = companyByCode(req.store, invite);
            a.companyId = c.id;
            a.userType = c.bizUserType == null ? Account.GENERAL : c.bizUserType;
            a.needUpgrade = false;
        } else if (type == null || Account.GENERAL.equals(type)) {
            a.userType = Account.GENERAL;
        } else {
            throw new ApiError(NEED_INVITE_CODE, "Please enter the invitation code of your company");
        }
        return true;
    }

    private static Object updateInfo(Request req) {
        Account a = req.user();
        Store s = req.store;
        JsonObject b = req.json();
        String first = Json.text(b, "firstName");
        String last = Json.text(b, "lastName");
        if (first == null || last == null) {
            throw ApiError.badRequest("First name and last name are required");
        }
        String email = Json.text(b, "email");
        if (email != null) {
            Account other = s.accountByEmail(email);
            if (other != null && other != a) {
                throw new ApiError(ALREADY_USED, "This email is used by another account");
            }
        }
        String phone = Json.text(b, "phoneNumber");
        String country = Json.text(b, "phoneCountry");
        if (phone != null) {
            Account other = s.accountByPhone(country == null ? a.phoneCountry : country, phone);
            if (other != null && other != a) {
                throw new ApiError(ALREADY_USED, "This phone number is used by another account");
            }
        }
        Integer countryId = dictId(s, b, "countryId", "country");
        Integer destinationId = dictId(s, b, "destinationId", "DESTINATION PORT");
        Integer fasId = dictId(s, b, "fasId", null);
        a.firstName = first;
        a.lastName = last;
        if (email != null) {
            a.email = email;
        }
        if (phone != null) {
            a.phoneNumber = phone;
            if (country != null) {
                a.phoneCountry = country;
            }
        }
        if (countryId != null) {
            a.countryId = countryId;
        }
        if (destinationId != null) {
            a.destinationId = destinationId;
        }
        if (fasId != null) {
            a.fasId = fasId;
        }
        String biz = Json.text(b, "businessType");
        if (biz != null) {
            a.businessType = biz;
        }
        ownCompany(s, a);
        return true;
    }

    /** A dict id from the body, checked against the dict type (null type: port or ramp). */
    private static Integer dictId(Store s, JsonObject b, String key, String type) {
        Integer id = Json.integer(b, key);
        if (id == null) {
            return null;
        }
        JsonObject d = s.dict(id);
        String t = d == null ? null : d.get("dictType").getAsString();
        boolean ok = d != null && (type == null ? "port".equals(t) || "ramp".equals(t) : type.equals(t));
        if (!ok) {
            throw ApiError.badRequest("Unknown " + key + ": " + id);
        }
        return id;
    }

    /** The account's company, creating its own profile company when it has none. */
    private static Company ownCompany(Store s, Account a) {
        return ownCompany(s, a, true);
    }

    /**
     * As above; with keepJoined false a joined (invitation) company is replaced by a new own one,
     * so that the user's edits never change a shared company.
     */
    private static Company ownCompany(Store s, Account a, boolean keepJoined) {
        Company c = a.companyId == null ? null : s.companies.get(a.companyId);
        if (c == null || (!keepJoined && c.inviteCode != null)) {
            c = new Company();
            c.id = s.nextId();
            c.companyCode = "C" + c.id;
            s.companies.put(c.id, c);
            a.companyId = c.id;
        }
        return c;
    }

    private static Company companyByCode(Store s, String inviteCode) {
        for (Company c : s.companies.values()) {
            if (c.inviteCode != null && c.inviteCode.equalsIgnoreCase(inviteCode.trim())) {
                return c;
            }
        }
        throw new ApiError(BAD_INVITE_CODE, "The invitation code is not valid");
    }

    private static Object upgrade(Request req) {
        Account a = req.user();
        Store s = req.store;
        JsonObject b = req.json();
        String invite = Json.text(b, "inviteCode");
        Company c;
        if (invite != null) {
            c = companyByCode(s, invite);
            a.companyId = c.id;
            a.userType = c.bizUserType == null ? Account.GENERAL : c.bizUserType;
        } else {
            String name = Json.text(b, "companyName");
            JsonObject card = Json.obj(b, "personalCard");
            JsonObject license = Json.obj(b, "businessLicense");
            if (name == null && card == null && license == null) {
                throw ApiError.badRequest("Please enter the company name or upload a certificate");
            }
            c = ownCompany(s, a, false);
            if (name != null) {
                c.companyName = name;
                c.companyEnglishName = name;
            }
            if (card != null) {
                c.personalCardFile = card;
            }
            if (license != null) {
                c.businessLicenseFile = license;
            }
        }
        a.needUpgrade = false;
        a.auditResult = null;
        // Without an invitation code the company's papers wait for review by the operators.
        a.upgradePending = invite == null;
        JsonObject o = new JsonObject();
        o.addProperty("companyByLan", c.nameFor(req.chinese()));
        return o;
    }

    private static Object commitInfo(Request req) {
        Account a = req.user();
        JsonObject b = req.json();
        String first = Json.text(b, "firstName");
        String last = Json.text(b, "lastName");
        String company = Json.text(b, "companyName");
        if (first == null || last == null || company == null) {
            throw ApiError.badRequest("Name and company name are required");
        }
        a.firstName = first;
        a.lastName = last;
        Company c = ownCompany(req.store, a, false);
        c.companyName = company;
        c.companyEnglishName = company;
        JsonObject card = Json.obj(b, "personalCard");
        if (card != null) {
            c.personalCardFile = card;
        }
        a.meetingVerify = 1;
        return true;
    }

    private static Object editAccount(Request req) {
        Account a = req.user();
        JsonObject b = req.json();
        boolean changed = false;
        String phone = Json.text(b, "phoneNumber");
        if (phone != null) {
            Account other = req.store.accountByPhone(a.phoneCountry, phone);
            if (other != null && other != a) {
                throw new ApiError(ALREADY_USED, "This phone number is used by another account");
            }
            a.phoneNumber = phone;
            changed = true;
        }
        String lang = Json.text(b, "languageType");
        if (lang != null) {
            a.languageType = lang;
            changed = true;
        }
        String weight = Json.text(b, "weightType");
        if (weight != null) {
            if (!weight.equalsIgnoreCase("MT") && !weight.equalsIgnoreCase("LBS")) {
                throw ApiError.badRequest("Unknown weight unit: " + weight);
            }
            a.weightType = weight.toUpperCase();
            changed = true;
        }
        if (!changed) {
            throw ApiError.badRequest("Nothing to change");
        }
        return true;
    }

    private static Object marketSwitch(Request req) {
        Account a = req.user();
        JsonObject b = req.json();
        String market = Json.text(b, "market");
        Account.MarketPermission p = market == null ? null : a.marketPermissions.get(market);
        if (p == null) {
            throw ApiError.badRequest("Unknown market: " + market);
        }
        if (!p.permission) {
            throw new ApiError(ApiError.FORBIDDEN, "You have no permission for this market");
        }
        Boolean on = Json.bool(b, "switchEnable");
        p.switchEnable = on != null && on;
        return true;
    }

    // ---- delegate service ----

    private static Object delegateSearch(Request req) {
        Account me = req.user();
        String q = req.query("fullName");
        q = q == null ? "" : q.trim().toLowerCase();
        List<JsonElement> rows = new ArrayList<>();
        for (Account a : req.store.accounts.values()) {
            if (a == me) {
                continue;
            }
            Company c = a.companyId == null ? null : req.store.companies.get(a.companyId);
            String companyName = c == null ? "" : c.nameFor(req.chinese());
            String hay = (a.fullName() + " " + a.lastName + " " + a.firstName + " " + companyName).toLowerCase();
            if (!q.isEmpty() && !hay.contains(q)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("userId", a.id);
            o.addProperty("firstName", a.firstName);
            o.addProperty("lastName", a.lastName);
            o.addProperty("companyName", companyName);
            rows.add(o);
        }
        return Json.page(rows, 1, 0);
    }

    private static Object delegateSwitch(Request req) {
        req.user();
        if (!SWITCH_SIGN.equals(req.header("switchSign"))) {
            throw new ApiError(ApiError.FORBIDDEN, "Switching accounts is not allowed");
        }
        Account target = accountOf(req, req.pathInt("userId"));
        return tokenOf(req.store.newSession(target));
    }

    // ---- old registration screen (RegisterActivity) ----

    /** The email and password of an email sign-up (also v1's): a valid, unused email and 6 or more characters. */
    static void checkSignUp(Store s, String email, String password) {
        if (email == null || !email.contains("@")) {
            throw ApiError.badRequest("Please enter a valid email address");
        }
        if (s.accountByEmail(email) != null) {
            throw new ApiError(ALREADY_USED, "This email is already registered");
        }
        if (password == null || password.length() < 6) {
            throw new ApiError(WRONG_PASSWORD, "The password must have at least 6 characters");
        }
    }

    private static Object registered(Request req) {
        Store s = req.store;
        JsonObject b = req.json();
        String email = Json.text(b, "email");
        String password = Json.str(b, "password");
        checkSignUp(s, email, password);
        String phone = Json.text(b, "phoneNumber");
        if (phone != null && s.accountByPhone("", phone) != null) {
            throw new ApiError(ALREADY_USED, "This phone number is already registered");
        }
        Integer countryId = dictId(s, b, "countryId", "country");
        Account a = s.newAccount();
        a.email = email;
        a.passwordEnc = Store.sha256hex(password);
        a.firstName = Json.text(b, "firstName") == null ? "" : Json.text(b, "firstName");
        a.lastName = Json.text(b, "lastName") == null ? "" : Json.text(b, "lastName");
        a.phoneNumber = phone;
        a.phoneCountry = "";
        a.countryId = countryId;
        a.businessType = Json.text(b, "bizType");
        String lang = Json.text(b, "language");
        a.languageType = lang != null && (lang.toLowerCase().startsWith("zh") || lang.equals("China")) ? "China" : "English";
        Integer dest = destinationId(b);
        if (dest != null) {
            if ("DESTINATION PORT".equals(Json.str(b, "destinationType"))) {
                a.destinationId = dest;
            } else {
                a.fasId = dest;
            }
        }
        String companyName = Json.text(b, "companyName");
        Company joined = null;
        if (companyName != null) {
            for (Company c : s.companies.values()) {
                if (c.inviteCode != null && (companyName.equalsIgnoreCase(c.companyName)
                        || companyName.equalsIgnoreCase(c.companyEnglishName))) {
                    joined = c;
                }
            }
            if (joined == null) {
                Company own = ownCompany(s, a);
                own.companyName = companyName;
                own.companyEnglishName = companyName;
            } else {
                a.companyId = joined.id;
            }
        }
        // Buyer and Supplier come only with a company that grants them (its invitation code).
        a.userType = joined != null && joined.bizUserType != null ? joined.bizUserType : Account.GENERAL;
        a.needUpgrade = joined == null;
        return true;
    }

    private static Integer destinationId(JsonObject b) {
        if (!Json.has(b, "destination")) {
            return null;
        }
        JsonElement d = b.get("destination");
        if (d.isJsonObject()) {
            return Json.integer(d.getAsJsonObject(), "dictDataId");
        }
        return Json.integer(b, "destination");
    }

    private static Object companyByInviteCode(Request req) {
        String code = req.query("inviteCode");
        if (code == null || code.trim().isEmpty()) {
            throw new ApiError(BAD_INVITE_CODE, "The invitation code is not valid");
        }
        Company c = companyByCode(req.store, code);
        JsonObject o = new JsonObject();
        o.addProperty("companyName", c.nameFor(req.chinese()));
        o.addProperty("bizUserType", c.bizUserType);
        return o;
    }
}
