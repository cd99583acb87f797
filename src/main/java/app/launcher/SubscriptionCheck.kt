/*
 * Collects the prefsListener's subscription flow for the query into a StateCollector made with 7
 * and the presenter; prefsListener must not be null.
 */
package app.launcher

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope

class SubscriptionCheck(private val presenter: AppSource, private val query: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val listener = presenter.prefsListener!!
        val flow = listener.fetchSubscription(query) as Flow<Any?>
        val collector = StateCollector(7, presenter)
        flow.collect(collector)
    }
}
