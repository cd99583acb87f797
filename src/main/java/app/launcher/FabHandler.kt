package app.launcher

import com.google.android.material.floatingactionbutton.FloatingActionButton

/** What the home page's floating button reports: a tap, and a swipe with its velocity. */
interface FabHandler {
    fun onFabClick(button: FloatingActionButton)

    /** True when the swipe was handled. */
    fun onFabSwipe(button: FloatingActionButton, velocity: Float): Boolean
}
