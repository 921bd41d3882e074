/*
 * Collects request form fields in insertion order through Builder.add, which takes the value
 * before the key, drops null values and stores the rest as String.valueOf text. The built
 * CommonParams keeps the builder's own map rather than a copy, and all four getters return that
 * one map.
 */
package com.valmerix.retrofit2;

import java.util.LinkedHashMap;
import java.util.Map;

/** The form fields of a request. */
public class CommonParams {
    private final Map<String, String> map;

    public CommonParams(Builder builder) {
        map = builder.map;
    }

    public Map<String, String> getMap() {
        return map;
    }

    public Map<String, String> toMap() {
        return map;
    }

    public Map<String, String> getParams() {
        return map;
    }

    public Map<String, String> getParamsMap() {
        return map;
    }

    @Override
    public String toString() {
        return map.toString();
    }

    public static class Builder {
        private final Map<String, String> map = new LinkedHashMap<>();

        /** Adds a field, value first; a null value is left out of the request. */
        public Builder add(Object value, String key) {
            if (value != null) {
                // A repeated key replaces the earlier value but keeps its first position.
                map.put(key, String.valueOf(value));
            }
            return this;
        }

        public CommonParams build() {
            return new CommonParams(this);
        }
    }
}
