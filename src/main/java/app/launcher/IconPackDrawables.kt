package app.launcher

import android.content.Context
import org.xmlpull.v1.XmlPullParser

/**
 * The icons an installed pack offers for choosing one by hand: its drawable.xml, each <item>'s
 * drawable name under the <category> title before it, with the name folded by the label engine
 * for search ("ic_google_maps" is found as "google maps").
 */
class IconPackDrawables(val entries: List<Entry>) {

    class Entry(val drawable: String, val category: String?, val label: String)

    companion object {
        fun load(context: Context, resources: IconPackResources, labelEngine: BuilderContext): IconPackDrawables {
            val parser = resources.openXml("drawable") ?: return IconPackDrawables(emptyList())
            val entries = ArrayList<Entry>()
            var category: String? = null
            try {
                while (parser.next() != XmlPullParser.END_DOCUMENT) {
                    if (parser.eventType != XmlPullParser.START_TAG) continue
                    when (parser.name) {
                        "category" -> category = parser.getAttributeValue(null, "title")
                        "item" -> {
                            val name = parser.getAttributeValue(null, "drawable")
                            if (!name.isNullOrEmpty()) {
                                val words = name.removePrefix("ic_").replace('_', ' ')
                                entries.add(Entry(name, category, labelEngine.normalize(words, false)))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // a malformed drawable.xml keeps the entries read so far
            }
            return IconPackDrawables(entries)
        }
    }
}
