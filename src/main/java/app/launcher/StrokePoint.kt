package app.launcher

/** A point that collectStrokePoints collects for each gesture point that matches. */
class StrokePoint(val kind: Int, val index: Int, val data: Any?)
