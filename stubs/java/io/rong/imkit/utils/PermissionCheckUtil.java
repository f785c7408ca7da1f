// Stand-in for Rong Cloud IMKit (PermissionCheckUtil) in this build: keeps the listener.
package io.rong.imkit.utils;

import android.content.Context;

import java.util.List;

public class PermissionCheckUtil {

    private static IRequestPermissionListListener sListener;

    public static void setRequestPermissionListListener(IRequestPermissionListListener listener) {
        // Only stored here, unlike IMKit, which calls it before asking for permissions.
        sListener = listener;
    }

    public interface IPermissionEventCallback {
        void confirmed();

        void cancelled();
    }

    public interface IRequestPermissionListListener {
        void onRequestPermissionList(Context activity, List<String> permissions, IPermissionEventCallback callback);
    }
}
