/*
 * Suspends while the permissions helper requests the CALL_PHONE permission.
 */
package app.launcher

import android.Manifest

private suspend fun AppScanner.requestCallPhonePermission() {
    permissions.request(Manifest.permission.CALL_PHONE)
}
