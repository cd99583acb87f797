package app.launcher

/**
 * A built-in icon pack (a "~nld." style): its icons come from its [source], the style's icon
 * source (ShortcutIconProvider for the Anycons styles).
 */
class SourceIconPack(val source: IconSource) : IconSource by source
