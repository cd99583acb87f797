package app.launcher

/** The state of the home widget area (the floating button's coin flip reads the current one). */
interface WidgetState
