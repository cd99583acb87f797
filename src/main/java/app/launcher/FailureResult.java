/*
 * Wraps a Throwable as a failed kotlinx channel result, kept in cause.
 */
package app.launcher;

import kotlinx.coroutines.channels.ChannelResult;

public final class FailureResult extends ChannelResult.Failed {
    public final Throwable cause;

    public FailureResult(Throwable cause) {
        this.cause = cause;
    }
}
