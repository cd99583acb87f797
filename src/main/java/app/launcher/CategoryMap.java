package app.launcher;

/** The default instance Defaults2 holds, made with an int; no file reads a member of it. */
public class CategoryMap {
    public CategoryMap(int kind) {
    }
}
