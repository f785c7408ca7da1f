package com.renbero.bean;

/**
 * A message from a web page through the JS bridge: the address to open and optional parameters.
 */
public class JsCommonData {

    private String url;
    private ParamDTO param;

    public String getUrl() {
        return url;
    }

    public ParamDTO getParam() {
        return param;
    }

    /**
     * eventId names a statistics event to record.
     */
    public static class ParamDTO {

        private String eventId;

        public String getEventId() {
            return eventId;
        }
    }
}
