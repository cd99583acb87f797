package app.launcher

/** A loaded app list: its rows and its section starts (BaseAppList.loadItems). */
class LoadResult(@JvmField val entries: List<Any>, @JvmField val sections: List<Any>)
