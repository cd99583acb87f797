/*
 * Fills a preview icon and its label in a coroutine block that asks the shared renderer for a
 * drawable, sets it on the image view when one comes back, then fades both views in over 300 ms.
 * invokeSuspend runs as a two-state machine: state 0 starts the render and may return the
 * suspension marker, and a resume re-enters in state 1 with the rendered value. invoke runs a
 * fresh copy made by create, so every run starts in state 0.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Fills the icon pack dots sheet's preview (ActionLambda 20, in the sheet's scope): renders the
 * preview icon with the renderer the holder keeps, then fades the icon and the label in (both
 * start transparent).
 */
public final class IconSizePreviewTask extends SuspendBlock implements Function2<Object, Object, Object> {
    private final TextView previewFont;
    private final ImageView previewIcon;
    private final IconSizeSettings settings;
    private final Ref.ObjectRef renderer;
    /**
     * Which state invokeSuspend resumes in: 0 before rendering, 1 after render has suspended.
     */
    private int label;

    public IconSizePreviewTask(TextView previewFont, ImageView previewIcon, IconSizeSettings settings,
            Ref.ObjectRef renderer, Continuation continuation) {
        super(2, continuation);
        this.previewFont = previewFont;
        this.previewIcon = previewIcon;
        this.settings = settings;
        this.renderer = renderer;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new IconSizePreviewTask(previewFont, previewIcon, settings, renderer, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((IconSizePreviewTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before calling render so that a suspended render resumes this block in case
                // 1 with the drawable as its result.
                label = 1;
                result = ((IconPreviewRenderer) renderer.element).render(this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A result that is not a Drawable, such as null when there is no icon, leaves the image as
        // it was, but both fades still run.
        if (result instanceof Drawable) {
            previewIcon.setImageDrawable((Drawable) result);
        }
        previewIcon.animate().alpha(1.0f).setDuration(300L).start();
        previewFont.animate().alpha(1.0f).setDuration(300L).start();
        return Unit.INSTANCE;
    }
}
