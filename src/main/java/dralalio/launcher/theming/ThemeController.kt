/*
 * Keeps the launcher's colour theme in step with the wallpaper and the user's theme preferences.
 * Construction loads the stored ColorPalette (or an indigo default) and the preference flags, then
 * sets the process-wide night mode and the text colour. It then registers this object for
 * preference changes and wallpaper updates and starts a first wallpaper refresh.
 * applyWallpaperPalette computes a new WallpaperColorPalette on the IO dispatcher and stores it as
 * JSON. If the palette changed, it re-derives the text colour, the ColorPalette (through
 * updateThemePalette) and the night mode in that order. updateThemePalette publishes the
 * ColorPalette through paletteState, the colors LiveData and every registered listener.
 * paletteStyle and createThemedContext turn the palette's mode number into style resources for
 * themed contexts.
 */
package dralalio.launcher.theming

import android.app.WallpaperColors
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.view.ContextThemeWrapper

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit

import app.launcher.AccountService
import app.launcher.ActivityLiveData
import app.launcher.Analytics
import app.launcher.AppStorage
import app.launcher.BackupAgentImpl
import app.launcher.BroadcastListener
import app.launcher.ColorDerivation
import kotlinx.serialization.json.Json
import app.launcher.DefaultThemeSource
import app.launcher.FlagStore
import app.launcher.Install
import app.launcher.ListenerRegistry
import app.launcher.PreferenceGate
import app.launcher.ThemeProvider
import app.launcher.ThemeStartupTask
import app.launcher.ThemeWallpaperCoroutine
import app.launcher.WallpaperColorsListener
import app.launcher.WallpaperRefreshListener
import app.launcher.WallpaperState
import app.launcher.WallpaperStateTask
import app.launcher.Widgets
import app.launcher.log
import app.launcher.resolveWrapper
import app.launcher.tint
import app.launcher.toHsl
import app.launcher.tone

import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.util.SwitchCaseException

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.math.abs
import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The last two constructor parameters are not kept; they are used only to add this instance to
 * their registries during init.
 */
class ThemeController(
    val lifecycleScope: CoroutineScope,
    @JvmField val context: Context,
    val sharedPreferences: SharedPreferences,
    val viewModelUpdater: ActivityLiveData,
    val storage: AppStorage,
    val json: Json,
    val analytics: Analytics,
    feedbackListener: Install,
    weatherSourceManager: FlagStore
) : SharedPreferences.OnSharedPreferenceChangeListener, BroadcastListener, ThemeProvider, AccountService, WallpaperRefreshListener, ThemeSettings, app.launcher.ThemeSource, ThemeManager {
    /**
     * Its items are cast to app.launcher.ThemeListener and called from the last index to the
     * first, for both theme and palette changes.
     */
    @JvmField val listeners = ListenerRegistry()
    /**
     * Set only by setDarkTextMode. It selects the DarkText styles in themeStyle and a lighter dark
     * accent in updateThemePalette.
     */
    var isDarkText = false
        private set

    val themedContextProvider: ThemedContextProvider
    /**
     * Holds the ColorPalette that paletteStyle and currentPalette read; updateThemePalette assigns
     * it only when the new palette differs.
     */
    val paletteState: MutableStateFlow<ColorPalette>
    val wallpaperManager: WallpaperManager
    @JvmField var useBlackAsDarkTheme: Boolean
    val cachedHomeInDarkMode: AtomicBoolean

    var shiftWallpaper: Boolean
        private set

    init {
        val paletteJson = sharedPreferences.getString(THEME_COLOR_PALETTE, null)
        val initialPalette = if (paletteJson != null) {
            // A stored string that fails to decode throws here and aborts construction.
            json.decodeFromString(ColorPalette.serializer(), paletteJson)
        } else {
            // Default when nothing is stored: indigo colours, with 0 in the last two fields.
            // paletteStyle maps mode 0 to MaterialYou or the indigo tint.
            ColorPalette(
                context.resolveWrapper(R.color.accent1_0500_indigo),
                context.resolveWrapper(R.color.neutral1_0000_indigo),
                0,
                0
            )
        }
        this.paletteState = MutableStateFlow(initialPalette)

        useBlackAsDarkTheme = sharedPreferences.getBoolean(USE_BLACK_AS_DARK_THEME, false)
        wallpaperManager = WallpaperManager.getInstance(context)
        shiftWallpaper = sharedPreferences.getBoolean(SHIFT_WALLPAPER, false)
        themedContextProvider = ThemedContextProvider(this)
        cachedHomeInDarkMode =
            AtomicBoolean(sharedPreferences.getBoolean(CACHED_IS_HOME_IN_DARK_MODE, false))
        // Both calls read wallpaperPalette from preferences, so they use the last stored wallpaper
        // palette until the refresh started below stores a new one.
        notifyThemeObservers()
        setDarkTextMode(sharedPreferences.getInt(DARK_TEXT_MODE, 0))
        // Registered only after every field is assigned, because the callback reads
        // useBlackAsDarkTheme, listeners and the palette.
        sharedPreferences.registerOnSharedPreferenceChangeListener(this)
        feedbackListener.scope.add(this)
        weatherSourceManager.updater.add(this)
        // With this flag set, wallpaper colours arrive through the attached listener. onReceive
        // then rejects the broadcast path through its check.
        if (BackupAgentImpl.loadWallpaperPalette) {
            Widgets.attach(wallpaperManager, WallpaperColorsListener(this))
        }

        lifecycleScope.launch(Dispatchers.IO, block = ThemeStartupTask(this, null))
        // The first refresh keeps reset false, and whether it is forced depends on the boot state
        // held in preferences.
        refresh(false, PreferenceGate.checkBootState(sharedPreferences))
    }

    /**
     * Returns at once. Each call launches its own coroutine in lifecycleScope, so overlapping
     * calls can each store a palette.
     */
    fun refresh(reset: Boolean, forceRefresh: Boolean = false, colors: WallpaperColors? = null) {
        lifecycleScope.launch {
            applyWallpaperPalette(reset, forceRefresh, colors)
        }
    }

    /**
     * Either broadcast starts a refresh with reset true. check throws IllegalStateException if the
     * listener path is active.
     */
    override fun onReceive(intent: Intent, action: String) {
        if (action == "android.intent.action.WALLPAPER_CHANGED" || action == "com.google.android.apps.muzei.ACTION_ARTWORK_CHANGED") {
            check(!BackupAgentImpl.loadWallpaperPalette)
            refresh(true)
        }
    }

    /**
     * Mode 0 follows bit 0 of the stored wallpaper flags: flags 3 gives dark text, flags 2 gives
     * light. Mode 1 forces light text and mode 2 dark; any other value throws SwitchCaseException
     * before any listener is told.
     */
    fun setDarkTextMode(mode: Int) {
        this.isDarkText =
            when (mode) {
                0 -> (wallpaperPalette.flags and 1) == 1
                1 -> false
                2 -> true
                else -> throw SwitchCaseException(mode)
            }
        val themeListeners = listeners.items
        for (index in themeListeners.size - 1 downTo 0) {
            (themeListeners[index] as app.launcher.ThemeListener).onThemeChanged()
        }
    }

    /**
     * Decoded from preferences on every read rather than cached. With nothing stored, it returns a
     * palette with flags 0, which means light text and no wallpaper-driven dark mode.
     */
    override val wallpaperPalette: WallpaperColorPalette
        get() {
            val paletteJson = sharedPreferences.getString(WALLPAPER_COLOR_PALETTE, null)
            if (paletteJson != null) {
                val palette = json.decodeFromString(WallpaperColorPalette.serializer(), paletteJson)
                if (palette != null) {
                    return palette
                }
            }
            return WallpaperColorPalette(0, null, null, 0)
        }

    /**
     * Picks one of four styles from the black-theme flag and the text colour; for example, black
     * with dark text gives DarkText_Black.
     */
    val themeStyle: Int
        get() {
            val provider = themedContextProvider.loader as ThemeController
            return if (provider.useBlackAsDarkTheme) {
                if (provider.isDarkText) R.style.BaseHomeTheme_Extras_Colors_DarkText_Black else R.style.BaseHomeTheme_Extras_Colors_Black
            } else {
                if (provider.isDarkText) R.style.BaseHomeTheme_Extras_Colors_DarkText else R.style.BaseHomeTheme_Extras_Colors
            }
        }

    suspend fun applyWallpaperPalette(
        reset: Boolean,
        forceRefresh: Boolean = false,
        onUpdate: WallpaperColors? = null
    ) {
        val preferences = storage.preferences
        val context = storage.context

        // A null result from the task ends the call with nothing stored or notified.
        val result = withContext(
            Dispatchers.IO,
            WallpaperStateTask(WallpaperState(wallpaperManager, reset, onUpdate, preferences, context), null)
        ) ?: return

        if (result.changed) {
            log(analytics, "wallpaper_changed")
        }

        val oldPalette = this.wallpaperPalette
        val newPalette = result.palette

        // Nothing happens when the palette is unchanged, unless the task reports it as forced.
        if (newPalette == oldPalette && !result.forced) {
        } else {
            // Stored before the checks below, because setDarkTextMode, updateThemePalette and
            // notifyThemeObservers all read wallpaperPalette back from preferences.
            sharedPreferences.edit {
                putString(WALLPAPER_COLOR_PALETTE, json.encodeToString(WallpaperColorPalette.serializer(), newPalette))
            }

            // Only relevant when the dark background follows the wallpaper
            val darkBackgroundChanged =
                !(getDarkBackgroundMode() != 3 && (BackupAgentImpl.notifiedBackupTransportListeners || getDarkBackgroundMode() != 0)) &&
                (((oldPalette.flags and 2) == 2) != ((newPalette.flags and 2) == 2))

            // True only when DARK_TEXT_MODE is 0 and bit 0 of the flags flipped, for example from
            // flags 1 to flags 0.
            val textColorChanged =
                sharedPreferences.getInt(DARK_TEXT_MODE, 0) == 0 && ((oldPalette.flags and 1) == 1) != ((newPalette.flags and 1) == 1)

            // With neither flag set, both values are true. With forceRefresh, both are false, but
            // updateThemePalette still gets true.
            val updateLauncher = !BackupAgentImpl.notifyThemeRefreshRequested && !forceRefresh
            val notifyViewModel = (updateLauncher || textColorChanged) && !forceRefresh

            // The text colour is set first: the palette's dark accent follows it.
            if (textColorChanged) {
                setDarkTextMode(sharedPreferences.getInt(DARK_TEXT_MODE, 0))
            }

            // A true argument suppresses the mode-change post inside updateThemePalette. That post
            // runs here only when notifyThemeRefreshRequested is set and the refresh is not
            // forced.
            updateThemePalette(forceRefresh || updateLauncher)

            // darkBackgroundChanged holds only when bit 1 of the flags flipped and the background
            // mode is 3, or 0 while notifiedBackupTransportListeners is false. These are exactly
            // the cases where notifyThemeObservers reads that bit.
            if (darkBackgroundChanged) {
                notifyThemeObservers()
            }

            if (notifyViewModel) {
                viewModelUpdater.add(lifecycleScope)
            }

            if (updateLauncher) {
                // No activity, or a HomeActivity, is left running; any other activity is restarted
                // to pick up the new colours.
                val activity = viewModelUpdater.getActivityRef().get()
                if (activity != null && activity !is HomeActivity) {
                    activity.restart()
                }
            }
        }
    }

    /**
     * Mode 1 is always light and mode 2 always dark. Modes 0 and 3 go dark when bit 1 of the
     * wallpaper flags is set, but mode 0 only while notifiedBackupTransportListeners is false.
     * Otherwise they follow the system or stay light. Other values throw.
     */
    fun notifyThemeObservers() {
        val darkBgMode = getDarkBackgroundMode()
        val newMode = when (darkBgMode) {
            1 -> AppCompatDelegate.MODE_NIGHT_NO
            2 -> AppCompatDelegate.MODE_NIGHT_YES
            0, 3 -> if ((!BackupAgentImpl.notifiedBackupTransportListeners || darkBgMode == 3) &&
                (wallpaperPalette.flags and 2) == 2
            ) {
                AppCompatDelegate.MODE_NIGHT_YES
            } else if (BackupAgentImpl.availableThemePreviewView) {
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            } else {
                AppCompatDelegate.MODE_NIGHT_NO
            }
            else -> throw SwitchCaseException(darkBgMode)
        }
        AppCompatDelegate.setDefaultNightMode(newMode)
    }

    fun updateThemePalette(forceRefresh: Boolean) {
        // Color.TRANSPARENT means no override, so the colour is derived from the wallpaper
        // palette.
        val storedOverride = sharedPreferences.getInt(THEME_COLOR_OVERRIDE, Color.TRANSPARENT)
        val primaryColor = if (storedOverride != Color.TRANSPARENT) {
            storedOverride
        } else {
            context.tint(wallpaperPalette)
        }

        val toneHsl = primaryColor.tone().withTone(0.2).add(0.2..1.0)
        val primary = toneHsl.toInt()
        val primaryHue = ColorDerivation(primary).derivedColor()
        val darkAccent1Hsl = primaryColor.tone()
        val mode = if (isDarkText) {
            darkAccent1Hsl.withTone(0.22).toInt()
        } else {
            darkAccent1Hsl.add(0.0..0.25).withTone(0.1).toInt()
        }

        val primary1Hsl = primary.tone()
        val isPrimaryWhiteOrBlack = primary1Hsl.isNeutral()

        // When notifyThemeRefreshRequested is set, 0 selects the system's dynamic style. The
        // threshold allows about 11.3 degrees of hue, since 0.063 × 180 is 11.34.
        val paletteMode = run {
            if (BackupAgentImpl.notifyThemeRefreshRequested) {
                val accentHsl = context.resolveWrapper(android.R.color.system_accent1_500).tone()
                if (accentHsl.isNeutral()) {
                    return@run 0
                }
                if (isPrimaryWhiteOrBlack) {
                    return@run 9
                }
                val diff = accentHsl.hue - primary1Hsl.hue
                // Close enough to the system accent: use the dynamic theme
                if (min(360.0 - abs(diff), abs(diff)) / 180.0 < 0.063) {
                    return@run 0
                }
            }
            if (isPrimaryWhiteOrBlack) {
                9
            } else {
                // Pick a tint by the HSL hue of the primary color
                val hsl = FloatArray(3)
                primary.toHsl(hsl)
                val hue = hsl[0].toDouble()
                // Hues wrap: 5 and 340 both give 2 (red). A hue of 200 gives 5 (light blue), and
                // 100 gives 7 (light green).
                when {
                    hue < 20.0 -> 2
                    hue < 44.5 -> 1
                    hue < 71.0 -> 8
                    hue < 131.0 -> 7
                    hue < 186.5 -> 6
                    hue < 215.0 -> 5
                    hue < 261.0 -> 4
                    hue < 330.0 -> 3
                    else -> 2
                }
            }
        }

        val newPrimaryColorPalette = ColorPalette(
            primary,
            primaryHue,
            mode,
            paletteMode
        )

        sharedPreferences.edit { putString(THEME_COLOR_PALETTE, json.encodeToString(ColorPalette.serializer(), newPrimaryColorPalette)) }

        // Compared against the palette still in paletteState, which is replaced only afterwards.
        // Moving this check below the assignment would stop the post from ever running.
        if (!forceRefresh && paletteMode != currentPalette().mode) {
            viewModelUpdater.add(lifecycleScope)
            viewModelUpdater.post(ThemeWallpaperCoroutine(2, null))
        }

        val myState = this.paletteState
        if (myState.value != newPrimaryColorPalette) {
            myState.value = newPrimaryColorPalette
            // Touching colors here may create it, seeded with the palette just assigned.
            colors.postValue(newPrimaryColorPalette)
        }

        // Listeners are told even when the palette did not change.
        val themeListeners = listeners.items
        for (index in themeListeners.size - 1 downTo 0) {
            (themeListeners[index] as app.launcher.ThemeListener).onPaletteChanged()
        }
    }

    /**
     * A null key matches no branch, so nothing is re-read.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        if (key == SHIFT_WALLPAPER) {
            shiftWallpaper = sharedPreferences.getBoolean(SHIFT_WALLPAPER, false)
        } else if (key == THEME_COLOR_OVERRIDE) {
            // Rebuilding the palette with false lets a changed mode post the view-model update.
            updateThemePalette(false)
        }
        // The black theme is read again when it changes (the look page's summary reads it back).
        if (key == USE_BLACK_AS_DARK_THEME) useBlackAsDarkTheme = sharedPreferences.getBoolean(key, false)
        // The look page's light/dark and text colour choices take effect when stored.
        if (key == DARK_BACKGROUND_MODE) notifyThemeObservers()
        if (key == DARK_TEXT_MODE) setDarkTextMode(sharedPreferences.getInt(key, 0))
    }

    fun currentPalette(): ColorPalette {
        return paletteState.value
    }

    /**
     * Created on first access with the palette current at that moment; later values arrive through
     * postValue in updateThemePalette.
     */
    override val colors: androidx.lifecycle.MutableLiveData<ColorPalette> by lazy { androidx.lifecycle.MutableLiveData(currentPalette()) }

    override fun palette(): ColorPalette = currentPalette()

    /**
     * Unlike refresh, this suspends until the reset refresh has finished.
     */
    override suspend fun awaitRefresh() {
        applyWallpaperPalette(true)
    }

    /**
     * Copies the current configuration and replaces only its night bits. For example, uiMode 0x11
     * (normal, not night) with forceDarkTheme becomes 0x21. The override is applied before
     * DefaultThemeSource gets the context, as ContextThemeWrapper requires it before its resources
     * are used.
     */
    fun createThemedContext(forceDarkTheme: Boolean): DefaultThemeSource {
        val themedContext = context.wrapThemeStyle()
        val configuration = Configuration()
        val uiMode = if (forceDarkTheme) Configuration.UI_MODE_NIGHT_YES else Configuration.UI_MODE_NIGHT_NO
        configuration.setTo(context.resources.configuration)
        configuration.uiMode = uiMode or (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv())
        themedContext.applyOverrideConfiguration(configuration)
        return DefaultThemeSource(themedContext, themeStyle).also { applyPaletteStyle(it.theme) }
    }

    /**
     * Declared inside the class, so it can only be called where a ThemeController is in scope.
     */
    fun Context.wrapThemeStyle(): ContextThemeWrapper {
        return ContextThemeWrapper(this, paletteStyle())
    }

    /**
     * Lays the palette's style over a screen's own theme, which sets its colours after the base
     * context's (wrapThemeStyle), so the palette's colours win. The MaterialYou style reads the
     * system's accent from the device's accent overlay (android:colorAccent), laid under it.
     */
    fun applyPaletteStyle(theme: Resources.Theme) {
        val style = paletteStyle()
        if (style == R.style.MaterialYou) theme.applyStyle(android.R.style.ThemeOverlay_DeviceDefault_Accent_DayNight, true)
        // force = true lets the palette's attributes replace those the theme already sets.
        theme.applyStyle(style, true)
    }

    /** The palette's style: its mode's tint. */
    fun paletteStyle(): Int {
        val provider = themedContextProvider
        // Mode 0 gives MaterialYou only while notifyThemeRefreshRequested is set; otherwise it
        // gives the indigo tint, the same as mode 4. Values outside 0–9 throw SwitchCaseException.
        val themeStyle = when ((provider.loader as ThemeController).currentPalette().mode) {
            0 -> if (BackupAgentImpl.notifyThemeRefreshRequested) R.style.MaterialYou else R.style.MaterialYouIndigoTint
            1 -> R.style.MaterialYouOrangeTint
            2 -> R.style.MaterialYouRedTint
            3 -> R.style.MaterialYouPurpleTint
            4 -> R.style.MaterialYouIndigoTint
            5 -> R.style.MaterialYouLightBlueTint
            6 -> R.style.MaterialYouTealTint
            7 -> R.style.MaterialYouLightGreenTint
            8 -> R.style.MaterialYouYellowTint
            9 -> R.style.MaterialYouGrayscale
            else -> throw SwitchCaseException((provider.loader as ThemeController).currentPalette().mode)
        }
        return themeStyle
    }

    /**
     * 0, the default, means the dark background follows the wallpaper, subject to the backup flag.
     */
    fun getDarkBackgroundMode(): Int {
        return sharedPreferences.getInt(DARK_BACKGROUND_MODE, 0)
    }

    /**
     * The two palettes are stored as JSON strings, the modes as ints, and the colour override as
     * an int where transparent means unset.
     */
    companion object {
        const val THEME_COLOR_PALETTE = "dralalio.launcher.key.THEME_COLOR_PALETTE"
        const val USE_BLACK_AS_DARK_THEME = "dralalio.launcher.key.USE_BLACK_AS_DARK_THEME"
        const val SHIFT_WALLPAPER = "dralalio.launcher.key.SHIFT_WALLPAPER"
        const val CACHED_IS_HOME_IN_DARK_MODE = "dralalio.launcher.key.CACHED_IS_HOME_IN_DARK_MODE"
        const val DARK_TEXT_MODE = "dralalio.launcher.key.DARK_TEXT_MODE"
        const val WALLPAPER_COLOR_PALETTE = "dralalio.launcher.key.WALLPAPER_COLOR_PALETTE"
        const val THEME_COLOR_OVERRIDE = "dralalio.launcher.key.THEME_COLOR_OVERRIDE"
        const val DARK_BACKGROUND_MODE = "dralalio.launcher.key.DARK_BACKGROUND_MODE"
    }
}
