package app.launcher

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Restores from [uri] through [BackupRestoreManager.restoreFromUri] with its flag set. */
private suspend fun loadUriSuspend(source: BackupRestoreManager, uri: Uri) {
    // The flag is always true; callers cannot clear it.
    source.restoreFromUri(uri, true)
}

/**
 * The first start's restore (FirstStartDialog's footer, FirstStartAction 3; GUESS: the sources name
 * no first-start view for it): the user picks a file, which [loadUriSuspend] restores once confirmed
 * (BackupDialogs.confirmRestore). The pick is the backup menu's (BackupRestoreManager.onRestoreClicked),
 * under its request code; a pick left without a file restores nothing.
 */
suspend fun restoreAtFirstStart(source: BackupRestoreManager) {
    val intent = Intent(Intent.ACTION_GET_CONTENT)
        .addCategory(Intent.CATEGORY_OPENABLE)
        .setType("*/*")
    val result = source.activityLiveData.startForResult(intent, 5404)
    if (result.resultCode != Activity.RESULT_OK) return
    loadUriSuspend(source, result.data?.data ?: return)
}
