package app.launcher

import android.net.Uri

/** Restores from [uri] through [BackupRestoreManager.restoreFromUri] with its flag set. */
private suspend fun loadUriSuspend(source: BackupRestoreManager, uri: Uri) {
    // The flag is always true; callers cannot clear it.
    source.restoreFromUri(uri, true)
}
