/*
 * Callback pair: onSuccess gets a data string and onFail a failure message.
 */
package com.renvilia.shigongtong.base;

public interface BaseModelListener {
    //成功，返回data数据
    void onSuccess(String data);
    //失败，返回失败原因
    void onFail(String msg);
}
