package app.launcher;

/**
 * Koin type of ItemPair's value (DialogChannel case 8); no member is called through it and no definition for it is in the tree.
 */
public interface ItemValue {
}
