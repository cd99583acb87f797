package b;

/** A component that b.ComponentFactory resolves by its class; no file calls a member of it. */
public interface WallpaperPalette {
}
