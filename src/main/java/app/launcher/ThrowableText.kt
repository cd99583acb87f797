package app.launcher

/** The message, or the whole stack trace when there is none (the support mail's bug report). */
fun Throwable.messageOrStackTrace(): String = message ?: stackTraceToString()
