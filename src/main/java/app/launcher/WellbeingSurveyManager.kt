/*
 * Runs the first wellbeing survey. A tip is requested when the manager is built and again when a
 * watched preference changes, and shouldShowSurvey lets it appear only while the sleep survey
 * setting is on and the completion bit is clear. recordSurveyResult drives the flow: the intro
 * dialog, then a permission check, then the optional app use survey in updateUsageLists, which
 * reads usage on the IO dispatcher and stores picked and skipped apps in usageStore. The flow ends
 * by setting the completion bit, whose change then reaches onSharedPreferenceChanged.
 */
package app.launcher

import android.content.SharedPreferences
import app.launcher.DialogResult as ItemState
import app.launcher.SurveyDialogHost as DialogHost
import dralalio.launcher.R
import dralalio.launcher.usage.stats.UnknownAppUseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/**
 * Handles state of the first wellbeing survey.
 *
 * - Offers the survey through an onboarding tip while it is enabled and not yet completed.
 * - Asks the user to pick among their most used apps and stores the picked and skipped apps.
 * - Marks the survey as completed once it has been answered.
 */
class WellbeingSurveyManager(
    remoteConfig: RemoteConfig,
    val initiativeManager: InitiativeManager,
    val settings: LauncherSettings,
    val tipRenderer: OnboardingTipRenderer,
    val usageStore: UsageStore,
    val usageRepository: DigitalWellbeingRepository,
    val preferences: SharedPreferences,
    val eligibility: WellbeingSurveyEligibilityChecker,
    val surveyStateMachine: WellbeingSurveyStateMachine,
    val appCache: AppCache,
    val appsChecker: DigitalWellbeingAppsChecker,
    val clock: Clock,
    val flowCollector: FlowCollector,
    val dialogHost: DialogHost,
    val surveyCard: SurveyCardController
) : Initiative, Lifecycle, SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Because the preference listener is this object, any write to a watched key, including this
     * class's own flag updates, goes back through onSharedPreferenceChanged.
     */
    init {
        initiativeManager.requestSurveyTip(
            InitiativeId.WELLBEING_INITIATIVE_FIRST_SURVEY,
            this
        )
        preferences.registerOnSharedPreferenceChangeListener(this)
        remoteConfig.listeners.register(this)
    }

    /**
     * Returns a failure after showing the usage-history requirement dialog when usage cannot be
     * read or no app qualifies. Otherwise the dialog's answer decides. Example: apps used 45, 30,
     * 12 and 9 minutes give a dialog with the first three, most used first.
     */
    suspend fun updateUsageLists(shouldFetchUsageStats: Boolean): Result<ItemState> {
        val usageStats = fetchSurveyState().getOrElse { error ->
            val exception = error as UnknownAppUseException
            dialogHost.showRequirementDialog(SurveyRequirement.USAGE_HISTORY)
            return Result.failure(exception)
        }
        val minDuration = 10.minutes
        val sortedUsageStats =
            usageStats
                .filter { it.second >= minDuration }
                .sortedByDescending { it.second }
                .take(6)
        if (sortedUsageStats.isEmpty()) {
            dialogHost.showRequirementDialog(SurveyRequirement.USAGE_HISTORY)
            return Result.failure(NoSuchElementException("No apps with a duration of at least $minDuration"))
        }
        val selection = AppSelection(6)
        // The dialog callback overwrites this. If the dialog closes without calling it, NEUTRAL
        // remains and the survey is shown again.
        var state = ItemState.NEUTRAL
        val selectedApps = dialogHost.showDialog {
            AppUseSurveyDialog(sortedUsageStats, selection) { state = it }
        } as List<AppItem>

        when (state) {
            ItemState.POSITIVE -> {
                // Skipped apps are those shown but not picked: five shown and two picked store
                // three as unselected.
                val skippedApps = sortedUsageStats
                    .map { it.first }
                    .filter { it !in selectedApps }
                usageStore.selectedApps.setItems(selectedApps, false)
                usageStore.unselectedApps.setItems(skippedApps, false)

                // recordSurveyResult passes false, so the saved confirmation appears only on the
                // retry after a NEUTRAL answer.
                if (shouldFetchUsageStats) {
                    surveyCard.showAppsSaved(2000L)
                }
            }

            ItemState.NEGATIVE -> {
                // Both lists are cleared, so a decline leaves no earlier picks behind.
                usageStore.selectedApps.clear()
                usageStore.unselectedApps.clear()
                surveyCard.showDeclinedPrompt()
            }

            // No answer was given: show the survey again
            ItemState.NEUTRAL -> return updateUsageLists(true)
        }
        return Result.success(state)
    }

    override fun createOnboardingTip(
        id: InitiativeId,
        viewModel: AppViewModel
    ): OnboardingTip {
        // Any other id throws IllegalArgumentException.
        require(id == InitiativeId.WELLBEING_INITIATIVE_FIRST_SURVEY)

        return tipRenderer.createDialog(
            viewModel = viewModel,
            title = R.string.wi_survey_onboarding_tip_message,
            actionText = R.string.button_show_me_how,
            icon = R.drawable.ic_ip_act_survey,
            // GUESS: the button's action is not in the sources; PrefetchTask2 (runs the survey) is the
            // one suspend body that takes this manager.
            action = { PrefetchTask2(this) },
            dismiss = ::requestSurveyTip
        )
    }

    override fun requestSurveyTip() {
        initiativeManager.requestSurveyTip(
            InitiativeId.WELLBEING_INITIATIVE_FIRST_SURVEY,
            this
        )
    }

    override fun shouldShowSurvey(id: InitiativeId): Boolean {
        // Any other id throws IllegalArgumentException.
        require(id == InitiativeId.WELLBEING_INITIATIVE_FIRST_SURVEY)

        // Bit 1 of the survey flags marks the survey as completed
        return settings.isSleepSurveyEnabled &&
            (preferences.getInt("dralalio.launcher.key.WELLBEING_SURVEY_FLAGS", 0) and 1) != 1
    }

    @JvmName("fetchSurveyState")
    suspend fun fetchSurveyState(): Result<List<Pair<AppItem, Duration>>> =
        withContext(Dispatchers.IO) {
            try {
                Result.success(usageRepository.getAppUsage())
            } catch (e: UnknownAppUseException) {
                Result.failure(e)
            }
        }

    suspend fun recordSurveyResult() {
        // Declining leads to the declined prompt. Confirming it sets the completion bit and stops.
        // Any other answer restarts the whole flow from the intro dialog.
        when (awaitSurveyDisplay()) {
            ItemState.NEGATIVE -> {
                if (surveyCard.showDeclinedPrompt() == ItemState.POSITIVE) {
                    val editor = preferences.edit()
                    editor.putInt(
                        "dralalio.launcher.key.WELLBEING_SURVEY_FLAGS",
                        preferences.getInt("dralalio.launcher.key.WELLBEING_SURVEY_FLAGS", 0) or 1
                    )
                    editor.apply()
                    return
                }
                recordSurveyResult()
                return
            }

            // With no answer nothing is written, so shouldShowSurvey stays true.
            ItemState.NEUTRAL -> return

            ItemState.POSITIVE -> Unit
        }

        if (!eligibility.check(SurveyRequirement.PERMISSIONS, true)) {
            return
        }
        if (!settings.isSleepSurveyEnabled) {
            return
        }

        // A NEGATIVE outcome returns before the completion bit is set. A failed usage read gives
        // null and falls through to the satisfaction question.
        if (FeatureFlags.isAppUseSurveyEnabled && surveyStateMachine.canStartAppSurvey()) {
            when (updateUsageLists(false).getOrNull()) {
                ItemState.NEGATIVE -> return

                ItemState.NEUTRAL, null -> Unit

                ItemState.POSITIVE -> {
                    // Wait a day before the next app use survey
                    val editor = preferences.edit()
                    editor.putLong(
                        "dralalio.launcher.key.APP_USE_SURVEY_NEXT_COOLDOWN_EXPIRATION",
                        System.currentTimeMillis() + 24 * 60 * 60 * 1000
                    )
                    editor.apply()
                }
            }
        }

        // The setting is read again after the app use survey. If it is off by now, the closing
        // steps and the completion bit are skipped.
        if (!settings.isSleepSurveyEnabled) {
            return
        }

        // The phone-satisfaction question comes before the thank-you (DialogAction2 5 and 7).
        surveyCard.askPhoneSatisfaction()
        surveyCard.showCompleted(2000L)

        val editor = preferences.edit()
        // OR keeps the other bits: stored flags of 4 become 5.
        editor.putInt(
            "dralalio.launcher.key.WELLBEING_SURVEY_FLAGS",
            preferences.getInt("dralalio.launcher.key.WELLBEING_SURVEY_FLAGS", 0) or 1
        )
        editor.apply()
    }

    /**
     * Returns the last answer the intro dialog reported, read after showDialog returns, or NEUTRAL
     * if none was reported.
     */
    suspend fun awaitSurveyDisplay(): ItemState {
        var state = ItemState.NEUTRAL
        dialogHost.showDialog {
            WellbeingSurveyIntroDialog { state = it }
        }
        return state
    }

    override fun onSharedPreferenceChanged(
        preferences: SharedPreferences,
        key: String?
    ) {
        // A null key matches no branch, so no tip is requested.
        when (key) {
            // Re-evaluate the survey tip when a related preference changes
            "dralalio.launcher.key.WELLBEING_SURVEY_FLAGS",
            "dralalio.launcher.key.SLEEP_SURVEY_ENABLED",
            "dralalio.launcher.key.NEXT_USAGE_REPORT_TIME",
            "dralalio.launcher.key.ANALYTICS" -> requestSurveyTip()
        }
    }
}
