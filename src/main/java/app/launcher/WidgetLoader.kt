/*
 * Asks the usage-stats handle to set a property for the given name, then suspends until the
 * registered StatsCallback resumes the coroutine with the result.
 */
package app.launcher

import kotlinx.coroutines.suspendCancellableCoroutine

class WidgetLoader(
  private val app: AppScanner,
  private val name: String,
) {
  suspend operator fun invoke(): Any? {
    val handle = app.usageStats.queryRecent()
    // Suspends until the registered callback delivers the permission result.
    return suspendCancellableCoroutine<Any?> { listener ->
      val forward = StatsCallback(app, listener)
      app.scanner.register(forward)
      listener.invokeOnCancellation(UiCallback(app, 6, forward))
      // The callback and cancellation hook are in place before the request is sent. If
      // handle.get() returns null, no request goes out, and only the callback or cancellation can
      // end the wait.
      handle.get()?.setProperty(arrayOf(name), 5406)
    }
  }
}
