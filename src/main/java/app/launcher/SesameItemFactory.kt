package app.launcher

import ninja.sesame.lib.bridge.v1.SesameShortcut
import ninja.sesame.lib.bridge.v1.ShortcutAction

/**
 * Builds the Shortcut row a Sesame shortcut is stored as when no deep shortcut stands behind it
 * (PinnedShortcutManager.createShortcutItem; SwitchLambda 6 inserts it in the transaction): source
 * SOURCE_SESAME, no icon of its own (the app's is drawn), in the user of the app it belongs to.
 */
class SesameItemFactory(private val profiles: UserProfileManager) {

    companion object {
        /** The row of shortcut; the chosen action's intent first, then the others; label the action's when one is chosen. */
        @JvmStatic
        fun create(factory: SesameItemFactory, shortcut: SesameShortcut, component: AppComponentRef?,
                   action: ShortcutAction?): ItemEntry {
            val actions = listOfNotNull(action) + shortcut.actions.orEmpty().filter { it !== action }
            val intents = actions.mapNotNull { SesameShortcutItem.parseIntent(it) }
            val label = action?.label ?: shortcut.label ?: ""
            val user = factory.profiles.getSerialNumber(component?.user ?: factory.profiles.myUser)
            return newShortcutEntry(component?.packageName ?: "", component?.componentName?.className, user,
                    shortcut.id ?: "", intents, label, shortcut.label, 0, ShortcutItem.SOURCE_SESAME, null, 0)
        }
    }
}
