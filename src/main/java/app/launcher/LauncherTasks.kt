/*
 * Suspending extension helpers for launcher tasks: recording the default-launcher date, loading an
 * icon and caching it on its receiver (the IO variant off the caller's thread), emitting a pending
 * flow value, and refreshing a keyboard for an app.
 */
package app.launcher

import android.graphics.drawable.Drawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import org.koin.core.component.get

suspend fun DefaultLauncherTracker.recordDefaultLauncherDate() {
    val manager = get<Marker14>() as DefaultLauncherManager
    if (!manager.refreshDefaultLauncher(true)) {
        return
    }
    // A stored 0 means no date was recorded, so an existing date is never replaced; the
    // first-start time is written rather than the current time.
    if (manager.preferences.getLong("dralalio.launcher.key.LAST_SET_AS_DEFAULT_DATE", 0) == 0L) {
        val edit = preferences.edit()
        edit.putLong("dralalio.launcher.key.LAST_SET_AS_DEFAULT_DATE", manager.getFirstStartTime())
        edit.apply()
    }
}

suspend fun IconLoader.loadIconInto(holder: ContextHolder): Drawable? {
    val drawable = loadIcon(holder.context)
    icon = drawable
    return drawable
}

suspend fun IconHolder.loadIconAsync(holder: ContextHolder): Drawable? {
    val drawable = withContext(Dispatchers.IO) {
        loadIcon(holder)
    }
    icon = drawable
    return drawable
}

suspend fun ValueHolder.emitPending(collector: FlowCollector<Any?>) {
    // The signal object stands for a pending null value.
    collector.emit(if (pending === pendingSignal) null else pending)
    pending = null
}

suspend fun SettingsScreen.refreshKeyboardFor(appInfo: AppInfo) =
    keyboard.update(appInfo, true)
