package app.launcher;

/**
 * Koin type of ActionPair's first part (DialogSlot case 22); no member is called through it and no definition for it is in the tree.
 */
public interface PrimaryAction {
}
