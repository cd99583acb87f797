package app.launcher

/** The billing connection's logger (ConnectBillingCoroutine): the app's billing logger. */
internal val log: AbstractLogger
    get() = Loggers.billing
