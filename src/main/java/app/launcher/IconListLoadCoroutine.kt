/*
 * Suspends while the adapter loads its items for the context's activity.
 */
package app.launcher

private suspend fun IconListAdapter.loadIconList(context: ActionContext) {
    loadItems(context.activity)
}
