// The support mailer, implemented by the class in BackupManager.kt (sendSupportEmail, buildBugReport).
package app.launcher

import android.content.Context
import android.view.View

interface SupportMailer {
    fun sendSupportEmail(context: Context, subject: String, text: CharSequence, attachView: View?)

    suspend fun buildBugReport(
        context: Context,
        attachView: View,
        analytics: Analytics,
        throwable: Exception,
        account: FileEvent?,
        purchaseError: PurchaseInfo?,
        billing: AccountRef,
        crashlytics: ErrorReporter2
    )
}
