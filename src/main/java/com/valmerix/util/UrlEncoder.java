package com.valmerix.util;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** URL-encodes a value (UTF-8) that is sent inside a request field. */
public final class UrlEncoder {
    public static String encode(String value) {
        return value == null ? null : URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
