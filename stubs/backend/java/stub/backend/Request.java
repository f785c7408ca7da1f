package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.Headers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in backend (see StubServer). One incoming request as a handler sees it:
 * path variables, query parameters, headers, the JSON or multipart body, and the current user
 * (from the header "Authorization: Bearer <token>").
 */
public class Request {

    /** One part of a multipart/form-data body. */
    public static class Part {
        public final String name;
        /** Null for a text part. */
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        public String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    public final String method;
    public final String path;
    public final Store store;
    private final Map<String, String> query;
    private final Map<String, String> pathVars;
    private final Headers headers;
    private final byte[] body;
    private List<Part> parts;

    Request(String method, String path, String rawQuery, Headers headers, byte[] body,
            Map<String, String> pathVars, Store store) {
        this.method = method;
        this.path = path;
        this.query = parseQuery(rawQuery);
        this.headers = headers;
        this.body = body;
        this.pathVars = pathVars;
        this.store = store;
    }

    // ---- path and query ----

    public String path(String name) {
        return pathVars.get(name);
    }

    public int pathInt(String name) {
        String v = pathVars.get(name);
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("Bad id in path: " + v);
        }
    }

    /** A query parameter; "" when sent empty (e.g. "sellerUserId="), null when absent. */
    public String query(String name) {
        return query.get(name);
    }

    public int queryInt(String name, int def) {
        String v = query.get(name);
        if (v == null || v.trim().isEmpty()) {
            return def;
        }
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("Query parameter " + name + " must be a number");
        }
    }

    public boolean queryBool(String name) {
        return "true".equalsIgnoreCase(query.get(name));
    }

    public Map<String, String> queryMap() {
        return Collections.unmodifiableMap(query);
    }

    // ---- headers ----

    public String header(String name) {
        return headers.getFirst(name);
    }

    /** The app's language header: "China" means Chinese texts, anything else English. */
    public boolean chinese() {
        String lang = header("languageType");
        return lang != null && (lang.equalsIgnoreCase("China") || lang.toLowerCase().startsWith("zh"));
    }

    /** "http://host:port" of this stand-in as the client reached it (from the Host header). */
    public String baseUrl() {
        String host = header("Host");
        if (host == null || host.isEmpty()) {
            host = store.defaultHost;
        }
        return "http://" + host;
    }

    // ---- body ----

    public byte[] bodyBytes() {
        return body;
    }

    public String body() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The body as a JSON value; JsonNull for an empty body. */
    public JsonElement jsonElement() {
        String s = body().trim();
        if (s.isEmpty()) {
            return com.google.gson.JsonNull.INSTANCE;
        }
        try {
            return JsonParser.parseString(s);
        } catch (JsonSyntaxException e) {
            throw ApiError.badRequest("Body is not valid JSON");
        }
    }

    /** The body as a JSON object; an empty body gives an empty object. */
    public JsonObject json() {
        JsonElement e = jsonElement();
        if (e.isJsonNull()) {
            return new JsonObject();
        }
        if (!e.isJsonObject()) {
            throw ApiError.badRequest("Body must be a JSON object");
        }
        return e.getAsJsonObject();
    }

    public JsonArray jsonArray() {
        JsonElement e = jsonElement();
        if (e.isJsonNull()) {
            return new JsonArray();
        }
        if (!e.isJsonArray()) {
            throw ApiError.badRequest("Body must be a JSON array");
        }
        return e.getAsJsonArray();
    }

    // ---- multipart/form-data ----

    public List<Part> parts() {
        if (parts == null) {
            parts = parseMultipart();
        }
        return parts;
    }

    /** The text of a non-file part, or null. */
    public String formField(String name) {
        for (Part p : parts()) {
            if (p.name.equals(name) && p.fileName == null) {
                return p.text();
            }
        }
        return null;
    }

    /** The first file part with this name (e.g. "file", "picture"), or null. */
    public Part file(String name) {
        for (Part p : parts()) {
            if (p.name.equals(name) && p.fileName != null) {
                return p;
            }
        }
        return null;
    }

    /** All file parts with this name, in order (e.g. the repeated "files"). */
    public List<Part> files(String name) {
        List<Part> out = new ArrayList<>();
        for (Part p : parts()) {
            if (p.name.equals(name) && p.fileName != null) {
                out.add(p);
            }
        }
        return out;
    }

    private List<Part> parseMultipart() {
        List<Part> out = new ArrayList<>();
        String ct = header("Content-Type");
        if (ct == null || !ct.toLowerCase().startsWith("multipart/")) {
            return out;
        }
        String boundary = null;
        for (String piece : ct.split(";")) {
            piece = piece.trim();
            if (piece.toLowerCase().startsWith("boundary=")) {
                boundary = piece.substring("boundary=".length());
                if (boundary.startsWith("\"") && boundary.endsWith("\"") && boundary.length() > 1) {
                    boundary = boundary.substring(1, boundary.length() - 1);
                }
            }
        }
        if (boundary == null) {
            throw ApiError.badRequest("Multipart body without boundary");
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            start = skipCrlf(start);
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > end) {
                pos = next;
                continue;
            }
            String head = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] data = new byte[end - (headerEnd + 4)];
            System.arraycopy(body, headerEnd + 4, data, 0, data.length);
            String name = null;
            String fileName = null;
            String partType = null;
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = dispositionParam(line, "name");
                    fileName = dispositionParam(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    partType = line.substring("content-type:".length()).trim();
                }
            }
            if (name != null) {
                out.add(new Part(name, fileName, partType, data));
            }
            pos = next;
        }
        return out;
    }

    private int skipCrlf(int i) {
        if (i + 1 < body.length && body[i] == '\r' && body[i + 1] == '\n') {
            return i + 2;
        }
        return i;
    }

    private static String dispositionParam(String line, String key) {
        for (String piece : line.split(";")) {
            piece = piece.trim();
            int eq = piece.indexOf('=');
            if (eq > 0 && piece.substring(0, eq).trim().equalsIgnoreCase(key)) {
                String v = piece.substring(eq + 1).trim();
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() > 1) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- current user ----

    /** The bearer token sent by the app, or null. */
    public String token() {
        String auth = header("Authorization");
        if (auth == null) {
            return null;
        }
        auth = auth.trim();
        if (auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
            auth = auth.substring(7).trim();
        }
        return auth.isEmpty() ? null : auth;
    }

    /** The logged-in account, or null when there is no valid token. */
    public Account userOrNull() {
        return store.accountByToken(token());
    }

    /** The logged-in account; answers code 401 when the token is missing or unknown. */
    public Account user() {
        Account a = userOrNull();
        if (a == null) {
            throw new ApiError(ApiError.UNAUTHORIZED, "Please log in again");
        }
        return a;
    }

    // ---- helpers ----

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(decode(k), decode(v));
        }
        return out;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }
}
