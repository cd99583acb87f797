/*
 * Decides which onboarding and promotion cards the launcher shows, tracking each card as one bit
 * of a long that is saved in SharedPreferences. The constructor loads the saved bits, works out
 * which cards this user should get from Pro status, remote options and the device, and dispatches
 * the wanted card types on the event bus while any of them is still unshown. isFlagPending and
 * shouldShow answer whether a card should appear, createCard builds its dialog, and
 * setOnboardingFlags changes and saves the shown bits. Listeners registered at the end of the
 * constructor trigger later dispatches.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.os.Build;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.List;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import kotlin.text.StringsKt;
import kotlin.Pair;

public final class OnboardingCards implements ItemSource, FontEventSource, NoticeLifecycle, KoinAware, ColorPalette2 {

    /**
     * Maps each card bit to its label. Every key is a single power of two, and value 2 has no
     * entry. Lookups in both directions scan this list in order.
     */
    public final List<Pair<Long, LabelPart>> onboardingEntries;
    /**
     * Bits of cards already shown or dismissed. A set bit means the card is not pending. This
     * value is written back under the same preferences key on every change.
     */
    public long shownFlags;
    public final Options settingsStore;
    public final ActionStore eventBus;
    public final AccountState userState;
    public final ActivityHost activityHost;
    public final AppCompanion settings;

    public final SharedPreferences sharedPrefs;
    public final Analytics analytics;
    public final CacheableEntry cardFactory;
    public final Payload contextHolder;

    public OnboardingCards(AppCompanion settings, Options optionManager, SharedPreferences sharedPrefs,
                                                AccountState userState, ActionStore eventBus,
                                                CacheableEntry cardFactory,
                                                Analytics analytics, Payload contextHolder, ActivityHost activityHost) {
        this.settings = settings;
        this.settingsStore = optionManager;
        this.sharedPrefs = sharedPrefs;
        this.userState = userState;
        this.eventBus = eventBus;
        this.cardFactory = cardFactory;
        this.analytics = analytics;
        this.contextHolder = contextHolder;
        this.activityHost = activityHost;

        // The default mask is used only when nothing has been stored under this key yet.
        shownFlags = sharedPrefs.getLong("dralalio.launcher.key.ONBOARDING_FLAGS", 239545L);
        onboardingEntries = ListUtils.listOf(
            new Pair<>(1L, LabelPart.PRO_ONBOARDING_CALENDAR),
            new Pair<>(4L, LabelPart.PRO_PROMOTION),
            new Pair<>(8L, LabelPart.HIDE_APPS_ONBOARDING),
            new Pair<>(16L, LabelPart.NOTIFICATION_ONBOARDING),
            new Pair<>(32L, LabelPart.LEFT_ALPHABET_ONBOARDING),
            new Pair<>(64L, LabelPart.ONBOARDING_BUNDLE),
            new Pair<>(128L, LabelPart.SEARCH_GESTURE_CHANGED),
            new Pair<>(256L, LabelPart.FAMILIARIZE_ONBOARDING),
            new Pair<>(512L, LabelPart.SETTINGS_ONBOARDING),
            new Pair<>(1024L, LabelPart.PRO_ONBOARDING_WEATHER),
            new Pair<>(2048L, LabelPart.WELLBEING_ANALYTICS_OPT_IN),
            new Pair<>(4096L, LabelPart.XIAOMI_FULL_SCREEN_GESTURES_MIUI_12),
            new Pair<>(8192L, LabelPart.PRO_ONBOARDING_ENABLE_MEDIA_SECTION),
            new Pair<>(16384L, LabelPart.PRO_ONBOARDING_BUNDLE),
            new Pair<>(32768L, LabelPart.PRO_ONBOARDING_ICON_ASSISTANT),
            new Pair<>(65536L, LabelPart.PRO_ONBOARDING_LINK_EMAIL),
            new Pair<>(131072L, LabelPart.INVITE_ACCEPTED)
        );

        // This cast requires userState to be an AccountStateImpl. Pro and non-Pro users start from
        // different wanted masks, which the checks below then narrow or widen.
        long onboardingFlags = ((AccountStateImpl) userState).getProStatus().isPro ? 258041L : 134136L;
        // 0x800 is 2048, the wellbeing opt-in bit. It is dropped unless the remote option equals
        // true.
        if ((onboardingFlags & 0x800L) == 2048L &&
                !Equality.equal(optionManager.getBoolean("allow_wellbeing_opt_in_prompt"), true)) {
            onboardingFlags &= ~0x800L;
        }

        Boolean showLinkEmailTip = optionManager.getBoolean("show_link_email_tip");
        // An unset option (null) counts as false, so the link-email bit (0x10000 = 65536) is
        // removed.
        boolean shouldShowLinkEmail = showLinkEmailTip != null ? showLinkEmailTip : false;
        if ((onboardingFlags & 0x10000L) == 65536L && !shouldShowLinkEmail) {
            onboardingFlags &= ~0x10000L;
        }

        // Only on Xiaomi devices with the feature flag set, the gesture card bit (0x1000 = 4096)
        // is added when the build's major version is at least 12.
        if (DeviceInfo.isManufacturer("xiaomi") && FeatureFlags2.flag10) {
            String versionIncremental = Build.VERSION.INCREMENTAL;
            if (StringsKt.contains(versionIncremental, 'V', false)) {
                int start = StringsKt.indexOf(versionIncremental, '.', 0, false);
                if (start >= 0) {
                    // The slice skips the first character and stops before the first dot. For
                    // "V12.0.3", start is 3, so "12" is parsed, and 12 >= 12 adds the bit. For
                    // "V11.0", 11 adds nothing. A value that does not parse as a number leaves the
                    // mask unchanged.
                    String val = versionIncremental.substring(1, start);
                    Integer firstDotNumber = StringsKt.toIntOrNull(val);
                    if (firstDotNumber != null) {
                        if (firstDotNumber >= 12) {
                            onboardingFlags |= 0x1000L;
                        }
                    }
                }
            }
        }

        // Dispatch every wanted flag that has not been stored yet, bit by bit
        if ((shownFlags & onboardingFlags) != onboardingFlags) {
            for (int bitShift = 0; bitShift < 64; bitShift++) {
                long flag = 0x1L << bitShift;
                // Once a bit is above a non-negative mask, no higher bit can be set, so the scan
                // stops. If the mask is negative, with bit 63 set, all 64 positions are checked.
                // For example, a mask of 72 dispatches 8 and then 64, and stops at 128.
                if (flag > onboardingFlags && onboardingFlags >= 0) {
                    break;
                } else if ((flag & onboardingFlags) == flag) {
                    // Every wanted bit is dispatched, shown or not. A set bit with no table entry
                    // makes findOnboardingByFlag throw out of the constructor.
                    eventBus.dispatch(findOnboardingByFlag(flag), this);
                }
            }
        }

        // Listeners are registered only after the initial dispatch, so callbacks see the fully
        // built state.
        userState.registerFeatureFlagListener(this);
        ((RemoteConfig) optionManager).listeners.register(this);
    }

    /**
     * Only an exact single-bit key matches. A combined value such as 72 finds no entry and throws
     * SwitchCaseException with the number as its message.
     */
    public final LabelPart findOnboardingByFlag(long flag) {
        Iterable<Pair<Long, LabelPart>> iterator = onboardingEntries;
        Pair<Long, LabelPart> found = null;
        for (Pair<Long, LabelPart> element : iterator) {
            if (((Number) element.getFirst()).longValue() == flag) {
               found = element;
               break;
            }
        }

        LabelPart label = found != null ? found.getSecond() : null;
        if (label == null) {
            throw new SwitchCaseException(String.valueOf(flag));
        }
        return label;
    }

    public final boolean setOnboardingFlags(boolean shown, long flags) {
        // Parsed as (all bits of flags shown) == shown. When the state already matches, nothing is
        // saved or dispatched and false is returned. With shown false, flags 3 and shownFlags 1,
        // not all bits are set, so the call returns false and bit 1 stays set.
        if ((flags & shownFlags) == flags == shown) {
            return false;
        }

        shownFlags = shown ? (shownFlags | flags) : (shownFlags & ~flags);

        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putLong("dralalio.launcher.key.ONBOARDING_FLAGS", shownFlags);
        // apply() updates the in-memory preferences at once and writes to disk asynchronously.
        editor.apply();

        try {
            // A multi-bit mask has no matching label, so its dispatch is skipped. The new bits
            // stay saved and true is still returned.
            eventBus.dispatch(findOnboardingByFlag(flags), this);
        } catch (SwitchCaseException ignored) {
        }
        return true;
    }

    public final boolean isFlagPending(long flag) {
        // A mask counts as shown only when all of its bits are set.
        if ((shownFlags & flag) == flag) {
            return false;
        }

        // The mask test holds when every bit of flag lies inside 0x1e401. For example, 1024 &
        // 0x1e401 = 1024, so the weather card is pending only for Pro users.
        if ((flag & 0x1e401L) == flag) {
            return ((AccountStateImpl) userState).getProStatus().isPro;
        }
        // Bit 16 is the notification card. It depends on the enabled field of the companion
        // settings.
        if (flag == 16L) {
            return settings.enabled;
        }
        if (flag == 2048L) {
            return Equality.equal(settingsStore.getBoolean("allow_wellbeing_opt_in_prompt"), true);
        }
        // Any other unshown bit, including a multi-bit mask outside the cases above, counts as
        // pending.
        return true;
    }

    /**
     * This sets the shown bit, so the Pro bundle card is hidden rather than pending.
     */
    public final void dismissProOnboardingBundle() {
        setOnboardingFlags(true, 16384L);
    }

    /**
     * Setting bit 64 likewise hides the bundle card.
     */
    public final void dismissOnboardingBundle() {
        setOnboardingFlags(true, 64L);
    }

    @Override
    public final boolean shouldShow(LabelPart type) {
        long targetFlag;
        // The first entry whose label matches decides the result. A label missing from the table
        // throws after the loop.
        for (Pair<Long, LabelPart> element : onboardingEntries) {
            if (element.getSecond() == type) {
                targetFlag = ((Number) element.getFirst()).longValue();
            } else {
                continue;
            }
            return isFlagPending(targetFlag);
        }
        throw new SwitchCaseException(type);
    }

    @Override
    public final NoticeCard createCard(LabelPart type, DialogHost host) {
        // Cases are LabelPart constants
        switch (type) {
            case ONBOARDING_BUNDLE:
                // Each case pairs a message, button text and icon with an OnboardingClickAction
                // that carries this instance and a case number. Labels in the table without a case
                // here, such as PRO_PROMOTION, fall to the default and throw.
                return DialogFactory.createDialog(host.presenter, host, R.string.onboarding_bundle, null,
                        R.string.button_show_me_how, null, R.drawable.ic_ip_act_light_bulb, 0,
                        new OnboardingClickAction(this, 11), 212);

            case SEARCH_GESTURE_CHANGED:
                return DialogFactory.createDialog(host.presenter, host,
                        R.string.pref_search_gesture_change_message, null, R.string.button_great, null,
                        R.drawable.ic_ip_act_gesture_swipe_up, 0, new OnboardingClickAction(this, 12), 212);

            case PRO_ONBOARDING_ENABLE_MEDIA_SECTION:
                return DialogFactory.createDialog(host.presenter, host, R.string.music_apps_introduction,
                        null, R.string.button_more, null, R.drawable.ic_ip_cat_music, 0,
                        new OnboardingClickAction(this, 2), 212);

            case INVITE_ACCEPTED:
                return DialogFactory.createDialog(host.presenter, host, R.string.invite_gift_dialog_title,
                        null, R.string.redeem_invite_title, null, R.drawable.ic_ip_act_ic_fluent_gift, 0,
                        new OnboardingClickAction(this, 6), 212);

            case NOTIFICATION_ONBOARDING:
                return DialogFactory.createDialog(host.presenter, host,
                        R.string.notification_onboarding_title, null, R.string.button_enable, null,
                        R.drawable.ic_ip_act_message, 0, new OnboardingClickAction(this, 8), 212);

            case HIDE_APPS_ONBOARDING:
                return DialogFactory.createDialog(host.presenter, host,
                        R.string.hide_apps_optimize_app_list, null, R.string.button_sure, null,
                        R.drawable.ic_ip_act_clean_up, 0, new OnboardingClickAction(this, 7), 212);

            case LEFT_ALPHABET_ONBOARDING:
                return DialogFactory.createDialog(host.presenter, host,
                        R.string.left_alphabet_onboarding_message, null, R.string.button_okay, null,
                        R.drawable.ic_ip_act_arrow_back, 0, new OnboardingClickAction(this, 10), 212);

            case FAMILIARIZE_ONBOARDING:
                return DialogFactory.createDialog(host.presenter, host,
                        R.string.familiarize_onboarding_message, null, R.string.button_alright, null,
                        R.drawable.ic_ip_act_trending_up, 0, new OnboardingClickAction(this, 13), 212);

            case SETTINGS_ONBOARDING:
                return DialogFactory.createDialog(host.presenter, host,
                        R.string.settings_onboarding_message, null, R.string.button_great, null,
                        R.drawable.ic_ip_act_settings, 0, new OnboardingClickAction(this, 15), 212);

            case XIAOMI_FULL_SCREEN_GESTURES_MIUI_12:
                return DialogFactory.createDialog(host.presenter, host,
                        R.string.dialog_xiaomi_gesture_navigation_summary, null, R.string.button_more, null,
                        R.drawable.ic_ip_act_gesture_swipe_up, 0, new OnboardingClickAction(this, 17), 212);

            case PRO_ONBOARDING_WEATHER:
                return DialogFactory.createDialog(host.presenter, host, R.string.weather_enable_prompt,
                        null, R.string.button_show_me_how, null, R.drawable.ic_ip_act_sun, 0,
                        new OnboardingClickAction(this, 0), 212);

            case PRO_ONBOARDING_CALENDAR:
                return DialogFactory.createDialog(host.presenter, host,
                        R.string.pref_calendar_home_events_explanation, null, R.string.button_more, null,
                        R.drawable.ic_ip_act_event, 0, new OnboardingClickAction(this, 18), 212);

            case WELLBEING_ANALYTICS_OPT_IN:
                return DialogFactory.createDialog(host.presenter, host,
                        R.string.wellbeing_research_opt_in, null, R.string.button_more, null,
                        R.drawable.ic_ip_act_volunteer_activism, 0, new OnboardingClickAction(this, 1), 212);

            case PRO_ONBOARDING_BUNDLE:
                return DialogFactory.createDialog(host.presenter, host, R.string.pro_bundle, null,
                        R.string.button_show_me_how, null, R.drawable.ic_ip_act_niagara_pro, 0,
                        new OnboardingClickAction(this, 3), 212);

            case PRO_ONBOARDING_ICON_ASSISTANT:
                return DialogFactory.createDialog(host.presenter, host, R.string.icon_assistant_benefit,
                        null, R.string.button_okay, null, R.drawable.ic_ip_act_pen_tool, 0,
                        new OnboardingClickAction(this, 4), 212);

            case PRO_ONBOARDING_LINK_EMAIL:
                return DialogFactory.createDialog(host.presenter, host,
                        R.string.account_add_email_dialog_title, null, R.string.button_learn_more, null,
                        R.drawable.ic_ip_act_mail, 0, new OnboardingClickAction(this, 5), 212);

            default:
                throw new SwitchCaseException(type);
        }
    }

    @Override
    public final void onRemoteConfigChanged() {
        // The wellbeing card type is always dispatched when remote config changes. The link-email
        // card is dispatched only when its option is true, and an unset option counts as false.
        eventBus.dispatch(findOnboardingByFlag(2048L), this);

        Boolean showLinkEmailTip = settingsStore.getBoolean("show_link_email_tip");
        if (showLinkEmailTip != null ? showLinkEmailTip : false) {
            eventBus.dispatch(findOnboardingByFlag(65536L), this);
        }
    }

    @Override
    public final void onSettingsChanged(AccountSnapshot target) {
        // 123905 equals 0x1e401, the same mask that isFlagPending uses for its Pro check.
        MathUtils.postListener(123905L, new NavigationPromptHandler(this, 1));
    }

    @Override
    public final Koin getKoin() {
        // Uses the default KoinComponent implementation, which resolves the shared Koin container.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

}
