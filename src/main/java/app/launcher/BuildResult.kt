package app.launcher

/** What an app list's row build gives back (AppRepository.buildRows): the rows built and how many selected items they list. */
class BuildResult(@JvmField val builder: Any, @JvmField val count: Any)
