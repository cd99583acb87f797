package app.launcher

/**
 * The crash reporter as most callers hold it (a secondary type of the CrashReporter binding).
 * userMessage, when given, is reported with the error.
 */
interface ErrorReporter2 {
    fun report(error: Throwable, userMessage: String?)

    /** The same call under the name DebugInfoPresenter.kt uses. */
    fun reportError(error: Throwable, userMessage: String?) = report(error, userMessage)
}
