/*
 * Turns the time since a caller-supplied start into a JSON analytics payload and posts it on the
 * default EventBus as an AiPostEvent. onFinish derives the elapsed milliseconds and reads the
 * upload channel, detect URL and upload time from the shared AiProperty singleton. It serializes a
 * ValueData with Gson. traceError is the failure path: it sets the error flag to 1, takes a trace
 * id from HttpServerError when present, and then delegates to onFinish.
 */
package com.ai.renbero.util;

import com.ai.renbero.base.AiProperty;
import com.ai.renbero.event.AiPostEvent;
import com.ai.renbero.task.HttpServerError;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class CalculateAiUseTime {

    /**
     * Key strings meant for the key argument of onFinish and traceError; the key is handed to the
     * AiPostEvent constructor.
     */
    public static final String AI_KEY_MANUAL = "view_ai_manual";
    public static final String AI_KEY_INSPECT = "view_ai_inspect";
    public static final String AI_KEY_TOP3 = "view_ai_top3";

    /**
     * Gson writes the fields of ValueData, private ones included, under their field names, so
     * renaming a field changes the JSON keys subscribers receive.
     */
    static class ValueData {
        long time;
        private int errorFlag;
        private String uploadChannel;
        private String url;
        private long uploadTime;
        private String traceId;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public int getErrorFlag() {
            return errorFlag;
        }

        public void setErrorFlag(int errorFlag) {
            this.errorFlag = errorFlag;
        }

        public String getUploadChannel() {
            return uploadChannel;
        }

        public void setUploadChannel(String uploadChannel) {
            this.uploadChannel = uploadChannel;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public long getUploadTime() {
            return uploadTime;
        }

        public void setUploadTime(long uploadTime) {
            this.uploadTime = uploadTime;
        }

        public String getTraceId() {
            return traceId;
        }

        public void setTraceId(String traceId) {
            this.traceId = traceId;
        }

        public ValueData(long time, int errorFlag, String uploadChannel, String url, long uploadTime, String traceId) {
            this.time = time;
            this.errorFlag = errorFlag;
            this.uploadChannel = uploadChannel;
            this.url = url;
            this.uploadTime = uploadTime;
            this.traceId = traceId;
        }
    }

    public static void onFinish(long startTime, String key, int errorFlag, String traceId) {
        // startTime must be a System.currentTimeMillis() value; for example, a start of 1000 read
        // at 1350 gives 350 ms.
        long time = System.currentTimeMillis() - startTime;
        AiPostEvent event = new AiPostEvent(key);
        // Stays empty when the SDK mode is outside 0 to 2, so the payload then carries an empty
        // uploadChannel.
        String uploadChannel = "";
        // SDK mode: 0 = file, 1 = S3, 2 = OSS
        if (AiProperty.getInstance().getSdkMode() == 0) {
            uploadChannel = "FILE";
        } else if (AiProperty.getInstance().getSdkMode() == 1) {
            uploadChannel = "S3";
        } else if (AiProperty.getInstance().getSdkMode() == 2) {
            uploadChannel = "OSS";
        }
        // The detect URL and upload time are read from AiProperty at this moment, so they reflect
        // whatever the singleton holds when the call finishes.
        ValueData valueData = new ValueData(time, errorFlag, uploadChannel, AiProperty.getInstance().getCurrentDetectUrl(), AiProperty.getInstance().getUploadUseTime(), traceId);
        valueData.setTime(time);
        Gson gson = new Gson();
        event.setEventValue(gson.toJson(valueData));
        // Delivery is synchronous or threaded as each subscriber registers; the event carries the
        // key and the JSON string.
        EventBus.getDefault().post(event);

    }

    /**
     * Always reports errorFlag 1; a null or non-HttpServerError throwable still posts an event,
     * with an empty traceId.
     */
    public static void traceError(String key, long startTime, Throwable e) {
        String traceId = "";
        if (e != null && e instanceof HttpServerError) {
            traceId = ((HttpServerError) e).getTraceId();
        }
        onFinish(startTime, key, 1, traceId);
    }
}
