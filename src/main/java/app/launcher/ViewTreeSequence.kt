/*
 * Lazily walks a view hierarchy depth-first, yielding every descendant but not the root.
 */
package app.launcher

import android.view.View
import android.view.ViewGroup

internal fun ViewGroup.viewTreeSequence(): Sequence<View> =
    sequence {
        suspend fun SequenceScope<View>.yieldViews(group: ViewGroup) {
            for (index in 0 until group.childCount) {
                val child = group.getChildAt(index)
                // Each child comes before its own children: A, then A's subtree, then A's next
                // sibling.
                yield(child)
                if (child is ViewGroup) {
                    yieldViews(child)
                }
            }
        }
        yieldViews(this@viewTreeSequence)
    }
