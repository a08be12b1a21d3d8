/*
 * Stand-in for the ad SDK's settings (an ad service, not rebuilt): one in-memory store, values, that
 * serves as both the global settings c() and the placement settings f().
 */
package com.qq.e.comm.plugin.a0;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    private static final a_2 instance = new a_2();
    /** Global settings by key; placement settings by key + posId. */
    public final Map<String, Object> values = new HashMap<>();

    public static a_2 d() {
        return instance;
    }

    public a_2 c() {
        return this;
    }

    public a_2 f() {
        return this;
    }

    /** The global upgrade setting. */
    public String q() {
        return (String) values.get("upgrade");
    }

    public int a(String key, String posId, int defaultValue) {
        Object value = values.get(key + posId);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }
}
