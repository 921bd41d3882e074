package org.slf4j.event;

/** The level of a queued logging event. */
public enum a {
    ERROR
}
