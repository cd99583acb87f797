package app.launcher

import android.content.Context

/**
 * What managing the subscription reads (ManageSubscriptionTask): the screen it opens Play's page
 * from, the account's Play purchases and where a failed query is reported.
 */
class SubscriptionPage(
    @JvmField val context: Context,
    @JvmField val accountRef: AccountRef,
    @JvmField val errorReporter: ErrorReporter2,
)
