package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the stand-in backend (see StubServer). Maps method + path pattern to a handler.
 * Patterns are literal segments and {vars}, e.g. "/api/ask/v2/buyer/info/{askId}"; when several
 * routes match, the one with more literal segments wins. The query string is ignored for
 * matching (most app URLs end in "?").
 *
 * A handler returns the "data" object (a JsonElement, a String, a Number, a Boolean or any object
 * Gson can serialise), which is wrapped as {"code":200,"message":"","msg":"","data":...,
 * "traceId":...}; or a {@link Raw} to send a body as is; or throws {@link ApiError}.
 * Handlers run one at a time (under the Store's lock), so state can live in plain maps.
 */
public class Router implements HttpHandler {

    /** A request handler; see the class comment for what it may return. */
    public interface Handler {
        Object handle(Request req) throws Exception;
    }

    private static class Route {
        final String method;
        final String[] segments;
        final int literals;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            int n = 0;
            for (String s : segments) {
                if (!isVar(s)) {
                    n++;
                }
            }
            this.literals = n;
            this.handler = handler;
        }

        Map<String, String> match(String[] path) {
            if (path.length != segments.length) {
                return null;
            }
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < segments.length; i++) {
                if (isVar(segments[i])) {
                    vars.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                } else if (!segments[i].equals(path[i])) {
                    return null;
                }
            }
            return vars;
        }

        static boolean isVar(String s) {
            return s.startsWith("{") && s.endsWith("}");
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Store store;

    public Router(Store store) {
        this.store = store;
    }

    public void add(String method, String pattern, Handler handler) {
        routes.add(new Route(method.toUpperCase(), pattern, handler));
    }

    public void get(String pattern, Handler handler) {
        add("GET", pattern, handler);
    }

    public void post(String pattern, Handler handler) {
        add("POST", pattern, handler);
    }

    public void put(String pattern, Handler handler) {
        add("PUT", pattern, handler);
    }

    public void delete(String pattern, Handler handler) {
        add("DELETE", pattern, handler);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String traceId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        Raw out;
        try {
            byte[] body = readAll(ex.getRequestBody());
            String method = ex.getRequestMethod().toUpperCase();
            String rawPath = ex.getRequestURI().getRawPath();
            String[] path = split(rawPath);
            for (int i = 0; i < path.length; i++) {
                path[i] = Request.decode(path[i]);
            }
            Route best = null;
            Map<String, String> bestVars = null;
            for (Route r : routes) {
                if (!r.method.equals(method)) {
                    continue;
                }
                Map<String, String> vars = r.match(path);
                if (vars != null && (best == null || r.literals > best.literals)) {
                    best = r;
                    bestVars = vars;
                }
            }
            if (best == null) {
                out = envelope(ApiError.NOT_FOUND, "No such endpoint on the stand-in: " + method + " " + rawPath,
                        JsonNull.INSTANCE, traceId);
            } else {
                Request req = new Request(method, rawPath, ex.getRequestURI().getRawQuery(),
                        ex.getRequestHeaders(), body, bestVars, store);
                Object result;
                synchronized (store) {
                    result = best.handler.handle(req);
                }
                if (result instanceof Raw) {
                    out = (Raw) result;
                } else {
                    out = envelope(200, "", toJson(result), traceId);
                }
            }
        } catch (ApiError e) {
            out = envelope(e.code, e.getMessage() == null ? "" : e.getMessage(), JsonNull.INSTANCE, traceId);
        } catch (Exception e) {
            e.printStackTrace();
            out = envelope(ApiError.SERVER_ERROR, "Stand-in error: " + e, JsonNull.INSTANCE, traceId);
        }
        ex.getResponseHeaders().set("Content-Type", out.contentType);
        byte[] bytes = "HEAD".equals(ex.getRequestMethod()) ? new byte[0] : out.body;
        ex.sendResponseHeaders(out.status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
        ex.close();
    }

    private static JsonElement toJson(Object result) {
        if (result == null) {
            return JsonNull.INSTANCE;
        }
        if (result instanceof JsonElement) {
            return (JsonElement) result;
        }
        return Json.GSON.toJsonTree(result);
    }

    static Raw envelope(int code, String message, JsonElement data, String traceId) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("msg", message);
        o.add("data", data);
        o.addProperty("traceId", traceId);
        return new Raw(200, "application/json; charset=utf-8",
                Json.GSON_NULLS.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static String[] split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return out.toArray(new String[0]);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }
}
