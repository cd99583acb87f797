package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * Draws the preview icon of the icon pack dots sheet (ActionLambda 20) in the sheet's activity:
 * the icon comes from the settings' icon loader (a sample drawable through the icon cache, with
 * the pack and shape applied).
 */
public final class IconPreviewRenderer {
    public static final Companion Companion = new Companion();

    /** The (empty) Kotlin companion object. */
    public static final class Companion {
    }

    public final BaseActivity2 activity;
    public final IconLoader loader;

    public IconPreviewRenderer(BaseActivity2 activity, IconLoader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    /** The preview icon (a Drawable, null without one); suspends while the cache loads it. */
    public Object render(Continuation continuation) {
        return loader.invoke(null, continuation);
    }
}
