package app.launcher

import android.content.ComponentName

/**
 * An installed pack as the icon editor sees it: its [drawables] to choose from, [cardMap] each
 * listed package's drawable, [componentMap] each drawable's activity.
 */
class AppFilterIconPackEntry(
    pack: AppFilterIconPack,
    val drawables: IconPackDrawables,
    val cardMap: Map<String, String>,
    val componentMap: Map<String, ComponentName>,
) : IconPackRepository.CacheEntry(pack)

/** A built-in pack as the icon editor sees it: the [resolver] over its [sources]. */
class SourceIconPackEntry(
    pack: SourceIconPack,
    val resolver: IconSourceResolver,
    val sources: List<IconSource>,
) : IconPackRepository.CacheEntry(pack)
