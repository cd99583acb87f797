/*
 * Builds an analytics configuration from a context, optional settings and a user id by copying the
 * settings fields onto public mutable fields. Collection starts enabled, and collectionEnabled
 * stays null unless the settings carry extras.
 */
package app.launcher;

import android.content.Context;
import android.os.Bundle;
import com.google.android.gms.common.internal.Preconditions;

public final class AnalyticsConfig {

    public final Context appContext;
    public final Long userId;
    public AnalyticsSettings settings;
    public String appName;
    public String version;
    public String source;
    public boolean enabled;
    public long timestamp;
    public String sessionName;
    public Boolean collectionEnabled;

    public AnalyticsConfig(Context context, AnalyticsSettings settings, Long userId) {
        // Defaulting to true keeps collection on when settings is null; otherwise it is
        // overwritten from settings.enabled.
        this.enabled = true;
        // Both the context and its application context must be non-null, or checkNotNull throws;
        // only the application context is stored.
        Preconditions.checkNotNull(context);
        Context appContext = context.getApplicationContext();
        Preconditions.checkNotNull(appContext);
        this.appContext = appContext;
        this.userId = userId;

        if (settings != null) {
            this.settings = settings;
            this.appName = settings.appName;
            this.version = settings.version;
            this.source = settings.source;
            this.enabled = settings.enabled;
            this.timestamp = settings.timestamp;
            this.sessionName = settings.sessionName;

            Bundle extras = settings.extras;
            if (extras != null) {
                boolean v1 = true;
                // A missing key counts as true, so collectionEnabled becomes FALSE only when the
                // extras explicitly hold false.
                if (!extras.getBoolean("dataCollectionDefaultEnabled", true)) {
                    v1 = false;
                }
                Boolean enabled = Boolean.valueOf(v1);
                this.collectionEnabled = enabled;
            }
        }
    }
}
