package app.launcher

import ninja.sesame.lib.bridge.v1.SesameShortcut
import ninja.sesame.lib.bridge.v1.ShortcutAction

/**
 * Turns a Sesame shortcut into a launcher shortcut item (PinnedShortcutManager implements it).
 * ErrorReporter's static createShortcutItemWithDefaults (the Kotlin default-arguments bridge of
 * createShortcutItem, R8 moved it there) calls through this type, so ErrorReporter does not wait on
 * PinnedShortcutManager compiling.
 */
interface ShortcutItemCreator {
    suspend fun createShortcutItem(
        shortcut: SesameShortcut,
        action: ShortcutAction? = null,
        customization: AppComponentRef? = null,
    ): Any?
}
