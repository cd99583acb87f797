package app.launcher

import dralalio.launcher.niagarald.Manager
import dralalio.launcher.savesystem.Database

// What the custom-icon upload (CustomIconSyncTask) reads off the launcher's classes under its own
// names.

/** Whether the icon assistant is on. */
val SettingsPrefs.isEnabled: Boolean get() = isIconAssistantEnabled

/** A remote-config switch: true, false, or null when the remote config holds no such key. */
fun RemoteConfig.allow(key: String): Boolean? = getBoolean(key)

/** The CustomIcon table's DAO. */
fun Database.recents(): IconPackDao = iconDao

/** The icon's component class (icon_class_name). */
val CustomIconEntry.iconName: String? get() = className

/** The package the icon's resource or component is in (icon_package_name). */
val CustomIconEntry.resourcePackage: String? get() = packageName

/** The icon pack the icon came from (source_ippn). */
val CustomIconEntry.source: String get() = sourceIppn

/** The row's id. */
val CustomIconEntry.rowId: Long get() = id

/** The signed-in account, or null. */
fun Manager.accountInfo(): FileEvent? = currentAccount()

/** The account's session token. */
val FileEvent.key: String get() = token

/** The backend function key the request addresses. */
fun MapperImpl.dispatch(): String = resolveKey()

/** A request made for the signed-in account: the function key and the session token. */
typealias HttpRequestBody = AccountDispatcher

