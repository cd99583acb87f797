/*
 * Fetches the pricing overview by resolving a country and locale and wrapping them in a
 * PricingOverviewRequest. It pairs that request with a dispatcher built from the current session,
 * sends it through NetworkClient and parses the reply as JSON. load calls the two private helpers
 * in order.
 */
package app.launcher

import dralalio.launcher.backend.purchase.stripe.model.PricingOverviewRequest
import dralalio.launcher.backend.purchase.stripe.model.PricingOverviewResponse
import dralalio.launcher.niagarald.Manager
import java.util.Locale

// Requests the pricing overview for the current locale from the backend.
internal class PricingOverviewLoader(private val env: PricingEnv) {
    suspend fun load(): CurrencyOverview? {
        val (country, locale) = revealRules()
        val request = PricingOverviewRequest(country, locale)
        val lambdaRequest = ServiceLocator.createRequest(LambdaDispatcher(18, request))

        val dispatcher = buildDispatcherForCurrentSession()
        val orderReport = RequestBuilder()
            .also {
                it.request = lambdaRequest
                ServiceLocator.configure(it, dispatcher)
            }
            .build()

        val response = NetworkClient.send(
            env.client,
            orderReport,
            JsonResponseParser(PricingOverviewResponse.serializer()),
        )
        return response.overview
    }

    private suspend fun revealRules(): Pair<String?, Locale> {
        // The stored language tag is used only while the experiment flag is on; otherwise the JVM
        // default locale applies. The country stays null when none resolves.
        val locale = if (FeatureFlags2.experimentEnabled) {
            DeviceSettings.toLocale(DeviceSettings.storedLanguageTag())
        } else {
            Locale.getDefault()
        }
        val country = Counter.resolveCountry(env.context)?.value
        return country to locale
    }

    private suspend fun buildDispatcherForCurrentSession(): Dispatcher {
        val functionName = env.mapper.resolveKey()
        // Throws ClassCastException if env.manager is not a Manager; with no signed-in account the
        // dispatcher carries no token.
        val account = (env.manager as Manager).currentAccount()
        return if (account == null) {
            Dispatcher(functionName)
        } else {
            AccountDispatcher(functionName, account.token)
        }
    }
}
