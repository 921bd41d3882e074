package com.google.android.play.core.appupdate;

/** The app-update service's connection to the store. */
public class o {
}
