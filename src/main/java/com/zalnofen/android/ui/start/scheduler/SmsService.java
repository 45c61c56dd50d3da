/*
 * Leaves the foreground and stops itself only when started with the StopService action; other
 * starts do nothing.
 */
package com.zalnofen.android.ui.start.scheduler;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SmsService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "StopService".equals(intent.getAction())) {
            stopForeground(true);
            stopSelf();
        }
        // The system does not restart it after a kill unless starts are still pending.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
