package app.launcher

import java.io.File

/**
 * Coil's hardware-bitmap checks as TypedFactory implements them: whether a requested image size
 * is over the limit, and whether the process may open more files. Coil is not served; nothing in
 * the code calls them.
 */
interface SizeLimit {
    fun exceedsLimit(size: ImageSize): Boolean
}

interface FileWriteCheck {
    fun canWriteFiles(): Boolean
}

/** A requested image size; each side is a PixelDimension or unbounded (anything else). */
class ImageSize(@JvmField val width: Any, @JvmField val height: Any)

/** One side of an ImageSize, in pixels. */
class PixelDimension(@JvmField val px: Int)

/**
 * The open-file-descriptor count behind FileWriteCheck: recounted from /proc/self/fd at most every
 * 30 calls or 30 seconds; below 800 open descriptors, writing stays allowed.
 */
object FdCountState {
    @JvmField
    val lock = Any()

    @JvmField
    var callsSinceCount = 30

    @JvmField
    var lastCountTime = 0L

    @JvmField
    val fdDirectory = File("/proc/self/fd")

    @JvmField
    var belowLimit = true
}
