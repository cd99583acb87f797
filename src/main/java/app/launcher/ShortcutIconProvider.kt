/*
 * Picks a drawable resource for each launcher item and styles it, using three resource-id maps:
 * per-package app icons, category icons and fallbacks. Each shown icon path ends in
 * fallbackLoader.styleByKey on Dispatchers.IO, which gets a resource id, a lazy source of the
 * item's own icon, the size, the background flag and an IconKey. Package icons come from
 * getPackageIconId, which tries the app map, then the first category from kindCache that has an
 * icon, then the unknown-app drawable. Prefixed keys built by packageKeyFor, categoryKeyFor and
 * folderIconKey are turned back into icons by resolveIcon. Shortcuts are routed by their kind,
 * either to fixed drawables or to their package's icon.
 */
package app.launcher

import android.content.ComponentName
import android.content.Context
import android.graphics.drawable.Drawable
import dralalio.launcher.R
import dralalio.launcher.util.exception.ServerConnectionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * theme is not stored as a property; it is used only while building defaultThemeSource and the
 * stylers during construction.
 */
class ShortcutIconProvider(
    theme: ThemeProvider,
    override val host: IconPackConfig,
    override val key: String,
) : IconSource, IconPackSource, KoinComponent {

    /**
     * Injected by Koin. Its lookups can throw ServerConnectionException, and each caller here
     * treats that as an empty category list, so the icon falls back instead of failing.
     */
    private val kindCache: CategoryCache by inject()

    private val appIcons: Map<String, Int> = IconMaps.apps
    private val categoryIcons: Map<String, Int> = IconMaps.categories
    private val fallbackIcons: Map<String, Int> = IconMaps.fallbacks

    override fun usesCustomIcons(): Boolean = false

    private val defaultThemeSource = DefaultThemeSource.from(theme)
    private val fallbackLoader = IconStyler(host, theme, defaultThemeSource)
    /**
     * When host.customIcons is false, folderStyler and appLoader are the same fallbackLoader
     * instance rather than separate stylers.
     */
    private val folderStyler = if (host.customIcons) IconStyler(host, theme, defaultThemeSource, IconStylerType.FILLED)
    else fallbackLoader
    private val appLoader = if (host.customIcons) IconStyler(host, theme, defaultThemeSource, IconStylerType.INDIVIDUAL)
    else fallbackLoader

    override fun isCacheable(): Boolean = true

    override fun canHandle(item: AppInfo): Boolean = true

    override fun folderIconKey(): String = "act_folder"

    override suspend fun getIconFor(
        list: AppComponentRef,
        iconProvider: suspend () -> Drawable?,
        size: Int,
        background: Boolean,
    ): Any? {
        // The package name alone picks the resource id, so every activity of one package gets the
        // same base icon; the IconKey also carries the component ref.
        return loadIcon(
            key = list.componentName.packageName,
            iconKey = IconKey(list.componentName.packageName, list),
            size = size,
            iconProvider = iconProvider,
            background = background,
        )
    }

    override suspend fun getItemInfoIcon(
        context: Context,
        item: AppInfo,
        iconProvider: () -> Drawable?,
        size: Int,
        background: Boolean,
    ): Drawable? {
        return when (item) {
            is HostIconItem -> {
                val iconKey = IconKeys.keyOf(item)
                val hostIcon = item.hostIcon
                // Resource id 0 is not a valid Android resource, so an item without a host icon
                // yields null and nothing is styled.
                if (hostIcon == 0) {
                    return null
                }
                // In this branch the source icon is the package manager's default activity icon;
                // the caller's iconProvider is not used.
                val contextIcon: () -> Drawable? = { context.packageManager.defaultActivityIcon }
                withContext(Dispatchers.IO) {
                    fallbackLoader.styleByKey(contextIcon, hostIcon, size, background, iconKey)
                } as Drawable?
            }

            is AppShortcutItem -> {
                getIconFor(
                    item.componentInfo,
                    iconProvider,
                    size,
                    background,
                ) as Drawable?
            }

            is ShortcutWrapper -> {
                // Shortcut items are routed by kind inside getShortcutIconInternal.
                getShortcutIconInternal(item.shortcutRef(), iconProvider, size, background) as Drawable?
            }

            else -> {
                val iconKey = IconKeys.keyOf(item)
                loadIcon(
                    key = item.itemContext.key,
                    iconKey = iconKey,
                    size = size,
                    iconProvider = iconProvider,
                    background = background,
                ) as Drawable?
            }
        }
    }

    /**
     * The state argument is ignored; the host's current state is always returned.
     */
    override fun getHostState(state: HostState): Any? = host.state

    /**
     * Resolve the styled icon for a prefixed [key] ("cat_", "app_" or "act_").
     * Returns null when the key has no known prefix or no icon maps to it.
     */
    override suspend fun resolveIcon(
        key: String,
        item: IconKey,
        size: Int,
        iconProvider: suspend () -> Drawable?,
        background: Boolean,
    ): Any? {
        val iconKey = IconKey(item.key, ResolvedIconKey(key, item))

        // Example: "cat_games" looks up categoryIcons["games"] and "act_folder" gives the folder
        // drawable. "app_x" returns loadIcon("x") at once, so an app key still gets a category or
        // unknown-app icon when "x" is not in the app map. Any other prefix, or a cat_/act_ key
        // with no mapping, returns null.
        val drawableResId = when {
            key.startsWith("cat_") -> resolveIconResId(key)

            key.startsWith("app_") -> return loadIcon(
                key.removePrefix("app_"),
                iconKey,
                size,
                iconProvider,
                background,
            )
            key.startsWith("act_") -> resolveIconResId(key)
            else -> return null
        } ?: return null
        // Only the cat_ and act_ branches reach this point; the item's own icon provider is
        // wrapped and styled against the resource id that was found.
        val transform = ContextCoroutine(this, iconKey, iconProvider)
        return withContext(Dispatchers.IO) {
            fallbackLoader.styleByKey(transform, drawableResId, size, background, iconKey)
        }
    }

    /**
     * Resolve the drawable-resource id for a prefixed [key] without styling.
     * Returns null when nothing maps to it.
     */
    fun resolveIconResId(key: String): Int? = when {
        key.startsWith("cat_") ->
            key.removePrefix("cat_").let(categoryIcons::get)

        key.startsWith("app_") ->
            key.removePrefix("app_").let(appIcons::get)

        // Only "act_folder" maps to a drawable; any other act_ name gives null.
        key.startsWith("act_") ->
            when (key.removePrefix("act_")) {
                "folder" -> R.drawable.ic_ip_act_folder
                else -> null
            }

        else -> null
    }


    /**
     * Determine the style context for a package without performing full icon resolution.
     */
    suspend fun resolveKind(key: String): IconKind {
        // 1) Try the individual icon pack first
        if (appIcons.containsKey(key)) {
            // The checks run in the same order as getPackageIconId (app map, then category, then
            // fallback), so the kind reported here matches the id that method would choose.
            return IconKind.INDIVIDUAL
        }

        // 2) Try category icons
        val categories =
            try {
                // On a connection failure the list is empty, so a package that is not in the app
                // map is reported as FALLBACK.
                kindCache.get(key, true)
            } catch (e: ServerConnectionException) {
                emptyList()
            }

        for (category in categories) {
            val resId = categoryIcons[category]
            if (resId != null)
                return IconKind.CATEGORY
        }

        // 3) Fallback bucket
        return IconKind.FALLBACK
    }

    /**
     * A category key is returned only when an icon exists for it, so resolveIcon can always find a
     * resource for the key.
     */
    override fun categoryKeyFor(category: String): String? =
        if (categoryIcons.containsKey(category)) "cat_$category" else null

    /**
     * Styled shortcut icon for a shortcut whose own icon is the given [drawable].
     */
    override suspend fun loadDrawableIcon(
        shortcut: ShortcutRef,
        drawable: Drawable,
        size: Int,
        background: Boolean,
    ): Any? = getShortcutIconInternal(shortcut, { drawable }, size, background)

    override fun appKeyFor(name: ComponentName): String? = packageKeyFor(name.packageName)

    /**
     * Returns null for packages without an individual icon, even though loadIcon would still find
     * a category icon for them.
     */
    fun packageKeyFor(packageName: String): String? =
        if (appIcons.containsKey(packageName)) "app_$packageName" else null

    /**
     * Load the styled icon for a package, using its individual, category or unknown-app icon.
     */
    suspend fun loadIcon(
        key: String,
        iconKey: IconKey,
        size: Int,
        iconProvider: suspend () -> Drawable?,
        background: Boolean,
    ): Any? {
        // This id is never null because getPackageIconId always ends at the unknown-app drawable.
        val iconId = getPackageIconId(key)
        val transform = PackageIconTransform(this, key, iconProvider)
        return withContext(Dispatchers.IO) {
            fallbackLoader.styleByKey(transform,
                iconId,
                size,
                background,
                iconKey
            )
        }
    }

    /**
     * Resolve a package to its individual icon, else its first category icon, with the
     * unknown-app icon as the final fallback.
     */
    suspend fun getPackageIconId(
        key: String,
    ): Int {
        // Example: a package in appIcons returns that id. Otherwise, if its categories are
        // ["a","b"] and only "b" is mapped, categoryIcons["b"] is returned. If neither is mapped,
        // the unknown-app icon is returned.
        appIcons[key]?.let { return it }
        // Walk all matching categories and use the first one that has an icon.
        val categories = try {
            kindCache.get(key, true)
        } catch (e: ServerConnectionException) {
            emptyList()
        }
        for (category in categories) {
            categoryIcons[category]?.let { return it }
        }
        return R.drawable.ic_ip_act_unknown_app
    }

    /**
     * Get shortcut icon.
     */
    suspend fun getShortcutIconInternal(
        shortcut: ShortcutRef,
        iconProvider: () -> Drawable?,
        size: Int,
        background: Boolean,
    ): Any? {
        val target = shortcut.targetOf()
        // The cache key pairs the shortcut's key with its target, so two shortcuts with the same
        // key but different targets get separate IconKeys.
        val iconKey = IconKey(shortcut.key, target)
        // Only kinds 0, 3 and 4 get special handling; every other kind is styled like the package
        // named by shortcut.key.
        return when (shortcut.kind()) {
            0 -> {
                // Kind 0 shortcuts from the "dralalio.launcher" package get the fixed slash icon;
                // kind 0 shortcuts from other packages are styled like their owning package.
                if (shortcut.key == "dralalio.launcher") {
                    val transform = ContextCoroutine(this, iconKey, iconProvider)
                    withContext(Dispatchers.IO) {
                        fallbackLoader.styleByKey(transform,
                            R.drawable.ic_ip_act_slash,
                            size,
                            background,
                            iconKey
                        )
                    }
                } else {
                    loadIcon(shortcut.key, iconKey, size, iconProvider, background)
                }
            }

            // Kind 3 always gets the folder drawable, whatever package owns it.
            3 -> {
                val transform = ContextCoroutine(this, iconKey, iconProvider)
                withContext(Dispatchers.IO) {
                    fallbackLoader.styleByKey(transform,
                        R.drawable.ic_ip_act_folder,
                        size,
                        background,
                        iconKey
                    )
                }
            }

            // Kind 4 always gets the diagonal link drawable.
            4 -> {
                val transform = ContextCoroutine(this, iconKey, iconProvider)
                withContext(Dispatchers.IO) {
                    fallbackLoader.styleByKey(transform,
                        R.drawable.ic_ip_act_link_diagonal,
                        size,
                        background,
                        iconKey
                    )
                }
            }

            else -> loadIcon(shortcut.key, iconKey, size, iconProvider, background)
        }
    }

    /**
     * The styled icon for a prefixed [key] at the launcher icon size (ContextCoroutine.kt's
     * loadIcon): [transform] gives the item's own icon for the key; a key without an icon gets the
     * unknown-app icon.
     */
    suspend fun iconLoad(key: String, transform: (Any?) -> Any?): Drawable {
        val iconKey = IconKey(key, key)
        // The size is always the platform's standard app icon dimension, read through the styler's
        // context, whatever size callers use elsewhere.
        val size = fallbackLoader.context.resources.getDimensionPixelSize(android.R.dimen.app_icon_size)
        // If transform returns something other than a Drawable, the own-icon source gives null.
        val own: suspend () -> Drawable? = { transform(key) as? Drawable }
        // resolveIcon returns null for an unknown prefix or an unmapped cat_/act_ key; in that
        // case the unknown-app drawable is styled with the same own-icon source.
        return (resolveIcon(key, iconKey, size, own, true)
            ?: fallbackLoader.styleByKey(own, R.drawable.ic_ip_act_unknown_app, size, true, iconKey)) as Drawable
    }

    companion object
}
