/*
 * Carries one path string, oriPath, fixed at construction and exposed read-only.
 */
package com.renbero.event;

public class PhotoUpLoadSuccessEvent {
    private String oriPath;

    public PhotoUpLoadSuccessEvent(String oriPath) {
        this.oriPath = oriPath;
    }

    public String getOriPath() {
        return oriPath;
    }
}
