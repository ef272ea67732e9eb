/*
 * No-op login-expiry handler; subclass it and register the subclass via GroupChat.setCallback.
 */
package com.renvilia.shigongtong.groupchat.base;

/**
 * 功能描述：登录过期回调
 */

public class TicketInvalidCallback {

    public void onInvalid() {

    }
}
