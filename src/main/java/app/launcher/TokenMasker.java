package app.launcher;

/** A push token as it may be logged: its first and last four characters, the rest hidden. */
public final class TokenMasker {
    private TokenMasker() {
    }

    public static String mask(String token) {
        if (token.length() <= 8) {
            return "****";
        }
        return token.substring(0, 4) + "..." + token.substring(token.length() - 4);
    }
}
