/*
 * Builds and sends a support email through an ACTION_SENDTO mailto intent. The recipient comes
 * from the remote settings when set, otherwise from a string resource. buildBugReport first waits
 * for the purchase list. If that fails, it reports the failure to the error reporter and stops.
 * Otherwise it writes a plain-text report of the error, device, IDs and purchases and passes it to
 * sendSupportEmail.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import np.NPFog

class BackupManager(val settings: RemoteConfig) : SupportMailer {

    override fun sendSupportEmail(context: Context, subject: String, text: CharSequence, attachView: View?) {
        val intent = Intent(Intent.ACTION_SENDTO)
        // A null remote value falls back to the bundled resource string, so the intent always
        // carries one recipient.
        val email = settings.getString("support_email") ?: context.getString(NPFog.d(2124030754))
        // ACTION_SENDTO with a bare mailto URI targets email apps, while the address itself
        // travels in EXTRA_EMAIL.
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        // attachView is passed to the launcher helper unchanged and may be null here.
        ActivityLauncher.launch(context, intent, attachView)
    }

    override suspend fun buildBugReport(
        context: Context,
        attachView: View,
        analytics: Analytics,
        throwable: Exception,
        account: FileEvent?,
        purchaseError: PurchaseInfo?,
        billing: AccountRef,
        crashlytics: ErrorReporter2
    ) {
        // This is awaited before any text is built. On failure the error is reported, and the null
        // from getOrNull makes the method return without sending anything.
        val result = billing.awaitPurchases()
        (result.exceptionOrNull() as Exception?)?.let { crashlytics.report(it, null) }
        val purchases = result.getOrNull() ?: return
        val subject = context.getString(NPFog.d(2124030539))
        val text = buildString {
            append("Hey,\n\n")
            // Both the opening sentence and the purchase section switch on whether a specific
            // purchase failed.
            if (purchaseError != null) {
                appendLine("I can't access my purchased item and get the following error:")
            }
            else appendLine("I don't have access to my membership and get the following error:")
            appendLine(throwable.messageOrStackTrace())
            appendLine()
            appendLine("I'm using Niagara Launcher v1.15.1 on a ${DeviceInfo.getModel()} device which runs Android ${Version.getVersion()}.")
            val crashlyticsUserId = (analytics as FirebaseAnalyticsController).prefs.getString("dralalio.launcher.key.CRASHLYTICS_USER_ID", null) ?: "none"
            val niagaraUserId = account?.niagaraId ?: "none"
            val proLicenseSource = account?.licenseSource() ?: "none"
            appendLine("My crash user id is $crashlyticsUserId.")
            appendLine("My internal Niagara ID is $niagaraUserId.")
            appendLine("My Pro license source is $proLicenseSource.")
            appendLine()
            if (purchaseError != null) {
                appendLine("My affected Google Play purchase:")
                appendLine(purchaseError.describe())
                // Purchases with the failed product's ID are left out. For example, with one
                // purchase that matches, the list is empty and the "no other purchases" line is
                // written.
                val otherPurchases = purchases.filter { it.productId != purchaseError.productId() }
                appendLine()
                if (otherPurchases.isEmpty()) {
                    appendLine("I don't have any other Google Play purchases.")
                }
                else {
                    appendLine("My other Google Play purchases:")
                    // Each purchase becomes one "Order ID" line, and entries are separated by a
                    // blank line.
                    appendLine(otherPurchases.joinToString("\n\n", transform = { "Order ID: ${it.orderId}" }))
                }
            }
            else if (purchases.isEmpty()) {
                appendLine("Niagara Launcher could not find any Google Play purchases.")
            }
            else {
                appendLine("My Google Play purchases:")
                appendLine(purchases.joinToString("\n\n", transform = { "Order ID: ${it.orderId}" }))
            }
        }
        sendSupportEmail(context, subject, text, attachView)
    }
}
