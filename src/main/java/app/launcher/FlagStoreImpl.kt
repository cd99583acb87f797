package app.launcher

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Watches the application's configuration; when it changes (locale, night mode, ...), refreshes
 * its observers newest first, each refresh finishing before the next starts: SuspendTask
 * (the clock's formats) and WallpaperRefreshListener (ThemeController's palette).
 */
class FlagStoreImpl(context: Context, private val scope: CoroutineScope) : FlagStore, ComponentCallbacks {
    @JvmField
    val observers = ListenerRegistry()

    private val appContext = context.applicationContext ?: context
    private var lastConfiguration = Configuration(appContext.resources.configuration)

    init {
        appContext.registerComponentCallbacks(this)
    }

    override fun getUpdater(): ListenerRegistry = observers

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Only a real change refreshes; the same configuration may be reported more than once.
        if (lastConfiguration.diff(newConfig) == 0) return
        lastConfiguration = Configuration(newConfig)
        scope.launch { refreshAll() }
    }

    suspend fun refreshAll() {
        observers.dispatchAll { observer ->
            when (observer) {
                is WallpaperRefreshListener -> observer.awaitRefresh()
                is SuspendTask -> observer.refreshFormats()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onLowMemory() {
    }
}
