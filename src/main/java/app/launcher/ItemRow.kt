package app.launcher

/** A list row that shows one launcher item (the rows AbstractAppList lets the user drag). */
abstract class ItemRow(@JvmField val item: AppInfo)
