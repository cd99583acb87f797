package app.launcher

import java.util.concurrent.CopyOnWriteArrayList

/** The built-in icon sources the icon editor searches in (IconSourceResolver); styles add theirs. */
object IconSources {
    @JvmField
    val registered: MutableList<IconSource> = CopyOnWriteArrayList()
}
