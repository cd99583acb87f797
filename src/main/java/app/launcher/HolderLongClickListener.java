/*
 * Handles a long press by one of three routes chosen by kind. Kind 0 looks up a per-position
 * callback in a CallbackOwner, kind 1 opens a details popup for an app, and any other kind asks a
 * SpanConfigSource for the item at the holder's position. The holder and the extra object are cast
 * according to kind, so the constructor's arguments must match the kind given.
 */
package app.launcher;

import android.view.View;

public final class HolderLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public HolderLongClickListener(Object viewHolder, int kind, Object localData) {
        this.kind = kind;
        this.target = viewHolder;
        this.extra = localData;
    }

    @Override
    public final boolean onLongClick(View view) {
        boolean z;
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                int position = ((ContextViewHolder) obj).getPosition();
                // A position of -1 means the holder is not bound to an item, so the press is not
                // consumed and false is returned.
                if (position != -1) {
                    CallbackOwner callbackOwner = (CallbackOwner) this.extra;
                    z = ((LaunchCallback) callbackOwner.callbacks.get(position)).invoke(callbackOwner.owner, (ContextViewHolder) obj, view);
                } else {
                    z = false;
                }
                return z;
            case 1:
                AppInfo appInfo = (AppInfo) this.extra;
                // The same AppInfo fills both constructor arguments of the popup item, and this
                // route always consumes the press.
                ParentPopupItem parentPopupItem = new ParentPopupItem(appInfo, appInfo);
                ((PrefsOwner) obj).getState().showDetails(parentPopupItem, true);
                return true;
            default:
                int position2 = ((ContextViewHolder) obj).getPosition();
                if (position2 != -1) {
                    SpanConfigSource spanConfigSource = (SpanConfigSource) this.extra;
                    z = spanConfigSource.getItem(position2).invoke(spanConfigSource.columns(), (ContextViewHolder) obj, view);
                } else {
                    z = false;
                }
                return z;
        }
    }
}
