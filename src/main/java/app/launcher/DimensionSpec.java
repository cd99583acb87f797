package app.launcher;

/**
 * Koin type of ConfigBundle's dimension spec (DialogPanel case 18); no member is called through it and its class is not in the sources (DialogPanel case 17 gives an empty one).
 */
public interface DimensionSpec {
}
