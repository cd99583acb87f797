/*
 * Holds a titled URL with creation and expiry dates and a header map, exposed through a read-only
 * view.
 */
package app.launcher;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class ConfigSnapshot {
    public final String title;
    public final String url;
    public final Date createdAt;
    public final Date expiresAt;
    public final Map headers;

    public ConfigSnapshot(String title, String url, Date createdAt, Date expiresAt, HashMap headers) {
        this.title = title;
        this.url = url;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
        // The view wraps the caller's map without copying it, so later changes to that HashMap
        // still show here.
        this.headers = Collections.unmodifiableMap(headers);
    }
}
