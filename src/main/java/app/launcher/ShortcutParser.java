/*
 * Turns a free-form query into a ParsedShortcut holding a ShareTarget and a list of activity
 * parts, or returns null when nothing matches. The query is lowercased and stripped by a shared
 * pattern. A trailing "shortcut" or "share" is tried first: the query is rebuilt through
 * ShareUrlBuilder and parsed recursively. Otherwise the text is split on dots, the first part is
 * looked up by key among the targets, and visibility and config checks decide whether that match
 * is returned.
 */
package app.launcher;

import dralalio.launcher.niagarald.PurchaseSource;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import kotlin.text.StringsKt;

public final class ShortcutParser {

    public static ParsedShortcut parse(String query, ActivityHost activity) {
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps lowercasing independent of the device language, so the key comparisons
        // below behave the same everywhere.
        String queryLower = query.toLowerCase(locale);

        String text = ParsedShortcut.Companion.pattern.matcher(queryLower).replaceAll("");

        if (text.endsWith("shortcut")) {
            String q = StringsKt.removeSuffix(text, "shortcut");
            ShareTarget target = ShareTarget.SHORTCUT;
            ShareTarget.Companion.getClass();
            ShareTarget type = target;
            // If the rebuilt query gives null, control falls through to the share check and then
            // to the dot-split lookup on the unstripped text.
            ParsedShortcut parsed = parse(ShareUrlBuilder.build(q, type), activity);
            if (parsed != null) {
                return parsed;
            }
        }

        if (text.endsWith("share")) {
            String q = StringsKt.removeSuffix(text, "share");
            ShareTarget target = ShareTarget.SHARE;
            ShareTarget.Companion.getClass();
            ShareTarget type = target;
            ParsedShortcut parsed = parse(ShareUrlBuilder.build(q, type), activity);
            if (parsed != null) {
                return parsed;
            }
        }

        // With no limit, every part is kept; for example "a.b.c" gives [a, b, c].
        List parts = StringsKt.split(text, new char[]{'.'}, false, 0);
        // The first dot-separated part picks the target; the remaining parts become the target
        // activity.
        String key = (String) CollectionUtils.first((List<? extends Object>) parts);

        // Targets are scanned in declaration order, and the first one whose key equals the first
        // part wins; an unknown key returns null.
        List<ShareTarget> entries = java.util.Arrays.asList(ShareTarget.values());
        entries.getClass();
        java.util.Iterator<ShareTarget> iterator = entries.iterator();
        Object found;
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            } else {
                Object element = iterator.next();
                if (Objects.equals(((ShareTarget) element).key, key)) {
                    found = element;
                    break;
                }
            }
        }
        ShareTarget entry = (ShareTarget) found;
        if (entry == null) {
            return null;
        }

        Visibility visibility = Visibility.INTERNAL_ONLY;
        boolean isVisible = entry.visibility == visibility;
        // A key ends in "internal" exactly when its target is internal-only; a mismatch either way
        // throws instead of returning null.
        if (isVisible != key.endsWith("internal")) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }

        // Internal-only targets are dropped unless the host's config enables them; the host must
        // be a PurchaseSource for this cast.
        if (isVisible && !((PurchaseSource) activity).getConfig().internalEnabled) {
            return null;
        }

        Visibility target = Visibility.DEBUG_VERSION_ONLY;
        if (entry.visibility == target) {
            return null;
        }

        // SHORTCUT is never returned from the dot-split path, even when every earlier check
        // passes.
        ShareTarget target2 = ShareTarget.SHORTCUT;
        if (entry == target2) {
            return null;
        }

        // A query with no dot gives an empty list here.
        List targetActivity = CollectionUtils.drop((Iterable) parts, 1);

        return new ParsedShortcut(entry, targetActivity);
    }
}
