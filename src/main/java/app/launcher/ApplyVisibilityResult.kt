package app.launcher

import android.os.Bundle
import android.view.View

/** Applies [item] to [row] when [result] passes the visibility check, otherwise updates it through [isPinned]. */
internal suspend fun applyVisibilityResult(
    source: ItemColumns,
    result: AppShortcutItem,
    bindingAdapter: VisibilityListener,
    row: View,
    item: LaunchCallback,
    metadata: Bundle,
    isPinned: LoadMode,
) {
    // Only this check picks the branch, so exactly one of apply or update runs.
    val visible = source.checkVisibility(result, bindingAdapter)
    if (visible) {
        source.applyItem(result, row, item, metadata, 128)
    } else {
        source.updateItem(isPinned, result, item, 256)
    }
}
