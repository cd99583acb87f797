package app.launcher

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Runs [adjust] on every window-insets pass of this view with (view, the system bars' insets, the
 * view's padding and its margins as they were when this was called), so an adjuster such as
 * PaddingAdjuster.BOTTOM_PADDING sets the padding from the first values plus the insets, never
 * stacking them.
 */
fun View.applyPadding(adjust: (View, Insets, Rect, Rect) -> Any?) {
    val padding = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)
    val params = layoutParams as? ViewGroup.MarginLayoutParams
    val margins = if (params != null) {
        Rect(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin)
    } else {
        Rect()
    }
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        adjust(view, insets.getInsets(WindowInsetsCompat.Type.systemBars()), padding, margins)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

/**
 * [applyPadding] with the whole window insets instead of the system bars' ones (the adjusters
 * PaddingAdjuster.TOP_INSET / BOTTOM_INSET read the insets they need from them).
 */
fun View.applyWindowInsets(adjust: (View, WindowInsetsCompat, Rect, Rect) -> Any?) {
    val padding = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)
    val params = layoutParams as? ViewGroup.MarginLayoutParams
    val margins = if (params != null) {
        Rect(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin)
    } else {
        Rect()
    }
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        adjust(view, insets, padding, margins)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}
