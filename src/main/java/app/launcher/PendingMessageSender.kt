/*
 * Sends two messages built from the stored list, but only when sessions load and at least one
 * reports completion. Each message that passes the filter goes to the channel's messenger if there
 * is one; otherwise, or when that send throws RemoteException, it is queued.
 */
package app.launcher

import android.os.RemoteException

class PendingMessageSender(
    private val channel: Channel,
    private val messages: ArrayList<String>
) {
    suspend fun send() {
        val crashlyticsLogger = CrashlyticsLogger.loadSessions()
        // An empty session map returns before any message is created.
        if (crashlyticsLogger.isEmpty()) return
        // Only flush when at least one session reports completion
        if (crashlyticsLogger.values.none { it.tracker.isComplete() }) return

        CollectionJoiner.iterate(
            CollectionJoiner.filter(
                listOf(
                    Channel.createMessage(channel, messages, 2),
                    Channel.createMessage(channel, messages, 1)
                ),
                WhatFilter(28)
            )
        ).forEach { message ->
            val messenger = channel.messenger
            // Both are read again for each message.
            val queue = channel.queue

            if (messenger != null) {
                try {
                    messenger.send(message)
                } catch (e: RemoteException) {
                    // Fall back to the backlog when the remote side is unreachable
                    queue.offer(message)
                }
            } else {
                queue.offer(message)
            }
        }
    }
}
