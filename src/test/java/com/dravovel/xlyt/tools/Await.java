package com.dravovel.xlyt.tools;

import java.util.concurrent.atomic.AtomicReference;

/** Waits, running the main looper, for the one answer an app callback delivers. */
public final class Await<T> {
    private final AtomicReference<T> value = new AtomicReference<>();

    public void set(T v) {
        value.set(v);
    }

    /** The answer, or null if none came within ms of real time. */
    public T get(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (value.get() == null && System.currentTimeMillis() < end) {
            AppDriver.settle(50);
        }
        return value.get();
    }
}
