package app.launcher

/** Measured scales of a custom font against the reference font: all letters, and upper case only. */
data class FontScales(val scale: Float, val uppercaseScale: Float)
