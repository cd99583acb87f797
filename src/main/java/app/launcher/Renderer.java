package app.launcher;

/** The renderer a ScreenHolder holds; no file calls a method of it. */
public interface Renderer {
}
