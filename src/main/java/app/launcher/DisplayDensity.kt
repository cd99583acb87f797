package app.launcher

/** The display's density bucket (a DisplayMetrics DENSITY_* dpi) for loading activity icons. */
interface DisplayDensity {
    fun densityBucket(): Int
}
