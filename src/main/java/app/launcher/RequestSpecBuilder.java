/*
 * Mutable builder that collects request fields and produces a RequestSpec. Only the uri is
 * required, and build throws IllegalStateException when it is missing.
 */
package app.launcher;

import android.net.Uri;

import androidx.media3.common.util.Assertions;
import java.util.Map;

public final class RequestSpecBuilder {
    public byte[] body;
    public int flags;
    public long length;
    public int type;
    public Uri uri;
    public String key;
    public Object tag;
    public long timestamp;
    public Map headers;
    public long position;

    public final void setKey(String str) {
        this.key = str;
    }

    public final RequestSpec build() {
        Assertions.checkStateNotNull(this.uri, "The uri must be set.");
        // Arguments follow the constructor's positional order, so reordering them silently swaps
        // same-typed values such as length, timestamp and position.
        return new RequestSpec(this.uri, this.length, this.type, this.body, this.headers, this.timestamp, this.position, this.key, this.flags, this.tag);
    }

    public final void setFlags(int i2) {
        this.flags = i2;
    }

    public final void useDefaultHeaders() {
        this.headers = DefaultHeaders.HEADERS;
    }
}
