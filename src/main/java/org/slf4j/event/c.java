package org.slf4j.event;

/** A logging event queued for later replay; b is its logger. */
public final class c {
    public org.slf4j.helpers.d b;
}
