package com.ai.renbero.bean;

/**
 * Answer of the cross-section content detection.
 */
public class CrossSectionCalculateRespData {
    private String traceId;

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
