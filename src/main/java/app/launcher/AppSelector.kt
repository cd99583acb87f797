package app.launcher

import android.content.Context

/**
 * Loads an icon for a dialog row (DialogIcon's loader path); bound in Koin under this type for the
 * notification and widget services.
 */
interface AppSelector {
    /** The icon for [resId], a Drawable or a value the sheet resolves further. */
    suspend fun loadIcon(resId: Int, context: Context): Any
}
