/*
 * Suspends until an internet-capable network becomes available.
 */
package app.launcher

import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Looper
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun NetworkWaitTask(
    connectivity: ConnectionChecker,

    ) {
    // When the checker already reports a connection, the function returns without registering a
    // callback.
    if (!connectivity.isConnected())
        suspendCancellableCoroutine { continuation ->        // resumed by the registered network callback
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
            val callback = NetworkCallback(connectivity, Looper.getMainLooper(), continuation)
            connectivity.connectivityManager().registerNetworkCallback(request, callback)
            // Cancelling the wait unregisters the callback, so a cancelled caller leaves no
            // registered callback behind.
            continuation.invokeOnCancellation { connectivity.connectivityManager().unregisterNetworkCallback(callback) }
        }
}
