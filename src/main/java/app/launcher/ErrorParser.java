package app.launcher;

import kotlinx.serialization.json.Json;

/** Turns a failed backend response (status other than 2xx) into the exception to throw. */
public interface ErrorParser {
    Exception parseFailure(okhttp3.Response response, Json json);
}
