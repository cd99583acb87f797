/*
 * Pushes launcher state to Kustom as named variables through "org.kustom.action.SEND_VAR"
 * broadcasts: six theme colors, whether media is playing, and which screen is showing. The
 * constructor registers two ScreenReceivers with the dispatcher, observes the view model's live
 * data and adds itself to the ThemeController's listeners, so later updates arrive as callbacks.
 * Each send method first checks the active flag of both receivers and sends nothing when neither
 * is set. The media path also keeps the watched controller and its playback callback as shared
 * state.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.media.session.MediaController;
import android.util.TypedValue;

import dralalio.launcher.R;
import dralalio.launcher.theming.ColorPalette;
import dralalio.launcher.theming.ThemeController;

public final class KustomVariableSender implements ThemeListener, ScreenStateListener, MediaSessionListener {

    public final static KustomSenderCompanion Companion = new KustomSenderCompanion();

    public Object currentScreenState;

    // Kustom variable names for colors
    public final static String[] COLOR_VAR_NAMES = new String[] {
            "wallpaper-color", "on-wallpaper-color", "text-color",
            "accent-color", "surface-color", "on-surface-color"
    };

    public final Context context;
    public final ScreenReceiver screenOnReceiver;
    public final ScreenReceiver screenOffReceiver;
    public final IconEditor viewModel;
    public final AccountService themeProvider;

    public KustomVariableSender(ItemTransition screenStateDispatcher,
                               Context context,
                               IconEditor viewModel,
                               AccountService themeProvider) {
        this.context = context;
        this.viewModel = viewModel;
        this.themeProvider = themeProvider;

        // Register the screen receivers
        this.screenOnReceiver = new ScreenReceiver(this, 0);
        this.screenOffReceiver = new ScreenReceiver(this, 1);
        // Both receivers are registered before anything can be sent, and their active flags gate
        // every broadcast below.
        screenStateDispatcher.register(screenOnReceiver);
        screenStateDispatcher.register(screenOffReceiver);

        // Observe media state changes
        ThemeTaskLambda mediaObserver = new ThemeTaskLambda(1, this);
        ObserverWrapper wrappedObserver = new ObserverWrapper(4, mediaObserver);
        // observeForever keeps this observer attached without any lifecycle owner.
        viewModel.liveData.observeForever(wrappedObserver);

        // Listen to theme changes
        ThemeController controller = (ThemeController) themeProvider;
        // The cast above requires themeProvider to actually be a ThemeController, or construction
        // fails with a ClassCastException; the same cast is repeated in sendColorVariables.
        controller.listeners.add(this);
    }

    @Override
    public final void onThemeChanged() {
        // Each of the three theme callbacks rebuilds all six values from scratch, using a context
        // resolved from themeProvider rather than the sender's own context.
        sendColorVariables(MathUtils.resolveContext(themeProvider));
    }

    @Override
    public final void onWallpaperChanged() {
        sendColorVariables(MathUtils.resolveContext(themeProvider));
    }

    @Override
    public final void onPaletteChanged() {
        sendColorVariables(MathUtils.resolveContext(themeProvider));
    }

    // Sends the color variables to Kustom
    public final void sendColorVariables(Context themeContext) {
        String[] values = new String[6];
        // One TypedValue is reused across the four attribute lookups below instead of allocating
        // one per call.
        TypedValue resolver = new TypedValue();

        // Resolve colors from the palette and the theme context
        ColorPalette palette = ((ThemeController) themeProvider).currentPalette();

        int accentColor = TextFormatter.resolveAttr(themeContext, R.attr.colorAccent, resolver, 4);
        int onWallpaperColor = TextFormatter.resolveAttr(themeContext, R.attr.onWallpaperColor, resolver, 4);
        int backgroundColor = TextFormatter.resolveAttr(themeContext, R.attr.backgroundColor, resolver, 4);
        int onBackgroundColor = TextFormatter.resolveAttr(themeContext, R.attr.onBackgroundColor, resolver, 4);

        // The first two values come from the current palette and the other four from theme
        // attributes of themeContext; all six are sent as hex strings, not ints.
        values[0] = ColorHex.toHex(palette.primary);
        values[1] = ColorHex.toHex(palette.onPrimary);
        values[2] = ColorHex.toHex(onWallpaperColor);
        values[3] = ColorHex.toHex(accentColor);
        values[4] = ColorHex.toHex(backgroundColor);
        values[5] = ColorHex.toHex(onBackgroundColor);

        // Send the broadcast if active
        if (screenOnReceiver.active || screenOffReceiver.active) {
            Intent intent = new Intent("org.kustom.action.SEND_VAR");
            intent.putExtra("org.kustom.action.EXT_NAME", "niagara-launcher");
            intent.putExtra("org.kustom.action.VAR_NAME_ARRAY", COLOR_VAR_NAMES);
            intent.putExtra("org.kustom.action.VAR_VALUE_ARRAY", values);
            // The broadcast goes out through the sender's own context, while the colors were read
            // from themeContext.
            this.context.sendBroadcast(intent);
        }
    }

    // Sends media playing state
    public final void sendMediaPlaying(boolean isPlaying) {
        if (screenOnReceiver.active || screenOffReceiver.active) {
            Intent intent = new Intent("org.kustom.action.SEND_VAR");
            intent.putExtra("org.kustom.action.EXT_NAME", "niagara-launcher");
            intent.putExtra("org.kustom.action.VAR_NAME", "media-player");
            intent.putExtra("org.kustom.action.VAR_VALUE", isPlaying);
            this.context.sendBroadcast(intent);
        }
    }

    /**
     * The media session monitor's current session changed (ResolverBase hands it on): Kustom hears
     * whether it plays, and again each time its playback starts or stops.
     */
    @Override
    public final void onMediaSessionChanged(ControllerBinding session) {
        MediaController controller = session != null ? session.controller : null;
        // Comparing with watched stops a re-delivered session from being unregistered and
        // registered again. Example: session A arrives, then A again: neither branch runs and only
        // the playing state is re-sent. A null session unregisters the old callback, clears
        // watched and sends false.
        if (watched != null && watched != controller) {
            watched.unregisterCallback(playbackCallback);
        }
        if (controller != null && watched != controller) {
            controller.registerCallback(playbackCallback);
        }
        watched = controller;
        // The current state is sent at once because the callback only reports later changes; with
        // no controller the value is false.
        sendMediaPlaying(controller != null && MediaSessionMonitor.isPlaying(controller.getPlaybackState()));
    }

    /** The current session's controller, whose playback changes are sent as they come. */
    public MediaController watched;
    public final MediaController.Callback playbackCallback = new MediaController.Callback() {
        @Override
        public void onPlaybackStateChanged(android.media.session.PlaybackState state) {
            // Runs on each playback change of the watched controller, so both starts and stops
            // reach Kustom while the sender stays registered.
            sendMediaPlaying(MediaSessionMonitor.isPlaying(state));
        }
    };

    // Sends the screen state to Kustom
    public final void sendScreenState(ScreenState state) {
        if (screenOnReceiver.active || screenOffReceiver.active) {
            Intent intent = new Intent("org.kustom.action.SEND_VAR");
            intent.putExtra("org.kustom.action.EXT_NAME", "niagara-launcher");
            intent.putExtra("org.kustom.action.VAR_NAME", "screen");

            // A null state sends -1; home sends 0, the app drawer 1, and any other screen
            // (search, editing) sends 2.
            // GUESS: which screen is 0 and which 1; the code names them FULLSCREEN and DEFAULT.
            int value = -1;
            if (state != null) {
                switch (state) {
                    case HOME:
                        value = 0;
                        break;
                    case ALL:
                        value = 1;
                        break;
                    default:
                        value = 2;
                        break;
                }
            }
            // The screen value goes out as an int extra, whereas media-player sends a boolean.
            intent.putExtra("org.kustom.action.VAR_VALUE", value);
            this.context.sendBroadcast(intent);
        }
    }
}
