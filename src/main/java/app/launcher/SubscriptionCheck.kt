package app.launcher

class SubscriptionCheck(private val presenter: SearchPresenter, private val query: String) {

    suspend fun run() {
        // Throws if the presenter has no prefs listener yet; the flow is collected only once it is
        // set.
        val listener = presenter.prefsListener!!
        val flow = listener.fetchSubscription(query) as DataFlow
        val collector = StateCollector(7, presenter)
        flow.collect(collector)
    }
}
