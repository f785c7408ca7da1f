/*
 * Carries a pageFrom code plus x and y float coordinates. All three are fixed at construction and
 * read back through getters.
 */
package com.renbero.event;

public class PointSynEvent {
    private int pageFrom;
    private float pointX;
    private float pointY;

    public PointSynEvent(int pageFrom, float pointX, float pointY) {
        this.pageFrom = pageFrom;
        this.pointX = pointX;
        this.pointY = pointY;
    }

    public int getPageFrom() {
        return pageFrom;
    }

    public float getPointX() {
        return pointX;
    }

    public float getPointY() {
        return pointY;
    }
}
