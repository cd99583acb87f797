package app.launcher

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Ends NetworkWaitTask's wait: when a network with internet access comes up, it unregisters itself
 * on looper's thread and resumes the waiting coroutine (once; a cancelled wait is not resumed).
 */
class NetworkCallback(
    private val connectivity: ConnectionChecker,
    looper: Looper,
    private val continuation: CancellableContinuation<Unit>,
) : ConnectivityManager.NetworkCallback() {
    private val handler = Handler(looper)
    private val done = AtomicBoolean(false)

    override fun onAvailable(network: Network) = check()

    /** A network whose internet access is only validated later ends the wait then. */
    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) = check()

    private fun check() {
        handler.post {
            if (connectivity.isConnected() && done.compareAndSet(false, true)) {
                connectivity.connectivityManager().unregisterNetworkCallback(this)
                if (continuation.isActive) continuation.resume(Unit)
            }
        }
    }
}
