package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Fills the shortcut-preview dialog content (ClickAction 12, layout dialog_content_shortcut_preview):
 * the label goes into the text view at once, then the icon loader (suspend (Context) -> icon, e.g.
 * LetterIconTask or PreviewContent) runs and its drawable goes into the image view. extraView is
 * the third view of the layout (hidden id); nothing here is known to change it.
 */
public final class ContentBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View extraView;
    public final Function2 iconLoader;
    public final View root;
    public final ImageView image;
    public final TextView text;
    public final CharSequence label;
    public int state;

    public ContentBlock(View extraView, Function2 iconLoader, View root, ImageView image, TextView text,
            CharSequence label, Continuation continuation) {
        super(2, continuation);
        this.extraView = extraView;
        this.iconLoader = iconLoader;
        this.root = root;
        this.image = image;
        this.text = text;
        this.label = label;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ContentBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ContentBlock(this.extraView, this.iconLoader, this.root, this.image, this.text, this.label, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object icon;
        switch (this.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (this.text != null) {
                    this.text.setText(this.label);
                }
                this.state = 1;
                icon = this.iconLoader.invoke(this.root.getContext(), this);
                if (icon == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return icon;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                icon = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (this.image != null && icon instanceof Drawable) {
            this.image.setImageDrawable((Drawable) icon);
        }
        return Unit.INSTANCE;
    }
}
