/*
 * Builds two static BackendRegistry constants at class load, from one and from four fixed token
 * strings.
 */
package app.launcher;

public abstract class TokenSets {
    public static final BackendRegistry alphaTokens = BackendRegistry.fromStrings("a");
    public static final BackendRegistry shortTokens = BackendRegistry.fromStrings("fc", "sc", "sw", "t");
}
