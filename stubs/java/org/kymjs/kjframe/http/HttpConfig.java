// Stand-in for KJFrameForAndroid's org.kymjs.kjframe.http.HttpConfig: the settings KJHttp reads.
package org.kymjs.kjframe.http;

public class HttpConfig {
    /** Connect and read timeout of every request, in milliseconds (shared by all clients). */
    public static int TIMEOUT = 10000;

    /** Minutes a reply may be served from a cache; this client keeps no cache, so only 0 is honoured. */
    public int cacheTime = 0;
}
