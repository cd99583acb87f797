package app.launcher

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

/** The resources of an installed icon pack, read by name (appfilter.xml, drawable.xml, icons). */
class IconPackResources(val packageName: String, val resources: Resources) {

    fun getIdentifier(name: String, type: String): Int =
        resources.getIdentifier(name, type, packageName)

    /** The pack's drawable of that name, null when it has none or it cannot be read. */
    fun getDrawable(name: String): Drawable? {
        val id = getIdentifier(name, "drawable")
        if (id == 0) return null
        return try {
            ResourcesCompat.getDrawable(resources, id, null)
        } catch (e: Resources.NotFoundException) {
            null
        }
    }

    /** The pack's res/xml/NAME.xml, else its assets/NAME.xml; null when it has neither. */
    fun openXml(name: String): XmlPullParser? {
        val id = getIdentifier(name, "xml")
        if (id != 0) return resources.getXml(id)
        return try {
            val stream = resources.assets.open("$name.xml")
            XmlPullParserFactory.newInstance().newPullParser().apply { setInput(stream, null) }
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        /** The resources of the installed package, null when it is not installed. */
        fun load(context: Context, packageName: String): IconPackResources? = try {
            IconPackResources(packageName, context.packageManager.getResourcesForApplication(packageName))
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
