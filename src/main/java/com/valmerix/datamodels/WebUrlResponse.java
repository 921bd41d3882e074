/*
 * Wraps one link string, read through getUrl; null when unset.
 */
package com.valmerix.datamodels;

/** A shareable link. */
public class WebUrlResponse {
    private String url;

    public String getUrl() {
        return url;
    }
}
