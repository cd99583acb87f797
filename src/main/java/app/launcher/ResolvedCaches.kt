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
}
