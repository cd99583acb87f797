package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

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

    /** Reads the weather settings again (SettingsToggleAction 0: the weather switch changed). */
    public void refresh() {
        if (weatherProvider instanceof WeatherRepository) {
            ((WeatherRepository) weatherProvider).refresh();
        }
    }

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
     * The fixed-location dialog's address field: the typed place is stored as the weather location
     * (a fixed one) when the keyboard's done key is pressed, and the settings are read again.
     */
    @Override
    public void onLocationEntered(WeakTargetHolder target, EditText field) {
        field.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_DONE) {
                return false;
            }
            String name = view.getText().toString().trim();
            if (!name.isEmpty()) {
                target.prefs.edit()
                        .putString("dralalio.launcher.key.WEATHER_LOCATION_NAME", name)
                        .putBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", false)
                        .apply();
                target.refresh();
            }
            return false;
        });
    }
}
