package app.launcher

import android.content.ComponentName
import android.content.Context
import android.graphics.drawable.Drawable
import org.xmlpull.v1.XmlPullParser

/**
 * An installed icon pack in the common appfilter format: its appfilter.xml maps
 * "ComponentInfo{package/activity}" (the [appFilter] keys) to the name of one of its drawables.
 * Apps it does not list keep their own icon.
 */
class AppFilterIconPack(
    override val key: String,
    val packResources: IconPackResources,
    val appFilter: Map<String, String>,
) : IconSource {

    /** Each package's first listed drawable: for items known only by their package. */
    private val byPackage: Map<String, String> = HashMap<String, String>().also { map ->
        for ((component, drawable) in appFilter) {
            extractComponentName(component)?.let { map.putIfAbsent(it.packageName, drawable) }
        }
    }

    override fun usesCustomIcons(): Boolean = false

    override fun isCacheable(): Boolean = true

    override fun canHandle(item: AppInfo): Boolean = drawableFor(item) != null

    override fun folderIconKey(): String? = null

    override fun categoryKeyFor(category: String): String? = null

    override fun appKeyFor(name: ComponentName): String? = appFilter[componentKey(name)]

    override suspend fun getIconFor(
        list: AppComponentRef,
        iconProvider: suspend () -> Drawable?,
        size: Int,
        background: Boolean,
    ): Any? = appKeyFor(list.componentName)?.let { packResources.getDrawable(it) }

    override suspend fun getItemInfoIcon(
        context: Context,
        item: AppInfo,
        iconProvider: () -> Drawable?,
        size: Int,
        background: Boolean,
    ): Drawable? = drawableFor(item)?.let { packResources.getDrawable(it) }

    /** The drawable name for the item: by its activity when it has one, else by its package. */
    private fun drawableFor(item: AppInfo): String? {
        val component = (item as? AppLaunchTarget)?.launchComponent
        return component?.let { appKeyFor(it) } ?: byPackage[item.itemContext.packageName]
    }

    companion object {
        /** The installed pack's appfilter; null when the package is missing or has no appfilter. */
        fun load(context: Context, packageName: String): AppFilterIconPack? {
            val resources = IconPackResources.load(context, packageName) ?: return null
            val parser = resources.openXml("appfilter") ?: return null
            val filter = LinkedHashMap<String, String>()
            try {
                while (parser.next() != XmlPullParser.END_DOCUMENT) {
                    if (parser.eventType != XmlPullParser.START_TAG || parser.name != "item") continue
                    val component = parser.getAttributeValue(null, "component") ?: continue
                    val drawable = parser.getAttributeValue(null, "drawable") ?: continue
                    if (drawable.isNotEmpty()) filter[component] = drawable
                }
            } catch (e: Exception) {
                // a malformed appfilter keeps the entries read so far
            }
            return AppFilterIconPack(packageName, resources, filter)
        }

        fun componentKey(name: ComponentName): String =
            "ComponentInfo{${name.packageName}/${name.className}}"
    }
}

/** The activity of an appfilter key "ComponentInfo{package/activity}"; null when it names none. */
fun extractComponentName(key: String): ComponentName? {
    val start = key.indexOf('{')
    val end = key.lastIndexOf('}')
    if (start < 0 || end <= start) return null
    return ComponentName.unflattenFromString(key.substring(start + 1, end).trim())
}
