package com.velviria.lamandys.liba_datapick.utils;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/**
 * Measures how long an event lasted, from creation until getDuration, in the given unit.
 */
public class EventTimer {

    private final TimeUnit timeUnit;
    private final long startTime;

    public EventTimer(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
        this.startTime = SystemClock.elapsedRealtime();
    }

    public Double getDuration() {
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        if (elapsed < 0) {
            return 0.0;
        }
        return (double) elapsed / timeUnit.toMillis(1);
    }
}
