package app.launcher;

import android.content.Context;
import android.view.View;

/**
 * The batched-notifications list's first row (BatchedNotificationsController.header, built once
 * and put first on every rebuild): the screen's header; a tap runs its action (DialogActionContinuation2
 * 5: the listed notifications are batched again and the screen closes). Its layout and holder are
 * registered with the list's adapter under VIEW_TYPE, beside the notification rows' 65.
 */
public final class HeaderItem extends LaunchCallback {
    public static final int VIEW_TYPE = 66;

    public final Context context;
    public final ValueTransform action;

    public HeaderItem(Context context, ValueTransform action) {
        super(VIEW_TYPE);
        this.context = context;
        this.action = action;
    }

    @Override
    public void onItemClick(ItemColumns columns, ContextViewHolder holder, View view) {
        action.transform(view);
    }
}
