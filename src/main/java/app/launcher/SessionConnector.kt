/*
 * Connects this process to the Firebase session lifecycle service, but only when at least one
 * stored session is active and sessions are enabled. It refreshes settings, then builds a
 * lifecycle client with a bounded message queue and binds the service with a callback messenger.
 * It then publishes the client in SessionHolder, replays a queued start and registers an app
 * lifecycle listener.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.os.Messenger
import android.os.Process
import com.google.firebase.sessions.SessionLifecycleService
import java.util.concurrent.LinkedBlockingDeque

class SessionConnector(
    private val registry: ServiceRegistry,
    private val backgroundContext: DispatchContext,
    private val serviceBinder: ServiceBinder,
) {

    suspend operator fun invoke() {
        val sessions = SessionRepository.sessions()

        if (
            sessions.values.isEmpty() ||
            sessions.values.any { it.session.isActive() }.not()
        ) {
            return
        }

        // Settings are refreshed before the policy is read below, so the enabled check sees the
        // updated values.
        registry.settings.update()

        val sessionPolicy = registry.settings
        // A local value wins over the remote one; with neither set, sessions stay enabled
        val sessionsEnabled = sessionPolicy.localSettings.sessionsEnabled()
            ?: sessionPolicy.remoteSettings.sessionsEnabled()
            ?: true
        if (sessionsEnabled) {
            val connection = LifecycleClient()
            connection.backgroundContext = backgroundContext
            // A capacity of 20 limits how many messages can wait in the client's queue.
            connection.pendingMessages = LinkedBlockingDeque(20)
            val serviceConnection = ClientServiceConnection(0, connection)
            connection.serviceConnection = serviceConnection
            val messenger = Messenger(ClientCallbackHandler(backgroundContext))

            val boundApp = (serviceBinder as DefaultServiceBinder).app
            boundApp.ensureNotDeleted()
            val context = boundApp.context.applicationContext

            val serviceIntent = Intent(
                context,
                SessionLifecycleService::class.java
            ).apply {
                action = Process.myPid().toString()
                putExtra("ClientCallbackMessenger", messenger)
            }

            val bindFlags = Context.BIND_IMPORTANT or
                    Context.BIND_AUTO_CREATE

            // A SecurityException is handled the same way as a refused bind.
            val boundSuccessfully = try {
                context.bindService(serviceIntent, serviceConnection, bindFlags)
            } catch (error: SecurityException) {
                false
            }

            // After a failed bind the connection is released so that it is not left registered.
            if (boundSuccessfully.not()) {
                try {
                    context.unbindService(serviceConnection)
                } catch (error: IllegalArgumentException) {
                    // Ignore service wasn't connected
                }
            }

            SessionHolder.session = connection

            // A start requested before this client existed is replayed here, and the flag is
            // cleared first so the event is sent only once.
            if (SessionHolder.startQueued) {
                SessionHolder.startQueued = false
                connection.sendLifecycleEvent(1)
            }

            val lifecycleListener = LifecycleListener(11)

            val registryApp = registry.app
            registryApp.ensureNotDeleted()
            registryApp.lifecycleListeners.add(lifecycleListener)
        }
    }
}
