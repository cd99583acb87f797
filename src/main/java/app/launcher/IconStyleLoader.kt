/*
 * Assembles the icon-pack choices: one entry per built-in icon style not marked experimental, then
 * a fixed "~dots~" entry, then the installed third-party icon packs sorted by name ignoring case.
 * Third-party packs are found by resolving each action string in R.array.icon_pack_launchers, and
 * each resolved package is loaded on Dispatchers.IO, one after another. If selectedPack names a
 * supported style, that saved configuration replaces the default of the same class, so its entry
 * carries the user's current settings.
 */
package app.launcher

import android.content.Intent
import android.content.pm.ResolveInfo
import dralalio.launcher.R
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig.Marble.ColorPalette as MarbleColorPalette
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig.Material.Shade
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig.Material.Thickness as MaterialThickness
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig.Outline.FillType
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig.Outline.Thickness as OutlineThickness
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig.Sticker.ColorPalette as StickerColorPalette
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig.Watercolor.ColorPalette as WatercolorColorPalette
import java.util.ArrayList
import java.util.LinkedHashSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog

/**
 * Builds the list of [IconPack] items: the built-in icon styles and the dots entry,
 * followed by the icon packs found through the launcher intents, sorted by name.
 */
internal class IconStyleLoader(
    private val activityHost: HomeActivityHost,
    private val selectedPack: String?,
) {
    suspend fun load(): List<IconPack> {
        val pm = activityHost.activity.packageManager
        // Ignoring case sorts "alpha" before "Beta" instead of putting uppercase names first.
        val comparator = compareBy(String.CASE_INSENSITIVE_ORDER) { pack: IconPack -> pack.name }
        // A set drops a pack equal to one already added, which matters because one package can
        // answer several launcher actions and so be resolved and loaded more than once.
        val supportedPacks = LinkedHashSet<IconPack>()

        // Collect the apps that answer any of the icon pack launcher intents
        val launchers = activityHost.activity.resources.getStringArray(R.array.icon_pack_launchers)
        val resolved = ArrayList<ResolveInfo>()
        for (action in launchers) {
            resolved.addAll(resolveActivities(pm, Intent(action), true, false, 4))
        }

        // Load each icon pack one after another
        for (resolveInfo in resolved) {
            val packageName = resolveInfo.activityInfo.packageName
            // Each load is awaited before the next starts, so packs load sequentially; a null
            // result is left out of the list.
            val pack = withContext(Dispatchers.IO) {
                activityHost.loadIconPack(packageName, pm)
            }
            if (pack != null) {
                supportedPacks.add(pack)
            }
        }

        // Find the currently applied/selected icon style config
        var justAFlavor: IconStyle? = null
        val pack = selectedPack
        // When selectedPack is null or not supported, justAFlavor stays null and every default
        // style is used unchanged.
        if (pack != null && IconPackConfig.isSupported(pack)) {
            justAFlavor = IconStyle.find(pack)
        }

        // Build the list of available icon styles, preferring the active one
        val defaultConfigs: List<IconStyle> = listOf(
            MaterialConfig(Shade.VIVID, MaterialThickness.BOLD),
            StickerConfig(StickerColorPalette.APP_COLORS),
            OutlineConfig(FillType.NO_FILL, OutlineThickness.THIN),
            WatercolorStyle(WatercolorColorPalette.APP_COLORS),
            GradientConfig(MarbleColorPalette.WHITE),
            MixedConfig(),
            DefaultConfig(),
        )

        val list0 = ArrayList<IconStyle>()
        for (item0 in defaultConfigs) {
            if (!item0.experimental) {
                list0.add(item0)
            }
        }

        // Matching is by runtime class. For example, a saved OutlineConfig with a different fill
        // replaces OutlineConfig(NO_FILL, THIN) at the same position, so the declared order is
        // kept.
        val allConfigs = list0.map { config ->
            if (justAFlavor != null && justAFlavor.javaClass == config.javaClass) justAFlavor else config
        }

        val list1 = ArrayList<IconPack>()
        for (styledConfig in allConfigs) {
            val key = styledConfig.getKey()
            val resourceId = when (styledConfig) {
                is OutlineConfig -> R.string.anycons_style_outline
                else -> when (styledConfig) {
                    is MaterialConfig -> R.string.anycons_style_material_you
                    is HatchingConfig -> R.string.anycons_style_hatching
                    is NoIconConfig -> R.string.anycons_style_gradient
                    is StickerConfig -> R.string.anycons_style_sticker
                    is WatercolorStyle -> R.string.anycons_style_watercolor
                    is GradientConfig -> R.string.anycons_style_marble
                    is MixedConfig -> R.string.anycons_style_filled
                    is DefaultConfig -> NPFog.d(2124030320)
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            var name = activityHost.activity.getString(resourceId)
            // The defaults were filtered to non-experimental ones above, but a substituted saved
            // style can still be experimental, so its name is wrapped in the notice format.
            if (styledConfig.experimental) {
                name = activityHost.activity.getString(R.string.anycons_experimental_pack_notice, name)
            }
            list1.add(IconPack(key, name))
        }

        val dotsName = activityHost.activity.getString(NPFog.d(2124030894))
        // The dots entry always sits after the built-in styles and before the installed packs.
        list1.add(IconPack("~dots~", dotsName))

        // The built-in styles keep their declared order; only the installed packs are sorted.
        return list1 + supportedPacks.sortedWith(comparator)
    }
}
