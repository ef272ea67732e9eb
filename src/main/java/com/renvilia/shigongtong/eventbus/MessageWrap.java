/*
 * Carries a text message together with an integer type; instances come only from getInstance,
 * because the constructor is private.
 */
package com.renvilia.shigongtong.eventbus;

public class MessageWrap {
    public String message;
    public int message_type;


    public static MessageWrap getInstance(String string, int type) {
        return new MessageWrap(string, type);
    }

    private MessageWrap(String message, int message_type) {
        this.message = message;
        this.message_type = message_type;
    }

}
