/*
 * Collects the presenter's flow into a new list and assigns that list to state only after
 * collection completes.
 */
package app.launcher

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun BaseWidgetPresenter.loadItemState(collector: FlowCollector<Any?>) {
    val list = mutableListOf<AppInfo>()
    createFlow().collect(HomeActionContinuation(collector, 0, list))
    state = list
}
