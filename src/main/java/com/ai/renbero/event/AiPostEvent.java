package com.ai.renbero.event;

/**
 * A usage event of the AI module, handed to the host's statistics: its name and an optional JSON
 * value.
 */
public class AiPostEvent {
    private final String eventName;
    private String eventValue;

    public AiPostEvent(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventValue() {
        return eventValue;
    }

    public void setEventValue(String eventValue) {
        this.eventValue = eventValue;
    }
}
