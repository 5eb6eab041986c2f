package com.syvatra.app.constants;

/**
 * EventBus event identified by one of the EventCode values, e.g. GUIDE_ONE_CLOSE when the first
 * guide is closed. MainActivity.onEventComing reacts to it on the main thread.
 */
public class EventCenter {

    private final int eventCode;

    public EventCenter(int eventCode) {
        this.eventCode = eventCode;
    }

    public int getEventCode() {
        return eventCode;
    }
}
