// Stand-in for EasyPhotos (DelegatePostEvent, an EventBus event naming a statistics event) in this
// build.
package com.huantansheng.easyphotos.utils;

public class DelegatePostEvent {

    private final String mEventName;

    public DelegatePostEvent(String eventName) {
        mEventName = eventName;
    }

    public String getEventName() {
        return mEventName;
    }
}
