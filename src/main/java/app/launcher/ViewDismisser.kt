/*
 * Acts on a long-pressed row's view in the context given to withContext. If the repository
 * dismisses the shortcut and the row's item is pinned, it launches that app. It then closes the
 * presenter's popup.
 */
package app.launcher

import android.view.View
import app.launcher.pnKYUHwSJOwzCRyIk34RGfMjr
import kotlinx.coroutines.withContext

class ViewDismisser(
    private val view: View,
    private val repository: Repository,
    private val presenter: Presenter
) {
    suspend fun run() {
        withContext(pnKYUHwSJOwzCRyIk34RGfMjr.RG2lQCZMDlHYChnmGscnyKNW6Zw) {
            // The view's tag must hold a LongPressRow, or this cast throws.
            val longPressRow = view.tag as LongPressRow
            val dismissed = repository.dismissForShortcut()
            if (dismissed && longPressRow.item.isPinned) {
                val item = longPressRow.item
                presenter.launchApp(view, item)
            }
        }
        presenter.popup.dismiss()
    }

    fun create(): ViewDismisser = ViewDismisser(view, repository, presenter)
}
