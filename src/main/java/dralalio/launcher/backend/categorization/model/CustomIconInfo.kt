package dralalio.launcher.backend.categorization.model

import kotlinx.serialization.Serializable

/**
 * One custom icon the user chose for an app, as the custom-icon upload (CustomIconSyncTask) sends
 * it to the backend's `custom-icon-selections`: the app (its package and activity) and the icon
 * (from a CustomIcon row: the icon's component class or resource in its package, the icon pack
 * it came from, and the row's flags).
 */
@Serializable
data class CustomIconInfo(
    val packageName: String,
    val className: String,
    val iconName: String?,
    val resourcePackage: String?,
    val resourceName: String?,
    val source: String,
    val flags: Int,
)
