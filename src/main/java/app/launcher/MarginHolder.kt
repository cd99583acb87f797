package app.launcher

import android.view.View

/** ActionListener 7's owner: the view whose top margin follows the gesture inset. */
interface MarginHolder {
    val target: View
}
