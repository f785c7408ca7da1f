package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Part of the stand-in backend (see StubServer). Uploaded files: kept in the Store and served
 * back at GET /files/{id}.{ext}; the upload endpoints (multipart):
 * /api/file/upload (part "file"), /api/file/uploads (repeated part "files"), /api/v2/file/upload.
 * Returned URLs point to this stand-in (from the Host header).
 */
public class FileApi implements ApiModule {

    @Override
    public void register(Router r, Store store) {
        r.get("/files/{name}", FileApi::download);
        r.post("/api/file/upload", req -> info(req, save(req, single(req, "file"))));
        r.post("/api/v2/file/upload", req -> info(req, save(req, single(req, "file"))));
        r.post("/api/file/uploads", req -> {
            List<Request.Part> parts = req.files("files");
            if (parts.isEmpty()) {
                throw ApiError.badRequest("No file uploaded");
            }
            JsonArray out = new JsonArray();
            for (Request.Part p : parts) {
                out.add(info(req, save(req, p)));
            }
            return out;
        });
    }

    private static Object download(Request req) {
        StoredFile f = StoredFile.named(req.store, req.path("name"));
        if (f == null) {
            return new Raw(404, "text/plain; charset=utf-8", "Not found".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        return Raw.bytes(f.contentType, f.bytes);
    }

    private static Request.Part single(Request req, String name) {
        Request.Part p = req.file(name);
        if (p == null) {
            throw ApiError.badRequest("No file uploaded");
        }
        return p;
    }

    /** Saves a file part for the current user (or the multipart "accountId"). */
    public static StoredFile save(Request req, Request.Part p) {
        Account a = req.userOrNull();
        int accountId = 0;
        if (a != null) {
            accountId = a.id;
        } else if (req.formField("accountId") != null) {
            try {
                accountId = Integer.parseInt(req.formField("accountId").trim());
            } catch (NumberFormatException e) {
                accountId = 0;
            }
        }
        return req.store.saveFile(accountId, p.fileName, p.contentType, p.bytes);
    }

    /**
     * FileUploadedInfo of a stored file: {fileId, fileName, fileFullPath, url, generateUrl,
     * coverUrl (images only), ext, memorySize}. fileFullPath keeps the original extension.
     */
    public static JsonObject info(Request req, StoredFile f) {
        String url = req.baseUrl() + f.path();
        JsonObject o = new JsonObject();
        o.addProperty("fileId", f.id);
        o.addProperty("fileName", f.name);
        o.addProperty("fileFullPath", url);
        o.addProperty("url", url);
        o.addProperty("generateUrl", url);
        if (f.contentType.startsWith("image/")) {
            o.addProperty("coverUrl", url);
            o.addProperty("coverPath", url);
        }
        o.addProperty("ext", f.ext);
        o.addProperty("memorySize", f.bytes.length);
        return o;
    }
}
