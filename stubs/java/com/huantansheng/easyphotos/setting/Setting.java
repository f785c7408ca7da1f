// Stand-in for EasyPhotos (Setting) in this build.
package com.huantansheng.easyphotos.setting;

public class Setting {
    /**
     * Most videos one pick may hold.
     */
    public static int MAX_VIDEO_NUMB = 3;
}
