package app.launcher;

/**
 * The value ShortcutProvider hands out (its supplier holds one instance, made on construction).
 * No member of it is read anywhere in the tree.
 */
public final class ShortcutProviderData {
}
