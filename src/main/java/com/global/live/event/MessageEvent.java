/*
 * Carries one message between senders and receivers as a type fixed at construction, an optional
 * text and a map of named values. setMessage and put return this, so an event is built in one
 * chain, for example new MessageEvent(MessageType.ShowToast).setMessage(text).put("id", 5).
 */
package com.global.live.event;

import java.util.HashMap;
import java.util.Map;

/** An EventBus message: its type, an optional text and named values. */
public class MessageEvent {
    private final MessageType type;
    private String message;
    /**
     * HashMap keeps null keys and values, and a repeated key overwrites the earlier value.
     */
    private final Map<String, Object> params = new HashMap<>();

    public MessageEvent(MessageType type) {
        this.type = type;
    }

    public MessageType getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public MessageEvent setMessage(String message) {
        this.message = message;
        return this;
    }

    public MessageEvent put(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public Object getParam(String key) {
        return params.get(key);
    }

    /** 0 when the key is absent. */
    public int getInt(String key) {
        Object value = params.get(key);
        // Also 0 when the stored value is not an Integer, so a Long 5L reads as 0.
        return value instanceof Integer ? (Integer) value : 0;
    }

    /** false when the key is absent. */
    public boolean getBoolean(String key) {
        // True only for a stored Boolean true; the string "true" reads as false.
        return Boolean.TRUE.equals(params.get(key));
    }
}
