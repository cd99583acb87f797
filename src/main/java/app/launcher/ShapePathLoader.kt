/*
 * Looks up the shape path for the current index, parses it into a rounded Path and falls back to a
 * built-in outline if parsing fails. It then builds the shape from the dimensions, that path and
 * the colors on the default dispatcher and returns the builder's result.
 */
package app.launcher

import android.content.Context
import android.graphics.Path
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class ShapePathLoader(
    private val shapeDefinitionProvider: ShapeDefinitionProvider,
    private val indexProvider: IndexProvider,
    private val dimens: Collection<*>,
    private val colors: Colors,
) {

    suspend operator fun invoke(context: Context): Any? {
        val pathInfo = shapeDefinitionProvider.definitions as ShapeDefinitionTable

        val idx = indexProvider.shapeIndex

        val pathData = pathInfo.pathAt(idx)

        val roundPath: Path = try {
            pathData.parseToRoundedPath()
        } catch (error: RuntimeException) {
            // Fall back to a built-in outline when the stored path data can't be parsed
            "M50,0 C10,0 0,10 0,50 0,90 10,100 50,100 90,100 100,90 100,50 100,10 90,0 50,0 Z".parseToRoundedPath()
        }

        // Parsing stays on the caller's context; only the build moves to Dispatchers.Default,
        // which is suited to CPU-bound work.
        return withContext(Dispatchers.Default) {
            val builder = ShapeBuilder(dimens, roundPath, colors)
            builder()
        }
    }
}
