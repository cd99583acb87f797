package app.launcher;

/**
 * The host of the feature-intro dialogs (SwitchLambda cases 3 and 4, AnimationSpec and VideoSpec):
 * the analytics their video and learn-more clicks log to (SwitchLambda3 case 1) and the video host
 * their video content plays in.
 */
public final class ErrorHolder {
    public final Analytics settings;
    public final ViewHost viewHost;

    public ErrorHolder(Analytics settings, ViewHost viewHost) {
        this.settings = settings;
        this.viewHost = viewHost;
    }
}
