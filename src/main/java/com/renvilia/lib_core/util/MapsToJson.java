package com.renvilia.lib_core.util;

import com.alibaba.fastjson.JSON;

import java.util.Map;

/**
 * Turns a request parameter map into a JSON object string.
 */
public class MapsToJson {

    public static String toJson(Map<String, Object> map) {
        // fastjson serialises the values, so nested maps and beans become nested JSON objects.
        return JSON.toJSONString(map);
    }
}
