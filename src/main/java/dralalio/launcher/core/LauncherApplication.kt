package dralalio.launcher.core

import android.app.Application
import android.content.Context

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module

/**
 * The application: starts the dependency container once per process, before any activity or
 * service reads from it. Activities (attachBaseContext) and the notification listener call setup
 * too, so the container is there even where the process's Application is not this class (a restore
 * in restricted backup mode, a test's plain Application); a second call does nothing.
 */
class LauncherApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        setup(this)
    }

    companion object {
        /** Set by DebuggingInitializer from the manifest's debuggable flag. */
        @JvmStatic
        var isDebug: Boolean = false

        // The application context the running container was started with.
        private var startedWith: Context? = null

        /**
         * The container's modules: DefaultSettings.sharedInstance and, each as
         * `module(false, body)`, the bodies AccountScreenAction.MODULE_DEFINITION, WizardStep.Step8,
         * DatabaseMigration.MIGRATION_4 and MIGRATION_6 and ActionKind.ACTION_19 join this list once
         * their files compile; then setup also runs the start-up sequence, `AppBootstrap(app)`,
         * right after startKoin (it resolves from these modules).
         */
        private fun koinModules(): List<Module> = emptyList()

        @JvmStatic
        @Synchronized
        fun setup(context: Context) {
            val app = context.applicationContext ?: context
            if (startedWith === app) return
            // A container left by an earlier Application object (tests run many in one process)
            // holds that application's context: it is replaced rather than reused.
            if (GlobalContext.getOrNull() != null) stopKoin()
            startKoin {
                androidContext(app)
                modules(koinModules())
            }
            startedWith = app
        }
    }
}
