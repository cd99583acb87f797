package app.launcher;

/**
 * Marker for activities that BaseActivity2 tracks in the registry while resumed. No caller in the
 * tree reads a member through this type, so it declares none.
 */
public interface RegisteredActivity {
}
