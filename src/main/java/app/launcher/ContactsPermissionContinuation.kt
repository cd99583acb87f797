package app.launcher

import android.Manifest

suspend fun PermissionHost.requestContactsPermission() {
	scanner.requestPermission(Manifest.permission.READ_CONTACTS)
	// Refresh runs after the permission request returns, whatever the outcome.
	listAdapter.refresh()
}
