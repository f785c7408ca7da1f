package stub.backend;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Part of the stand-in backend (see StubServer). A gallery group of an account,
 * kept in {@link Store#pictureGroups}. Every account has three default groups,
 * whose ids AccountApi sends as allPhotoGroupId, favoritesGroupId and ungroupedGroupId; GalleryApi
 * creates their records on first use. Their members are computed: ALL = every picture, FAV = the
 * favourites, UNGROUPED = pictures in no CUSTOM group. Only CUSTOM groups keep {@link #pictureIds}.
 */
public class PictureGroup {

    public static final String ALL = "ALL";
    public static final String FAV = "FAV";
    public static final String UNGROUPED = "UNGROUPED";
    public static final String CUSTOM = "CUSTOM";

    public int id;
    public int accountId;
    public String kind = CUSTOM;
    public String name;
    public String chineseName;
    public final Set<Integer> pictureIds = new LinkedHashSet<>();
    public String createTime;
    public String updateTime;
}
