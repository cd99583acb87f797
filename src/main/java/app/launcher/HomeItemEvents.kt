package app.launcher

import android.content.Context
import android.content.SharedPreferences
import dralalio.launcher.R
import dralalio.launcher.settings.SettingsActivity
import org.koin.core.scope.Scope
import kotlin.time.Duration.Companion.minutes

/**
 * The home item event listener (ItemEventListener), written from its callers: the usage breaker's
 * leisure-apps row with Pro (SearchLambda 2's TimerEvent) opens the leisure-app picker, and the
 * hide-apps onboarding card's "sure" (OnboardingClickAction 7) opens the hide-apps hint
 * (LambdaDispatcher 7). Its parts are looked up when an event comes, as the listener is made before
 * the home's parts.
 */
class HomeItemEvents(private val scope: Scope) : ItemEventListener {

    /** An item option's action (AppOptionsBuilder.onAction): what carries it out is not in the sources. */
    override fun post(task: ActionTask) {}

    /**
     * The leisure-app picker (the TimerEvent's timer actions are member-less): a check box per app of
     * the launcher, checked while it is one of the breaker's leisure apps (the feed repository's
     * breakerGroup), and the daily time the breaker allows them (UsageBreakerContext's budget; GUESS:
     * the choices are the breaker's reminder steps, MediaUsageMonitor.REMINDER_DELAYS, from 10 minutes).
     */
    override fun dispatch(event: TimerEvent) {
        val leisure = scope.get<IMediaSessionObserver>().breakerGroup
        val apps = scope.get<ItemManager>().visibleSlotItems.sortedBy { it.title.toString().lowercase() }
        val preferences = scope.get<SharedPreferences>()
        scope.get<Navigator>().dispatch { sheet: DialogBuilder ->
            sheet.setTitle(sheet.context.getText(R.string.select_leisure_apps))
            sheet.closeOnSelect = false
            SheetRows.showMessage(sheet, sheet.context.getText(R.string.select_leisure_apps_description), false, false, 14)
            for (app in apps) {
                SheetRows.addRow(sheet, app, app.title, null, null, { _: Any?, _: Any? ->
                    if (leisure.contains(app)) leisure.remove(app) else leisure.add(app)
                }, leisure.contains(app), SheetRows.CONTROL_MULTIPLE)
            }
            sheet.addDivider()
            val budget = preferences.getLong(UsageBreakerContext.KEY_BUDGET_MINUTES, 30L)
            for (minutes in MediaUsageMonitor.REMINDER_DELAYS.filter { it >= 10 }) {
                SheetRows.addRow(sheet, minutes, ArrayHolder(6).format(minutes.minutes).text, null, null, { _: Any?, _: Any? ->
                    preferences.edit().putLong(UsageBreakerContext.KEY_BUDGET_MINUTES, minutes).apply()
                }, minutes == budget, SheetRows.CONTROL_SINGLE)
            }
            Unit
        }
    }

    /** What hosts the listener (OnboardingClickAction 2): its class is not in the sources. */
    override fun getHost(): ListenerHost = throw UnsupportedOperationException("The home item event listener's host is not in the sources")

    /** The hide-apps card's "sure": the hint (LambdaDispatcher 7) whose cancel marks the card seen. */
    override fun setEnabled(enabled: Boolean) {
        val hint = HideAppsHint(scope.get(), scope.get())
        scope.get<Navigator>().showAlert(LambdaDispatcher(7, hint))
    }
}

/**
 * What the hide-apps hint acts on: the onboarding cards (cancel marks the card seen, FontAddAction 0;
 * "hide apps" too, ActionLambda 5) and, on "hide apps", the settings' features page, where the
 * hidden-apps row opens the hidden apps (ScreenChange: leaving home for it).
 */
class HideAppsHint(cards: OnboardingCards, private val context: Context) : OnboardingCardHost(cards) {
    override fun navigate(change: ScreenChange) {
        SettingsActivity.openSettings(context, FEATURES_PAGE, null)
    }

    companion object {
        /** FeaturesScreen's key: the page of the "Hidden apps" row (KEY_HIDDEN_APPS). */
        const val FEATURES_PAGE = "KEY_SCREEN_FEATURE"
    }
}
