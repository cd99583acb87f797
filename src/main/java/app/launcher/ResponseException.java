/*
 * Checked IOException subtype that carries only a message string.
 */
package app.launcher;

import java.io.IOException;

public final class ResponseException extends IOException {
    public ResponseException(String str) {
        super(str);
    }
}
