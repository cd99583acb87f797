package app.launcher

private suspend fun Repository.executeNetworkRequest(collector: RequestCollector) {
    val request = requestState.getRequest()

    // Cached requests are not emitted to changes; every other request is pushed once before
    // collecting starts.
    if (request !is Cached) {
        changes.emit(Wrapper(request))
    }

    val predicate = RegistrationLambda(request, null)
    val downstream = FlowFunction(9, collector)
    // Never returns normally: keeps collecting request changes into the collector
    requestState.execute(FilteringCollector(ChangeFlag(), downstream, predicate))
}
