package app.launcher;

/** One key's window in RateLimiter: when it ends and how many calls it still allows. */
public final class RateEntry {
    public final Object key;
    public final long expiresAt;
    public int remaining;

    public RateEntry(Object key, long expiresAt, int remaining) {
        this.key = key;
        this.expiresAt = expiresAt;
        this.remaining = remaining;
    }
}
