package app.launcher

import android.content.ComponentName

/** A widget placed on the home screen: the rows it spans and its provider. */
interface HomeWidget {
    val rows: Int
    val provider: ComponentName
}
