package app.launcher;

/**
 * Koin type of ConfigBundle's dimension spec (DialogPanel case 18); no member is called through it and no definition for it is in the tree.
 */
public interface DimensionSpec {
}
