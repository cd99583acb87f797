/*
 * Runs the held transform and returns the icon colour of its result, or null when the transform
 * yields null.
 */
package app.launcher

internal class DrawableToIntegerLambda(
    private val `$drawableLoader`: ValueTransform
) {
    suspend operator fun invoke(): Int? {
        val transform = `$drawableLoader`.transform()
        return if (transform != null) AppHelper.iconColors.getIconColor(
            transform
        ) else null
    }
}
