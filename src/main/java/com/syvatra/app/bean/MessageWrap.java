/*
 * Immutable type and message pair. getInstance is a static shortcut for the constructor, and both
 * take type before message.
 */
package com.syvatra.app.bean;

public class MessageWrap {

    public final String message;
    public final String type;

    public static MessageWrap getInstance(String type, String message) {
        return new MessageWrap(type, message);
    }

    public MessageWrap(String type, String message) {
        this.message = message;
        this.type = type;
    }
}
