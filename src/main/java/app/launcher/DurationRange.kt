package app.launcher

import kotlin.time.Duration

/** An answer of the unwanted-app-use survey as SurveyRequest reads it: a share of the session's time. */
interface AnswerOption {
    val min: Duration
    val max: Duration
}

/** One of the survey's five answer ranges (AppUseSurveyManager.requestSurvey): from min to max. */
data class DurationRange(override val min: Duration, override val max: Duration) : AnswerOption

/** AppUseSurveyManager's name for the duration formatter. */
typealias SurveyQuestionFormat = ArrayHolder
