package app.launcher;

/**
 * A feature-intro dialog with a video (SwitchLambda case 4, the video form of AnimationSpec):
 * title and message, the video at videoUri with its caption (dialog_sheet_video), then learn-more
 * and dismiss buttons.
 */
public final class VideoSpec {
    public final int titleRes;
    public final int messageRes;
    public final String videoUri;
    public final String caption;

    public VideoSpec(int titleRes, int messageRes, String videoUri, String caption) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.videoUri = videoUri;
        this.caption = caption;
    }
}
