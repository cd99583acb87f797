/*
 * Runs a LauncherInit block for the host's kind and the given step on the main dispatcher,
 * suspending until it returns.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LauncherInitJob(
  private val host: LauncherHost,
  private val step: LauncherStep,
) {

  suspend operator fun invoke() {
    withContext(Dispatchers.Main, LauncherInit(host.kind, step, null))
  }
}
