package app.launcher

import android.view.View
import dralalio.launcher.icon.anycon_voting.AppVoteRecord

/**
 * The icon-style picker's applier (IconActionContinuation): [isCacheable] takes a changed style
 * [config] (one option of the current style swapped) and applies it, answering the applier's
 * result. The implementer (the picker) is missing. Scope2 is a mixed name: PersistentMapNode's and
 * WidgetIdRef's Scope2 are other roles.
 */
interface Scope2 {
    suspend fun isCacheable(context: android.content.Context, config: IconPackConfig): Any?
}

/** A built-in style icon source as its picker sees it: the style's config ([host]; null: an installed pack, IconPackSourceImpl). */
interface IconPackSource {
    val host: IconPackConfig?
}

/**
 * What a link click in a text carries (IconActionContinuation.handleLinkClick): its [marker], the
 * metadata a registered sender may handle the click by. FileState is a mixed name (IconStyleAction,
 * PathChangeObserver, ResolveAppLabelCoroutine, PromotionActionLambda name other roles).
 */
interface FileState {
    val marker: ClickLinkMetadata?

    /** The context the link's app label is resolved in (ResolveAppLabelCoroutine). */
    val context: android.content.Context
}

/** The metadata of a clickable link (FileState.marker). */
interface ClickLinkMetadata

/**
 * Hands a link click to whoever registered for it ([instance]); true when it was handled, so the
 * link's own intent is not launched. The default sender handles nothing.
 */
open class NotificationSender {
    open fun send(marker: ClickLinkMetadata?, view: View): Boolean = false

    /** NowPlayingItem's name for the launcher's activity starter: starts intent from view (ActivityLauncher.launch). */
    fun launch(context: android.content.Context, intent: android.content.Intent, view: View?) {
        ActivityLauncher.launch(context, intent, view)
    }

    companion object {
        @JvmField
        var instance: NotificationSender = NotificationSender()

        /** Sends a media session's PendingIntent from view (ActivityLauncher.sendPendingIntent; NowPlayingItem). */
        @JvmStatic
        fun tryLaunch(
            context: android.content.Context,
            view: View?,
            pendingIntent: android.app.PendingIntent,
            fillIn: android.content.Intent?,
        ): Boolean = ActivityLauncher.sendPendingIntent(context, view, pendingIntent, fillIn)
    }
}

/** An Anycons vote's load action: the helper, the action context, the style source and the vote. */
class IconLoadAction(
    @JvmField val contextLauncher: ContextServiceHelper,
    @JvmField val launcherService: ActionContext,
    @JvmField val packageManager: ShortcutIconProvider,
    @JvmField val defaultLauncher: AppVoteRecord,
)
