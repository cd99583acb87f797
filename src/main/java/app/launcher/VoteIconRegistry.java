package app.launcher;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The voted icons the icon pack has added, by icon key (DialogActionContinuation 2 splits the
 * user's votes by it). Filled by the pack's loader (not in the tree yet): empty, every vote is
 * listed as not added.
 */
public final class VoteIconRegistry {
    public static final Map<String, Object> knownIcons = new ConcurrentHashMap<>();

    private VoteIconRegistry() {
    }
}
