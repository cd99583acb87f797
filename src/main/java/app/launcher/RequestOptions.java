package app.launcher;

/**
 * Options of one backend request (ConnectionChecker.request). The takeout request, its one caller,
 * passes the defaults, which leave the backend client's behaviour as it is.
 */
public final class RequestOptions {
}
