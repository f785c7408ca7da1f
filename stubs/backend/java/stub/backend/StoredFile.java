package stub.backend;

/**
 * Part of the stand-in backend (see StubServer). An uploaded file kept in memory and served back
 * at GET /files/{id}.{ext} (FileApi).
 */
public class StoredFile {

    public int id;
    public int accountId;
    public String name;
    /** Lowercase extension without the dot, e.g. "jpg", "mp4"; "" when the name had none. */
    public String ext;
    public String contentType;
    public byte[] bytes;
    public String createTime;

    /** Path on the stand-in, e.g. "/files/100012.jpg". */
    public String path() {
        return "/files/" + id + (ext.isEmpty() ? "" : "." + ext);
    }

    /** The stored file a stand-in URL (".../files/{id}.{ext}") names, or null. */
    public static StoredFile of(Store s, String url) {
        int i = url == null ? -1 : url.lastIndexOf("/files/");
        return i < 0 ? null : named(s, url.substring(i + "/files/".length()));
    }

    /** The stored file of a name "{id}.{ext}" (or "{id}"), or null. */
    public static StoredFile named(Store s, String name) {
        int dot = name.indexOf('.');
        try {
            return s.files.get(Integer.parseInt(dot < 0 ? name : name.substring(0, dot)));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
