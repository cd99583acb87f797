package app.launcher

/** A package of one user profile by serial number, under the name PinnedShortcutManager.kt gives it. */
typealias PackageUserId = PackageShortcutKey
