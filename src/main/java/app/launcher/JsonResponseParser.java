package app.launcher;

import dralalio.launcher.util.exception.ParseServerResponseException;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

/** Decodes a backend response's JSON body with the given deserializer. */
public final class JsonResponseParser<T> implements ResponseParser {
    public final DeserializationStrategy<T> deserializer;

    public JsonResponseParser(DeserializationStrategy<T> deserializer) {
        this.deserializer = deserializer;
    }

    @Override
    public Object readResponse(okhttp3.Response response, Json json) throws ParseServerResponseException {
        String body = NetworkClient.readResponseBody(response);
        try {
            return json.decodeFromString(deserializer, body);
        } catch (IllegalArgumentException e) {
            // SerializationException is an IllegalArgumentException: bad JSON and a wrong shape both land here.
            throw new ParseServerResponseException(2, e);
        }
    }
}
