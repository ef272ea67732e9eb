// Stand-in for lzyzsd JsBridge's BridgeWebView: a WebView whose own WebViewClient carries messages between the page
// and the handlers registered here.
//
// Message format (one JSON object per message):
//   page -> native: the page loads  jsbridge://message/<URI-encoded JSON>  (the client intercepts it), JSON is
//     {"handlerName":..,"data":..,"callbackId":..}  to call a native handler (callbackId when it wants an answer), or
//     {"responseId":..,"responseData":..}           to answer a callHandler of native code.
//   native -> page: loadUrl("javascript:WebViewJavascriptBridge._handleMessageFromNative(<JSON>)") with the same
//     two shapes (responseId = the page's callbackId; callHandler sends callbackId "native_<n>").
// When a page has loaded, the client defines window.WebViewJavascriptBridge (registerHandler, callHandler) on it.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    /** Prefix of the URLs that carry a message from the page. */
    public static final String MESSAGE_URL = "jsbridge://message/";

    /**
     * Unlike the library's WebViewJavascriptBridge.js, this script defines no init(), so a page
     * that calls WebViewJavascriptBridge.init throws.
     */
    private static final String PAGE_SCRIPT = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},n=0;"
            + "function send(m){var f=document.createElement('iframe');f.style.display='none';"
            + "f.src='" + MESSAGE_URL + "'+encodeURIComponent(JSON.stringify(m));"
            + "document.documentElement.appendChild(f);setTimeout(function(){f.parentNode.removeChild(f)},0);}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "callHandler:function(name,data,cb){var m={handlerName:name,data:data};"
            + "if(cb){m.callbackId='js_'+(++n);callbacks[m.callbackId]=cb;}send(m);},"
            + "_handleMessageFromNative:function(m){if(m.responseId){var cb=callbacks[m.responseId];"
            + "delete callbacks[m.responseId];if(cb)cb(m.responseData);return;}"
            + "var reply=function(d){if(m.callbackId)send({responseId:m.callbackId,responseData:d});};"
            + "var fn=handlers[m.handlerName];if(fn)fn(m.data,reply);else reply('');}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    private int nextCallbackId;

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new BridgeWebViewClient());
    }

    /** Handles page messages whose handler name is not registered. */
    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    /** Calls the page's handler {@code handlerName}; its answer comes to {@code callBack}. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject m = new JSONObject();
        try {
            m.put("handlerName", handlerName);
            m.put("data", data);
            if (callBack != null) {
                String id = "native_" + (++nextCallbackId);
                responseCallbacks.put(id, callBack);
                m.put("callbackId", id);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        sendToPage(m);
    }

    private void sendToPage(JSONObject message) {
        // a javascript: URL is percent-decoded before it runs, so a '%' in the data is sent as "%25"
        String js = "javascript:WebViewJavascriptBridge._handleMessageFromNative("
                + message.toString().replace("%", "%25") + ");";
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadUrl(js);
        } else {
            post(() -> loadUrl(js));
        }
    }

    private void receiveFromPage(String url) {
        JSONObject m;
        try {
            m = new JSONObject(Uri.decode(url.substring(MESSAGE_URL.length())));
        } catch (JSONException e) {
            return;
        }
        if (m.has("responseId")) {
            CallBackFunction callBack = responseCallbacks.remove(m.optString("responseId"));
            if (callBack != null) {
                callBack.onCallBack(m.optString("responseData"));
            }
            return;
        }
        String callbackId = m.optString("callbackId");
        CallBackFunction reply = data -> {
            if (!callbackId.isEmpty()) {
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    response.put("responseData", data);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                sendToPage(response);
            }
        };
        BridgeHandler handler = handlers.get(m.optString("handlerName"));
        (handler != null ? handler : defaultHandler).handler(m.optString("data"), reply);
    }

    private class BridgeWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url != null && url.startsWith(MESSAGE_URL)) {
                receiveFromPage(url);
                return true;
            }
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The library loads its WebViewJavascriptBridge.js asset here, while this stub injects
            // PAGE_SCRIPT after every page load.
            view.loadUrl("javascript:" + PAGE_SCRIPT);
        }
    }
}
