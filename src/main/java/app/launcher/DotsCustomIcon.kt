/*
 * Builds the component data for an icon loaded from the "~dots~" pack. It casts the context to
 * IconPackRepository, looks up a provider by owner and loads the component through that provider.
 */
package app.launcher

class DotsCustomIcon(key: String, packId: String, extra: String) :
    LazyLoader(packId, key, extra) {

    init {
        // Any other pack id fails construction with IllegalArgumentException.
        require(packId == "~dots~") { "DotsCustomIcon can only be used with the Dots icon pack." }
    }

    override suspend fun create(
        context: CardStyleSource,
        loadIcon: ValueTransform,
        key: Int,
        pack: LoaderOptions,
        fullBleedOverride: Boolean,
    ): AppInfo.ComponentData? {
        val component = AppComponentRef("", "", null)
        val repository = context as IconPackRepository
        // A missing provider gives null rather than an error, so callers must handle a null
        // result.
        val provider = repository.loadIconPacks(owner as String) ?: return null
        return provider.loadComponent(component, loadIcon, key, false)
    }
}
