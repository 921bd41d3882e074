package org.slf4j.helpers;

/** The logger that a queued logging event names. */
public final class d {
}
