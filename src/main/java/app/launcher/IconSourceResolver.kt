package app.launcher

import android.content.Context

/**
 * The icon editor's view of a built-in pack's icons (SourceIconPackEntry): the [sources] asked
 * for an icon key in turn, and the [labels] that name icon keys for search, matched after the
 * [labelEngine]'s folding. Nothing reads it yet (the editor, IconEditorScreen.kt, is not built).
 */
class IconSourceResolver(
    val context: Context,
    val labelEngine: BuilderContext,
    val sources: List<IconSource>,
    val labels: Map<String, String>,
) {
    companion object {
        /** The icon keys' default labels: none in the tree (they are resources it does not have). */
        fun defaultLabels(context: Context): Map<String, String> = emptyMap()
    }
}
