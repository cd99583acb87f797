/*
 * Turns a failed HTTP response into a returned exception. The body is decoded as an ErrorResponse
 * and wrapped in BackendFailureException; if parsing fails, a ParseServerResponseException is
 * returned instead.
 */
package app.launcher;

import dralalio.launcher.backend.application.model.ErrorResponse;
import dralalio.launcher.internet.BackendFailureException;
import dralalio.launcher.util.exception.ParseServerResponseException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import okhttp3.ResponseBody;

public final class ErrorResponseParser implements ErrorParser {
	@Override
	public final Exception parseFailure(okhttp3.Response body, Json decoder) {
		KSerializer serializer = ErrorResponse.Companion.serializer();
		try {
			String readResponseBody = NetworkClient.readResponseBody(body);

			try {
                return new BackendFailureException((ErrorResponse) decoder.decodeFromString(serializer, readResponseBody));
            } catch (SerializationException e) {
                // Rethrowing as ParseServerResponseException lets the outer catch handle decoding
                // failures and reading failures of that type the same way.
                throw new ParseServerResponseException(2, e);
            }
		} catch (ParseServerResponseException e) {
			// Returned rather than thrown, so callers always get an exception value back.
			return new ParseServerResponseException("failed to parse cause of this error", e);
		}
	}
}
