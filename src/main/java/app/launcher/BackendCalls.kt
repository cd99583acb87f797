@file:JvmName("BackendCalls")

package app.launcher

import okhttp3.Request

/**
 * [NetworkClient.execute] for Java coroutine bodies (ConnectionChecker.request): the same call,
 * with its ServerConnectionException left unchecked as Kotlin leaves it.
 */
fun executeUnchecked(client: HomeStore, request: Request, parser: ResponseParser): Any =
    NetworkClient.execute(client, request, parser)
