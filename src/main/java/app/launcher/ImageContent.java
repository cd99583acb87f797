package app.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A (sheet, view) function holding one int; kind picks the use:
 * 0 - haptics playground row action: the tapped view performs the view haptic feedback `value`
 *     (LambdaDispatcher case 21, "Predefined View Effects");
 * 1 - content binder of dialog_content_large_image: shows drawable `value` in the layout's
 *     ImageView (the view itself, its first ImageView, or one added to the empty container).
 */
public final class ImageContent implements Function2<Object, Object, Object> {
    public final int value;
    public final int kind;

    public ImageContent(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet, Object p1) {
        View view = (View) p1;
        if (kind == 0) {
            view.performHapticFeedback(value);
        } else {
            ImageView image = findImage(view);
            if (image == null && view instanceof ViewGroup) {
                image = new ImageView(view.getContext());
                image.setAdjustViewBounds(true);
                ((ViewGroup) view).addView(image, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            if (image != null) {
                image.setImageResource(value);
            }
        }
        return Unit.INSTANCE;
    }

    private static ImageView findImage(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ImageView found = findImage(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
