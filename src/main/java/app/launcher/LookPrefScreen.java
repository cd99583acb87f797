/*
 * Builds the launcher's look settings screen and keeps the summaries of four of its rows current.
 * The screen has a wallpaper and icon pack row, an icon size slider, theme colour and font rows,
 * switches for wallpaper offset, tint, status bar, scrollbar, labels and the black theme, and rows
 * for background and text colour modes. buildScreen creates every row and keeps the icon pack,
 * font, background mode and text mode rows in fields. onSharedPreferenceChanged later rewrites
 * those four summaries when a matching key changes. Both mode summaries are computed through the
 * ThemeController held by actionHelper.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeController;

import np.NPFog;

public final class LookPrefScreen extends BasePrefScreen {

    /**
     * Read as a FontManager both when the font row is built and when a font key changes, so both
     * places produce the same summary text.
     */
    public final DeviceService themeSource;
    public final ActivityLiveData prefsStore;
    /** The UI event the status-bar switch sends to the activities when it changes (ThemeTaskLambda 5). */
    public final UiEvent actionId = UiEvent.HIDE_STATUS_BAR;
    public final IconEditor lookupHelper;
    /**
     * Cast to IconPackRepository wherever the icon pack label is read.
     */
    public final CardStyleSource iconPackSource;
    public final FragmentManagerRef layoutSource;
    public final HomeLayout wallpaperHelper;
    public final StartupDependencies itemFactory;
    public final NotificationService prefsFactory;
    public final FontChooserUiPayload colorHelper;
    public final ScreenHelper screenHelper;

    /**
     * This field and the three below are set only in buildScreen, so onSharedPreferenceChanged and
     * the two update methods need buildScreen to have run first.
     */
    public PrefItem iconPackPref;
    public PrefItem fontPref;

    public PrefItem backgroundColorModePref;

    public PrefItem textColorModePref;

    public boolean flag;

    /** The icon size row's key and the screen's row selection, for the icon size slider's host (SwitchLambda3 8); unset until the screen selects rows. */
    public ItemKey itemKey;
    public SelectionState selectionState;
    /** Koin's Analytics and SharedPreferences (null without Koin), which the icon size slider logs to and stores in. */
    public final Analytics analytics = (Analytics) koinOrNull(Analytics.class);
    public final SharedPreferences prefs = (SharedPreferences) koinOrNull(SharedPreferences.class);

    /**
     * Returns null when no global Koin instance is running, or when its root scope has no
     * definition for the type; no qualifier or parameters are passed.
     */
    private static Object koinOrNull(Class type) {
        org.koin.core.Koin koin = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
        return koin == null ? null : koin.getScopeRegistry().getRootScope()
                .getOrNull(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /**
     * Both summary methods treat this helper's owner as the ThemeController they read the theme
     * state from.
     */
    public final LookActionHelper actionHelper;

    public LookPrefScreen(ScreenContext2 cacheableEntry, DeviceService themeSource, ActivityLiveData prefsStore, IconEditor lookupHelper, CardStyleSource iconPackSource, AccountService accountService, FragmentManagerRef layoutSource, HomeLayout wallpaperHelper, StartupDependencies itemFactory, NotificationService prefsFactory, FontChooserUiPayload colorHelper, ScreenHelper screenHelper) {
        // The base class gets "KEY_SCREEN_LOOK", while getKey below reports a different string.
        super(cacheableEntry, "KEY_SCREEN_LOOK");
        this.themeSource = themeSource;
        this.prefsStore = prefsStore;
        this.lookupHelper = lookupHelper;
        this.iconPackSource = iconPackSource;
        this.layoutSource = layoutSource;
        this.wallpaperHelper = wallpaperHelper;
        this.itemFactory = itemFactory;
        this.prefsFactory = prefsFactory;
        this.colorHelper = colorHelper;
        this.screenHelper = screenHelper;
        // The accountService argument must really be a ThemeController, or this cast throws
        // ClassCastException during construction.
        this.actionHelper = new LookActionHelper((ThemeController) accountService, 14, cacheableEntry);
    }

    @Override
    public final String getKey() {
        return "pref_screen_look";
    }

    @Override
    public final PrefScreenResult buildScreen(BaseActivity2 activity, PrefScreenBuilder parent) {
        PrefScreenBuilder builder = new PrefScreenBuilder(parent, key);
        builder.titleRes = R.string.pref_category_look;
        builder.summaryRes = R.string.pref_category_look_summary_v2;
        builder.iconRes = R.drawable.ic_ip_act_brush;
        builder.collapsed = false;

        WallpaperListener wallpaperListener = new WallpaperListener(this, 0);
        PrefItem changeWallpaper = new PrefItem("KEY_CHANGE_WALLPAPER");
        changeWallpaper.titleRes = R.string.pref_wallpapers;
        changeWallpaper.summaryRes = R.string.wallpaper_collection_description;
        changeWallpaper.iconRes = R.drawable.ic_ip_act_wallpaper;
        changeWallpaper.clickListener = wallpaperListener;

        WallpaperListener iconPackListener = new WallpaperListener(this, 1);
        // The wallpaper row is not added directly; it goes to addOrGet with the builder and the
        // icon pack key, and the item that comes back is configured and added as the icon pack
        // row.
        PrefItem iconPack = StringResolver.addOrGet(builder, changeWallpaper, "KEY_ICON_PACK");
        iconPack.titleRes = R.string.app_icons;
        iconPack.iconRes = R.drawable.ic_ip_act_icons;
        iconPack.clickListener = iconPackListener;
        builder.addItem(iconPack);
        this.iconPackPref = iconPack;

        // The last values set here give a slider from 70 to 150 in steps of 10 (70, 80, … 150)
        // that starts at 100.
        SeekBarPreference pref = new SeekBarPreference("dralalio.launcher.key.ICON_SIZE_PERCENTAGE");
        pref.step = 1;
        pref.valueTransform = IconSizeTarget.INSTANCE;
        pref.titleRes = R.string.pref_icon_size;
        pref.iconRes = R.drawable.ic_ip_act_scale;
        pref.minValue = 70;
        pref.maxValue = 150;
        pref.step = 10;
        pref.defaultValue = 100;
        pref.valueTransform = ActionKind.ACTION_4;
        // The ScaleCallback gets this screen, whose itemKey, selectionState, analytics and prefs
        // fields serve the slider.
        pref.setExtraRef(new ScaleCallback(22, this));
        builder.addItem(pref);

        ColorPickerListener colorPickerListener = new ColorPickerListener(this, 1);
        PrefItem themeColor = new PrefItem("KEY_COLOR");
        themeColor.titleRes = R.string.pref_theme_color;
        themeColor.iconRes = R.drawable.ic_ip_cat_painting;
        themeColor.clickListener = colorPickerListener;

        ColorPickerListener fontListener = new ColorPickerListener(this, 0);
        // The theme colour row reaches the builder in the same way the wallpaper row does, through
        // addOrGet next to the font row.
        PrefItem font = StringResolver.addOrGet(builder, themeColor, "KEY_CHANGE_FONT");
        font.titleRes = R.string.pref_font;
        font.iconRes = R.drawable.ic_ip_act_font;
        // The font row's first summary uses the same expression that onSharedPreferenceChanged
        // uses for the three font keys.
        font.summary = ((FontManager) themeSource).getFontTypeName();
        font.clickListener = fontListener;
        builder.addItem(font);
        this.fontPref = font;


        SwitchPref shiftWallpaper = new SwitchPref("dralalio.launcher.key.SHIFT_WALLPAPER");
        shiftWallpaper.titleRes = R.string.pref_offset_wallpaper;
        shiftWallpaper.summaryRes = R.string.pref_offset_wallpaper_summary;
        builder.addItem(shiftWallpaper);

        SwitchPref tintWallpaper = new SwitchPref("dralalio.launcher.key.TINT_ALL_APPS_AND_SEARCH_BACKGROUND");
        tintWallpaper.titleRes = R.string.pref_tint_wallpaper;
        tintWallpaper.summaryRes = R.string.pref_tint_wallpaper_summary;
        // Tinting starts checked, unlike the other switches on this screen.
        tintWallpaper.checked = true;
        tintWallpaper.changeListener = new TintFilter(this);
        builder.addItem(tintWallpaper);

        SwitchPref hideStatusBar = new SwitchPref("dralalio.launcher.key.HIDE_STATUS_BAR");
        // This title is loaded as a string from the activity, and the same resource id goes to
        // SettingFilter with the status-bar observer.
        hideStatusBar.title = loadStringValue(activity, R.string.pref_hide_status_bar);
        ThemeTaskLambda statusBarObserver = new ThemeTaskLambda(5, this);
        hideStatusBar.changeListener = new SettingFilter(this, R.string.pref_hide_status_bar, 0, statusBarObserver);
        builder.addItem(hideStatusBar);

        SwitchPref hideFavoritesScrollbar = new SwitchPref("dralalio.launcher.key.HIDE_SCROLLBAR_IN_HOME");
        hideFavoritesScrollbar.titleRes = R.string.pref_hide_scrollbar;
        hideFavoritesScrollbar.summaryRes = R.string.pref_hide_scrollbar_description;
        hideFavoritesScrollbar.changeListener = new HideScrollbarFilter(this);
        builder.addItem(hideFavoritesScrollbar);

        SwitchPref hideFavoritesLabels = new SwitchPref("dralalio.launcher.key.HIDE_DESKTOP_LABELS");
        hideFavoritesLabels.titleRes = R.string.pref_hide_favorites_labels_v2;
        hideFavoritesLabels.summaryRes = R.string.pref_hide_favorites_labels_summary_v2;
        builder.addItem(hideFavoritesLabels);

        // This is a second LookActionHelper, built from the activity with code 9 and used only as
        // the row's click listener, not the field from the constructor.
        LookActionHelper backgroundModeListener = new LookActionHelper(activity, 9, this);
        PrefItem backgroundColorMode = new PrefItem("KEY_BACKGROUND_COLOR_MODE");
        backgroundColorMode.titleRes = R.string.pref_background_color_mode;
        backgroundColorMode.clickListener = backgroundModeListener;
        builder.addItem(backgroundColorMode);
        this.backgroundColorModePref = backgroundColorMode;
        // The black theme (no Pro check): dark screens in black; the background mode's summary
        // names it while it is on (updateBlackThemeSummary).
        SwitchPref blackTheme = new SwitchPref(ThemeController.USE_BLACK_AS_DARK_THEME);
        blackTheme.titleRes = R.string.pref_use_black_as_dark_theme;
        builder.addItem(blackTheme);

        TextColorModeListener textColorModeListener = new TextColorModeListener(20, this);
        PrefItem textColorMode = new PrefItem("KEY_TEXT_COLOR_MODE");
        textColorMode.titleRes = R.string.pref_on_wallpaper_color_mode;
        textColorMode.clickListener = textColorModeListener;
        builder.addItem(textColorMode);
        this.textColorModePref = textColorMode;

        // The icon pack summary is filled only after all rows exist, from the same source as the
        // ICON_PACK_LABEL case.
        this.iconPackPref.summary = ((IconPackRepository) iconPackSource).getIconPackLabel();
        this.iconPackPref.updateSummary();

        // These two calls read backgroundColorModePref and textColorModePref, so they must stay
        // after those fields are set above.
        updateBlackThemeSummary();
        updateDarkTextSummary();

        // The built screen is added to the parent and is also returned to the caller.
        PrefScreenResult result = builder.build();
        parent.addItem(result);
        return result;
    }

    @Override
    public final PrefAdapter createPrefAdapter(AdapterContext adapter, AdapterOptions options) {
        // Copies seven dependencies out of itemFactory; PrefAdapterImpl takes them in a different
        // order than they are read here.
        StartupDependencies deps = this.itemFactory;
        IconService iconService = deps.clock;
        Home home = deps.mode;
        CardStyleSource cardStyleSource = deps.storage;
        SharedPreferences preferences = deps.preferences;
        AppCache appCache = deps.environment;
        DeviceService deviceService = deps.scheduler;
        AccountService accountService = deps.launcher;
        return new PrefAdapterImpl(adapter, options, preferences, appCache, deviceService, home, cardStyleSource, iconService, accountService);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sp, String key) {
        // A null key has no name to match, so no summary is refreshed.
        if (key == null) {
            return;
        }
        switch (key) {
            // The file name, font type and hybrid-mode keys all feed the single font summary, so
            // all three fall through to one refresh.
            case "dralalio.launcher.key.CUSTOM_FONT_FILE_NAME":
            case "dralalio.launcher.key.FONT_TYPE":
            case "dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE":
                // As in the icon pack case, this changes the summary field and then calls
                // updateSummary.
                this.fontPref.summary = ((FontManager) themeSource).getFontTypeName();
                this.fontPref.updateSummary();
                break;

            case "dralalio.launcher.key.ICON_PACK_LABEL":
                this.iconPackPref.summary = ((IconPackRepository) this.iconPackSource).getIconPackLabel();
                this.iconPackPref.updateSummary();
                break;

            // The background mode and the black theme flag both feed the background row's summary.
            // Keys not listed here are ignored.
            case "dralalio.launcher.key.DARK_BACKGROUND_MODE":
            case "dralalio.launcher.key.USE_BLACK_AS_DARK_THEME":
                updateBlackThemeSummary();
                break;

            case "dralalio.launcher.key.DARK_TEXT_MODE":
                updateDarkTextSummary();
                break;
        }
    }

    /**
     * Starts from the description of the current dark background mode. When the black theme is on,
     * it instead formats that description together with the black theme option's label into a
     * two-part string.
     */
    public final void updateBlackThemeSummary() {
        PrefItem item = this.backgroundColorModePref;
        if (item == null) {
            item = null;
        }
        LookActionHelper helper = this.actionHelper;
        ThemeController controller = (ThemeController) helper.owner;
        // The description comes from the helper, using the mode the controller currently reports.
        CharSequence summary = helper.describeBackgroundMode(controller.getDarkBackgroundMode());
        // The black theme part is added only while the controller's useBlackAsDarkTheme flag is
        // true; otherwise the plain mode description is kept.
        if (controller.useBlackAsDarkTheme) {
            Context context = controller.context;
            CharSequence option = context.getText(R.string.pref_use_black_as_dark_theme);
            Object[] format = new Object[]{summary, option};
            // the format string resource id is stored encoded
            summary = context.getString(NPFog.d(2124030086), format);
        }
        item.summary = summary;
        item.updateSummary();
    }

    /**
     * Reads DARK_TEXT_MODE straight from the controller's SharedPreferences, with 0 as the
     * default. Mode 0 adds the text colour now in effect. For example, with the key missing, mode
     * is 0, so the summary becomes the description of mode 0 joined by concatenation_dot with the
     * light or dark label that isDarkText picks.
     */
    public final void updateDarkTextSummary() {
        PrefItem item = this.textColorModePref;
        if (item == null) {
            item = null;
        }
        LookActionHelper helper = this.actionHelper;
        ThemeController controller = (ThemeController) helper.owner;
        int mode = controller.getSharedPreferences().getInt("dralalio.launcher.key.DARK_TEXT_MODE", 0);
        CharSequence summary = helper.describeDarkTextMode(mode);
        // Any non-zero mode keeps its description as it is; only mode 0 resolves to a concrete
        // colour.
        if (mode == 0) {
            boolean isDark = controller.isDarkText();
            int res = isDark ? R.string.text_color_dark : R.string.text_color_light;
            Context context = controller.context;
            summary = context.getString(R.string.concatenation_dot, summary, context.getString(res));
        }
        item.summary = summary;
        item.updateSummary();
    }
}
