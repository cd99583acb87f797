/*
 * Opens a connection to the billing service and then suspends until a connection status arrives.
 * If the connection is not ready, it branches on connection.state. States 1 and 3 report a failure
 * and emit a status at once. Any other state sets state 1, installs a new BillingServiceConnection
 * as listener, resolves the bind intent to the Play Store package and binds. Every lookup or bind
 * failure resets state to 0, reports a failure and emits SERVICE_UNAVAILABLE. The first value of
 * client.flowOwner then decides whether the call logs or throws BrException.
 */
package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.util.Log
import dralalio.launcher.util.exception.BrException
import com.android.billingclient.api.BillingResults
import kotlinx.coroutines.flow.first

/**
 * When the connection is already ready, the function returns before reading flowOwner, so no
 * status code is checked on that path.
 */
suspend fun ConnectBillingCoroutine(client: BillingConnector, attempt: Int) {
    if (client.connection.isReady()) {
        // Already connected, so there is no result to wait for.
        return
    } else {
        log.debug("Trying to start connection (attempt #$attempt)")

        val logTag = "BillingClient"
        when {
            client.connection.isReady() -> {
                BillingLogger.log(
                    logTag,
                    "Service connection is valid. No need to re-initialize."
                )

                client.connection.reportSuccess(BillingLogEntry.success(6))

                client.flowOwner.emit(BillingResults.OK)
            }

            // State 1 is the value the else branch sets before binding, so an overlapping call
            // gets SERVICE_TIMEOUT instead of starting a second bind.
            client.connection.state == 1 -> {
                Log.isLoggable(logTag, 5)

                val status =
                    BillingResults.SERVICE_TIMEOUT

                client.connection.reportFailure(BillingLogEntry.failure(37, 6, status))

                client.flowOwner.emit(status)
            }

            client.connection.state == 3 -> {
                Log.isLoggable(logTag, 5)

                val status =
                    BillingResults.SERVICE_DISCONNECTED

                client.connection.reportFailure(BillingLogEntry.failure(38, 6, status))

                client.flowOwner.emit(status)
            }

            else -> {
                // Every failure path below puts state back to 0, so a later attempt reaches this
                // branch again instead of the state 1 timeout branch.
                client.connection.state = 1
                BillingLogger.log(logTag, "Starting in-app billing setup.")

                // This listener is the same object handed to bindService below, so it replaces any
                // listener left from an earlier attempt.
                client.connection.listener =
                    BillingServiceConnection(client.connection, client)

                val serviceIntent =
                    Intent("com.android.vending.billing.InAppBillingService.BIND")
                serviceIntent.setPackage("com.android.vending")

                // Only the first resolved service is used, and a null or empty result is treated
                // as the billing service being unavailable.
                val resolveInfos: List<ResolveInfo>? =
                    client.connection.context.packageManager
                        .queryIntentServices(serviceIntent, 0)
                if (!resolveInfos.isNullOrEmpty()) {
                    val serviceInfo = resolveInfos[0].serviceInfo
                    if (serviceInfo != null) {
                        val packageName = serviceInfo.packageName
                        val className = serviceInfo.name
                        // A match from any other package, or one without a class name, is rejected
                        // in the same way as finding no service.
                        if ("com.android.vending" == packageName && className != null) {
                            val component = ComponentName(packageName, className)
                            // The copy keeps the action and package of the lookup intent, adds the
                            // explicit component, and carries the library version as an extra.
                            val explicitServiceIntent = Intent(serviceIntent)
                            explicitServiceIntent.setComponent(component)
                            explicitServiceIntent.putExtra(
                                "playBillingLibraryVersion",
                                client.connection.billingLibraryVersion
                            )
                            // A true result only means the bind was started, and this path emits
                            // nothing, so first() below waits for a status emitted elsewhere.
                            if (client.connection.context
                                    .bindService(
                                        explicitServiceIntent,
                                        client.connection.listener,
                                        Context.BIND_AUTO_CREATE
                                    )
                            ) {
                                BillingLogger.log(
                                    logTag,
                                    "Service was bonded successfully."
                                )
                            } else {
                                Log.isLoggable(logTag, 5)

                                client.connection.state = 0
                                BillingLogger.log(
                                    logTag,
                                    "Billing service unavailable on device."
                                )
                                val status =
                                    BillingResults.SERVICE_UNAVAILABLE

                                client.connection.reportFailure(BillingLogEntry.failure(39, 6, status))

                                client.flowOwner.emit(status)
                            }
                        } else {
                            Log.isLoggable(logTag, 5)

                            client.connection.state = 0
                            BillingLogger.log(
                                logTag,
                                "Billing service unavailable on device."
                            )
                            val status =
                                BillingResults.SERVICE_UNAVAILABLE

                            client.connection.reportFailure(BillingLogEntry.failure(40, 6, status))

                            client.flowOwner.emit(status)
                        }
                    } else {
                        client.connection.state = 0
                        BillingLogger.log(logTag, "Billing service unavailable on device.")
                        val status =
                            BillingResults.SERVICE_UNAVAILABLE

                        client.connection.reportFailure(BillingLogEntry.failure(1, 6, status))

                        client.flowOwner.emit(status)
                    }
                } else {
                    client.connection.state = 0
                    BillingLogger.log(logTag, "Billing service unavailable on device.")
                    val status =
                        BillingResults.SERVICE_UNAVAILABLE

                    client.connection.reportFailure(BillingLogEntry.failure(41, 6, status))

                    client.flowOwner.emit(status)
                }
            }
        }
    }

    // first() suspends until flowOwner yields one status, which is either the one emitted above or
    // one emitted after a successful bind.
    val status = client.flowOwner.first()

    // For example, code 3 only logs a warning and returns. Code -1 throws without reporting. An
    // unlisted code such as 2 goes to ErrorReporter and is then thrown.
    val code = status.code
    if (code == -3) {
        log.error(status.describe())
    } else if (code == 3) {
        log.warn(status.describe())
    } else if (code == 5) {
        log.error(status.describe())
    } else if (code == -1) {
        throw BrException(status)
    } else if (code == 0) {
        log.debug("onConnected")
    } else {
        val exception = BrException(status)
        ErrorReporter.report(exception)
        throw exception
    }
}
