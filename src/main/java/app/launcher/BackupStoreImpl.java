package app.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;
import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The screen-event bus (the BackupStore Koin type that AppBootstrap creates at start): follows
 * the screen turning on and off and tells each registered SessionObserver (event 1 on, 2 off,
 * with the wall-clock and elapsed-realtime time of the event). screenState is the last event.
 */
public final class BackupStoreImpl implements BackupStore {
    public static final int SCREEN_ON = 1;
    public static final int SCREEN_OFF = 2;

    public final Context context;
    public final Observers observers = new Observers();
    /** The same registry, under the name MediaUsageMonitor reads. */
    public final Observers listeners = observers;
    public volatile int screenState;

    public BackupStoreImpl(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        PowerManager power = (PowerManager) this.context.getSystemService(Context.POWER_SERVICE);
        this.screenState = power == null || power.isInteractive() ? SCREEN_ON : SCREEN_OFF;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        this.context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                dispatch(Intent.ACTION_SCREEN_ON.equals(intent.getAction()) ? SCREEN_ON : SCREEN_OFF);
            }
        }, filter);
    }

    public int getScreenState() {
        return screenState;
    }

    /** Records the event and tells every observer, in the order they registered. */
    public void dispatch(int event) {
        screenState = event;
        long time = System.currentTimeMillis();
        long elapsed = SystemClock.elapsedRealtime();
        for (SessionObserver observer : observers) {
            observer.onScreenEvent(event, time, elapsed);
        }
    }

    public static final class Observers extends CopyOnWriteArrayList<SessionObserver> {
        public void register(SessionObserver observer) {
            addIfAbsent(observer);
        }

        public void unregister(SessionObserver observer) {
            remove(observer);
        }
    }
}
