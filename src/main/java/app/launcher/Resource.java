package app.launcher;

/**
 * Koin type of ResourcePair's resource (DialogSlot case 30); no member is called through it and no definition for it is in the tree.
 */
public interface Resource {
}
