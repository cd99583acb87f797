package app.launcher

import java.util.concurrent.ConcurrentHashMap

/**
 * What was resolved through the current icon pack, kept until the pack or the configuration
 * changes (IconPackRepository clears both): [cache] the icon by item key, [label] the label.
 */
class ResolvedCaches {
    @JvmField
    val cache: MutableMap<String, Any> = ConcurrentHashMap()

    @JvmField
    val label: MutableMap<String, String> = ConcurrentHashMap()

    /** IconPackObserver's names for the two. */
    @JvmField
    val primary: MutableMap<String, Any> = cache

    @JvmField
    val secondary: MutableMap<String, String> = label
}
