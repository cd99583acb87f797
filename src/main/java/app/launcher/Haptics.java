package app.launcher;

/**
 * The Sesame integration as Koin hands it out (AccountScreenAction's singleton; callers cast it
 * to the SDK's own types for anything else). Its implementation comes with the Sesame bridge.
 */
public interface Haptics {
    /** Whether the integration is on (LabelNormalizer shows its labels for an empty query only then). */
    boolean isEnabled();
}
