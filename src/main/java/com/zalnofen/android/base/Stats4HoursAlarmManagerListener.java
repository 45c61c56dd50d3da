/*
 * Schedules through the shared helper with this class as owner, so its alarm stays separate from
 * the persistent one.
 */
package com.zalnofen.android.base;

import android.content.Context;

/**
 * Owns the statistics repeating alarm.
 */
public class Stats4HoursAlarmManagerListener {

    public static void schedule(Context context, long interval) {
        PersistentAlarmManagerListener.schedule(context, interval, Stats4HoursAlarmManagerListener.class);
    }
}
