/*
 * Fills a DialogBuilder with one of three settings screens, chosen by label. Label 0 builds the
 * home-widget screen, 1 the clock screen, and any other value the battery preview. The starting
 * state of each switch comes from the host's SharedPreferences, the account's premium flag and its
 * controllers. Each item gets an action object that holds the same host, so later taps act on that
 * shared state. isEditMode decides how icons are built and whether the extra items at the end of
 * the home screen appear. Every branch returns Unit.INSTANCE.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

import np.NPFog;
import kotlin.Unit;

public final class MenuEvent extends LambdaBase implements ValueTransform {
    public final int label;
    public final DisabledState host;
    public final boolean isEditMode;

    public MenuEvent(DisabledState host, boolean isEditMode, int label) {
        super(1);
        this.label = label;
        this.host = host;
        this.isEditMode = isEditMode;
    }

    /**
     * This form leaves label at 0, so it always builds the home-widget screen.
     */
    public MenuEvent(boolean isEditMode, DisabledState host) {
        super(1);
        this.label = 0;
        this.isEditMode = isEditMode;
        this.host = host;
    }

    @Override
    public final Object transform(Object builder) {
        boolean isEdit = this.isEditMode;
        Unit unit = Unit.INSTANCE;
        DisabledState host = this.host;
        switch (label) {
            case 0:
                DialogBuilder homeScreen = (DialogBuilder) builder;
                homeScreen.enabled = false;
                Context context = homeScreen.context;

                homeScreen.setTitle(context.getText(R.string.pref_category_home_widget));
                // The hint header is added only in edit mode, directly under the title.
                if (isEdit) {
                    CoroutineBuilders.addHeader(homeScreen,
                            context.getText(R.string.pref_category_home_widget_hint),
                            false,
                            false,
                            14);
                }

                // The weather subtitle joins the location and units strings through the
                // comma-concatenation resource.
                String weatherSubtitle = TextFormatter.format(
                        homeScreen.context,
                        R.string.concatenation_comma,
                        R.string.weather_location,
                        R.string.pref_weather_units,
                        null,
                        null,
                        24
                );
                // Edit mode builds the icon with homeScreen.createIcon and other modes use
                // CoroutineBuilders.resolveIcon. The same choice repeats for each icon below.
                Drawable weatherIcon = isEdit
                        ? homeScreen.createIcon(R.drawable.ic_ip_act_sun)
                        : CoroutineBuilders.resolveIcon(homeScreen, R.drawable.ic_ip_act_sun);

                boolean weatherEnabled = host.preferences.getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false);
                AccountState accountState = host.accountState;
                // The switch shows as on only when the stored flag is true and the account is
                // premium. For example, a stored true on a non-premium account shows off. The
                // stored preference is not changed here.
                boolean weatherChecked = weatherEnabled && ((DefaultAccountState) accountState).getProgress().premium;

                // The item key "KEY_WEATHER" differs from the preference key read above. Toggling
                // is handled by SettingsToggleAction 0 with the host.
                CoroutineBuilders.addSwitch(
                        homeScreen,
                        "KEY_WEATHER",
                        context.getText(R.string.pref_weather),
                        weatherSubtitle,
                        weatherIcon,
                        new SettingsToggleAction(0, host),
                        weatherChecked,
                        true,
                        288
                );

                // The calendar entry uses the preference key as its item key but is a plain item,
                // not a switch. Its summary is one resource string formatted with two others.
                CoroutineBuilders.addItem(
                        homeScreen,
                        "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED",
                        context.getText(R.string.pref_home_widget_calendar),
                        context.getString(NPFog.d(2124030088),
                                context.getString(NPFog.d(2124031236)),
                                context.getString(NPFog.d(2124031297))),
                        isEdit ? homeScreen.createIcon(R.drawable.ic_ip_act_calendar)
                                : CoroutineBuilders.resolveIcon(homeScreen, R.drawable.ic_ip_act_calendar),
                        new IndexedAction(0, host),
                        false,
                        false,
                        480
                );

                // The clock, widget and move entries share MoveAction, each with its own index (0,
                // 1, 2), the host and the edit flag.
                CoroutineBuilders.addItem(
                        homeScreen,
                        "KEY_CLOCK",
                        context.getText(R.string.pref_clock),
                        null,
                        isEdit ? homeScreen.createIcon(R.drawable.ic_ip_act_clock)
                                : CoroutineBuilders.resolveIcon(homeScreen, R.drawable.ic_ip_act_clock),
                        new MoveAction(host, isEdit, 0),
                        false,
                        false,
                        484
                );
                CoroutineBuilders.addItem(
                        homeScreen,
                        "KEY_WIDGETS",
                        context.getText(R.string.pref_custom_widget_add),
                        null,
                        isEdit ? homeScreen.createIcon(R.drawable.ic_ip_act_widget)
                                : CoroutineBuilders.resolveIcon(homeScreen, R.drawable.ic_ip_act_widget),
                        new MoveAction(host, isEdit, 1),
                        false,
                        false,
                        484
                );
                CoroutineBuilders.addItem(
                        homeScreen,
                        "KEY_MOVE_HOME_WIDGET",
                        context.getText(R.string.pref_move_home_widget),
                        null,
                        isEdit ? homeScreen.createIcon(R.drawable.ic_ip_act_unfold_more)
                                : CoroutineBuilders.resolveIcon(homeScreen, R.drawable.ic_ip_act_unfold_more),
                        new MoveAction(host, isEdit, 2),
                        false,
                        false,
                        484
                );
                // Availability is read once. It sets the starting state and is also handed to
                // MediaPlayerToggle, so the toggle sees the same value the switch was built with.
                boolean isMediaPlayerAvailable = ((ControllerHost) host.controllerHost).isMediaPlayerAvailable();
                CharSequence mediaTitle = context.getText(R.string.pref_media_player);
                CharSequence mediaSubtitle = context.getText(R.string.pref_media_player_summary);
                SharedPreferences preferences2 = host.preferences;

                // The stored flag defaults to true, yet the switch is off whenever no player is
                // available. An unset preference with no player gives false.
                boolean mediaEnabled = preferences2.getBoolean("dralalio.launcher.key.SHOW_MEDIA_PLAYER", true)
                        && isMediaPlayerAvailable;
                CoroutineBuilders.addSwitch(
                        homeScreen,
                        "dralalio.launcher.key.SHOW_MEDIA_PLAYER",
                        mediaTitle,
                        mediaSubtitle,
                        null,
                        new MediaPlayerToggle(isMediaPlayerAvailable, host, homeScreen),
                        mediaEnabled,
                        false,
                        424
                );
                CharSequence batteryTitle = context.getText(R.string.pref_show_battery);

                // Battery defaults to off and, like weather, needs premium. A stored true on a
                // non-premium account still shows off.
                boolean batteryEnabled = preferences2.getBoolean("dralalio.launcher.key.SHOW_BATTERY", false)
                        && ((DefaultAccountState) accountState).getProgress().premium;
                CoroutineBuilders.addSwitch(
                        homeScreen,
                        "dralalio.launcher.key.SHOW_BATTERY",
                        batteryTitle,
                        null,
                        null,
                        new SettingsToggleAction(1, host),
                        batteryEnabled,
                        true,
                        300
                );

                // Outside edit mode a divider follows, then the favorites and settings entries
                // (IndexedAction 1 and 2).
                if (!isEdit) {
                    homeScreen.addDivider();
                    CoroutineBuilders.addItem(
                            homeScreen,
                            "KEY_EDIT_FAVORITES",
                            context.getText(R.string.app_options_edit_favorites),
                            null,
                            CoroutineBuilders.resolveIcon(homeScreen, R.drawable.ic_ip_act_star),
                            new IndexedAction(1, host),
                            false,
                            false,
                            484
                    );
                    CoroutineBuilders.addItem(
                            homeScreen,
                            "KEY_SETTINGS_BUTTON",
                            context.getText(R.string.pref_title),
                            null,
                            CoroutineBuilders.resolveIcon(homeScreen, R.drawable.ic_ip_act_settings),
                            new IndexedAction(2, host),
                            false,
                            false,
                            484
                    );

                    // Only non-premium accounts get this entry. Its title and summary come from
                    // the option that proFeatures returns for 2, and that same option is passed to
                    // its action.
                    if (!((DefaultAccountState) accountState).getProgress().premium) {
                        ProScreenOption proOption = ((CoroutineOwner) host.proFeatures).getOption(2, true);
                        Drawable proIcon = CoroutineBuilders.resolveIcon(homeScreen, R.drawable.ic_ip_act_niagara_pro);
                        CoroutineBuilders.addItem(
                                homeScreen,
                                "KEY_NIAGARA_PRO",
                                proOption.title,
                                proOption.summary,
                                proIcon,
                                new SurveyDismissAction(0, proOption),
                                false,
                                false,
                                480
                        );
                    }
                }
                return unit;
            case 1:
                // The clock branch also sets enabled to false before adding items, like the
                // home-widget branch.
                DialogBuilder clock = (DialogBuilder) builder;
                clock.enabled = false;
                Context context2 = clock.context;

                clock.setTitle(context2.getText(R.string.pref_clock));
                Object topPaddingController = host.topPaddingController;

                // When the clock is swapped with the widget, show-clock becomes a plain item with
                // the "disabled by widget" summary and the fixed action ServiceFactory3.SLOT_25,
                // in place of the switch.
                if (!((HomeTopPaddingController) topPaddingController).swapClockWithWidget) {
                    // The switch starts from the stored SHOW_CLOCK flag, which defaults to true.
                    CoroutineBuilders.addSwitch(
                            clock,
                            "dralalio.launcher.key.SHOW_CLOCK",
                            context2.getText(R.string.pref_show_clock),
                            context2.getText(R.string.pref_show_clock_summary),
                            CoroutineBuilders.resolveIcon(clock, R.drawable.ic_ip_act_clock),
                            new SettingsToggleAction(4, host),
                            host.preferences.getBoolean("dralalio.launcher.key.SHOW_CLOCK", true),
                            false,
                            416
                    );
                } else {
                    CoroutineBuilders.addItem(
                            clock,
                            "dralalio.launcher.key.SHOW_CLOCK",
                            context2.getText(R.string.pref_show_clock),
                            context2.getText(R.string.pref_show_clock_summary_disabled_by_widget),
                            CoroutineBuilders.resolveIcon(clock, R.drawable.ic_ip_act_clock),
                            ServiceFactory3.SLOT_25,
                            false,
                            false,
                            480
                    );
                }
                CoroutineBuilders.addItem(
                        clock,
                        "CLOCK_STYLE",
                        context2.getText(R.string.clock_style_dialog_title),
                        null,
                        CoroutineBuilders.resolveIcon(clock, R.drawable.ic_ip_act_twelve),
                        new IndexedAction(4, host),
                        false,
                        false,
                        484
                );
                // The item key "KEY_MOVE_HOME_WIDGET" is reused here, but the action is MoveAction
                // index 3, not the home screen's index 2.
                CoroutineBuilders.addItem(
                        clock,
                        "KEY_MOVE_HOME_WIDGET",
                        context2.getText(R.string.pref_move_clock),
                        null,
                        CoroutineBuilders.resolveIcon(clock, R.drawable.ic_ip_act_unfold_more),
                        new MoveAction(host, isEdit, 3),
                        false,
                        false,
                        484
                );
                return unit;
            default:
                // Unlike the other branches, this one leaves enabled untouched and instead sets
                // collapsed to false.
                DialogBuilder battery = (DialogBuilder) builder;

                battery.setTitle(battery.context.getText(R.string.pref_show_battery));
                battery.collapsed = false;
                // The preview layout is bound through IndexedAction 7. ActivityLauncher.open then
                // receives the account state, pro features, edit flag and a ContentBinder 5 on the
                // same host.
                battery.setContentView(R.layout.dialog_content_at_a_glance_preview, new IndexedAction(7, host));
                ActivityLauncher.open(
                        battery,
                        host.accountState,
                        host.proFeatures,
                        isEdit,
                        false,
                        null,
                        new ContentBinder(host, null, 5),
                        24
                );
                return unit;
        }
    }
}
