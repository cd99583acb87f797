package app.launcher

import dralalio.launcher.usage.survey.SurveyQuestionType
import dralalio.launcher.usage.survey.SurveyResponseType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import java.util.TimeZone

/*
 * The parts the unwanted-app-use survey (AppUseSurveyManager) and the survey sheet
 * (SurveyEligibilityChecker) are written against, under the names their files give them.
 */

/** Where the app-use survey stands (AppUseSurveyManager.stateRef). */
sealed class SurveyState

/** Waiting until `since` (elapsed realtime) is far enough behind before a session is looked for. */
data class ElapsedCooldown(val since: Long) : SurveyState()

/** No survey before `until` (wall clock); the one state that is stored. */
data class CooldownUntil(val until: Long) : SurveyState()

/** A recent long session of a tracked app waits to be asked about (its notice card shows). */
data class SurveyPending(val candidate: AppSession) : SurveyState()

/** An app of one user (package and user), as the launcher's items are keyed. */
typealias AppKey = AppDetailsTarget

/** The screen-event bus (screen on 1, off 2). */
typealias SessionEventSource = BackupStoreImpl

/** The home screen's foreground observers and activity requests. */
typealias LauncherState = ActionProvider

/** A feed of the launcher's items (the tracked apps' list). */
typealias ItemCollection = FeedList

/** The notice store: the provider of each notice kind. */
typealias NoticeManager = ActionStore

/** A survey question's builder: given the context, the question (SurveyData; SurveyRequest's variant 1). */
typealias SurveyDefinition = ValueTransform

/** One answer of a survey question (its response type, label and description). */
typealias SurveyChoice = SurveyOption

val SurveyOption.responseType: SurveyResponseType get() = type
val SurveyOption.serialized: String get() = type.serialized

/** What the survey's usage events come from besides the screen-event bus: the same bus (tracker). */
interface AppUsageMonitor {
    val tracker: BackupStoreImpl
}

/**
 * The apps whose long sessions the survey asks about: those the user picked in the first wellbeing
 * survey as unwanted overall app use (UsageStore.selectedApps, feed 16); the feed repository tells
 * the survey when they change.
 */
class TrackedAppList(private val feeds: IMediaSessionObserver, private val usage: UsageStore) {
    @Suppress("UNCHECKED_CAST")
    val items: Collection<AppShortcutItem> get() = usage.selectedApps as Collection<AppShortcutItem>

    fun register(listener: NoticeProvider) = feeds.addListener(listener)
}

/** Each package's last session within a range (UsageSession), from the usage-stats source. */
class AppUsageRepository(private val source: DispatcherProvider) {
    suspend fun getSessions(range: LongRange, packages: Set<String>): Result<Map<String, UsageSession>> =
        source.queryUsage(range, packages).map { spans ->
            spans.associate { it.key to UsageSession(it.key, it.timestamp, it.timestamp + it.duration.inWholeMilliseconds, it.duration) }
        }
}

/** Builds a notice card with a message, a button and an icon (DialogFactory.createDialog). */
class NoticeCardFactory {
    fun create(host: DialogHost, message: CharSequence, buttonText: Int, icon: Int, onClick: () -> Unit): NoticeCard =
        DialogFactory.createDialog(host.parent as DialogFactory, host, 0, message, buttonText, null, icon, 0,
            { _: Any?, _: Any? -> onClick() }, 16 or 128)
}

/** A stored answer (the SurveyResponse table's row). */
data class SurveyRow(
    val questionType: SurveyQuestionType,
    val questionText: String,
    val questionReference: String,
    val response: String,
    val responseText: String,
    val timestamp: Long,
    val timeZoneOffset: Int,
    val uploadTimestamp: Long,
    val flags: Int
)

private val TimestampStore.db get() = database.openHelper.writableDatabase

suspend fun TimestampStore.insert(row: SurveyRow) = withContext(Dispatchers.IO) { insertStatement.insert(row) }

suspend fun TimestampStore.deleteResponses(type: SurveyQuestionType, reference: String) = withContext(Dispatchers.IO) {
    db.delete("SurveyResponse", "question_type = ? AND question_reference = ?", arrayOf(type.serialized, reference))
}

/** The newest answer to a question, or null. */
suspend fun TimestampStore.getLastResponse(type: SurveyQuestionType, reference: String): SurveyRow? = withContext(Dispatchers.IO) {
    db.query("SELECT * FROM SurveyResponse WHERE question_type = ? AND question_reference = ? ORDER BY timestamp DESC LIMIT 1",
        arrayOf(type.serialized, reference)).use { c ->
        if (!c.moveToFirst()) null else SurveyRow(type, c.getString(c.getColumnIndexOrThrow("question_text")), reference,
            c.getString(c.getColumnIndexOrThrow("response_data")), c.getString(c.getColumnIndexOrThrow("response_text")),
            c.getLong(c.getColumnIndexOrThrow("timestamp")), c.getInt(c.getColumnIndexOrThrow("time_zone_offset")),
            c.getLong(c.getColumnIndexOrThrow("upload_timestamp")), c.getInt(c.getColumnIndexOrThrow("flags")))
    }
}

/** The device's offset from UTC now, in ms (stored with each answer). */
val SettingsProvider.timeZoneOffset: Int get() = TimeZone.getDefault().getOffset(System.currentTimeMillis())

/** A stored answer's choices: their serialized response types, comma-separated. */
class SurveyResponseData(val items: List<SurveyChoice>) {
    companion object {
        fun parse(text: String): SurveyResponseData = SurveyResponseData(
            if (text.isEmpty()) emptyList() else text.split(",").map { token ->
                val type = SurveyResponseType.entries.firstOrNull { it.serialized == token }
                    ?: throw SerializationException("Unknown survey response $token")
                SurveyOption(type, "", "", 0)
            })
    }
}

/** The chosen answers; anonymize gives their labels as a JSON list (the stored response text; GUESS). */
class SurveyAnswer(choices: List<SurveyChoice>) {
    val response = SurveyResponseData(choices)

    fun anonymize(json: Json): String =
        json.encodeToString(ListSerializer(String.serializer()), response.items.map { it.label.toString() })
}

/** What the survey sheet shows: the question and the answers to preselect. */
class SurveyQuestionContent(val question: SurveyData, val previous: Collection<SurveyChoice>)

/**
 * Shows the question as a sheet of the dialog navigator (its title the question, a row per answer
 * and, where the question offers it, the decline row) and waits until it is closed: the chosen
 * answer, or none when it was closed without one. GUESS: the survey sheet's own view is not in the sources.
 */
suspend fun CacheableEntry.showQuestion(content: () -> SurveyQuestionContent): List<SurveyChoice> {
    val question = content().question
    val chosen = ArrayList<SurveyChoice>()
    withContext(Dispatchers.Main) {
        (this@showQuestion as DialogController).awaitDialog { sheet ->
            sheet.setTitle(question.primaryQuestionText)
            @Suppress("UNCHECKED_CAST")
            val options = question.surveyResponseOptions as List<SurveyChoice>
            val all = if (question.showDeclineOption) options + SurveyOption(SurveyResponseType.DECLINE_TO_ANSWER,
                sheet.context.getText(dralalio.launcher.R.string.survey_answer_decline), null, 0) else options
            for (option in all) {
                sheet.addItem(option.label, option.description, { chosen.clear(); chosen.add(option); Unit })
            }
        }
    }
    return chosen
}

/** Run when an answer declines the question (IconItem's instance; GUESS: its class is not in the sources). */
operator fun IconItem.invoke() {
    (this as? Function0<*>)?.invoke()
}
