package app.launcher;

import dralalio.launcher.util.exception.ParseServerResponseException;
import kotlinx.serialization.json.Json;

/** Reads the value a successful backend response carries. */
public interface ResponseParser {
    Object readResponse(okhttp3.Response response, Json json) throws ParseServerResponseException;
}
