/*
 * Suspending helpers that either load an icon pack off the calling thread, build an icon-pack
 * config from one chosen option and pass it to a cache check, or open a clicked link. Each cache
 * helper builds its config in one of two ways: by transforming a variant, or by copying the
 * source's current host config with one field replaced. It then returns whatever
 * Scope2.isCacheable gives for that config.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.view.View
import dralalio.launcher.icon.anycon_voting.AppVoteRecord
import dralalio.launcher.icon.icon_pack.nld_icon_pack.`NldConfig$Material$Shade` as Shade
import dralalio.launcher.icon.icon_pack.nld_icon_pack.`NldConfig$Material$Thickness` as Thickness
import dralalio.launcher.icon.icon_pack.nld_icon_pack.`NldConfig$NldVariant` as NldVariant
import dralalio.launcher.icon.icon_pack.nld_icon_pack.`NldConfig$Outline$FillType` as FillType
import dralalio.launcher.icon.icon_pack.nld_icon_pack.`NldConfig$Outline$Thickness` as OutlineThickness
import dralalio.launcher.util.exception.ActivityLaunchFailedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadIconPack(
    actionContext: ActionContext,
    scope: ContextServiceHelper,
    provider: ShortcutIconProvider,
    voteRecord: AppVoteRecord
) =
    withContext(Dispatchers.IO) {
        // Construction runs inside withContext(Dispatchers.IO), so any work done while building
        // the action stays off the caller's dispatcher.
        IconLoadAction(
            contextLauncher = scope,
            launcherService = actionContext,
            packageManager = provider,
            defaultLauncher = voteRecord
        )
    }

internal suspend fun cacheIconPack(
    context: Context,
    scope: Scope2,
    transform: ValueTransform,
    variant: NldVariant
): Any? {
    // The cast throws ClassCastException if the transform yields anything other than an
    // IconPackConfig.
    val config = transform.transform(variant) as IconPackConfig
    return scope.isCacheable(context, config)
}

internal suspend fun cacheMaterialShade(
    context: Context,
    scope: Scope2,
    provider: IconPackSource,
    shade: Shade
): Any? {
    // copy keeps every other field of the current material config and swaps only the shade, so the
    // source's host itself is left unchanged.
    val config = (provider.host as MaterialConfig).copy(shade = shade)
    return scope.isCacheable(context, config)
}

internal suspend fun cacheMaterialThickness(
    context: Context,
    scope: Scope2,
    provider: IconPackSource,
    thickness: Thickness
): Any? {
    val config = (provider.host as MaterialConfig).copy(thickness = thickness)
    return scope.isCacheable(context, config)
}

internal suspend fun cacheOutlineFillType(
    context: Context,
    scope: Scope2,
    provider: IconPackSource,
    fillType: FillType
): Any? {
    // The fill-type and outline-thickness options are applied to a WatercolorConfig, and this cast
    // fails if the host holds another type.
    val config = (provider.host as WatercolorConfig).copy(fillType = fillType)
    return scope.isCacheable(context, config)
}

internal suspend fun cacheOutlineThickness(
    context: Context,
    scope: Scope2,
    provider: IconPackSource,
    thickness: OutlineThickness
): Any? {
    val config = (provider.host as WatercolorConfig).copy(thickness = thickness)
    return scope.isCacheable(context, config)
}

// Launches the intent only when the click was not already handled.
internal suspend fun handleLinkClick(
    holder: LauncherCallback,
    view: View,
    intent: Intent,
    fileState: FileState
) {
    val marker: ClickLinkMetadata? = fileState.marker
    // The marker may be null; the sender's answer alone decides whether the intent is launched.
    val handled: Boolean = NotificationSender.instance.send(marker, view)
    if (handled) return

    try {
        // A failed launch is swallowed here, so the click ends quietly and no error reaches the
        // caller.
        ActivityLauncher.resolveKind(holder.lifecycle, intent, view)
    } catch (_: ActivityLaunchFailedException) {
    }
}
