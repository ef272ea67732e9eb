// Stand-in for lzyzsd JsBridge's CallBackFunction: carries an answer across the bridge (to the page, or from it).
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
