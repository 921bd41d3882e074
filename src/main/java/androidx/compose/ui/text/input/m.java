/*
 * Multipurpose holder whose valid methods depend on what was stored in its three untyped fields.
 * In its input-method role, a_4 holds a View and b a kotlin.Lazy that yields an
 * InputMethodManager, and c, e and f forward restart, extracted-text and selection updates for
 * that view. In its provider role, b() builds a g0 from three providers. In its logger role, a_4
 * is the name and c is a queue that collects events. Calling a method whose role does not match
 * the field contents throws ClassCastException.
 */
package androidx.compose.ui.text.input;

import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import com.google.android.play.core.assetpacks.X;
import com.google.android.play.core.assetpacks.g0;

import java.util.Queue;

/**
 * The untyped fields hold different objects depending on which of its roles an instance serves.
 */
public final class m implements com.google.android.play.core.assetpacks.internal.i, org.slf4j.b {

    public Object a_4;
    public Object b;
    public Object c;

    /**
     * Reading the lazy here means the InputMethodManager is resolved only when one of these
     * forwarding methods first runs.
     */
    public void c() {
        ((android.view.inputmethod.InputMethodManager)((kotlin.Lazy) b).getValue()).restartInput((View) a_4);
    }

    /**
     * Sends extracted text for the given request token to the input method for the held view.
     */
    public void e(int token, ExtractedText text) {
        ((android.view.inputmethod.InputMethodManager)((kotlin.Lazy) b).getValue()).updateExtractedText((View) a_4, token, text);
    }

    /**
     * Reports the new selection and the composing-region bounds for the held view.
     */
    public void f(int selStart, int selEnd, int candidatesStart, int candidatesEnd) {
        ((android.view.inputmethod.InputMethodManager)((kotlin.Lazy) b).getValue()).updateSelection((View) a_4, selStart, selEnd, candidatesStart, candidatesEnd);
    }

    @Override
    public java.lang.Object b() {
        // All three fields must be providers here: a_4 and c are read directly, while b is passed
        // on wrapped instead of being read here.
        Object v = ((com.google.android.play.core.assetpacks.internal.i) a_4).b();

        androidx.compose.runtime.collection.e e = new androidx.compose.runtime.collection.e((com.google.android.play.core.assetpacks.internal.i) b);
        com.google.android.play.core.assetpacks.internal.h h = new com.google.android.play.core.assetpacks.internal.h(e);
        Object v1 = ((com.google.android.play.core.assetpacks.internal.i) c).b();
        return new g0((com.google.android.play.core.assetpacks.z) v, h, (X) v1);
    }

    @Override
    public java.lang.String getName() {
        // In the logger role, a_4 holds the logger name.
        return (String) a_4;
    }

    @Override
    public void info(java.lang.String msg) {
        // Builds an event, attaches b to it and appends it to the queue held in c, so c must be a
        // Queue in this role.
        org.slf4j.event.a level = org.slf4j.event.a.ERROR;
        org.slf4j.event.c loggingEvent = new org.slf4j.event.c();
        System.currentTimeMillis();
        loggingEvent.b = (org.slf4j.helpers.d) b;
        Thread.currentThread().getName();
        ((Queue) c).add(loggingEvent);
    }

    @Override
    public void warn(java.lang.String msg) {
        // Follows the same steps as info, so warn and info produce the same kind of queued event.
        org.slf4j.event.a level = org.slf4j.event.a.ERROR;
        org.slf4j.event.c loggingEvent = new org.slf4j.event.c();
        System.currentTimeMillis();
        loggingEvent.b = (org.slf4j.helpers.d) b;
        Thread.currentThread().getName();
        ((Queue) c).add(loggingEvent);
    }

    /**
     * Calls a() on the object reached through the coreshims value held in c.
     */
    public void a() {
        ((androidx.compose.ui.platform.coreshims.d) c).a.a();
    }

    /**
     * Calls b() on the same object that a() uses.
     */
    public void d() {
        ((androidx.compose.ui.platform.coreshims.d) c).a.b();
    }
}
