/*
 * Runs the launcher's backup and restore flows as suspend functions. Each one awaits a dialog,
 * reads the choice that the dialog's callback stored in a local variable, and then branches on it.
 * The info, menu and restore-info screens call one another, so declining an info dialog returns to
 * the menu. Restoring picks a file, checks its name, restores on the IO dispatcher, then schedules
 * the home activity and exits the process. Creating a backup saves a file on the IO dispatcher and
 * passes it to the stored-backup dialog, which can lead to verifying and back again.
 */
package app.launcher

import android.app.Activity
import android.app.AlarmManager
import android.app.DownloadManager
import androidx.core.content.ContextCompat
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import dralalio.launcher.backup.BackupException
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.util.FileSaver
import dralalio.launcher.util.FileSaver.FileSaveException
import java.io.File
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import np.NPFog

/**
 * Holds no mutable state of its own; each flow keeps its state in locals and reads them only after
 * awaitDialog returns. Several dependencies are cast to concrete types at the point of use, so a
 * different implementation throws ClassCastException there.
 */
class BackupRestoreManager(
    val coroutineScope: ManagerScope,
    val dispatcher: DialogDispatcher,
    val backupStore: BackupStore,
    val context: Context,
    val activityLiveData: ActivityLiveData,
    val crashReporter: CrashReporter,
    val permissionChecker: HostActivity,
    val fileOpener: ActivityHost,
    val uiCallback: BillingFlow,
    val sdkVersionChecker: SettingsNavigator
) : BackupActions, SearchBar {

    suspend fun onBackupClicked() {
        // The branch below goes by ordinal, so it depends on the declaration order of
        // DialogResult's constants; an ordinal outside 0 to 2 ends the flow.
        var choice = DialogResult.NEUTRAL
        (dispatcher as DialogController).awaitDialog { dialog ->
            BackupDialogs.backupInfo(dialog) { choice = it }
        }
        // The first choice opens the help page, the other two go back to the menu.
        when (choice.ordinal) {
            0 -> {
                BrowserLauncher.openUrl(
                    context,
                    "https://help.app.example/article/179-backup-restore"
                )
            }
            1, 2 -> showBackupMenu()
        }
    }

    suspend fun showBackupMenu() {
        // Stays null if the menu closes without a pick, which falls to the else branch and ends
        // the flow.
        var action: BackupMenuAction? = null
        (dispatcher as DialogController).awaitDialog { dialog ->
            BackupDialogs.backupMenu(dialog) { action = it }
        }
        when (action) {
            BackupMenuAction.CREATE -> createBackup()
            BackupMenuAction.RESTORE -> onRestoreClicked()
            // The flows re-enter one another instead of looping, so each round trip through info
            // and menu adds another suspended call.
            BackupMenuAction.INFO -> onBackupClicked()
            else -> Unit
        }
    }

    suspend fun onRestoreClicked() {
        var choice = DialogResult.NEUTRAL
        (dispatcher as DialogController).awaitDialog { dialog ->
            BackupDialogs.restoreInfo(dialog) { choice = it }
        }
        // Anything but POSITIVE, including a dialog left at NEUTRAL, returns to the menu before
        // any file is picked.
        if (choice != DialogResult.POSITIVE) {
            showBackupMenu()
            return
        }
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("*/*")
        // A null result, a cancelled picker or a result with no data Uri each end the flow with no
        // message.
        val activityResult = activityLiveData.startForResult(intent, RC_KEY_RESTORE_FILE) ?: return
        if (activityResult.resultCode != Activity.RESULT_OK) {
            return
        }
        val uri = activityResult.data?.data ?: return
        // force is false here, so restoreFromUri skips its confirmation step.
        restoreFromUri(uri, false)
    }

    suspend fun restoreFromUri(uri: Uri, force: Boolean) {
        // The name's suffix is the only type check: "home.nlb" passes, while "home.nlb.zip" gets
        // the wrong-type dialog.
        val extension = Conversions.queryFileInfo(context, uri)?.state as String?
        if (extension == null) {
            Dialogs.showAndWait(dispatcher) { dialog ->
                BackupDialogs.unknownFile(dialog)
            }
            return
        }
        if (!extension.endsWith(".nlb")) {
            Dialogs.showAndWait(dispatcher) { dialog ->
                BackupDialogs.wrongFileType(dialog, extension)
            }
            return
        }
        // Only callers passing true get this extra confirmation, and anything but POSITIVE aborts
        // before the restore starts.
        if (force) {
            var dialogResult = DialogResult.NEUTRAL
            (dispatcher as DialogController).awaitDialog { dialog ->
                BackupDialogs.confirmRestore(dialog, extension) { dialogResult = it }
            }
            if (dialogResult != DialogResult.POSITIVE) {
                return
            }
        }
        try {
            // A BackupException thrown by the restore skips the completion dialog and the restart
            // step.
            withContext(Dispatchers.IO) {
                (backupStore as LocalBackupStore).restore(uri)
            }
            Dialogs.showAndWait(dispatcher) { dialog ->
                BackupDialogs.restoreComplete(dialog)
            }
        } catch (backupError: BackupException) {
            handleRestoreError(backupError)
            return
        }

        try {
            // Schedule the home screen to start again shortly after the process exits.
            val alarmManager = ContextCompat.getSystemService(context, AlarmManager::class.java)
            // When an alarm manager exists, the process exits right after scheduling, so the Toast
            // below runs only when none is available. For example, an alarm set at now plus 100 ms
            // fires after the exit.
            if (alarmManager != null) {
                // Which flag set is used depends only on this feature flag.
                val flags = if (FeatureFlags2.immutablePendingIntents) {
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_CANCEL_CURRENT
                }
                alarmManager.set(
                    AlarmManager.RTC,
                    System.currentTimeMillis() + 100,
                    PendingIntent.getActivity(
                        context,
                        RC_RESTART,
                        Intent(context, HomeActivity::class.java),
                        flags
                    )
                )
                exitProcess(0)
            }
            Toast.makeText(context, context.getString(NPFog.d(2124030742)), Toast.LENGTH_SHORT).show()
        } catch (backupError: BackupException) {
            handleRestoreError(backupError)
        }
    }

    private suspend fun handleRestoreError(backupError: BackupException) {
        val failure = context.getString(NPFog.d(2124030439))
        // Branches on the reason's ordinal. Ordinals 0 to 2 show dialogs with the same failure
        // text, 3 only reports to the crash reporter, and any other ordinal does nothing.
        when (backupError.reason.ordinal) {
            0 -> {
                Dialogs.showAndWait(dispatcher) { dialog ->
                    BackupDialogs.restoreFailed(dialog, failure)
                }
            }
            1 -> {
                Dialogs.showAndWait(dispatcher) { dialog ->
                    BackupDialogs.restoreFailedWithOptions(dialog, failure, this@BackupRestoreManager)
                }
            }
            2 -> {
                Dialogs.showAndWait(dispatcher) { dialog ->
                    BackupDialogs.restoreUnsupported(dialog, failure)
                }
            }
            3 -> {
                crashReporter.report(backupError, failure)
            }
        }
    }

    suspend fun shareFile(file: File) {
        // Stays null if the dialog is dismissed, which ends the flow.
        var storedAction: StoredBackupAction? = null
        (dispatcher as DialogController).awaitDialog { dialog ->
            BackupDialogs.backupStored(dialog, file, this@BackupRestoreManager) { storedAction = it }
        }
        when (storedAction) {
            StoredBackupAction.VERIFY -> verifyBackupFile(file)
            StoredBackupAction.OPEN_BILLING -> {
                val flow = uiCallback as DefaultBillingFlow
                // Uses the billing flow's own dispatcher and does not wait, so this function
                // returns as soon as the dialog is shown.
                Dialogs.show(flow.dispatcher) { dialog ->
                    flow.start(dialog)
                }
            }
            StoredBackupAction.SHOW_DOWNLOADS -> {
                ActivityLauncher.startActivity(
                    context, Intent(DownloadManager.ACTION_VIEW_DOWNLOADS), null
                )
            }
            else -> Unit
        }
    }

    suspend fun createBackup() {
        // Without scoped storage, the write permission must be granted first, and a denial ends
        // the flow before the progress dialog appears.
        if (!FeatureFlags2.scopedStorage) {
            val granted = (sdkVersionChecker as PermissionRequester)
                .requestPermission("android.permission.WRITE_EXTERNAL_STORAGE")
            if (!granted) return
        }
        val progress = Dialogs.show(dispatcher) { dialog ->
            BackupDialogs.backupInProgress(dialog)
        }
        val startTime = System.currentTimeMillis()
        var storedFile: File? = null
        try {
            val fileName = (backupStore as LocalBackupStore).newBackupFileName()
            val backupFile = withContext(Dispatchers.IO) {
                FileSaver.save(context, fileName, 2, null, null, null) { output ->
                    (backupStore as LocalBackupStore).write(output)
                }
            }
            // A save that returns a missing file is treated like a save failure: it is reported
            // and nothing is shared.
            if (!backupFile.exists()) {
                throw FileSaveException(2, null, "Backup file not found.")
            }
            // Keep the progress dialog visible for at least 1.5 seconds.
            val elapsed = System.currentTimeMillis() - startTime
            // If saving took 400 ms, this waits 1100 ms more; if it took 2000 ms, there is no
            // wait.
            if (elapsed < 1500L) {
                delay(1500L - elapsed)
            }
            // Set only on full success. A caught error leaves it null, so the final share step
            // does nothing, while any other exception propagates after the finally block.
            storedFile = backupFile
        } catch (err: FileSaveException) {
            crashReporter.report(err, null)
        } catch (err: BackupException) {
            crashReporter.report(err, null)
        } finally {
            // This runs on every exit from the block above, so the progress dialog is closed
            // before the stored-backup dialog appears.
            Dialogs.dismiss(dispatcher, progress, false, null, 4)
        }
        storedFile?.let { shareFile(it) }
    }

    suspend fun verifyBackupFile(file: File) {
        // Throws IllegalArgumentException if the file is missing, before any dialog is shown.
        require(file.exists()) { "Backup file must exist." }
        var showPrompt = DialogResult.NEUTRAL
        (dispatcher as DialogController).awaitDialog { dialog ->
            BackupDialogs.backupFile(dialog, file) { showPrompt = it }
        }
        // Only ordinals 1 and 2 reopen the stored-backup dialog, whose verify choice can lead back
        // here. Every other result ends the flow.
        if (showPrompt.ordinal != 1 && showPrompt.ordinal != 2) {
            return
        }
        shareFile(file)
    }

    companion object {
        /**
         * These request codes keep the picker result and the restart PendingIntent apart. With
         * FLAG_CANCEL_CURRENT, each restore cancels any earlier restart intent that used the same
         * code.
         */
        private const val RC_KEY_RESTORE_FILE = 5404
        private const val RC_RESTART = 15476
    }
}
