package app.launcher;

/**
 * What the usage breaker's usage database is asked to do when its leisure-apps row is tapped with
 * the breaker off: handle the tapped view for the given request code.
 */
public interface UsageStatsCallback {
    void handleView(android.view.View view, int requestCode);
}
