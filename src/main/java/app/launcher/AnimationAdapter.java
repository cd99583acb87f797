package app.launcher;

/** ViewRemovalListener's name for AnimationListenerBase (empty animation callbacks). */
public abstract class AnimationAdapter extends AnimationListenerBase {
}
