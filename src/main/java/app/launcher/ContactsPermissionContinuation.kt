package app.launcher

import android.Manifest

suspend fun PermissionHost.requestContactsPermission() {
	scanner.requestPermission(Manifest.permission.READ_CONTACTS)
	// Refresh runs after the permission request returns, whatever the outcome.
	listAdapter.refresh()
}

/**
 * The coroutine DeferredAction (kind 1) launches in the page's scope: asks for the contacts
 * permission and reloads the list. Built from Java as (host, continuation); the continuation is
 * the launch's own.
 */
class ContactsPermissionContinuation(
    private val host: PermissionHost,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        host.requestContactsPermission()
    }
}
