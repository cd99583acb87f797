package app.launcher;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Mixed name. Here: the Koin type that AppBootstrap looks up at start (result dropped); no
 * definition builds it in the tree. Its other readers are other roles, not written here: a count
 * holder (LimitedFlow.count), a request argument (new Counter(24): StartupJobLambda,
 * CustomIconSyncTask), a loader (LoaderContinuation.load), the country lookup (PricingOverviewLoader).
 */
public class Counter implements ResponseParser {
    /** The request-argument role's kind (24: a backend answer that is not read). */
    public final int kind;

    public Counter() {
        this(0);
    }

    /** As a request argument (CustomIconSyncTask's send): kind 24 reads no answer. */
    public Counter(int kind) {
        this.kind = kind;
    }

    /** The sent request's answer is not read: the send only has to be taken (kind 24). */
    @Override
    public Object readResponse(okhttp3.Response response, kotlinx.serialization.json.Json json) {
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The device's country for the pricing overview (PricingOverviewLoader): the SIM's country,
     * else the mobile network's, as an upper-case ISO 3166 code; null when neither is known.
     */
    public static Country resolveCountry(Context context) {
        TelephonyManager telephony = context.getSystemService(TelephonyManager.class);
        if (telephony == null) {
            return null;
        }
        for (String code : new String[]{telephony.getSimCountryIso(), telephony.getNetworkCountryIso()}) {
            if (code != null && code.length() == 2) {
                return new Country(code.toUpperCase(java.util.Locale.ROOT));
            }
        }
        return null;
    }

    /** A country code (resolveCountry). */
    public static final class Country {
        public final String value;

        public Country(String value) {
            this.value = value;
        }
    }
}
