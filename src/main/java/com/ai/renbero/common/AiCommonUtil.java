package com.ai.renbero.common;

import android.content.Context;

import com.ai.renbero.bean.UpdateAiReqData;
import com.ai.renbero.task.RemoteTask;

import rx.Subscriber;

/**
 * Calls of the AI module that the host makes too.
 */
public class AiCommonUtil {
    /**
     * Tells the AI service which category was finally chosen for a recognition; the answer is not
     * needed.
     */
    public static void updateAiCategory(Context context, UpdateAiReqData data) {
        RemoteTask.updateAiCategory(context, data).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object o) {
            }
        });
    }
}
