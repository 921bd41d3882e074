package org.slf4j;

/** A named logger that takes info and warn messages. */
public interface b {
    String getName();

    void info(String msg);

    void warn(String msg);
}
