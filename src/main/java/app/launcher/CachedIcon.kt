package app.launcher

import android.graphics.drawable.Drawable

/** What IconCache.cacheIcon gives the icon loaders (DrawableFetcher): the icon drawn at the icon size. */
typealias CachedIcon = Drawable
