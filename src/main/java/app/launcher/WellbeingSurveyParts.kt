package app.launcher

import android.os.Handler
import android.os.Looper
import dralalio.launcher.usage.survey.AppUseSurveyManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days

/*
 * The parts the first wellbeing survey (WellbeingSurveyManager) is written against, under the names
 * its file gives them. Its dialog host is SurveyDialogHost (imported under that name there).
 */

/** The survey's onboarding tip is a notice kind of the notice store. */
typealias InitiativeId = LabelPart

/** Where the tip is shown: the notice host. */
typealias AppViewModel = DialogHost

typealias OnboardingTip = NoticeCard

/** The notice store; requestSurveyTip hands a provider in (ActionStore.requestSurveyTip). */
typealias InitiativeManager = ActionStore

/** The survey's condition is the usage reports' isSleepSurveyEnabled (opted in, sleep surveys on). */
typealias LauncherSettings = UsageReportManager

val UsageReportManager.isSleepSurveyEnabled: Boolean get() = isSleepSurveyEnabled()

/** The app-use survey whose state says whether the app picker may be asked now. */
typealias WellbeingSurveyStateMachine = AppUseSurveyManager

/** GUESS: the app-use survey is not waiting out its cooldown (the picker's answer starts one). */
fun AppUseSurveyManager.canStartAppSurvey(): Boolean = stateRef !is CooldownUntil

/** Not called by the survey (constructor parameters only). */
interface DigitalWellbeingAppsChecker
interface FlowCollector

/** A tip provider: its card and whether it shows, under the survey's names. */
interface Initiative : ItemSource {
    fun createOnboardingTip(id: InitiativeId, viewModel: AppViewModel): OnboardingTip

    fun shouldShowSurvey(id: InitiativeId): Boolean

    override fun createCard(part: LabelPart, host: DialogHost): NoticeCard = createOnboardingTip(part, host)

    override fun shouldShow(part: LabelPart): Boolean = shouldShowSurvey(part)
}

/** A tip provider that hands its tip in again when the remote config changes. */
interface Lifecycle : RemoteConfig.Listener {
    fun requestSurveyTip()

    override fun onRemoteConfigChanged() = requestSurveyTip()
}

/**
 * Builds a tip card (a message, a button, an icon) whose button runs action in scope and then
 * dismiss (the tip is handed in again, so it is checked anew).
 */
class OnboardingTipRenderer(private val scope: CoroutineScope) {
    fun createDialog(viewModel: AppViewModel, title: Int, actionText: Int, icon: Int, action: suspend () -> Unit, dismiss: () -> Unit): OnboardingTip =
        DialogFactory.createDialog(viewModel.parent, viewModel, title, null, actionText, null, icon, 0,
            { _: Any?, _: Any? -> scope.launch { action(); dismiss() }; Unit }, 212)
}

/** Each installed app's time in the foreground over the last seven days (the picker's "last 7 days"). */
class DigitalWellbeingRepository(private val source: DispatcherProvider, private val apps: AppRepository, private val users: UserProfileManager) {
    /** Throws UnknownAppUseException without usage access. */
    suspend fun getAppUsage(): List<Pair<AppItem, Duration>> {
        val now = System.currentTimeMillis()
        val spans = source.queryEvents(now - 7.days.inWholeMilliseconds until now).getOrThrow()
        return spans.groupBy { it.key }.mapNotNull { (pkg, used) ->
            (apps.findApp(AppKey(pkg, users.myUser)) as? AppItem)?.let { app -> app to used.fold(Duration.ZERO) { sum, s -> sum + s.duration } }
        }
    }
}

/** The picked and the skipped apps: two feeds of the feed repository, which stores them (GUESS: feed types 16, 17). */
class UsageStore(feeds: FeedStore) {
    val selectedApps = FeedList(feeds, 16, 0, ArrayList<AppInfo>(), null)
    val unselectedApps = FeedList(feeds, 17, 0, ArrayList<AppInfo>(), null)
}

/** The apps checked in the picker, at most max of them. */
class AppSelection(private val max: Int) {
    val items = ArrayList<AppItem>()

    fun set(keys: List<*>) {
        items.clear()
        keys.filterIsInstance<AppItem>().take(max).forEach { items.add(it) }
    }
}

/** A dialog the survey shows through the navigator: fills its sheet; result is what showDialog returns. */
interface SurveyDialog {
    fun build(sheet: DialogBuilder)

    val result: Any? get() = null
}

/** The survey's intro: "count me in" = POSITIVE, "no thanks" = NEGATIVE (OnboardingStepHandler 1). */
class WellbeingSurveyIntroDialog(private val onResult: (DialogResult) -> Unit) : SurveyDialog {
    override fun build(sheet: DialogBuilder) {
        OnboardingStepHandler(BackupContinuation { onResult(it as DialogResult) }, 1).transform(sheet)
    }
}

/**
 * The app picker: the most used apps with their time, a check box each; "submit" = POSITIVE,
 * "decline" = NEGATIVE (DialogActionContinuation 5); result: the checked apps.
 */
class AppUseSurveyDialog(
    private val apps: List<Pair<AppItem, Duration>>,
    private val selection: AppSelection,
    private val onResult: (DialogResult) -> Unit
) : SurveyDialog {
    override fun build(sheet: DialogBuilder) {
        sheet.listener = { _: Any?, keys: List<*> -> selection.set(keys) }
        DialogActionContinuation(apps, ArrayHolder(6), BackupContinuation { onResult(it as DialogResult) }, 5).transform(sheet)
    }

    override val result: Any get() = ArrayList(selection.items)
}

/** The survey's dialogs, shown as sheets of the dialog navigator. */
class SurveyDialogHost(private val navigator: Navigator) {
    /** Shows the dialog content builds and waits until it is closed. */
    suspend fun showDialog(content: () -> SurveyDialog): Any? {
        val dialog = content()
        withContext(Dispatchers.Main) { navigator.awaitDialog { dialog.build(it) } }
        return dialog.result
    }

    /**
     * Tells what the survey needs: usage access (WizardStep 9, "grant permission" = POSITIVE) or more
     * usage history (DialogAction2 6; GUESS: the one message dialog of the overall app-use question).
     */
    suspend fun showRequirementDialog(requirement: SurveyRequirement): DialogResult = withContext(Dispatchers.Main) {
        val build: (SurveySheet) -> Any? = when (requirement) {
            SurveyRequirement.PERMISSIONS -> { sheet -> WizardStep(1, 9).transform(sheet) }
            SurveyRequirement.USAGE_HISTORY -> { sheet -> DialogAction2(1, 6).transform(sheet) }
        }
        Prompts.request(navigator, build)
    }
}

/** The survey needs usage access; when asked to, it tells so and opens the access settings on "grant". */
class WellbeingSurveyEligibilityChecker(private val access: SettingsNavigator, private val dialogs: SurveyDialogHost) {
    suspend fun check(requirement: SurveyRequirement, prompt: Boolean): Boolean {
        if (access.hasUsageAccess()) return true
        if (prompt && dialogs.showRequirementDialog(requirement) == DialogResult.POSITIVE) access.openUsageAccessSettings()
        return false
    }
}

/**
 * The survey's closing dialogs: the thank-you (DialogAction2 7) and "stop receiving surveys?" (DialogAction2 9),
 * and the phone-satisfaction question before the thank-you (DialogAction2 5, the case before it).
 */
class SurveyCardController(private val dialogs: Navigator, private val questions: SurveyEligibilityChecker) {
    /** Asks the phone-satisfaction question and stores the answer, as the app-use survey asks its own. */
    suspend fun askPhoneSatisfaction() = withContext(Dispatchers.Main) {
        questions.shouldShowSurvey(DialogAction2.PHONE_SATISFACTION_SURVEY, false)
    }

    /** Confirm = POSITIVE. */
    suspend fun showDeclinedPrompt(): DialogResult = withContext(Dispatchers.Main) {
        Prompts.request(dialogs) { sheet -> DialogAction2(1, 9).transform(sheet) }
    }

    /** The thank-you, closed after shownMillis (GUESS: the time the callers pass). */
    suspend fun showCompleted(shownMillis: Long) = withContext(Dispatchers.Main) {
        val entry = Dialogs.show(dialogs) { sheet -> DialogAction2(1, 7).transform(sheet) }
        Handler(Looper.getMainLooper()).postDelayed({ Dialogs.dismiss(dialogs, entry, false, null, 0) }, shownMillis)
    }

    suspend fun showAppsSaved(shownMillis: Long) = showCompleted(shownMillis)
}
