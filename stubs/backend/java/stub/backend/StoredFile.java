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
}
