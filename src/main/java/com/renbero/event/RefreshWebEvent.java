/*
 * Carries one URL string, refreshUrl, fixed at construction and only read afterwards.
 */
package com.renbero.event;

public class RefreshWebEvent {
    private String refreshUrl;

    public RefreshWebEvent(String refreshUrl) {
        this.refreshUrl = refreshUrl;
    }

    public String getRefreshUrl() {
        return refreshUrl;
    }
}
