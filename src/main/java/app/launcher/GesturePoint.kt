package app.launcher

/** A point of a gesture that collectStrokePoints tests. */
interface GesturePoint {
    fun matches(): Boolean
}
