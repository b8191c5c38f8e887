/*
 * Immutable payload with one string set at construction.
 */
package com.norvelio.eeim.event;

/**
 * 描述：EventBus消息
 */
public class MessageEvent {

    private final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
