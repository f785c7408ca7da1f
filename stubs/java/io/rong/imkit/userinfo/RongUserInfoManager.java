// Stand-in for Rong Cloud IMKit (RongUserInfoManager) in this build: keeps the user info cache and
// the provider.
package io.rong.imkit.userinfo;

import io.rong.imlib.model.UserInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RongUserInfoManager {

    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    private final Map<String, UserInfo> mCache = new ConcurrentHashMap<>();
    private UserDataProvider.UserInfoProvider mProvider;
    private boolean mCacheProvidedInfo;

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public void refreshUserInfoCache(UserInfo info) {
        if (info != null && info.getUserId() != null) {
            mCache.put(info.getUserId(), info);
        }
    }

    /**
     * The cached info of the user, else the provider's (cached when the provider asked for it), or null.
     */
    public UserInfo getUserInfo(String userId) {
        UserInfo info = mCache.get(userId);
        if (info == null && mProvider != null) {
            info = mProvider.getUserInfo(userId);
            if (mCacheProvidedInfo) {
                refreshUserInfoCache(info);
            }
        }
        return info;
    }

    public void setUserInfoProvider(UserDataProvider.UserInfoProvider provider, boolean isCacheUserInfo) {
        mProvider = provider;
        mCacheProvidedInfo = isCacheUserInfo;
    }
}
