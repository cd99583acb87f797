package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The look settings page's preview jobs (PrefAdapterImpl): the preview cell shows the launcher's
 * own app icon as the system gives it and is redrawn (PrefAdapterImpl.bindPreview) whenever a
 * setting it shows changes.
 */
private suspend fun loadPreviewIcon(screen: PrefAdapterImpl): Drawable? {
    val context = screen.context as Context
    return withContext(Dispatchers.IO) {
        context.packageManager.getApplicationIcon(context.applicationInfo)
    }
}

/** First drawing of the preview, in the activity's scope: loads the icon, then binds. */
class PreviewBindJob(
    private val screen: PrefAdapterImpl,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        screen.iconDrawable = loadPreviewIcon(screen)
        PrefAdapterImpl.bindPreview(screen)
    }
}

/** Icon size or label visibility changed: the cell is bound again. */
class LabelRefreshJob(
    private val screen: PrefAdapterImpl,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PrefAdapterImpl.bindPreview(screen)
    }
}

/** Icon shape, icon pack or text colour changed: the icon is loaded again, then bound. */
class ThemeChangeJob(
    private val screen: PrefAdapterImpl,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        screen.iconDrawable = loadPreviewIcon(screen)
        PrefAdapterImpl.bindPreview(screen)
    }
}
