// Stand-in for lzyzsd JsBridge's BridgeHandler: native code that answers a message the page sends under a handler name.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
