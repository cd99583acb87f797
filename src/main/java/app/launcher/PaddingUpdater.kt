package app.launcher

import android.view.View

/**
 * A page whose layout follows the window insets (ActionListener kind 9, its insets callback): its
 * content view, the host that gives the root view, the home controller that clamps the top
 * padding, the floating button lifted by the bottom offset, and the state it computes and applies
 * once the insets changed. No site builds kind 9, so no page implements it yet.
 */
interface PaddingUpdater {
    fun view(): View
    val context: RootViewSource
    val controller: Any?
    val fab: BottomOffsetTarget
    fun computeState(): Any?
    fun update(state: Any?)
}

/** What gives a page its window's root view (PaddingUpdater.context). */
interface RootViewSource {
    fun rootView(): View
}

/** A floating button lifted above the bottom of the window by offset pixels (PaddingUpdater.fab). */
interface BottomOffsetTarget {
    fun setBottomOffset(offset: Int)
}
