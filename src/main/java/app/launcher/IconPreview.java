package app.launcher;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function2;

/**
 * The icon loader of the permission dialog's shortcut preview (DialogActionContinuation case 15,
 * run by ContentBlock as (context, continuation)): the item's icon, already loaded.
 */
public final class IconPreview implements Function2<Object, Object, Object> {
    public final Drawable icon;
    public final PermissionRequester requester;

    public IconPreview(Drawable icon, PermissionRequester requester, Object continuation) {
        this.icon = icon;
        this.requester = requester;
    }

    @Override
    public Object invoke(Object context, Object continuation) {
        return icon;
    }
}
