/*
 * Keeps a usage count mirrored from SharedPreferences and decides when the most-used-apps data is
 * rebuilt. The constructor reads the count and registers this object as an observer on the
 * dependencies list, a listener on the screen state and a preference-change listener. onPositive
 * and onFeedChanged both call scheduleNextUpdate. It sets the next refresh time to 2 hours ahead
 * while within 48 hours of first start, otherwise 24 hours ahead, and then constructs a
 * MostUsedAppsTask. usageBucket ranks items only once the count exceeds 3200.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.os.SystemClock;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Vault extends ObserverBase implements SurveyTrigger, ConstantsHolder, SharedPreferences.OnSharedPreferenceChangeListener, ItemRepository {

    public static final VaultCompanion Companion = new VaultCompanion();
    /**
     * 24 hours in milliseconds; the 2-hour interval applies during the first 48 hours after first
     * start.
     */
    private static final long REFRESH_INTERVAL_MS = 86400000L;
    private static final long NEW_INSTALL_REFRESH_INTERVAL_MS = 7200000L;
    private static final long NEW_INSTALL_DURATION = 172800000L;

    public final SharedPreferences prefs;

    public final MostUsedDependencies dependencies;

    public final DefaultLauncherManager installInfo;

    public final Analytics2 refresher;
    /**
     * Kept as a double so the division in usageBucket is floating-point.
     */
    public double highUsageCount;
    /**
     * Measured on the elapsedRealtime clock; it starts at 0, so the first onPositive always
     * schedules.
     */
    public long nextRefreshTime;

    public Vault(ActivityLiveData dependencies, ActionSource screenState,
                 SharedPreferences prefs, MostUsedDependencies clock,
                 DefaultLauncherManager installInfo,
                 Analytics2 refresher) {
        super(new int[]{9}, false);
        this.prefs = prefs;
        // The MostUsedDependencies argument is stored here, not the ActivityLiveData passed as
        // dependencies.
        this.dependencies = clock;
        this.installInfo = installInfo;
        this.refresher = refresher;

        this.highUsageCount = prefs.getInt("dralalio.launcher.key.HIGH_USAGE_COUNT_v2", 0);
        List sd = ((ActionProvider) dependencies).observers.list;
        sd.add(this);
        ((ActionHolder) screenState).addListener(this);
        prefs.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onPositive() {
        this.refresher.getClass();
        if (SystemClock.elapsedRealtime() > this.nextRefreshTime) {
            scheduleNextUpdate();
        }
    }

    @Override
    public final void onNegative() {}

    public final Integer usageBucket(AppInfo item) {
        // The count must exceed 3200, since 3200 / 128 is exactly 25; at or below that every item
        // gets null.
        boolean highUsage = (this.highUsageCount / 128.0d) > 25.0d;
        if (!highUsage) return null;

        Integer pos = item.rank;
        if (pos != null) {
            // For example, rank 20 with a count of 4000 gives 0.005, which fails the first test
            // and lands in bucket 1.
            double usage = pos.intValue() / this.highUsageCount;
            int bucket;
            if (usage < 0.005) {
                bucket = 0;
            } else if (usage < 0.01) {
                bucket = 1;
            } else if (usage < 0.04) {
                bucket = 2;
            } else if (usage < 0.07) {
                bucket = 3;
            } else {
                bucket = 4;
            }
            return Integer.valueOf(bucket);
        }
        return null;
    }

    public final void scheduleNextUpdate() {
        long refreshInterval = REFRESH_INTERVAL_MS;

        // During the first 48 hours after first start the 2-hour interval replaces the daily one.
        if (TimeUtils.isWithin(this.installInfo.getFirstStartTime(), NEW_INSTALL_DURATION)) {
            refreshInterval = NEW_INSTALL_REFRESH_INTERVAL_MS;
        }

        this.refresher.getClass();
        this.nextRefreshTime = SystemClock.elapsedRealtime() + refreshInterval;

        MostUsedDependencies clock = this.dependencies;
        // The task is built from the bundle's scope, cache, database, prefs and action source; no
        // reference to it is kept.
        new MostUsedAppsTask(clock.scope, clock.cache, clock.database, clock.prefs, clock.actionSource);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // areEqual tolerates a null key; only the count key reloads the field, which is read from
        // the stored prefs.
        if (Intrinsics.areEqual(key, "dralalio.launcher.key.HIGH_USAGE_COUNT_v2")) {
            this.highUsageCount = this.prefs.getInt("dralalio.launcher.key.HIGH_USAGE_COUNT_v2", 0);
        }
    }

    @Override
    public final void onFeedChanged(FeedList feedList, List feed,
                              List added, Collection modified,
                              Collection deleted, boolean isPartialUpdate) {
        // A refresh is scheduled when the feed gains or loses entries (ObserverBase hands on inserted, removed).
        if (!(modified.isEmpty() && deleted.isEmpty())) {
            // Only the modified and deleted collections are tested, so a change that only adds
            // entries schedules nothing.
            scheduleNextUpdate();
        }
    }
}
