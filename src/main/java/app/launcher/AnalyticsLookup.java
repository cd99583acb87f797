package app.launcher;

import android.content.ComponentCallbacks;

/**
 * Resolves the app's Analytics from an Android component's Koin scope (NotificationListener's
 * lazy analytics, index 0).
 */
public final class AnalyticsLookup<T> implements ServiceSupplier<T> {
    public final ComponentCallbacks callbacks;
    public final int index;

    public AnalyticsLookup(ComponentCallbacks callbacks, int index) {
        this.callbacks = callbacks;
        this.index = index;
    }

    @Override
    public final Object resolveService() {
        return ComponentResolver.from(this.callbacks).get(ClassRefs.getOrCreateKotlinClass(Analytics.class), null, null);
    }
}
