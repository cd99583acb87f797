package app.launcher

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import java.util.concurrent.atomic.AtomicInteger
import ninja.sesame.lib.bridge.v1.SesameShortcut
import ninja.sesame.lib.bridge.v1.ShortcutAction

/**
 * A shortcut the Sesame app offers for an app (not stored yet): resolving it stores it as a
 * ShortcutItem. Its icon is the app's, whose component it belongs to.
 */
open class SesameShortcutItem(
    @JvmField val shortcut: SesameShortcut,
    @JvmField val component: AppComponentRef,
    components: ItemComponents,
    label: String = shortcut.label ?: "",
    type: Int = TYPE,
) : AppInfo(AppDetailsTarget(component.packageName, component.user), InstanceIdentifier(nextSub.incrementAndGet(), type),
        label, TextMarkers.annotateMarkers(label), ItemFlags.DEFAULT, null, components) {

    /** The intent the item opens: its first action's. */
    open fun launchIntent(): Intent? = shortcut.actions.firstOrNull()?.let { parseIntent(it) }

    override suspend fun loadIconInternal(context: Context, shouldBadge: Boolean): Drawable? =
        runCatching { context.packageManager.getActivityIcon(component.componentName) }.getOrNull()

    override fun launch(columns: ItemColumns, v: View?, callback: LaunchCallback?, opts: Bundle?) {
        val intent = launchIntent() ?: return
        ActivityLauncher.launch(context, intent, v)
    }

    companion object {
        const val TYPE = 10
        @JvmField val nextSub = AtomicInteger()

        @JvmStatic fun parseIntent(action: ShortcutAction): Intent? =
            action.intentUri?.let { runCatching { Intent.parseUri(it, 0) }.getOrNull() }
    }
}

/** One action (sms, email, call) of a Sesame shortcut, listed under it as a child item. */
class SesameActionItem(
    shortcut: SesameShortcut,
    @JvmField val action: ShortcutAction,
    parent: SesameShortcutItem,
) : SesameShortcutItem(shortcut, parent.component, ItemComponents(parent.context, parent.userResolver),
        action.label ?: "", TYPE_ACTION) {

    override fun launchIntent(): Intent? = parseIntent(action)

    companion object {
        const val TYPE_ACTION = 11
    }
}
