package app.launcher

import kotlinx.coroutines.Dispatchers

internal class LauncherInitJob(
  private val host: LauncherHost,
  private val step: LauncherStep,
) {

  suspend operator fun invoke() {
    // Initialization is moved to the main dispatcher whatever thread the caller is on.
    CoroutineLauncher.runOn(Dispatchers.Main, LauncherInit(host.kind, step, null))
  }
}
