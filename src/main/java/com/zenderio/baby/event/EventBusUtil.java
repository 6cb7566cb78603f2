/*
 * Static wrapper over the default EventBus. Registration is skipped when the subscriber is already
 * registered, and posting an int wraps it in an EventBean first.
 */
package com.zenderio.baby.event;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus 封装
 */
public class EventBusUtil {

    public static void register(Object subscriber) {
        // EventBus throws when the same subscriber registers twice, so this check makes repeated
        // register calls harmless.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unRegister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(int code) {
        // Both post overloads end on the default bus, so EventBean subscribers also receive events
        // posted by code.
        post(new EventBean(code));
    }

    public static void post(EventBean event) {
        EventBus.getDefault().post(event);
    }
}
