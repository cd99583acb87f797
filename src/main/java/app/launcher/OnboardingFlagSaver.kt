/*
 * Finishes onboarding by marking the store complete, saving the shown flags as a long in shared
 * preferences, starting a background flag sync, then raising the host's finished flag.
 */
package app.launcher

import kotlinx.coroutines.launch

class OnboardingFlagSaver(
    private val onboardingStore: OnboardingStore,
    private val onboardingPreferenceStore: OnboardingPreferenceStore
) {

    suspend operator fun invoke() {
        onboardingStore.complete()

        val settings = onboardingPreferenceStore as SharedOnboardingPreferenceStore
        val editor = settings.preferences.edit()
        editor.putLong("dralalio.launcher.key.ONBOARDING_FLAGS", settings.shownFlags)
        // apply writes to disk asynchronously, so the saved value may not be persisted yet when
        // the sync starts.
        editor.apply()

        val host = onboardingStore.host as OnboardingHost
        val flagSync = host.flagSync as FlagSync
        flagSync.scope.launch { FlagSyncTask(flagSync)() }
        host.onboardingFinished.value = true
    }
}
