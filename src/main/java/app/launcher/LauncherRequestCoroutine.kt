/*
 * Coroutine body that fetches from the repository for the key and class name, then signals
 * completion.
 */
package app.launcher

private class LauncherRequestCoroutine(
  private val repository: LauncherRepository,
  private val key: String,
  private val className: String,
  private val callback: LauncherCallback
) : suspend () -> Unit {
  override suspend fun invoke() {
    repository.fetch(key, className)
    callback.onComplete()
  }
}
