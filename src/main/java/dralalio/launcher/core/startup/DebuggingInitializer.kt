/*
 * Runs once at startup as an androidx.startup initializer with no dependencies. It reads the
 * debuggable flag from the application info and stores it on LauncherApplication. Only in
 * debuggable builds does it install StrictMode thread and VM policies and plant a Timber debug
 * tree.
 */
package dralalio.launcher.core.startup

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.StrictMode

import timber.log.Timber.DebugTree
import android.os.Build
import timber.log.Timber as Logger
import androidx.startup.Initializer as ModuleLoader

import dralalio.launcher.core.LauncherApplication

class DebuggingInitializer : ModuleLoader<Unit> {

    override fun dependencies(): List<Class<out ModuleLoader<*>>> = emptyList()

    override fun create(context: Context) {
        // FLAG_DEBUGGABLE is a single bit in the flags mask, so the AND is nonzero only when that
        // bit is set.
        val isDebug = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        LauncherApplication.isDebug = isDebug

        if (isDebug) {
            // Every main-thread violation except disk reads and writes is logged and also shown as
            // a dialog.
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
                    // These three checks exist only from the tested API level on, so older devices
                    // skip them.
                    if (Build.VERSION.SDK_INT >= 28) detectNonSdkApiUsage()
                    if (Build.VERSION.SDK_INT >= 29) detectImplicitDirectBoot()
                    if (Build.VERSION.SDK_INT >= 31) detectIncorrectContextUse()
                }

            StrictMode.setVmPolicy(builder.penaltyLog().build())

            Logger.plant(DebugTree())
        }
    }
}
