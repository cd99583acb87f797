/*
 * Builds the tile list for a calendar dialog from a CalendarState. rebuildItems turns the state's
 * weather result into time-sorted weather tiles (minute-level, hourly, sunrise and sunset) and
 * hands them to the tile store. It then assembles the full list: a current-time or weather-error
 * tile, day header tiles, the state's extra items and trailing action tiles. The constructor runs
 * rebuildItems once, so the list exists as soon as the source is built, and every later rebuild
 * reads the clock again. onCreateViewHolder maps each layout id to a holder class, launchRefresh
 * starts a coroutine on the source's scope, and notifyClicked only sets the pendingRefresh flag.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import dralalio.launcher.R;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.WeatherCondition;
import dralalio.launcher.util.SwitchCaseException;
import dralalio.launcher.weather.NoWeatherDataException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Random;

import np.NPFog;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.collections.EmptyList;
import kotlin.Result;
import kotlin.collections.ArraysKt;

public final class CalendarTileSource extends BaseTileSource {
   public static final CompanionFactory Companion = new CompanionFactory();
   /**
    * Key of the create-event tile; rebuildItems replaces it with one built from the fresh
    * nowMillis on every rebuild.
    */
   public TileKey tileKey;
   public final TileDataStore tileStore;
   public final int accentColor;
   public final CalendarState state;
   public final boolean showAppointments;
   public final Context context;
   public final SearchStore searchStore;
   public final TimeProvider clock;
   public final CoroutineScope scope;
   public final AccountState accountState;
   public final ActivityLiveData activityLiveData;
   public final SettingsNavigator settingsNavigator;
   public final UnitPreferences unitProvider;
   public final ErrorReporter errorReporter;
   public final AccountInfo accountInfo;
   public final HomeLayout homeLayout;
   /**
    * Set to true by notifyClicked; no code here reads or clears it.
    */
   public boolean pendingRefresh;
   /**
    * Reference "now" for the rebuild: it feeds the current-time tile, the header for today, the
    * error tile and the ">N" minute labels, and is reset at the start of each rebuildItems.
    */
   public long nowMillis;
   public final Locale locale;
   public final Context localizedContext;
   public final Context themedContext;

   public CalendarTileSource(CalendarState state, boolean showAppointments, ContextThemeWrapper context, SearchStore searchStore, TimeProvider clock, CoroutineScope scope, AccountState accountState, ActivityLiveData activityLiveData, SettingsNavigator settingsNavigator, UnitPreferences unitProvider, ErrorReporter errorReporter, TileCache cache, AccountInfo accountInfo, HomeLayout homeLayout) {
      super(TileItem.class);
      this.state = state;
      this.showAppointments = showAppointments;
      this.context = context;
      this.searchStore = searchStore;
      this.clock = clock;
      this.scope = scope;
      this.accountState = accountState;
      this.activityLiveData = activityLiveData;
      this.settingsNavigator = settingsNavigator;
      this.unitProvider = unitProvider;
      this.errorReporter = errorReporter;
      this.accountInfo = accountInfo;
      this.homeLayout = homeLayout;
      // Both contexts are the same wrapper passed in, so getContext and the error-message lookup
      // resolve resources against the caller's theme.
      this.themedContext = context;
      this.localizedContext = context;
      this.locale = Locale.getDefault();
      this.accentColor = ContextCompat.getColor(context, R.color.niagara_river);
      this.nowMillis = System.currentTimeMillis();
      this.tileKey = new TileKey(this.nowMillis);
      this.tileStore = new TileDataStore(context, cache);
      // Runs last because it reads state, unitProvider, accountState, accountInfo and tileStore,
      // which must all be assigned first.
      this.rebuildItems();
   }

   /**
    * Wraps the source in a PromptResult block and hands it to CoroutineLauncher.launch on the
    * source's own scope; the null and trailing arguments are passed as they stand.
    */
   public static final void launchRefresh(CalendarTileSource source) {
      PromptResult block = new PromptResult(source, null);
      CoroutineLauncher.launch(source.scope, null, block, 3);
   }

   /**
    * A tapped event tile (MultiActionClickListener 0, after the tile opened it): the event may be
    * changed in the calendar app, so the tiles are marked for the next refresh (PromptResult clears
    * the mark). GUESS: what the original did after the tap is not in the sources.
    */
   public static final void notifyClicked(CalendarTileSource source) {
      source.pendingRefresh = true;
   }

   @Override
   public final AdapterViewHolder onCreateViewHolder(View view, int viewType) {
      // The horizontal recycler layout and the weather-error layout share LauncherViewHolder
      // (variants 0 and 1), event and header share ItemViewHolder (0 and 1), and the three
      // button/promotion layouts share MessageViewHolder; any other id reaches the
      // SwitchCaseException.
      if (viewType != R.layout.dialog_tile_recycler_view_horizontal) {
         switch (viewType) {
            case R.layout.calendar_tile_button:
            case R.layout.calendar_tile_button_centered:
            case R.layout.calendar_tile_promotion:
               return (AdapterViewHolder)(new MessageViewHolder(this, view));
            case R.layout.calendar_tile_event:
               return (AdapterViewHolder)(new ItemViewHolder(this, view, 0));
            case R.layout.calendar_tile_header:
               return (AdapterViewHolder)(new ItemViewHolder(this, view, 1));
            case R.layout.calendar_tile_weather_error:
               return (AdapterViewHolder)(new LauncherViewHolder(this, view, 1));
         }
      } else {
         return (AdapterViewHolder)(new LauncherViewHolder(this, view, 0));
      }

      throw new SwitchCaseException(viewType);
   }

   @Override
   public final Context getContext() {
      // Returns the context given to the constructor, not a separately themed copy.
      return this.themedContext;
   }

   // Tinted inline icon sized to 18sp, wrapped in a single-space span
   public final SpannableStringBuilder createIconSpan(int iconRes) {
      Context ctx = this.context;
      Drawable drawable = ContextCompat.getDrawable(ctx, iconRes);
      // Tint comes from the theme attribute weatherNeutralOnBackground, so the icon follows the
      // active theme's colours rather than a fixed colour.
      DrawableCompat.setTint(drawable, TextFormatter.resolveAttr$default(ctx, R.attr.weatherNeutralOnBackground, null, 6));
      // Sized in sp, so the icon scales with the user's font size like the surrounding text.
      int size = MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18.0F, ctx.getResources().getDisplayMetrics()));
      drawable.setBounds(0, 0, size, size);
      ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
      // The single space carries the span, so the icon renders in place of one character; the
      // result becomes the description text of sunrise and sunset tiles.
      return new SpannableStringBuilder().append(" ", span, 0);
   }

   public final void rebuildItems() {
      // The clock is read anew on each rebuild, so relative labels and the add tile's key reflect
      // the moment of rebuilding, not construction.
      this.nowMillis = System.currentTimeMillis();
      this.tileKey = new TileKey(this.nowMillis);
      CalendarState state = this.state;
      Object weatherResult = state.weatherResult;
      // weatherResult holds either a ForecastOverview or a Result.Failure; a failure gives a null
      // snapshot, which skips all weather tiles and leaves weatherItems null.
      ForecastOverview snapshot = (ForecastOverview) (weatherResult instanceof Result.Failure ? null : weatherResult);
      List weatherItems;
      if (snapshot != null) {
         List hourlyForecast = snapshot.hourlyForecast;
         ArrayList tiles = new ArrayList<>(hourlyForecast.size() + 4);
         weatherItems = tiles;
         long forecastStart = snapshot.generatedAt;
         // End of the imminent window, 30 minutes (1,800,000 ms) after the forecast was generated;
         // long precipitation is cut off here with an extra tile.
         long imminentEnd = forecastStart + 1800000L;
         Iterator minuteIterator = ((Iterable) snapshot.minuteForecast).iterator();
         Context context = this.context;

         // Minute-level forecast, labelled by the time until each entry
         while (minuteIterator.hasNext()) {
            WeatherSlot p = (WeatherSlot) minuteIterator.next();
            long aheadMillis = p.time - forecastStart;
            String timeLabel;
            // Entries less than a minute ahead get a fixed label instead of a minute count.
            if (aheadMillis < 60000L) {
               timeLabel = context.getString(NPFog.d(2124030666));
            } else {
               // Rounds to the nearest minute, then down to a multiple of five: 620,000 ms gives
               // 10, 470,000 ms gives 8 then 5, and 120,000 ms gives 2 then 0. The plural string
               // is picked for that number, and the number is then replaced by "<5" under five
               // minutes or "~N" otherwise.
               int minsAhead = (int) ((aheadMillis + 30000L) / 60000L) / 5 * 5;
               String approx = aheadMillis < 300000L ? "<5" : "~" + minsAhead;
               timeLabel = context.getResources().getQuantityString(R.plurals.duration_minutes_shortest_future, minsAhead, Integer.valueOf(minsAhead)).replace(String.valueOf(minsAhead), approx);
            }

            StringBuilder builder = new StringBuilder();
            builder.append(WeatherIconMapper.formatTemperature(p.temperature));
            boolean precipitating = p.precipitating;
            String intensity = WeatherIconMapper.formatIntensity(p.intensity, precipitating);
            if (intensity != null) {
               builder.append(' ');
               builder.append(intensity);
            }

            String description = builder.toString();
            tiles.add(new CalendarTile(p.time, this.context, p.iconRes, timeLabel, description));
            // Precipitation lasting past the imminent window gets an extra entry at its end
            if (p.endTime >= imminentEnd && precipitating && (imminentEnd - p.time) / 60000.0F > 2.5F) {
               int minsUntilEnd = (int) ((imminentEnd - this.nowMillis + 30000L) / 60000L);
               String moreThan = ">" + minsUntilEnd;
               String endLabel = context.getResources().getQuantityString(R.plurals.duration_minutes_shortest_future, minsUntilEnd, Integer.valueOf(minsUntilEnd)).replace(String.valueOf(minsUntilEnd), moreThan);
               String endDescription = builder.toString();
               tiles.add(new CalendarTile(imminentEnd, this.context, p.iconRes, endLabel, endDescription));
            }
         }

         // Hourly entries are kept only if strictly later than this last added tile's time. With
         // no minute entries, the forecast time is used instead, so hourly data never overlaps the
         // minute-level list.
         CalendarTile lastMinuteTile = (CalendarTile) CollectionsKt.lastOrNull(weatherItems);
         long hourlyCutoffMs = lastMinuteTile != null ? lastMinuteTile.timeMillis : forecastStart;
         // Unit preference is read once per rebuild and decides between the Celsius field and the
         // Fahrenheit value below.
         boolean useCelsius = ((TemperatureUnitProvider) this.unitProvider).isCelsius();
         // Skeleton follows the device's 12/24-hour setting, and getBestDateTimePattern adapts it
         // to the locale's ordering.
         String hourSkeleton = DateFormat.is24HourFormat(context) ? "H" : "hh";
         Locale locale = this.locale;
         String hourPattern = DateFormat.getBestDateTimePattern(locale, hourSkeleton);
         for (HourlyWeatherDataPoint hour : (List<HourlyWeatherDataPoint>) hourlyForecast) {
            long hourTime = hour.time;
            if (hourTime > hourlyCutoffMs) {
               CharSequence hourLabel = DateFormat.format(hourPattern, hourTime);
               WeatherCondition condition = hour.getCondition();
               Integer icon;
               if (condition != null) {
                  icon = WeatherIconMapper.iconFor(condition);
               } else {
                  icon = null;
               }

               // Hours with no condition, or a condition that iconFor maps to null, produce no
               // tile at all.
               if (icon != null) {
                  StringBuilder builder = new StringBuilder();
                  builder.append(WeatherIconMapper.formatTemperature(useCelsius ? hour.temperatureCelsius : ((Number) hour.temperatureFahrenheit.getValue()).floatValue()));
                  WeatherCondition currentCondition = hour.getCondition();
                  // The chance suffix is requested only when the condition's group is not 1;
                  // formatIntensity may still return null, in which case the description is the
                  // temperature alone.
                  boolean showChance = currentCondition != null && WeatherIconMapper.conditionGroup(currentCondition) != 1;
                  String chance = WeatherIconMapper.formatIntensity(hour.precipitationChance, showChance);
                  if (chance != null) {
                     builder.append(' ');
                     builder.append(chance);
                  }

                  String description = builder.toString();
                  int iconRes = icon;
                  tiles.add(new CalendarTile(hour.time, this.context, iconRes, hourLabel, description));
               }
            }
         }

         List dailyForecast = snapshot.dailyForecast;
         if (!dailyForecast.isEmpty()) {
            SpannableStringBuilder sunriseIcon = this.createIconSpan(R.drawable.ic_ip_act_expand_less);
            SpannableStringBuilder sunsetIcon = this.createIconSpan(R.drawable.ic_ip_act_expand_more);
            String timePattern = DateFormat.getBestDateTimePattern(locale, DateFormat.is24HourFormat(context) ? "H:mm" : "hh:mm");
            for (DailyWeatherDataPoint day : (List<DailyWeatherDataPoint>) dailyForecast) {
               // Stops at the first day that starts after forecastEnd, so later days are skipped
               // only if the list is in ascending order.
               if (day.dayStart > snapshot.forecastEnd) {
                  break;
               }

               // Sunrise and sunset are stored in seconds and scaled to milliseconds; only times
               // after forecast generation become tiles.
               long riseMs = day.sunrise * 1000L;
               if (riseMs > forecastStart) {
                  CharSequence riseLabel = DateFormat.format(timePattern, riseMs);
                  tiles.add(new CalendarTile(riseMs, this.context, R.drawable.ic_weather_sun_horizon, riseLabel, sunriseIcon));
               }

               long setMs = day.sunset * 1000L;
               if (setMs > forecastStart) {
                  CharSequence setLabel = DateFormat.format(timePattern, setMs);
                  tiles.add(new CalendarTile(setMs, this.context, R.drawable.ic_weather_sun_horizon, setLabel, sunsetIcon));
               }
            }
         }

         // Minute, hourly and sun tiles were appended in separate passes, so the sort is what puts
         // them into one timeline; both searches below depend on it.
         if (tiles.size() > 1) {
            CollectionsKt.sortWith(weatherItems, new SortKeyComparator(6));
         }

         Calendar tomorrow = Calendar.getInstance();
         // Field 6 is Calendar.DAY_OF_YEAR, so this moves one day ahead of now before
         // TimeUtils.clearTime is applied.
         tomorrow.add(6, 1);
         TimeUtils.clearTime(tomorrow);
         long tomorrowStart = tomorrow.getTimeInMillis();
         Iterator tileIterator = tiles.iterator();
         Object found;
         // Forward scan for the first tile at or after tomorrowStart; found stays null when every
         // tile is earlier.
         do {
            if (!tileIterator.hasNext()) {
               found = null;
               break;
            }

            found = tileIterator.next();
         } while (((CalendarTile) found).timeMillis < tomorrowStart);

         // First entry of the next day is marked
         CalendarTile firstTomorrow = (CalendarTile) found;
         if (firstTomorrow != null) {
            firstTomorrow.highlighted = true;
         }

         // The entry following the last one before the forecast time is marked
         ListIterator backwards = tiles.listIterator(tiles.size());
         int lastPastIndex;
         while (true) {
            if (!backwards.hasPrevious()) {
               lastPastIndex = -1;
               break;
            }

            // Backward scan for the last tile earlier than forecast time; after previous(),
            // nextIndex() is the index of that tile.
            if (((CalendarTile) backwards.previous()).timeMillis < forecastStart) {
               lastPastIndex = backwards.nextIndex();
               break;
            }
         }

         if (lastPastIndex != -1) {
            int nextIndex = lastPastIndex + 1;
            // If the last past tile is also the final one, nothing is highlighted; likewise when
            // no tile precedes forecast time.
            if (tiles.size() > nextIndex) {
               ((CalendarTile) tiles.get(nextIndex)).highlighted = true;
            }
         }
      } else {
         weatherItems = null;
      }

      // The store always receives a collection, empty when there was no snapshot.
      List items = weatherItems == null ? EmptyList.INSTANCE : weatherItems;
      Collection weatherCollection = (Collection) items;
      this.tileStore.items.setItems(weatherCollection);
      List extraItems = state.extraItems;
      TileKey addKey = this.tileKey;
      // Create-event tile, keyed by the rebuild's tileKey and wired to click action 3; it is added
      // only when appointments are not shown.
      ActionTile addTile = new ActionTile(this.context, addKey, R.drawable.ic_ip_act_add, R.string.calendar_dialog_create_event, null, 0, 0, new TileClickAction(this, 3), 368);
      // Header tiles go into a HashSet, so their order in allItems is the set's iteration order,
      // not the order they were created.
      HashSet extras = new HashSet<>();
      if (snapshot != null) {
         List dailyForecast = snapshot.dailyForecast;
         if (dailyForecast != null) {
            for (DailyWeatherDataPoint day : (List<DailyWeatherDataPoint>) dailyForecast) {
               extras.add(new CalendarHeaderTile(this, day.dayStart, day));
            }
         }
      }

      // A header is always added for now and for each extra item's start time, even when no
      // weather data exists.
      extras.add(new CalendarHeaderTile(this, this.nowMillis, null));
      for (CalendarEvent event : (List<CalendarEvent>) extraItems) {
         extras.add(new CalendarHeaderTile(this, event.startMillis, null));
      }

      ArrayList allItems = new ArrayList<>();
      // Non-empty weather gets a current-time marker. With no weather tiles, an error tile is
      // added only when the result was a failure; a snapshot that simply produced no tiles gets
      // neither.
      if (!weatherCollection.isEmpty()) {
         allItems.add(new CurrentTimeTile(this.nowMillis));
      } else {
         NoWeatherDataException error = (NoWeatherDataException) (weatherResult instanceof Result.Failure ? ((Result.Failure) weatherResult).exception : null);
         if (error != null) {
            String message = this.localizedContext.getString(NPFog.d(2124030746));
            // The error tile's click runs a DialogActionContinuation carrying the exception and
            // the localized message.
            DialogActionContinuation onErrorClick = new DialogActionContinuation(this, error, message, 4);
            allItems.add(new WeatherErrorTile(this.nowMillis, onErrorClick));
         }
      }

      boolean showAppointments = this.showAppointments;
      if (!showAppointments) {
         allItems.add(addTile);
      }

      allItems.addAll(extras);
      // Extra items follow the headers and are added unchanged.
      allItems.addAll((Collection) extraItems);
      ActionTile showAppointmentsTile;
      // All trailing action tiles use Long.MAX_VALUE keys, which are later than any real time.
      if (showAppointments) {
         TileKey appointmentsKey = new TileKey(Long.MAX_VALUE);
         TileClickAction onAppointmentsClick = new TileClickAction(this, 1);
         showAppointmentsTile = new ActionTile(this.context, appointmentsKey, R.drawable.ic_ip_act_event, R.string.calendar_dialog_show_appointments, null, 1, 0, onAppointmentsClick, 368);
      } else {
         showAppointmentsTile = null;
      }

      ActionTile upgradeTile = null;
      // The promotion appears only for non-premium settings and only when the show-appointments
      // tile is absent, that is, when showAppointments is false.
      if (!((SettingsProvider) this.accountState).getSettings().premium && showAppointmentsTile == null) {
         TileKey upgradeKey = new TileKey(Long.MAX_VALUE);
         TileClickAction onUpgradeClick = new TileClickAction(this, 2);
         // One of three icon and text pairs is picked at random on each rebuild; all of them share
         // the same upgrade text, layout and click action 2.
         switch (new Random().nextInt(3)) {
            case 0: {
               String upgradeText = ((AccountInfoHolder) this.accountInfo).resources.getString(R.string.upgrade_to_pro);
               upgradeTile = new ActionTile(this.context, upgradeKey, R.drawable.ic_ip_act_home, R.string.calendar_dialog_promotion_at_a_glance, upgradeText, 1, R.layout.calendar_tile_promotion, onUpgradeClick, 48);
               break;
            }
            case 1: {
               String upgradeText = ((AccountInfoHolder) this.accountInfo).resources.getString(R.string.upgrade_to_pro);
               upgradeTile = new ActionTile(this.context, upgradeKey, R.drawable.ic_ip_act_sun, R.string.calendar_dialog_promotion_weather, upgradeText, 1, R.layout.calendar_tile_promotion, onUpgradeClick, 48);
               break;
            }
            default: {
               String upgradeText = ((AccountInfoHolder) this.accountInfo).resources.getString(R.string.upgrade_to_pro);
               upgradeTile = new ActionTile(this.context, upgradeKey, R.drawable.ic_ip_act_calendar, R.string.calendar_dialog_promotion_more_appointments, upgradeText, 1, R.layout.calendar_tile_promotion, onUpgradeClick, 48);
               break;
            }
         }
      }

      // The centered navigation button is built unconditionally, so it is always the last item.
      TileKey navTileKey = new TileKey(Long.MAX_VALUE);
      TileClickAction onNavClick = new TileClickAction(this, 0);
      ActionTile navTile = new ActionTile(this.context, navTileKey, R.drawable.ic_ip_act_expand_less, 0, null, 2, R.layout.calendar_tile_button_centered, onNavClick, 80);
      // Nulls are dropped, leaving the order show-appointments, promotion, navigation for
      // whichever of the first two exist.
      allItems.addAll(ArraysKt.filterNotNull(new ActionTile[]{showAppointmentsTile, upgradeTile, navTile}));
      // Replaces the base source's whole list with the newly assembled one.
      this.setItems(allItems);
   }
}
