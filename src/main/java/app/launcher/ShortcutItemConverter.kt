package app.launcher

/**
 * Makes ShortcutItems of Shortcut rows (the ItemConverter ItemManager uses): a whole row as it
 * is, the in-memory columns (IconRequestParams) as a row without icon blobs, which the item then
 * asks LauncherApps for.
 */
class ShortcutItemConverter(private val components: ItemComponents) : ItemConverter {
    override fun convert(entry: ItemEntry): AppInfo =
        ShortcutItem(entry, components, components.userResolver.getUserHandleForSerialNumber(entry.user))

    override fun convert(params: IconRequestParams): AppInfo = convert(
        ItemEntry(params.id, params.packageName, params.className, params.user, params.shortcutId, params.launchIntents,
                "", params.label, null, params.title, params.sectionLabel, params.flags, null, 0L, params.type, 0, 0,
                params.usage, null, null, 0, params.customIconId))
}
