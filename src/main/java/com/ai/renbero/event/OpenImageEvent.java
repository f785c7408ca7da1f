package com.ai.renbero.event;

/**
 * Asks the host to open its picture viewer on a JSON list of pictures, at a position.
 */
public class OpenImageEvent {
    private final String jsonData;
    private final boolean showTag;
    private final int position;

    public OpenImageEvent(String jsonData, boolean showTag, int position) {
        this.jsonData = jsonData;
        this.showTag = showTag;
        this.position = position;
    }

    public String getJsonData() {
        return jsonData;
    }

    public boolean isShowTag() {
        return showTag;
    }

    public int getPosition() {
        return position;
    }
}
