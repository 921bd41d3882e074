// Stand-in for the Facebook SDK's share internals (com.facebook), which are not rebuilt: the share
// dialog's result reaches the callback; nothing is sent.
package com.facebook;

/** An error of the Facebook SDK. */
public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
