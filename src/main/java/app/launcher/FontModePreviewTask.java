package app.launcher;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Reveals the font-mode preview of the font manager (ActionLambda 13): the samples are filled
 * before it starts; the group, transparent until then, fades in. FontPreviewAnimator.kt holds the
 * full animation (the app row, then the two samples in turn); it does not compile yet.
 */
public final class FontModePreviewTask implements Function2<Object, Object, Object> {
    public final FontManager preview;
    public final TextView title;
    public final LauncherCallback dialog;
    public final ImageView icon;
    public final ViewGroup group;
    public final TextView defaultSample;
    public final TextView modeSample;

    public FontModePreviewTask(FontManager preview, TextView title, LauncherCallback dialog, ImageView icon,
            ViewGroup group, TextView defaultSample, TextView modeSample, Continuation continuation) {
        this.preview = preview;
        this.title = title;
        this.dialog = dialog;
        this.icon = icon;
        this.group = group;
        this.defaultSample = defaultSample;
        this.modeSample = modeSample;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        group.animate().alpha(1.0f);
        return Unit.INSTANCE;
    }
}
