/*
 * Decides whether the launcher may vibrate, and vibrates. The constructor resolves a Vibrator and
 * probes which haptic primitive ids it supports. If the device can vibrate, it seeds two flags:
 * the launcher's allow-haptic preference and the system vibrate setting. performHaptic and
 * performKeyHaptic require isHapticEnabled, meaning both flags are true; perform requires it only
 * when asked to. The manager also registers itself as a preference listener and a SettingObserver
 * on two system settings, but only when a vibrator exists.
 */
package app.launcher;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.ContextCompat;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class HapticFeedbackManager implements SharedPreferences.OnSharedPreferenceChangeListener, HomeLayout {
    public boolean hapticAllowed;
    public final Set hapticEffects;
    public final Handler mainHandler;
    public final SharedPreferences prefs;
    public boolean systemVibrateOn;
    public final Vibrator vibrator;

    public HapticFeedbackManager(Context context, SharedPreferences prefs) {
        Vibrator vibrator;
        this.prefs = prefs;
        this.mainHandler = new Handler(Looper.getMainLooper());
        // flag12 selects the VibratorManager route; either branch can leave vibrator null when the
        // service is unavailable.
        if (FeatureFlags2.flag12) {
            VibratorManager vibratorManager = PlatformApiBridge.asVibratorManager(ContextCompat.getSystemService(context, PlatformApiBridge.getVibratorManagerClass()));
            vibrator = vibratorManager != null ? PlatformApiBridge.getDefaultVibrator(vibratorManager) : null;
        } else {
            vibrator = (Vibrator) ContextCompat.getSystemService(context, Vibrator.class);
        }
        this.vibrator = vibrator;
        Set effects;
        // A missing vibrator or an unset flag11 gives an empty effect set without probing.
        if (vibrator == null || !FeatureFlags2.flag11) {
            effects = EmptySet.INSTANCE;
        } else {
            // With flag12, ids 1 to 8 are probed, otherwise five ids. For example, if only 1 and 4
            // of the short list are supported, hapticEffects becomes {1, 4}.
            int[] effectIds = FeatureFlags2.flag12 ? new int[]{1, 2, 3, 4, 5, 6, 7, 8} : new int[]{1, 4, 5, 6, 7};
            boolean[] supported = vibrator.arePrimitivesSupported(Arrays.copyOf(effectIds, effectIds.length));
            // Keep only the ids the vibrator reports as supported, in probe order.
            effects = new LinkedHashSet<>();
            for (int i = 0; i < effectIds.length; i++) {
                if (supported[i]) {
                    effects.add(effectIds[i]);
                }
            }
        }
        this.hapticEffects = effects;
        // Without a vibrating device, both flags stay false and nothing is registered, so the
        // listeners below never run for this instance.
        if (this.vibrator == null || !vibrator.hasVibrator()) {
            this.hapticAllowed = false;
            this.systemVibrateOn = false;
            return;
        }
        // The preference defaults to true when the key has never been written.
        this.hapticAllowed = this.prefs.getBoolean("dralalio.launcher.key.ALLOW_HAPTIC_FEEDBACK", true);
        ContentResolver resolver = context.getContentResolver();
        this.systemVibrateOn = readVibrateSetting(resolver);
        this.prefs.registerOnSharedPreferenceChangeListener(this);
        // One observer, run on the main-thread handler, watches both settings; false means URIs
        // below these are not matched.
        SettingObserver observer = new SettingObserver(this, resolver, this.mainHandler);
        resolver.registerContentObserver(Settings.System.getUriFor("vibrate_on"), false, observer);
        resolver.registerContentObserver(Settings.System.getUriFor("haptic_feedback_enabled"), false, observer);
    }

    /**
     * Returns true when feedback was issued: view constant 16 under flag11, view constant 6 under
     * flagE, otherwise a raw 30 ms vibration. Returns false when haptics are disabled or there is
     * no vibrator.
     */
    public final boolean performHaptic(View view) {
        if (!isHapticEnabled()) {
            return false;
        }
        Vibrator vibrator = this.vibrator;
        if (vibrator == null) {
            return false;
        }
        if (FeatureFlags2.flag11) {
            view.performHapticFeedback(16);
        } else if (FeatureFlags2.flagE) {
            view.performHapticFeedback(6);
        } else {
            vibrator.vibrate(30L);
        }
        return true;
    }

    /**
     * A raw vibration of durationMs (a confirm dialog's "yes", ActionLambda 5); with
     * respectSettings the launcher and system settings may silence it (GUESS: no other caller).
     */
    public final boolean perform(boolean respectSettings, long durationMs) {
        // For example, perform(false, 50) vibrates for 50 ms whatever the two flags are, provided
        // a vibrator exists.
        if ((respectSettings && !isHapticEnabled()) || this.vibrator == null) {
            return false;
        }
        this.vibrator.vibrate(durationMs);
        return true;
    }

    public final boolean performKeyHaptic(View view) {
        if (!isHapticEnabled()) {
            return false;
        }
        // Unlike performHaptic, this does not check for a vibrator, and it returns what the view
        // reports for constant 4.
        return view.performHapticFeedback(4);
    }

    @Override
    public final Vibrator getVibrator() {
        return this.vibrator;
    }

    @Override
    public final boolean systemVibrateOn(View view) {
        // Reads the setting fresh from the view's context on each call instead of using the cached
        // systemVibrateOn.
        return readVibrateSetting(view.getContext().getContentResolver());
    }

    public final boolean isHapticEnabled() {
        return this.hapticAllowed && this.systemVibrateOn;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the haptic key is handled; it is re-read from this.prefs, not the argument, with
        // the same true default.
        if (Intrinsics.areEqual(key, "dralalio.launcher.key.ALLOW_HAPTIC_FEEDBACK")) {
            this.hapticAllowed = this.prefs.getBoolean("dralalio.launcher.key.ALLOW_HAPTIC_FEEDBACK", true);
        }
    }

    /**
     * vibrate_on wins whenever it exists; haptic_feedback_enabled is consulted only if it is
     * missing, and true is returned if both are. For example, vibrate_on=0 gives false even with
     * haptic_feedback_enabled=1, and any value other than 1 counts as off.
     */
    public static boolean readVibrateSetting(ContentResolver contentResolver) {
        Boolean bl;
        try {
            bl = Settings.System.getInt(contentResolver, "vibrate_on") == 1;
        } catch (Settings.SettingNotFoundException ignored) {
            bl = null;
        }
        if (bl != null) {
            return bl;
        }
        try {
            bl = Settings.System.getInt(contentResolver, "haptic_feedback_enabled") == 1;
        } catch (Settings.SettingNotFoundException ignored) {
            bl = null;
        }
        return bl != null ? bl.booleanValue() : true;
    }

    public final VibrationTask createVibrationTask(int effect, ValueTransform block) {
        // The vibrator may be null here; the task receives it along with this manager.
        return new VibrationTask(this, this.vibrator, effect, block);
    }

    public final void dispatchVibration(CacheableEntry entry) {
        Vibrator vibrator = this.vibrator;
        // With no vibrator, the entry shows an alert with DialogAction2.JSON_TYPE_MAPPING;
        // otherwise it dispatches a LambdaDispatcher of kind 21 bound to the vibrator.
        if (vibrator == null) {
            ((TaskDispatcher) entry).showAlert(DialogAction2.JSON_TYPE_MAPPING);
        } else {
            ((TaskDispatcher) entry).dispatch(new LambdaDispatcher(21, vibrator));
        }
    }
}
