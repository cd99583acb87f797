package app.launcher

import okhttp3.Request

/**
 * How a request to the app's backend is authorised: the backend function key it addresses, sent as
 * the `x-functions-key` header. Requests made without a signed-in account use this class
 * (PricingOverviewLoader, the sign-in calls).
 */
open class Dispatcher(val key: String) {
    /** Puts this authorisation's headers on builder. */
    open fun applyTo(builder: Request.Builder) {
        builder.header("x-functions-key", key)
    }
}

/** A request made for the signed-in account: the function key plus the account's session token (Bearer). */
class AccountDispatcher(key: String, val token: String) : Dispatcher(key) {
    override fun applyTo(builder: Request.Builder) {
        super.applyTo(builder)
        builder.header("Authorization", "Bearer $token")
    }
}

/** Authorises this request as credentials says (TokenRegistrar). */
fun Request.Builder.authorize(credentials: Dispatcher): Request.Builder = apply { credentials.applyTo(this) }
