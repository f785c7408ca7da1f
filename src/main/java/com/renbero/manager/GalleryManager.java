/*
 * Sends create-or-rename requests for a gallery group through RemoteTask and reports progress
 * through an EditGroupListener. getInstance hands out one shared instance. modifyGroup creates a
 * group when none is given and renames it otherwise. It subscribes to the RxJava observable that
 * comes back and passes its events to the listener as start, success, finish and error callbacks.
 * Every listener call is guarded, so the listener may be null.
 */
package com.renbero.manager;

import android.content.Context;
import android.text.TextUtils;

import com.renbero.bean.GalleryGroup;
import com.renbero.task.HttpServerError;
import com.renbero.task.RemoteTask;

import rx.Subscriber;

public class GalleryManager {
    private static GalleryManager instance;

    /**
     * Builds the one instance on first use; synchronized so that two concurrent first calls cannot
     * each create one.
     */
    public synchronized static GalleryManager getInstance() {
        if (instance == null)
            instance = new GalleryManager();
        return instance;
    }

    private GalleryManager() {

    }

    public void modifyGroup(Context context, GalleryGroup modifyGroup, String content, final GalleryManager.EditGroupListener listener) {
        // Empty or null content ends the call with no request and no callback, not even
        // onEditStart.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (modifyGroup == null) {
            if (listener != null) {
                listener.onEditStart();
            }
            RemoteTask.createGalleryGroup(context, content).subscribe(new Subscriber<GalleryGroup>() {
                @Override
                public void onCompleted() {
                    if (listener != null) {
                        listener.onEditFinish();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Only HttpServerError messages reach the listener; other failures end without
                    // any callback. After an error RxJava does not call onCompleted, so
                    // onEditFinish is not sent either.
                    if (listener != null && e instanceof HttpServerError) {
                        listener.onEditError(((HttpServerError) e).getMessage());
                    }
                }

                @Override
                public void onNext(GalleryGroup newGroup) {
                    if (listener != null && newGroup != null) {
                        listener.onEditSuccess(newGroup);
                    }
                }
            });
        } else {
            // Renaming a group to its current name skips the request and reports only
            // onEditFinish, without onEditStart.
            if (TextUtils.equals(modifyGroup.groupName, content)) {
                if (listener != null) {
                    listener.onEditFinish();
                }
                return;
            }
            if (listener != null) {
                listener.onEditStart();
            }
            RemoteTask.editGalleryGroup(context, modifyGroup.groupId, content).subscribe(new Subscriber<GalleryGroup>() {
                @Override
                public void onCompleted() {
                    if (listener != null) {
                        listener.onEditFinish();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (listener != null && e instanceof HttpServerError) {
                        listener.onEditError(((HttpServerError) e).getMessage());
                    }
                }

                @Override
                public void onNext(GalleryGroup newGroup) {
                    if (listener != null && newGroup != null) {
                        listener.onEditSuccess(newGroup);
                    }
                }
            });
        }
    }

    /**
     * Callbacks come in this order: onEditStart before the request, onEditSuccess for each
     * non-null group emitted, then onEditFinish on completion, or onEditError in its place when a
     * server error ends the stream.
     */
    public interface EditGroupListener {
        void onEditStart();

        void onEditSuccess(GalleryGroup galleryGroup);

        void onEditFinish();

        void onEditError(String error);
    }
}
