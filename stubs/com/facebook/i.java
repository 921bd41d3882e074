// Stand-in for the Facebook SDK's share internals (com.facebook), which are not rebuilt: the share
// dialog's result reaches the callback; nothing is sent.
package com.facebook;

/** The share dialog's callback: a result, a cancel or an error. */
public interface i {
    void onSuccess(Object result);

    void onCancel();

    void a(FacebookException error);
}
