/*
 * Immutable pair of a cancelled flag and an optional cancellation cause. The static ACTIVE and
 * CANCELLED holders carry no cause, are not final, and must be treated as possibly null whenever
 * BuildFlags.enabled is set.
 */
package app.launcher;

import java.util.concurrent.CancellationException;

public final class CancelStatus {
	public static CancelStatus ACTIVE;
	public static CancelStatus CANCELLED;
	public final boolean cancelled;
	public final Throwable cause;

	static {
		// Shared instances exist only while BuildFlags.enabled is off.
		if (BuildFlags.enabled) {
			ACTIVE = null;
			CANCELLED = null;
		} else {
			ACTIVE = new CancelStatus(false, (CancellationException) null);
			CANCELLED = new CancelStatus(true, (CancellationException) null);
		}
	}

	public CancelStatus(boolean cancelled, CancellationException cause) {
		this.cancelled = cancelled;
		this.cause = cause;
	}
}
