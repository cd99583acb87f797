package app.launcher

/**
 * Makes the backend credentials of a request: the function key, and for a signed-in account the
 * key with the account's session token (TokenRegistrar, PricingOverviewLoader).
 */
class MapperImpl(private val events: Events) {
    /** The backend function key the app's requests address: the app id. */
    fun resolveKey(): String = dralalio.launcher.niagarald.Manager.appId

    /** Credentials that act for account. */
    fun authenticate(account: FileEvent): Dispatcher = AccountDispatcher(resolveKey(), account.token)
}
