package stub.backend;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in backend (see StubServer). One gallery picture of an account,
 * kept in {@link Store#pictures}. The image bytes are the StoredFile {@link #fileId}
 * (0 when the picture names an outside URL, kept in {@link #url}). GalleryApi turns it into the
 * app's PictureInfo JSON.
 */
public class Picture {

    /** An element content of a scrap picture (recoveryRequestList / recoveryResponseList). */
    public static class Recovery {
        public int elementId;
        public double content;

        public Recovery(int elementId, double content) {
            this.elementId = elementId;
            this.content = content;
        }
    }

    public int id;
    public int accountId;
    /** StoredFile id of the image or video; 0 when unknown. */
    public int fileId;
    /** The URL the app sent, used when fileId is 0. */
    public String url;
    /** Lowercase extension without the dot ("jpg", "mp4"). */
    public String ext = "";
    public String name;
    public String takenDate;
    public String latitude;
    public String longitude;
    public int memorySize;
    /** JSON text of AI extras (yield, content) as the app sent it, or null. */
    public String pictureExt;
    /** 0 = none. */
    public int categoryId;
    public int subCategoryId;
    public final List<Recovery> recovery = new ArrayList<>();
    public boolean favorite;
    /** Deleted pictures stay in the store (asks may still show them) but leave every list. */
    public boolean deleted;
    public String createTime;
    public String updateTime;
}
