/*
 * Holds one shared default key registry built from four short strings.
 */
package app.launcher;

public abstract class ActionNames {
    public static final BackendRegistry defaultKeys = BackendRegistry.fromStrings("nm", "ind", "ks", "hd");
}
