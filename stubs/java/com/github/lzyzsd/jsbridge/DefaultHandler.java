// Stand-in for lzyzsd JsBridge's DefaultHandler: takes page messages that name no registered handler.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {
    /** No native code handles the message: the page's callback gets an empty answer. */
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            // The library's DefaultHandler answers "DefaultHandler response data", while this stub
            // answers an empty string.
            function.onCallBack("");
        }
    }
}
