/*
 * Keeps a formatted clock string current and pushes each new time to registered listeners. The
 * constructor picks the time zone, builds the format patterns, registers a receiver for tick,
 * time-set and zone-change broadcasts on a main-looper handler, computes the first display string,
 * and then adds itself as an observer of the passed-in objects. onPositive and onNegative register
 * or unregister that receiver and toggle the resumed flag, and refreshTime does nothing unless the
 * flag is set. When the settings' fixedTime flag is on, a constant timestamp and a fixed hour
 * replace the real clock.
 */
package app.launcher;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.coroutines.Continuation;

public final class Launcher implements SurveyTrigger, Marker11, ResumeListener, SuspendTask, TimeProvider, TimeFormatter {
    public static final LauncherCompanion Companion = new LauncherCompanion();
    /** Hour shown while the settings ask for the fixed time. */
    public static final int hourOfDay;
    public Calendar calendar;
    public final Context context;
    public CharSequence currentTime;
    public String datePattern;
    public final Handler handler;
    public final ListenerRegistry listeners;
    public boolean receiverRegistered;
    public boolean resumed;
    public final Resources2 settings;
    public String timePattern;
    public int timeZoneOffset;
    public final CallbackReceiver timeReceiver;
    public String formatPattern;

    static {
        // Takes the first set flag from flag15 down to flag9, which gives 15 to 9. Otherwise it is
        // 8 if flagA or flagB is set, 7 if flagC or flagD is set, 6 if flagE is set, and 5 if none
        // is.
        hourOfDay = FeatureFlags2.flag15 ? 15 : FeatureFlags2.flag14 ? 14 : FeatureFlags2.flag13 ? 13 : FeatureFlags2.flag12 ? 12 : FeatureFlags2.flag11 ? 11 : FeatureFlags2.flag10 ? 10 : FeatureFlags2.flag9 ? 9 : !FeatureFlags2.flagA && !FeatureFlags2.flagB ? !FeatureFlags2.flagC && !FeatureFlags2.flagD ? FeatureFlags2.flagE ? 6 : 5 : 7 : 8;
    }

    public Launcher(Context context, FlagStore cache, ActivityLiveData usageStats, Resources2 settings) {
        super();
        this.context = context;
        this.settings = settings;
        this.listeners = new ListenerRegistry();
        this.handler = new Handler(Looper.getMainLooper());
        Handler handler = this.handler;
        // This observer posts to the main handler and is registered for the "time_12_24" system
        // setting below.
        CallbackObserver formatObserver = new CallbackObserver(3, handler, this);
        this.timeReceiver = new CallbackReceiver(8, this);
        // The calendar and patterns must exist before buildDisplayTime runs, because it reads
        // both.
        this.updateTimeZone(null);
        this.updatePatterns();
        this.registerReceiver();
        this.currentTime = this.buildDisplayTime();
        ((ActionProvider) usageStats).observers.list.add(this);
        // registerReceiver has just set this flag, so the 12/24-hour observer is registered on
        // construction.
        if (this.receiverRegistered) {
            this.context.getContentResolver().registerContentObserver(Settings.System.getUriFor("time_12_24"), true, formatObserver);
        }
        ((FlagStoreImpl) cache).observers.add(this);
        ((Resources2Impl) settings).listeners.add(this);
    }

    public final void updateTimeZone(String timeZoneId) {
        TimeZone timeZone = timeZoneId != null ? TimeZone.getTimeZone(timeZoneId) : TimeZone.getDefault();
        Calendar instance = Calendar.getInstance(timeZone);
        this.calendar = instance;
        // The offset is taken at the current instant, so it includes any daylight-saving shift in
        // effect now.
        this.timeZoneOffset = timeZone.getOffset(System.currentTimeMillis());
    }

    @Override
    public final void onPositive() {
        this.registerReceiver();
        // The guard stops repeated onPositive calls from refreshing twice, and the first resume
        // gets a fresh time at once.
        if (!this.resumed) {
            this.resumed = true;
            this.refreshTime();
        }
    }

    public final void registerReceiver() {
        if (!this.receiverRegistered) {
            this.receiverRegistered = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.TIME_TICK");
            filter.addAction("android.intent.action.TIME_SET");
            filter.addAction("android.intent.action.TIMEZONE_CHANGED");
            Handler handler = this.handler;
            CallbackReceiver receiver = this.timeReceiver;
            Context context = this.context;
            context.registerReceiver(receiver, filter, null, handler);
            // Reloads the default zone, because the zone may have changed while no receiver was
            // listening.
            this.updateTimeZone(null);
        }
    }

    @Override
    public final void onNegative() {
        if (this.receiverRegistered) {
            this.context.unregisterReceiver(this.timeReceiver);
            this.receiverRegistered = false;
        }
        // Once the flag is cleared, refreshTime returns early until onPositive runs again.
        if (this.resumed) {
            this.resumed = false;
        }
    }

    @Override
    public final void onTimeChanged() {
        this.refreshTime();
    }

    public final void refreshTime() {
        long currentTimeMillis;
        if (!this.resumed) {
            return;
        }
        if (((Resources2Impl) this.settings).fixedTime) {
            // fixed timestamp used instead of the real clock
            currentTimeMillis = 1535623200000l;
        } else {
            currentTimeMillis = System.currentTimeMillis();
        }
        this.calendar.setTimeInMillis(currentTimeMillis);
        this.currentTime = this.buildDisplayTime();
        // Listeners receive the millis used here, which in fixed mode is the constant and not the
        // real time.
        this.listeners.forEachReversed(listener -> { ((TimeTickListener) listener).onTimeTick(currentTimeMillis); return UnitValue.INSTANCE; });
    }

    @Override
    public final Object refreshFormats(Continuation continuation) {
        // Only the patterns are rebuilt here; currentTime keeps the old format until the next
        // refreshTime.
        this.updatePatterns();
        return UnitResult.value;
    }

    /**
     * Uses formatPattern, which keeps the AM/PM marker that timePattern strips.
     */
    public final CharSequence formatTime(long timeInMillis) {
        String format = this.formatPattern;
        return DateFormat.format(format, timeInMillis);
    }

    public final CharSequence buildDisplayTime() {
        Calendar calendar;
        if (((Resources2Impl) this.settings).fixedTime) {
            calendar = Calendar.getInstance();
            // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, so the display shows
            // hourOfDay:00 on today's date in the default zone.
            calendar.set(11, Launcher.hourOfDay);
            calendar.set(12, 0);
        } else {
            calendar = this.calendar;
        }
        String pattern = this.timePattern;
        return DateFormat.format(pattern, calendar);
    }

    public final void updatePatterns() {
        String string;
        String string2;
        Locale locale = Locale.getDefault();
        Context context = this.context;
        if (DateFormat.is24HourFormat(context)) {
            string2 = "HH:mm";
        } else {
            string2 = "h:mm";
        }
        // The skeleton is turned into a locale-ordered pattern, so for US English "h:mm" can
        // become "h:mm a".
        this.formatPattern = DateFormat.getBestDateTimePattern(locale, string2);
        string = this.formatPattern;
        // drop the AM/PM marker and spaces from the pattern
        this.timePattern = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(string, "a", "", false), " ", "", false);
        this.datePattern = DateFormat.getBestDateTimePattern(locale, "EEE, MMMd");
    }
}
