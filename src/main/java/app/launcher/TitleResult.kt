package app.launcher

/** A configured message sheet ready to show: its title with any badge/icon spans, and its state. */
class TitleResult(
    @JvmField val title: CharSequence,
    @JvmField val sheet: SurveySheet,
)
