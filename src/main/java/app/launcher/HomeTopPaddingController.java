/*
 * Keeps the home screen's top padding above the favorites in step with which header items are
 * shown. The constructor reads the clock, calendar, battery, weather and swap flags from shared
 * preferences and registers itself for their changes. Each change updates the matching flag and
 * passes the current padding through computeTopPadding. There, the lower bound depends on those
 * flags and the upper bound on screenHeight and the two insets. setTopPadding then stores the
 * result, saves it as a fraction of getMaxTopPadding and notifies the registered observers.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.graphics.Insets;

import dralalio.launcher.R;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.ranges.RangesKt;
import kotlin.math.MathKt;

public final class HomeTopPaddingController implements SharedPreferences.OnSharedPreferenceChangeListener, AppGridController, SchedulerBase, SettingsSink2, LayoutSettingsImpl {
    public static final HomeTopPaddingCompanion Companion = new HomeTopPaddingCompanion();
    /**
     * Last value given to setTopPadding, and the starting point whenever a preference change
     * recomputes the padding.
     */
    public int topPadding;
    public int minRows;
    public int favoritesPadding;
    public int maxColumns;
    public LayoutCache layoutCache;
    public int rowSpacing;
    public int sizeCache;
    public final Context context;
    public final SharedPreferences preferences;
    public final AppLifecycle host;
    public final kotlin.Lazy lazyHolder;
    public final ListenerRegistry observers;
    public float density;
    public Insets primaryLayout;
    public Insets secondaryLayout;
    public boolean showClock;
    public boolean showCalendar;
    public boolean showBattery;
    public boolean weatherEnabled;
    public boolean swapClockWithWidget;
    /**
     * Starts at 0, and while it is that small computeTopPadding's upper bound falls back to its
     * lower bound, so every result equals the minimum.
     */
    public int screenHeight;
    public final PreferenceChangeHandler changeListener;

    public HomeTopPaddingController(Context context, SharedPreferences preferences,
                                    AppLifecycle host, IntentLazy lazyHolder) {
        this.context = context;
        this.preferences = preferences;
        this.host = host;
        this.lazyHolder = lazyHolder;
        this.observers = new ListenerRegistry();
        // Density is read once here, so clampTopPadding's 150-unit offset uses the density at
        // construction time.
        this.density = context.getResources().getDisplayMetrics().density;
        // Both insets start empty, so until they change only screenHeight limits the maximum
        // padding.
        Insets dim = Insets.NONE;
        this.secondaryLayout = dim;
        this.primaryLayout = dim;
        // These defaults match the ones in onSharedPreferenceChanged, so a missing key reads the
        // same at startup and on change.
        this.showClock = preferences.getBoolean("dralalio.launcher.key.SHOW_CLOCK", true);
        this.showCalendar = preferences.getBoolean("dralalio.launcher.key.SHOW_CALENDAR", true);
        this.showBattery = preferences.getBoolean("dralalio.launcher.key.SHOW_BATTERY", false);
        this.weatherEnabled = preferences.getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false);
        this.swapClockWithWidget = preferences.getBoolean("dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET", false);
        this.changeListener = new PreferenceChangeHandler(this);
        // Registers this object rather than changeListener, so onSharedPreferenceChanged below
        // receives the changes.
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    public final boolean getSwapClockWithWidget() {
        return this.swapClockWithWidget;
    }

    /** The clock spans the screen's width (GUESS: its own width setting is not in the sources). */
    @Override
    public final int getClockWidth() {
        return this.context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The narrowest the clock gets beside a media player: half its width (GUESS). */
    @Override
    public final int minClockWidth() {
        return getClockWidth() / 2;
    }

    @Override
    public final int getMaxColumns() {
        return maxColumns;
    }

    @Override
    public final int getMinRows() {
        return minRows;
    }

    /**
     * Clamps favoritesPadding between the default-layout minimum and the home screen maximum; e.g.
     * with bounds 40 and 200, a favoritesPadding of 0 gives 40 and 300 gives 200. coerceIn throws
     * if the minimum resource exceeds the maximum.
     */
    public final int getMaxTopPadding() {
        int clamped = RangesKt.coerceIn(this.favoritesPadding,
                TextFormatter.getDimension(this.context, R.dimen.favorites_top_padding_min_default),
                TextFormatter.getDimension(this.context, R.dimen.home_screen_top_padding_max));
        return clamped;
    }

    public final void setTopPadding(int value) {
        this.topPadding = value;
        // Saved as a fraction of the maximum: value 120 with a maximum of 240 stores 0.5. A
        // maximum of 0 makes float division give Infinity, or NaN when value is also 0.
        float maxPadding = (float) value / (float) getMaxTopPadding();
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putFloat("dralalio.launcher.key.FAVORITES_TOP_PADDING_PERCENTAGE", maxPadding);
        // The percentage key is not in the listener's switch, so this write does not start another
        // padding computation.
        editor.apply();
        ValueTransform member = observer -> { ((LinkTarget) observer).bindNotifier(this); return kotlin.Unit.INSTANCE; };
        // Observers are visited in reverse order, and each is cast to LinkTarget before
        // bindNotifier receives this controller; an observer of another type fails with
        // ClassCastException.
        this.observers.forEachReversed(member);
    }

    /**
     * Halves the space above minPadding, subtracts 150 density-scaled units, rounds, then clamps;
     * e.g. value 1000, minPadding 100, density 2 gives 900, 450, then 450 - 300 = 150. The upper
     * resource bound is applied last, so it wins if it is below either minimum.
     */
    public final int clampTopPadding(int value, int minPadding) {
        int padding = value - minPadding;
        float scaled = padding * 0.5f;
        int rounded = MathKt.roundToInt(scaled - 150.0f * this.density);
        if (rounded < minPadding) rounded = minPadding;

        int minResId = TextFormatter.getDimension(this.context, R.dimen.home_screen_top_padding_min);
        if (rounded < minResId) rounded = minResId;

        int maxResId = TextFormatter.getDimension(this.context, R.dimen.home_screen_top_padding_max);
        if (rounded > maxResId) rounded = maxResId;

        return rounded;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A null key names no setting, so nothing is recomputed.
        if (key == null) return;

        List widgets;
        // Keys not listed, including the percentage written by setTopPadding, fall through with no
        // effect.
        switch (key) {
            case "dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET": {
                int newPadding;
                boolean swapped = sharedPreferences.getBoolean(key, false);
                this.swapClockWithWidget = swapped;
                // When the swap is turned on, the calculated widget height is removed from the
                // current padding before clamping; e.g. padding 600 and count 200 pass 400 to
                // computeTopPadding. A null result subtracts nothing.
                if (swapped) {
                    // Casts host to LauncherModelImpl, so any other AppLifecycle fails here.
                    LauncherModelImpl host = (LauncherModelImpl) this.host;
                    widgets = host.getWidgets().getItems();
                    ResizeDimensionsCalculator calc = ResizeDimensionsCompanion.Companion;
                    AboutStore about = (AboutStore) this.lazyHolder.getValue();
                    EmptyList emptyList = EmptyLists.EMPTY;
                    ResizeDimensionsCompanion dims = calc.calculate(about, widgets, emptyList);
                    int widgetHeight = (dims != null) ? dims.count : 0;
                    newPadding = this.computeTopPadding(this.topPadding - widgetHeight);
                } else {
                    // Turning the swap off restores the clamped favoritesPadding instead of
                    // recomputing from the current value.
                    newPadding = this.getMaxTopPadding();
                }
                this.setTopPadding(newPadding);
                return;
            }
            case "dralalio.launcher.key.SHOW_CALENDAR":
                this.showCalendar = sharedPreferences.getBoolean(key, true);
                // Re-clamping the current padding lets the new flag choose a different minimum in
                // computeTopPadding.
                this.setTopPadding(this.computeTopPadding(this.topPadding));
                return;
            case "dralalio.launcher.key.SHOW_CLOCK":
                this.showClock = sharedPreferences.getBoolean(key, true);
                this.setTopPadding(this.computeTopPadding(this.topPadding));
                return;
            case "dralalio.launcher.key.SHOW_BATTERY":
                this.showBattery = sharedPreferences.getBoolean(key, false);
                this.setTopPadding(this.computeTopPadding(this.topPadding));
                return;
            case "dralalio.launcher.key.WEATHER_ENABLED":
                this.weatherEnabled = sharedPreferences.getBoolean(key, false);
                this.setTopPadding(this.computeTopPadding(this.topPadding));
                return;
        }
    }

    public final int computeTopPadding(int value) {
        boolean clockVisible = this.showClock;
        boolean anyVisible = false;

        // anyVisible ends up true when the calendar, battery or weather item is on, meaning the
        // info row has content.
        if (this.showCalendar) anyVisible = true;
        // Without the calendar, the info row is shown only for battery or weather
        if (!this.showCalendar) {
            anyVisible = this.showBattery || this.weatherEnabled;
        }

        int minResId;
        // Swapping, or showing neither the clock nor the info row, uses the smallest minimum;
        // showing exactly one of them uses the single-row minimum; showing both uses the default.
        if (this.swapClockWithWidget || (!clockVisible && !anyVisible)) {
            minResId = R.dimen.favorites_top_padding_min;
        } else if (!clockVisible || !anyVisible) {
            minResId = R.dimen.favorites_top_padding_min_single_row;
        } else {
            minResId = R.dimen.favorites_top_padding_min_default;
        }

        int minPadding = TextFormatter.getDimension(this.context, minResId);
        // The upper bound is the screen height less the larger bottom inset and the primary top
        // inset; e.g. 2000 - max(100, 150) - 80 = 1770.
        int maxPadding = this.screenHeight
                - Math.max(this.primaryLayout.bottom, this.secondaryLayout.bottom)
                - this.primaryLayout.top;
        // Raising the maximum to the minimum keeps coerceIn from throwing and makes the minimum
        // win on small screens.
        if (maxPadding < minPadding) maxPadding = minPadding;

        return RangesKt.coerceIn(value, minPadding, maxPadding);
    }
}
