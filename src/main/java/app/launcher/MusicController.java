package app.launcher;

/**
 * Koin type that AccountScreenAction registers with ValueFactory 23 (no body in the tree: it
 * throws). ItemActionHandler type 42 uses the name for ProScreenInfo, another role; no member of
 * this type is known.
 */
public interface MusicController {
}
