package app.launcher;

/**
 * How the icons are refreshed after an icon pack change (DialogActionContinuation2 case 4):
 * the two icon-assistant modes also restore the custom icons chosen under the pack
 * (IA_AUTOCORRECT_AND_RESTORE first corrects the icons, its dialog reads "optimizing");
 * ONLY_REFRESH reloads the icons and keeps every item's custom icon id as it is.
 */
public enum IconPackMode {
    IA_AUTOCORRECT_AND_RESTORE,
    IA_AUTO_RESTORE,
    ONLY_REFRESH
}
