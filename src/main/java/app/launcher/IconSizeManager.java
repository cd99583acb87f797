/*
 * Computes pixel sizes for app icons from a base dimension and the ICON_SIZE_PERCENTAGE
 * preference, and keeps a stored maximum icon size from which the IconCache and a density bucket
 * are derived. The constructor sets the base size, recalculates, then registers for preference
 * changes and, through the PreferenceRegistry, for configuration changes. A percentage change
 * recomputes the sizes, and a configuration change drops the cache for getCache to rebuild. The
 * stored maximum rises at once but falls only after a week without being reached.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import dralalio.launcher.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ranges.RangesKt;
import kotlin.math.MathKt;

public final class IconSizeManager implements SharedPreferences.OnSharedPreferenceChangeListener, ConfigurationAware, Home {

    public static final IconSizeCompanion Companion = new IconSizeCompanion();
    public final SharedPreferences prefs;
    public final GestureDetector2 provider;
    public final ThemeStore loader;
    public final Context context;
    /**
     * Sum of the default icon size dimension and the tablet addend in pixels; it starts at 0, so
     * the constructor's comparison triggers the first recalculation unless that sum is 0.
     */
    public float baseIconSize;
    public int defaultIconSize;
    public int mediumIconSize;
    public int largeIconSize;
    public IconCache cache;
    /**
     * Set when the stored maximum changed while no listener was attached, recording that a reload
     * is still owed.
     */
    public boolean pendingNotify;
    public IconSizeListener listener;

    public IconSizeManager(Context context, SharedPreferences prefs, ThemeStore loader, GestureDetector2 provider, PreferenceRegistry listenerRegistry) {
        this.context = context;
        this.prefs = prefs;
        this.loader = loader;
        this.provider = provider;

        float base = context.getResources().getDimension(R.dimen.default_app_icon_size);
        float tabletAddend = context.getResources().getDimension(R.dimen.default_app_icon_size_tablet_mode_addend);
        float newBaseSize = tabletAddend + base;

        boolean shouldRecalculate = false;

        if (newBaseSize != this.baseIconSize) {
            this.baseIconSize = newBaseSize;
            shouldRecalculate = true;
        }

        if (shouldRecalculate) {
            recalculateIconSizes();
        }

        prefs.registerOnSharedPreferenceChangeListener(this);

        PreferenceRegistry defaultProvider = listenerRegistry;
        ConfigurationAware listener = this;
        defaultProvider.listeners.add(listener);
    }

    /**
     * Walks the buckets from highest to lowest without stopping, so the last match wins: the
     * lowest density whose 48 dp icon is at least the stored maximum, else DENSITY_XXXHIGH. For
     * 100 px, XHIGH gives 96 and fails, XXHIGH gives 144, so 480 is returned.
     */
    public final synchronized int getDensityBucket() {
        int bestDpi = DisplayMetrics.DENSITY_XXXHIGH;
        int maxIconSize = getStoredMaxIconSize();
        int[] buckets = {
                DisplayMetrics.DENSITY_LOW,
                DisplayMetrics.DENSITY_DEFAULT,
                DisplayMetrics.DENSITY_TV,
                DisplayMetrics.DENSITY_HIGH,
                DisplayMetrics.DENSITY_XHIGH,
                DisplayMetrics.DENSITY_XXHIGH,
                DisplayMetrics.DENSITY_XXXHIGH
        };

        int index = buckets.length;

        for (int i = index - 1; i >= 0; i--) {
            int dpi = buckets[i];
            float sizeDp = 48.0f;
            float sizePx = (dpi * sizeDp) / DisplayMetrics.DENSITY_DEFAULT;

            if (sizePx >= maxIconSize) {
                bestDpi = dpi;
            }
        }

        return bestDpi;
    }

    /**
     * Snaps to a whole number of dp: at density 2.75, 130 px is 47.27 dp, rounds to 47, and comes
     * back as 129.25, rounded to 129 px.
     */
    public final int roundToDensity(float pixels) {
        Resources res = this.context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        float density = dm.density;
        float dp = pixels / density;
        int roundedDp = MathKt.roundToInt(dp);
        float result = roundedDp * density;
        return MathKt.roundToInt(result);
    }

    @Override
    public final void onConfigurationChanged() {
        this.cache = null;
    }

    /**
     * sizeType 0 leaves the view as it is; 1, 2 and 3 pick default, medium and large, and anything
     * else throws. The view must already have layout params.
     */
    public final void applyIconSize(ImageView imageView, int sizeType) {
        int size;

        switch (sizeType) {
            case 0:
                return;
            case 1:
                size = this.defaultIconSize;
                break;
            case 2:
                size = this.mediumIconSize;
                break;
            case 3:
                size = this.largeIconSize;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.height = size;
        params.width = size;
        imageView.setLayoutParams(params);
    }

    /**
     * With nothing stored, falls back to the larger of defaultIconSize and the medium_icon_size
     * dimension, the same floor recalculateIconSizes uses.
     */
    public final synchronized int getStoredMaxIconSize() {
        int iconSizePref = this.defaultIconSize;
        int mediumIconSizeDimen = this.context.getResources().getDimensionPixelSize(R.dimen.medium_icon_size);

        if (iconSizePref < mediumIconSizeDimen) {
            iconSizePref = mediumIconSizeDimen;
        }

        return this.prefs.getInt("dralalio.launcher.key.MAX_ICON_SIZE", iconSizePref);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        String iconSizePercentageKey = "dralalio.launcher.key.ICON_SIZE_PERCENTAGE";
        // recalculateIconSizes writes MAX_ICON_SIZE and the timestamp key, which also arrive here,
        // but only the percentage key matches, so those writes start no further recalculation.
        boolean isKeyChanged = Equality.areEqual(key, iconSizePercentageKey);

        if (isKeyChanged) {
            recalculateIconSizes();
        }
    }

    /**
     * Lazily creates the IconCache sized to the stored maximum; a zero maximum throws
     * IllegalArgumentException.
     */
    public final synchronized StateMarker getCache() {
        IconCache currentCache = this.cache;

        if (currentCache == null) {
            int storedMaxIconSize = getStoredMaxIconSize();

            if (storedMaxIconSize == 0) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }

            IconCache newCache = new IconCache(this.context, storedMaxIconSize);
            this.cache = newCache;
            currentCache = newCache;
        }

        return currentCache;
    }

    public final void recalculateIconSizes() {
        float basePercentage = this.baseIconSize;

        // With no preference the percentage is 100, so scaledSize is the base size; at 120 and a
        // 140 px base it is 168 px.
        int percentagePref = this.prefs.getInt("dralalio.launcher.key.ICON_SIZE_PERCENTAGE", 100);
        float percentage = percentagePref / 100.0f;

        float scaledSize = percentage * basePercentage;
        float minSize = this.context.getResources().getDimension(R.dimen.popup_item_min_icon_size);

        this.defaultIconSize = roundToDensity(scaledSize);

        int[] buckets = {
                DisplayMetrics.DENSITY_LOW,
                DisplayMetrics.DENSITY_DEFAULT,
                DisplayMetrics.DENSITY_TV,
                DisplayMetrics.DENSITY_HIGH,
                DisplayMetrics.DENSITY_XHIGH,
                DisplayMetrics.DENSITY_XXHIGH,
                DisplayMetrics.DENSITY_XXXHIGH
        };

        int i = buckets.length - 1;

        // Steps down through the density buckets; the sizes are applied once the lowest one is reached.
        while (true) {
            int next = i - 1;
            // Taken once i has stepped down to 0, so each call ends in this branch.
            if (next < 0) {
                // Medium and large both get scaledSize times 0.85714287, raised to minSize if
                // smaller: 168 px gives 144 px before density rounding.
                float reducedSize = scaledSize * 0.85714287f;
                this.mediumIconSize = roundToDensity(RangesKt.coerceAtLeast(reducedSize, minSize));
                this.largeIconSize = roundToDensity(RangesKt.coerceAtLeast(reducedSize, minSize));

                int currentMaxIconSize = this.defaultIconSize;
                int mediumSizeDimen = this.context.getResources().getDimensionPixelSize(R.dimen.medium_icon_size);

                int newMaxIconSize = (currentMaxIconSize < mediumSizeDimen) ? mediumSizeDimen : currentMaxIconSize;

                // A missing stored value reads as 0, so the first run with a positive size takes
                // the growth branch.
                int storedMaxSize = this.prefs.getInt("dralalio.launcher.key.MAX_ICON_SIZE", 0);
                long currentTimeMillis = System.currentTimeMillis();

                // Growth is stored at once with a fresh timestamp; the listener reloads icons now,
                // or pendingNotify records that it has to.
                if (newMaxIconSize > storedMaxSize) {
                    String lastTimeKey = "dralalio.launcher.key.LAST_MAX_ICON_SIZE_REACHED_TIME";
                    SharedPreferences.Editor editor = this.prefs.edit();
                    editor.putLong(lastTimeKey, currentTimeMillis);
                    editor.putInt("dralalio.launcher.key.MAX_ICON_SIZE", newMaxIconSize);
                    editor.apply();

                    IconSizeListener localListener = this.listener;

                    if (localListener != null) {
                        localListener.reloadIcons();
                        this.pendingNotify = false;
                    } else {
                        this.pendingNotify = true;
                    }
                } else if (newMaxIconSize < storedMaxSize) {
                    String lastTimeKey = "dralalio.launcher.key.LAST_MAX_ICON_SIZE_REACHED_TIME";
                    long lastTime = this.prefs.getLong(lastTimeKey, 0L);
                    long timeDiff = currentTimeMillis - lastTime;
                    long weekInitMillis = 604800000L;

                    if (timeDiff > weekInitMillis) {
                        SharedPreferences.Editor editor = this.prefs.edit();
                        editor.putLong(lastTimeKey, currentTimeMillis);
                        editor.putInt("dralalio.launcher.key.MAX_ICON_SIZE", newMaxIconSize);
                        editor.apply();

                        IconSizeListener localListener = this.listener;

                        if (localListener != null) {
                            localListener.reloadIcons();
                            this.pendingNotify = false;
                        } else {
                            this.pendingNotify = true;
                        }
                    }
                } else {
                    String lastTimeKey = "dralalio.launcher.key.LAST_MAX_ICON_SIZE_REACHED_TIME";
                    long lastTime = this.prefs.getLong(lastTimeKey, 0L);
                    long timeDiff = currentTimeMillis - lastTime;
                    long dayMillis = 86400000L;

                    if (timeDiff > dayMillis) {
                        SharedPreferences.Editor editor = this.prefs.edit();
                        editor.putLong(lastTimeKey, currentTimeMillis);
                        editor.apply();
                    }
                }

                return;
            }
            i = next;
        }
    }
}
