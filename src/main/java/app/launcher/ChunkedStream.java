/*
 * Declares reading into an InputBuffer, seeking, flushing and registering a PreferenceHost
 * listener.
 */
package app.launcher;

import java.io.IOException;

public interface ChunkedStream {
    void flush();

    int read(InputBuffer inputBuffer) throws IOException;

    void seek(long position);

    void setListener(PreferenceHost preferenceHost);
}
