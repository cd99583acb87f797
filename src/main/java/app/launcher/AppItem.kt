package app.launcher

/** The app item (an installed app's launcher item) under the name some Kotlin files give it. */
typealias AppItem = AppShortcutItem
