package app.launcher;

/**
 * An animated feature-intro dialog (SwitchLambda case 3): title and message, then the animation
 * content (dialog_content_animation, bound by VisibilityAction from animated/looping/onFinish/
 * height), with learn-more and dismiss buttons. DialogAction2 slot 23 also registers this type.
 */
public final class AnimationSpec {
    public final int titleRes;
    public final int messageRes;
    public final boolean animated;
    public final boolean looping;
    public final ValueTransform onFinish;
    public final int height;

    public AnimationSpec(int titleRes, int messageRes, boolean animated, boolean looping,
            ValueTransform onFinish, int height) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.animated = animated;
        this.looping = looping;
        this.onFinish = onFinish;
        this.height = height;
    }
}
