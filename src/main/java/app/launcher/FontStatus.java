package app.launcher;

/**
 * A font family key with its type code (0 system, 1 custom file, 2 default, 3 the Pro family:
 * FontManager's font types); FontSetBuilder is one.
 */
public abstract class FontStatus implements FontResponse {
    public final int code;

    protected FontStatus(int code) {
        this.code = code;
    }
}
