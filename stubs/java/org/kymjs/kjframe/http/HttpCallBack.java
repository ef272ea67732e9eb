// Stand-in for KJFrameForAndroid's org.kymjs.kjframe.http.HttpCallBack: the reply of a KJHttp request, on the main thread.
package org.kymjs.kjframe.http;

public abstract class HttpCallBack {
    /** The body of a 2xx reply. */
    public void onSuccess(String t) {
    }

    /** Progress of reading the reply body: total bytes (-1 when unknown) and bytes read so far. */
    public void onLoading(long count, long current) {
    }

    /** An error reply (errorNo = HTTP status, strMsg = its body or status text), or -1 and "NoConnection error". */
    public void onFailure(int errorNo, String strMsg) {
    }
}
