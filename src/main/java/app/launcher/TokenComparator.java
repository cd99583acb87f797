package app.launcher;

/** Whether two push tokens are the same token (FcmTokenStore skips re-registering it). */
public final class TokenComparator {
    private TokenComparator() {
    }

    public static boolean isSame(String token, String other) {
        return token.equals(other);
    }
}
