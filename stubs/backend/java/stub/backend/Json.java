package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.Function;

/**
 * Part of the stand-in backend (see StubServer). Small helpers to read request JSON leniently
 * (numbers may arrive as strings, as org.json and Gson beans send them) and to build answers.
 */
public final class Json {

    /** Leaves null fields out (like the app's own Gson). */
    public static final Gson GSON = new Gson();
    /** Writes nulls; used for the envelope so that "data":null is present. */
    public static final Gson GSON_NULLS = new GsonBuilder().serializeNulls().create();

    private Json() {
    }

    public static boolean has(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull();
    }

    /** The value as text ("" for an empty string), or null when absent. */
    public static String str(JsonObject o, String key) {
        if (!has(o, key)) {
            return null;
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Non-empty trimmed text, or null. */
    public static String text(JsonObject o, String key) {
        String s = str(o, key);
        if (s == null) {
            return null;
        }
        s = s.trim();
        return s.isEmpty() ? null : s;
    }

    public static Integer integer(JsonObject o, String key) {
        String s = text(o, key);
        if (s == null) {
            return null;
        }
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("Field " + key + " must be a number");
        }
    }

    public static int integer(JsonObject o, String key, int def) {
        Integer v = integer(o, key);
        return v == null ? def : v;
    }

    public static Long lng(JsonObject o, String key) {
        String s = text(o, key);
        if (s == null) {
            return null;
        }
        try {
            return (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("Field " + key + " must be a number");
        }
    }

    public static Double dbl(JsonObject o, String key) {
        String s = text(o, key);
        if (s == null) {
            return null;
        }
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("Field " + key + " must be a number");
        }
    }

    public static Boolean bool(JsonObject o, String key) {
        String s = text(o, key);
        if (s == null) {
            return null;
        }
        return "true".equalsIgnoreCase(s) || "1".equals(s);
    }

    public static JsonObject obj(JsonObject o, String key) {
        return has(o, key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : null;
    }

    public static JsonArray arr(JsonObject o, String key) {
        return has(o, key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : null;
    }

    public static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    /** Paged list payload {rows, total}; pageNum starts at 1, pageSize <= 0 means all. */
    public static JsonObject page(List<? extends JsonElement> all, int pageNum, int pageSize) {
        return page(all, pageNum, pageSize, e -> e);
    }

    /** The same, with each item of the page (only those) made a row by row. */
    public static <T> JsonObject page(List<T> all, int pageNum, int pageSize, Function<T, ? extends JsonElement> row) {
        JsonObject o = new JsonObject();
        JsonArray rows = new JsonArray();
        int from = pageSize <= 0 ? 0 : Math.max(0, (Math.max(pageNum, 1) - 1) * pageSize);
        int to = pageSize <= 0 ? all.size() : Math.min(all.size(), from + pageSize);
        for (int i = from; i < to; i++) {
            rows.add(row.apply(all.get(i)));
        }
        o.add("rows", rows);
        o.addProperty("total", all.size());
        return o;
    }

    public static JsonPrimitive num(Number n) {
        return new JsonPrimitive(n);
    }

    /** Reads a JSON file from the classpath (the stand-in's resources root). */
    public static JsonElement resource(String path) {
        InputStream in = Json.class.getResourceAsStream(path);
        if (in == null) {
            throw new IllegalStateException("Missing stand-in data file on the classpath: " + path);
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + path, e);
        }
    }
}
