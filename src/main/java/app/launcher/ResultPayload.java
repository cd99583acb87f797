package app.launcher;

import android.content.Intent;

/**
 * One activity result, handed to the ResultRequest that waited for its request code.
 */
public final class ResultPayload {
    public final Intent data;
    public final int resultCode;

    public ResultPayload(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }
}
