package app.launcher

import android.view.View

/**
 * ActionListener 0's owner: the favorites view whose dock is padded by the insets, and the
 * controller (a HomeTopPaddingController) that adds its favorites padding.
 */
interface FavoritesHolder {
    val favorites: View
    val controller: Any?
}
