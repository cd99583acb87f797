package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.widget.EditText;

import dralalio.launcher.R;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The weather settings controller (the Koin single WizardStep registers under this class, with
 * StepLambda kind 16, built from its collaborators' Koin types; MarkerInterface3 is bound to it too). The
 * weather settings sheets and their rows read: the preferences, the launcher host (its theme sizes
 * the clock preview), the clock, the weather repository (weatherProvider), the activity requests
 * (actionRunner, the ActivityLiveData), the unit provider and the dialog navigator (dispatcher).
 * It owns the fixed-location dialog (UiCallback 20) as its LocationHost.
 */
public class WeakTargetHolder implements LocationHost {
    public final Context context;
    public final SharedPreferences prefs;
    /** The launcher host (LauncherHost) whose theme the clock preview is drawn with. */
    public final Object host;
    /** The clock (Launcher): the preview's time and date. */
    public final Object clock;
    public final WeatherProvider weatherProvider;
    /** The activity requests (ActionProvider): the location row runs its sheet on a started activity. */
    public final Object actionRunner;
    /** The temperature unit (TemperatureUnitProvider): the units sheet checks the current one. */
    public final Object unitProvider;
    /** The dialog navigator (TaskDispatcher) the settings sheets are shown through. */
    public final Object dispatcher;

    public WeakTargetHolder(Context context, SharedPreferences prefs, Object host, Object clock,
            WeatherProvider weatherProvider, Object actionRunner, Object unitProvider, Object dispatcher) {
        this.context = context;
        this.prefs = prefs;
        this.host = host;
        this.clock = clock;
        this.weatherProvider = weatherProvider;
        this.actionRunner = actionRunner;
        this.unitProvider = unitProvider;
        this.dispatcher = dispatcher;
    }

    /** A stand-in whose only member is refresh (DisabledState's, for a controller bound later). */
    protected WeakTargetHolder() {
        this(null, null, null, null, null, null, null, null);
    }

    /**
     * The weather switch of the home-screen settings (SettingsToggleAction 0): opens the weather
     * settings sheet as the battery switch opens its own (MenuEvent's default case): the clock
     * preview with, while the weather is on, the location and units rows (WeatherSettingsLambda 1),
     * then the Pro-gated pair: without Pro the Pro offer, with Pro enable / disable, which stores
     * WEATHER_ENABLED (the repository then fetches the forecast).
     */
    public void refresh() {
        boolean enabled = prefs.getBoolean(ENABLED, false);
        Function1 buildSheet = builder -> {
            DialogBuilder sheet = (DialogBuilder) builder;
            sheet.setTitle(sheet.context.getText(R.string.pref_weather));
            sheet.collapsed = false;
            sheet.setContentView(R.layout.dialog_content_weather_settings, new WeatherSettingsLambda(enabled, this, 1));
            Function2 onToggle = (on, continuation) -> {
                StringResolver.putBoolean(prefs, ENABLED, (Boolean) on);
                return Unit.INSTANCE;
            };
            ActivityLauncher.open(sheet, accountState, proOffer, enabled, false, null, onToggle, 24);
            return Unit.INSTANCE;
        };
        ((TaskDispatcher) dispatcher).dispatch(buildSheet);
    }

    private static final String ENABLED = "dralalio.launcher.key.WEATHER_ENABLED";

    /** The account state (Pro) and the Pro offer source of the weather sheet, set by the module that builds the controller. */
    public AccountState accountState;
    public Object proOffer;

    /**
     * The current weather the clock preview shows: the repository's current slots (WeatherSlot: icon
     * and temperature), none without a forecast.
     */
    public ArrayList weatherItems() {
        return weatherProvider instanceof WeatherRepository
                ? new ArrayList(((WeatherRepository) weatherProvider).currentSlots()) : new ArrayList();
    }

    /**
     * The location source (LocationSource2) the current-location row geocodes a found location
     * through (LocationUpdater), set like locationDialog by the module that builds the controller.
     */
    public LocationSource2 locationSource;

    /**
     * The fixed-location dialog's builder (UiCallback(this, 20, this), a SurveySheet filler), set by
     * the module that builds the controller; the location row shows it.
     */
    public Function1 locationDialog;

    /**
     * The location row was tapped (WeakTargetAction, on the started activity activityRef holds):
     * shows the fixed-location dialog.
     */
    public void dispatch(WeakReference activityRef) {
        if (locationDialog != null) {
            TextFormatter.post(dispatcher, locationDialog);
        }
    }

    /**
     * The fixed-location dialog's address field, when the keyboard's done key is pressed
     * (LocationEntryAction): the typed place is looked up; a found one is stored as the weather
     * location (a fixed one) and the dialog closes.
     */
    @Override
    public void onLocationEntered(WeakTargetHolder target, LauncherCallback dialog, EditText field) {
        String name = field.getText().toString().trim();
        if (!name.isEmpty()) {
            target.geocode(name, () -> field.post(dialog::hide));
        }
    }

    /**
     * Looks the typed place up with the platform's geocoder (GUESS: the sources name no lookup of a
     * typed place) and stores the first place found as the fixed weather location, its name and
     * coordinates (the repository then fetches its forecast); a place that is not found stores
     * nothing and leaves the dialog open.
     */
    void geocode(String name, Runnable onFound) {
        Geocoder geocoder = new Geocoder(context);
        if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocationName(name, 1, addresses -> store(name, addresses, onFound));
        } else {
            new Thread(() -> {
                try {
                    store(name, geocoder.getFromLocationName(name, 1), onFound);
                } catch (IOException ignored) {
                    // no place found: nothing is stored
                }
            }).start();
        }
    }

    private void store(String name, List<Address> addresses, Runnable onFound) {
        if (addresses == null || addresses.isEmpty()) {
            return;
        }
        Address place = addresses.get(0);
        prefs.edit()
                .putString("dralalio.launcher.key.WEATHER_LOCATION_NAME", name)
                .putBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", false)
                .putFloat("dralalio.launcher.key.WEATHER_LOCATION_LONGITUDE", (float) place.getLongitude())
                .putFloat("dralalio.launcher.key.WEATHER_LOCATION_LATITUDE", (float) place.getLatitude())
                .apply();
        onFound.run();
    }
}
