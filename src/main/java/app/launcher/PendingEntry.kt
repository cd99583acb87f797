package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import org.koin.core.context.GlobalContext

/**
 * An entry that stands for something not stored as an item (SesameAppShortcut's link entry: the
 * app's Sesame shortcuts, shown as one option row with a check): a title, an icon loaded by
 * iconLoader (given the Context), the app and activity it belongs to, and key type typ. It is not
 * persisted and launching it does nothing: the page handles its check. intent, persistable,
 * iconService and store are the call's other slots, kept (GUESS: nothing reads them).
 */
class PendingEntry(
    sub: Int,
    title: String,
    @JvmField val iconRes: Int,
    @JvmField val iconLoader: ValueTransform,
    target: AppDetailsTarget,
    @JvmField val className: String?,
    @JvmField val intent: Any?,
    typ: Int,
    @JvmField val persistable: Boolean,
    @JvmField val iconService: IconService,
    @JvmField val store: PreferenceStore,
) : AppInfo(
    target,
    InstanceIdentifier(sub, typ),
    title,
    TextMarkers.annotateMarkers(title),
    ItemFlags.DEFAULT,
    null,
    components(),
) {
    override suspend fun loadIconInternal(context: Context, shouldBadge: Boolean): Drawable? =
        iconLoader.transform(context) as Drawable?

    override fun launch(columns: ItemColumns, v: View?, callback: LaunchCallback?, opts: Bundle?) {}

    companion object {
        private fun components(): ItemComponents {
            val koin = GlobalContext.get()
            return ItemComponents(koin.get(Context::class), koin.get(UserProfileManager::class))
        }
    }
}
