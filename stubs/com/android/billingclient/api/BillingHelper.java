// Stand-in for Play Billing's internal helper (com.google.android.gms.internal.play_billing, served
// by no registry) that reads the response code and debug message out of a Play Store result Bundle.
package com.android.billingclient.api;

import android.os.Bundle;

public final class BillingHelper {
    /** The log level the library logs at (Log.VERBOSE). */
    public static final int LOG_LEVEL = 2;

    private BillingHelper() {
    }

    /** RESPONSE_CODE of the bundle (an Integer or a Long); 6 (ERROR) when missing or of another type. */
    public static int getResponseCode(Bundle bundle, String tag) {
        if (bundle == null) {
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        if (code instanceof Long) {
            return (int) (long) (Long) code;
        }
        return 6;
    }

    /** DEBUG_MESSAGE of the bundle, "" when missing. */
    public static String getDebugMessage(Bundle bundle, String tag) {
        if (bundle == null) {
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        return message == null ? "" : message.toString();
    }
}
