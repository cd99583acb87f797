@file:JvmName("BackendCalls")

package app.launcher

import okhttp3.Request

/**
 * [NetworkClient.execute] for Java coroutine bodies (ConnectionChecker.request): the same call,
 * with its ServerConnectionException left unchecked as Kotlin leaves it.
 */
fun executeUnchecked(client: HomeStore, request: Request, parser: ResponseParser, errors: ErrorParser): Any =
    NetworkClient.execute(client, request, parser, errors)

/**
 * [ApiUrls.applyBase] for Java request blocks (LambdaDispatcher 18): the same call, its
 * ServerUnreachableException (no base URL set) left unchecked as Kotlin leaves it.
 */
fun applyBaseUnchecked(builder: okhttp3.HttpUrl.Builder, secured: Boolean): okhttp3.HttpUrl.Builder =
    ApiUrls.applyBase(builder, secured)
