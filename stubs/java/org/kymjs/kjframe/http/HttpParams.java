// Stand-in for KJFrameForAndroid's org.kymjs.kjframe.http.HttpParams: headers, parameters, files and JSON body of a request.
package org.kymjs.kjframe.http;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpParams {
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();
    private String jsonParams;

    public void put(String key, String value) {
        params.put(key, value);
    }

    public void put(String key, int value) {
        params.put(key, String.valueOf(value));
    }

    /** A file part: the request goes out as multipart/form-data (KJHttp.post). */
    public void put(String key, File file) {
        files.put(key, file);
    }

    public void putHeaders(String key, String value) {
        headers.put(key, value);
    }

    /** The body of KJHttp.jsonPost. */
    public void putJsonParams(String json) {
        jsonParams = json;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Map<String, String> getUrlParams() {
        return params;
    }

    public Map<String, File> getFileParams() {
        return files;
    }

    public String getJsonParams() {
        return jsonParams;
    }
}
