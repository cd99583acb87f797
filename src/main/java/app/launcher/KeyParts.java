/*
 * Holds one shared BackendRegistry built from five short string keys.
 */
package app.launcher;

public abstract class KeyParts {
    public static final BackendRegistry keyParts = BackendRegistry.fromStrings("nm", "c", "o", "tr", "hd");
}
