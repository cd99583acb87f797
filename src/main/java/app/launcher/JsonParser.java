/*
 * A single-method contract that turns a JSON value into a TaskState and may throw JSONException.
 */
package app.launcher;

import org.json.JSONException;

public interface JsonParser {
    TaskState fromJson(Object value) throws JSONException;
}
