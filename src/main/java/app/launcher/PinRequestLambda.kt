/*
 * Turns the activity's pin request into an item through the widget manager and adds it to the
 * shortcut repository's feed list. It then passes that item and the button's selected item to the
 * scope holder.
 */
package app.launcher

import dralalio.launcher.shortcut.AddItemActivity

internal class PinRequestLambda(
    private val `$this_handlePinRequest`: AddItemActivity
) {
    suspend operator fun invoke() {
        val extraBundle = `$this_handlePinRequest`.widgetManager.value.handlePinRequest(
            `$this_handlePinRequest`.pinItemRequest
        )
        `$this_handlePinRequest`.shortcutRepository.value.feedList.addItem(extraBundle)
        `$this_handlePinRequest`.scopeHolder.value.onWidgetsChanged(
            extraBundle, `$this_handlePinRequest`.addNiagaraButton().selectedItem
        )
    }
}
