/*
 * Process-wide store for shared client values. A lazily created singleton holds configuration
 * properties, while a static map holds business data keyed by string and can be used without the
 * instance.
 */
package com.renvilia.lib_core.cache;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class ClientDataCache {

    private static ClientDataCache instance;
    private Properties configProperties;

    public void setConfigProperties(Properties pro) {
        configProperties = pro;
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized ClientDataCache createClientDataCache() {
        if (instance == null) {
            instance = new ClientDataCache();
        }

        return instance;
    }

    public static void remove(Object key) {
        businessData.remove(key);
    }

    /**
     * Static, so it is shared by all callers and is not tied to any instance. remove takes an
     * Object, but the keys added are strings.
     */
    private static Map<String, Object> businessData = new HashMap<String, Object>();

    public static void removeAllBusinessData() {
        businessData.clear();
    }

    public static Object getBusinessData(String key) {
        return businessData.get(key);
    }

    public static void addBusinessData(String key, Object value) {
        businessData.put(key, value);
    }

    public String getSystemProperty(String name) {
        // setConfigProperties must be called first, because the properties start out as null.
        return configProperties.getProperty(name);
    }
}
