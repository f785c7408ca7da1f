package stub.backend;

import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;

/**
 * Part of the stand-in backend (see StubServer). A handler returns a Raw to send a body as is,
 * without the {code,message,data} envelope: files, HTML pages, and the row envelope of
 * GET /api/system/dict/data/list.
 */
public class Raw {

    public final int status;
    public final String contentType;
    public final byte[] body;

    public Raw(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    public static Raw bytes(String contentType, byte[] body) {
        return new Raw(200, contentType, body);
    }

    public static Raw html(String html) {
        return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    public static Raw json(JsonElement json) {
        return new Raw(200, "application/json; charset=utf-8",
                Json.GSON_NULLS.toJson(json).getBytes(StandardCharsets.UTF_8));
    }
}
