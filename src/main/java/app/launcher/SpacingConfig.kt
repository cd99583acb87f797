package app.launcher

import android.content.Context

/**
 * The home rows' spacing configuration as HomeScreenController takes it (rowSpacing, a Koin
 * dependency); the controller reads only its context (the FAB's info pop-up). Nothing binds it yet.
 */
interface SpacingConfig {
    val context: Context
}
