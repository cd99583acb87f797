/*
 * Shows a survey question, stores the answer and reports whether one was given. shouldShowSurvey
 * turns the definition into SurveyData and, when replacing, loads the last stored response to
 * preselect its choices. It then shows the question, builds a SurveyRow from the answer and
 * inserts it. Database errors are reported rather than thrown, and a decline answer triggers
 * declineHandler at the end.
 */
package app.launcher

import android.content.Context
import android.database.SQLException
import android.text.SpannableStringBuilder
import dralalio.launcher.usage.survey.SurveyResponseType
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

class SurveyEligibilityChecker(
    val question: CacheableEntry,
    val database: TimestampStore,
    val settings: SettingsProvider,
    val context: Context,
    val userIdProvider: Json,
    val declineHandler: IconItem
) {
    suspend fun shouldShowSurvey(definition: SurveyDefinition, replaceExisting: Boolean): Boolean {
        val questionData = definition.transform(context) as SurveyData

        // A multiple choice question with a decline option fails here with
        // IllegalArgumentException, before anything is shown.
        require(!questionData.isMultipleChoice || !questionData.showDeclineOption) { "showDeclineOption is not yet supported for multiple choice questions." }

        // Answers given last time are preselected when an existing response gets replaced
        val previousResponses: Collection<SurveyChoice> = if (replaceExisting) {
            val relevantResponse = try {
                database.getLastResponse(questionData.questionType, questionData.questionReference)
            } catch (e: SQLException) {
                ErrorReporter.report(e)
                null
            }
            // If no row is found or the lookup fails, an empty response is parsed.
            val lastAnsweredQuestion = relevantResponse?.response ?: ""
            try {
                SurveyResponseData.parse(lastAnsweredQuestion).items
            } catch (e: SerializationException) {
                // An unreadable stored response leaves nothing preselected
                emptyList()
            }
        } else {
            emptyList()
        }

        val filteredResponses = question.showQuestion { SurveyQuestionContent(questionData, previousResponses) }

        // An empty result means nothing was answered, so nothing is stored.
        if (filteredResponses.isEmpty()) {
            return false
        }

        val answer = SurveyAnswer(filteredResponses)
        val questionReference = questionData.questionReference
        try {
            val questionAnswered = questionData.questionType

            // Secondary text, when present, goes on its own line: "A" and "B" give "A\nB".
            val combinedQuestionText = questionData.secondaryQuestionText?.let { secondaryQuestion ->
                SpannableStringBuilder().append(questionData.primaryQuestionText).append("\n").append(secondaryQuestion)
            } ?: questionData.primaryQuestionText

            val surveyQuestion = combinedQuestionText.toString()
            val primaryQuestionTextAnonymized = answer.anonymize(userIdProvider)
            // Two items serialized as "x" and "y" are stored as "x,y".
            val rawResponse = answer.response.items.joinToString(",") { it.serialized }
            val responseTimestampMillis = System.currentTimeMillis()
            val responseTimezoneOffsetMillis = settings.timeZoneOffset

            val surveyRow = SurveyRow(questionAnswered, surveyQuestion, questionReference, rawResponse, primaryQuestionTextAnonymized, responseTimestampMillis, responseTimezoneOffsetMillis, 0L, 0)

            // Earlier rows for this question are removed only when replacing, just before the new
            // row is inserted.
            if (replaceExisting) {
                database.deleteResponses(questionData.questionType, questionReference)
            }

            database.insert(surveyRow)
        } catch (e: SQLException) {
            ErrorReporter.report(e)
        }

        // Only the first chosen response is checked for a decline.
        if (filteredResponses.isNotEmpty() && filteredResponses.first().responseType == SurveyResponseType.DECLINE_TO_ANSWER) {
            declineHandler.invoke()
        }

        return true
    }
}
