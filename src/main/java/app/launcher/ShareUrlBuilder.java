package app.launcher;

import android.content.Intent;

/** ShareTarget's companion: the canonical command for a key typed with a type suffix, and a command's links. */
public final class ShareUrlBuilder {

    /**
     * "xshare" or "x.share" -> "share.x": the type first, then the command it acts on (as the dialog
     * names it). Nothing before the suffix, or the type's own word again, builds no command (""), so
     * the typed text is read as it stands.
     */
    public static String build(String key, ShareTarget type) {
        String command = key.endsWith(".") ? key.substring(0, key.length() - 1) : key;
        return command.isEmpty() || command.equals(type.key) ? "" : type.key + "." + command;
    }

    /**
     * The link of command as type (ShortcutActionHandler's shortcut and share URLs), an intent URI
     * that Navigator.openTarget starts: a text share of the command as it is typed, "/" and its name
     * for SHARE, with the type's suffix for another type ("/x.shortcut", which the parser reads as
     * that type's command). GUESS: the sources name no address for a command.
     */
    public static String buildUrl(String command, ShareTarget type) {
        String typed = "/" + command + (type == ShareTarget.SHARE ? "" : "." + type.key);
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, typed).toUri(Intent.URI_INTENT_SCHEME);
    }
}
