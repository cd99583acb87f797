package dralalio.launcher.core.startup

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.StrictMode

import app.launcher.BitmapConfigs
import timber.log.Timber.DebugTree
import app.launcher.FeatureFlags
import timber.log.Timber as Logger
import app.launcher.ModuleLoader
import app.launcher.RecyclerAnimationHelper
import common.VmPolicyHelper

import dralalio.launcher.core.LauncherApplication

/**
 * Turns on debug-only StrictMode checks and debug logging, keyed to the manifest's debuggable flag
 * rather than the build type.
 */
class DebuggingInitializer : ModuleLoader<Unit> {

    override val modules: List<Class<out ModuleLoader<*>>>
        get() = emptyList()

    override fun start(context: Context) {
        val isDebug = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        // Stored before any early exit so release builds also get an explicit false.
        LauncherApplication.isDebug = isDebug

        if (isDebug) {
            // Main-thread disk reads and writes are allowed; every other thread violation is
            // logged and shown in a dialog.
            StrictMode.setThreadPolicy(
                StrictMode.ThreadPolicy.Builder()
                    .detectAll()
                    .permitDiskReads()
                    .permitDiskWrites()
                    .penaltyLog()
                    .penaltyDialog()
                    .build(),
            )
            val builder = StrictMode.VmPolicy.Builder()
                .apply {
                    detectLeakedSqlLiteObjects()
                    detectActivityLeaks()
                    detectLeakedClosableObjects()
                    detectLeakedRegistrationObjects()
                    detectFileUriExposure()
                    // Each helper adds its detections to this same builder, and only when its
                    // feature flag is on.
                    if (FeatureFlags.isRecyclerAnimationSupported) RecyclerAnimationHelper.applyTo(this)
                    if (FeatureFlags.areBitmapConfigsSupported) BitmapConfigs.applyTo(this)
                    if (FeatureFlags.isVmPolicyHelperSupported) VmPolicyHelper.applyTo(this)
                }

            // VM violations are only logged; no dialog or crash.
            StrictMode.setVmPolicy(builder.penaltyLog().build())

            Logger.plant(DebugTree())
        }
    }
}
