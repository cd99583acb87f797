/*
 * Exception that keeps the takeout error response and puts its reason into the message.
 */
package app.launcher;

import dralalio.launcher.backend.takeout.model.TakeoutRequestErrorResponse;

public final class TakeoutRequestFailedException extends Exception {
    public final TakeoutRequestErrorResponse response;

    public TakeoutRequestFailedException(final TakeoutRequestErrorResponse takeoutRequestErrorResponse) {
        super("Reason that takeout request failed: "+takeoutRequestErrorResponse.reason);
        this.response = takeoutRequestErrorResponse;
    }
}
