package dralalio.launcher.core

import android.app.Application
import android.content.Context

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module

import app.launcher.AccountScreenAction
import app.launcher.AppBootstrap
import app.launcher.ActionKind
import app.launcher.DatabaseMigration
import app.launcher.DefaultSettings
import app.launcher.WizardStep
import app.launcher.startupDefinitions
import app.launcher.homePageDefinitions
import app.launcher.usageDefinitions
import app.launcher.wellbeingSurveyDefinitions
import app.launcher.mostUsedDefinitions
import app.launcher.Vault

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
         * DatabaseMigration.MIGRATION_4 and MIGRATION_6 and ActionKind.ACTION_19; then the
         * definitions of the services that AppBootstrap creates and no body registers, and the home
         * page's (homePageDefinitions) and the usage parts' (usageDefinitions). Setup runs
         * the start-up sequence, `AppBootstrap(app)`, right after startKoin: it declares the start-up
         * request that the preferences are built from, and creates the eager services.
         */
        private fun koinModules(): List<Module> = listOf(
            DefaultSettings.sharedInstance,
            body(AccountScreenAction.MODULE_DEFINITION),
            body(WizardStep.Step8),
            body(DatabaseMigration.MIGRATION_4),
            body(DatabaseMigration.MIGRATION_6),
            body(ActionKind.ACTION_19),
            startupDefinitions,
            homePageDefinitions,
            usageDefinitions,
            wellbeingSurveyDefinitions,
            mostUsedDefinitions,
        )

        /** A module from one of the tree's module bodies (a Function1 over the Module). */
        @Suppress("UNCHECKED_CAST")
        private fun body(declaration: Any): Module = module(false, declaration as Module.() -> Unit)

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
            AppBootstrap(app)
            // The most-used refresher starts itself as it is made (mostUsedDefinitions).
            GlobalContext.get().get<Vault>()
        }
    }
}
