package app.launcher;

/** ShareTarget's companion: builds the canonical command for a key typed with a type suffix. */
public final class ShareUrlBuilder {

    /** "xshortcut" -> "shortcut.x": the type first, then the key the command selects. */
    public static String build(String key, ShareTarget type) {
        return type.key + "." + key;
    }
}
