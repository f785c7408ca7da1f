package com.ai.renbero.common;

import com.ai.renbero.event.AiPostEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Usage statistics of the AI module, handed to the host as AiPostEvent.
 */
public class AiStatisticUtil {
    public static void postSelfApi(String eventName) {
        EventBus.getDefault().post(new AiPostEvent(eventName));
    }
}
