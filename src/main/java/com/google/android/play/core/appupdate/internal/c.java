package com.google.android.play.core.appupdate.internal;

/** A provider of the app-update service's parts. */
public interface c {
    Object zza();
}
