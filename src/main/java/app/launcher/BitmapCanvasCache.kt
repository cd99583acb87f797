// Plain stand-in for the missing icon-style renderer: the canvas a renderer draws its icons on
// (StrokePreviewRenderer), with a small bitmap cache of [capacity] entries.
package app.launcher

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.LruCache

class BitmapCanvasCache(capacity: Int) {
    @JvmField
    val canvas = Canvas()

    private val cache = LruCache<Int, Bitmap>(capacity)

    fun getOrCreate(id: Int, create: () -> Bitmap): Bitmap =
        cache.get(id) ?: create().also { cache.put(id, it) }
}
