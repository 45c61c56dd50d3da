/*
 * Keys each repeating alarm by its owner's class name and this package, so each owner sets,
 * replaces or cancels only its own alarm; the public overload uses this class as the owner.
 */
package com.zalnofen.android.base;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/**
 * Owns the persistent repeating alarm.
 */
public class PersistentAlarmManagerListener {

    public static void schedule(Context context, long interval) {
        schedule(context, interval, PersistentAlarmManagerListener.class);
    }

    /**
     * Sets owner's alarm to repeat every interval milliseconds; an interval of 0 cancels it.
     */
    static void schedule(Context context, long interval, Class<?> owner) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Equal owners give equal intents and so the same pending intent, which a later call
        // replaces or cancels.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
                new Intent(owner.getName()).setPackage(context.getPackageName()), PendingIntent.FLAG_IMMUTABLE);
        // A negative interval also cancels.
        if (interval > 0)
            alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + interval, interval, pendingIntent);
        else
            alarmManager.cancel(pendingIntent);
    }
}
