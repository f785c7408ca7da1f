/*
 * Fragment base that implements FragmentBackHandler by always returning false from
 * onMyBackPressed, and holds bundle keys and static flags. The static flags belong to the class,
 * so every screen reading them shares one value for the whole process.
 */
package com.renbero.fragment;

import com.renbero.other.FragmentBackHandler;

public class BaseFragment extends MyBaseFragment implements FragmentBackHandler {
    /**
     * 需要刷新列表的组id
     */
    public static int refreshListGroupId = 0;
    /**
     * 是否需要更新组数据
     */
    public static boolean updateGroupData = false;
    /**
     * 图片组数据的key
     */
    public static final String EXTRA_PICTURE_INFO_GROUP = "picture_info_group";
    /**
     * 图库组的key
     */
    public static final String EXTRA_GALLERY_GROUP = "gallery_group";
    /**
     * 当前位置的key
     */
    public static final String EXTRA_CURRENT_POSITION = "current_position";
    /**
     * 是否需要滑动位置
     */
    public static boolean scrollPrevious = false;

    /**
     * Subclasses override this to react to back presses.
     */
    @Override
    public boolean onMyBackPressed() {
        return false;
    }
}
