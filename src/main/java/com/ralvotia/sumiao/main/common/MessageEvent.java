/*
 * Immutable pair set in the constructor; only type has a getter, so subscribers such as
 * MineFragment branch on the type alone.
 */
package com.ralvotia.sumiao.main.common;

/**
 * EventBus message. type names the event ("paySuccess" after a payment); data is its payload.
 */
public class MessageEvent {

    private String type;
    private String data;

    public MessageEvent(String type, String data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }
}
