package app.launcher;

import dralalio.launcher.backend.takeout.model.TakeoutRequestErrorResponse;
import dralalio.launcher.util.exception.ParseServerResponseException;
import kotlinx.serialization.json.Json;

/**
 * How a refused backend request is read (ConnectionChecker.request's third argument). Its one
 * caller is the takeout request (TakeoutRequestSender): the backend's refusal is a
 * TakeoutRequestErrorResponse, which becomes TakeoutRequestFailedException (thrown as the cause of
 * a ServerConnectionException, which the takeout dialog reads, SwitchLambda 8); an answer that
 * cannot be read becomes ParseServerResponseException.
 */
public final class RequestOptions implements ErrorParser {
    @Override
    public Exception parseFailure(okhttp3.Response response, Json json) {
        try {
            String text = NetworkClient.readResponseBody(response);
            return new TakeoutRequestFailedException(json.decodeFromString(TakeoutRequestErrorResponse.Companion.serializer(), text));
        } catch (ParseServerResponseException e) {
            return new ParseServerResponseException("failed to parse cause of this error", e);
        } catch (IllegalArgumentException e) {
            return new ParseServerResponseException(2, e);
        }
    }
}
