package app.launcher

/** A folder among an app list's items (the first shown item of a folder's list). Nothing implements it in the tree yet. */
interface FolderInfo
