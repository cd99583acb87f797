package app.launcher;

/**
 * The dialog navigator as a shower of option sheets that a coroutine waits on (the receiver of
 * DialogAwait.awaitDialog; BackupRestoreManager casts its DialogDispatcher to it): Navigator.
 * ItemActionHandler's dialogController (pendingAction, currentDialog(), removeRequested) is not
 * served by this interface.
 */
public interface DialogController extends DialogDispatcher {
}
