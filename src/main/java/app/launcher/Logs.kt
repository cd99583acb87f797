package app.launcher

/** The app's loggers by area (all the one Timber-backed logger, Logger4.instance). */
object Logs {
    /** The home screen's log. */
    @JvmField
    val home: Logger3 = Logger4.instance
}
