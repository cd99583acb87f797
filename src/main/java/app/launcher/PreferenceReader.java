package app.launcher;

import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The anonymous usage id (USAGE_ID) used for usage reports and takeout requests, read from the
 * preferences; a missing or unreadable id is generated and stored with its generation time, as
 * opting out of usage analytics does (UsageReportManager, FontAddAction case 3).
 */
public final class PreferenceReader {
    public final SharedPreferences prefs;
    public UUID usageId;

    public PreferenceReader(SharedPreferences prefs) {
        this.prefs = prefs;
        UUID id = null;
        String stored = prefs.getString("dralalio.launcher.key.USAGE_ID", null);
        if (stored != null) {
            try {
                id = UUID.fromString(stored);
            } catch (IllegalArgumentException e) {
                id = null;
            }
        }
        if (id == null) {
            id = UUID.randomUUID();
            prefs.edit()
                    .putString("dralalio.launcher.key.USAGE_ID", id.toString())
                    .putLong("dralalio.launcher.key.USAGE_ID_GENERATION_TIME", System.currentTimeMillis())
                    .apply();
        }
        this.usageId = id;
    }
}
