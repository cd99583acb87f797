package app.launcher;

/**
 * The launcher's own icon packs, told apart by their stored names (ShortcutIconProvider's companion
 * functions as its Java callers reach them): the built-in packs are stored as "~nld." + the style's
 * serialized form (IconPackConfig), the dots pack as "~dots~"; an installed icon pack is stored by its
 * package name, which never starts with '~'.
 */
public final class VotingEligibility {
    public static final Companion Companion = new Companion();

    private static final String INTERNAL_PREFIX = "~";
    private static final String BUILT_IN_PREFIX = "~nld.";

    public static boolean isInternal(String iconPack) {
        return Companion.isInternal(iconPack);
    }

    public static boolean isEligible(String iconPack) {
        return Companion.isEligible(iconPack);
    }

    public static final class Companion {
        /** Any of the launcher's own packs (the built-in ones and the dots pack). */
        public boolean isInternal(String iconPack) {
            return iconPack != null && iconPack.startsWith(INTERNAL_PREFIX);
        }

        /**
         * A built-in ("~nld.") pack, the anycons the voting is about (VotingNoticeCard shows the vote
         * only to their users; ApplyIconPackActivity applies no such name from outside). The dots
         * pack is not one.
         */
        public boolean isEligible(String iconPack) {
            return iconPack != null && iconPack.startsWith(BUILT_IN_PREFIX);
        }
    }
}
