/*
 * Holds one of two bodies for a settings screen, chosen by lambdaId when invoke runs. Body 0 takes
 * a one-element list holding a boolean and stores it as the metric-units preference, but only if
 * it differs from the captured enabled value. The other body fills a preview in a root view. It
 * sets the clock time, typeface and size and the date, then launches a coroutine with the weather
 * items and the icon and text views. When enabled is true it also fills the location and units
 * rows and attaches click listeners that share the same settings holder; otherwise it hides both
 * rows.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateFormat;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import np.NPFog;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class WeatherSettingsLambda extends LambdaBase implements Function2 {
   // Selects which of the two lambda bodies runs
   public final int lambdaId;
   /**
    * In body 0 this is the value compared with the incoming choice; in the other body it decides
    * whether the location and units rows are filled or hidden.
    */
   public final boolean enabled;
   /**
    * Supplies preferences, host, clock, weather provider and context to the bodies, and is handed
    * on to both click listeners.
    */
   public final WeakTargetHolder settings;

   public WeatherSettingsLambda(boolean enabled, WeakTargetHolder settings, int lambdaId) {
      // The 2 passed here matches the two arguments invoke receives.
      super(2);
      this.lambdaId = lambdaId;
      this.enabled = enabled;
      this.settings = settings;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Unit unit = Unit.INSTANCE;
      boolean enabled = this.enabled;
      WeakTargetHolder settings = this.settings;
      switch(this.lambdaId) {
         case 0: {
            // Body 0 ignores the first argument and reads the list from the second.
            List values = (List) second;
            // The list must hold exactly one element; an empty or longer list throws before any
            // preference is touched.
            if(values.size() != 1) {
               throw new IllegalArgumentException("Failed requirement.".toString());
            }
            boolean useMetric = (Boolean) CollectionUtils.single(values);
            // With enabled true and a false value, false is written; with a true value nothing is
            // written, which avoids a redundant preference write.
            if(enabled != useMetric) {
               StringResolver.putBoolean(settings.prefs, "dralalio.launcher.key.USE_METRIC_UNITS", useMetric);
            }

            return unit;
         }
         default: {
            // Here the first argument supplies the coroutine scope and the second is the root view
            // searched for all rows.
            ActionContext holder = (ActionContext) first;
            View root = (View) second;
            View locationRow = root.findViewById(NPFog.d(2122457227));
            View unitsRow = root.findViewById(NPFog.d(2122458072));
            ViewGroup clockGroup = (ViewGroup) root.findViewById(NPFog.d(2122457450));
            TextView timeView = (TextView) clockGroup.findViewById(NPFog.d(2122457504));
            TextView dateView = (TextView) clockGroup.findViewById(NPFog.d(2122457537));
            ImageView weatherIcon = (ImageView) clockGroup.findViewById(NPFog.d(2122458089));
            TextView weatherText = (TextView) clockGroup.findViewById(NPFog.d(2122458087));
            ThemeState theme = ((LauncherHost) settings.host).getTheme();
            ClockStyle clockStyle = theme.clockStyle;
            // The size is in pixels: a 48px dimension with a 1.5 scale gives 72px. Passing unit 0
            // (pixels) to setTextSize keeps that value unscaled.
            float textSize = ResourceUtils.getDimension(timeView.getContext(),
                  R.dimen.large_clock_text_size) * clockStyle.textScale;
            Launcher clock = (Launcher) settings.clock;
            timeView.setText(clock.currentTime);
            timeView.setTypeface(clockStyle.typeface);
            timeView.setTextSize(0, textSize);
            Calendar calendar = clock.calendar;
            String dateFormat = clock.datePattern;
            dateView.setText(DateFormat.format(dateFormat, calendar));
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            Context context = clockGroup.getContext();
            ContextThemeWrapper themedContext = new ContextThemeWrapper(context, R.style.WeatherOnBackground);
            ArrayList items = settings.weatherItems();
            // INVISIBLE keeps the space of the icon and text in the layout while they are hidden,
            // before the coroutine is launched with them.
            weatherIcon.setVisibility(4);
            weatherText.setVisibility(4);
            CoroutineLauncher.launch(holder.scope, null,
                  new WeatherIconLoader(items, clockGroup, weatherIcon, weatherText, themedContext, null), 3);
            if(enabled) {
               View locationView = locationRow.findViewById(NPFog.d(2122457227));
               // These child IDs are looked up again inside the units row, so both rows must use
               // the same child IDs.
               int iconId = NPFog.d(2122457172);
               ImageView locationIcon = (ImageView) locationView.findViewById(iconId);
               int titleId = NPFog.d(2122457160);
               TextView locationTitle = (TextView) locationView.findViewById(titleId);
               int summaryId = NPFog.d(2122457522);
               TextView locationSummary = (TextView) locationView.findViewById(summaryId);
               locationIcon.setImageDrawable(ContextCompat.getDrawable(locationView.getContext(),
                     R.drawable.ic_ip_act_location));
               locationTitle.setText(locationView.getContext().getText(R.string.pref_weather_location));
               SharedPreferences prefs = settings.prefs;
               String summary = prefs.getString("dralalio.launcher.key.WEATHER_LOCATION_NAME", null);
               WeatherProvider provider = settings.weatherProvider;
               Context appContext = settings.context;
               // The labelled block lets the fallback path jump past the dynamic-location
               // formatting.
               resolve: {
                  // A stored name wins; only without one is a name derived from the provider's
                  // last location.
                  if(summary == null) {
                     GeocodedLocation location = ((WeatherRepository) provider).lastLocation();
                     if(location != null) {
                        summary = new LocationNameResolver(location, null).resolve();
                     } else {
                        summary = null;
                     }
                     if(summary == null) {
                        // With neither a stored nor a derived name, this fallback string is shown
                        // as is, without the automatic prefix.
                        summary = appContext.getString(NPFog.d(2124031339));
                        break resolve;
                     }
                  }
                  // For a name "Paris" with the dynamic flag set, the summary becomes the format
                  // string filled with the automatic label and "Paris".
                  if(prefs.getBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", false)) {
                     Object[] formatArgs = {appContext.getText(R.string.weather_location_automatic), summary};
                     summary = appContext.getString(NPFog.d(2124030086), formatArgs);
                  }
               }
               locationSummary.setText(summary);
               // Index 0 marks the location row; the units row uses index 1.
               locationView.setOnClickListener(new WeakTargetClickListener(settings, 0));
               View unitsView = unitsRow.findViewById(NPFog.d(2122458072));
               ImageView unitsIcon = (ImageView) unitsView.findViewById(iconId);
               TextView unitsTitle = (TextView) unitsView.findViewById(titleId);
               TextView unitsSummary = (TextView) unitsView.findViewById(summaryId);
               unitsIcon.setImageDrawable(ContextCompat.getDrawable(unitsView.getContext(),
                     R.drawable.ic_ip_act_ruler));
               unitsTitle.setText(unitsView.getContext().getText(R.string.pref_weather_units));
               // The summary follows the provider's current unit setting, not the enabled field.
               unitsSummary.setText(unitsView.getContext()
                     .getText(((WeatherRepository) provider).useMetricUnits() ? R.string.weather_unit_metric
                     : R.string.weather_unit_imperial));
               unitsView.setOnClickListener(new WeakTargetClickListener(settings, 1));
            } else {
               // 8 is GONE, so both rows give up their layout space.
               locationRow.setVisibility(8);
               unitsRow.setVisibility(8);
            }

            return unit;
         }
      }
   }
}
